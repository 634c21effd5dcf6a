/*
 * Wraps the buyers of one goods: status and msg sit above a DataBean that holds a title, date
 * settings and a list of UsersBean rows. Each row pairs a user name with a turnover kept as a
 * String, plus a trading volume and a user id kept as ints. A user id is therefore an int here but
 * a String in CustomerListModel. Every field starts unset: lists and Strings read null, ints read
 * 0.
 */
package com.crm.qpcrm.model.goods;

import com.crm.qpcrm.model.DateConfigBean;
import java.util.List;

/** Reply with the buyers of one goods. */
public class GoodTradeListResp {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<UsersBean> users;
        private List<DateConfigBean> dateConfig;
        private String title;

        public List<UsersBean> getUsers() {
            return users;
        }

        public void setUsers(List<UsersBean> users) {
            this.users = users;
        }

        public List<DateConfigBean> getDateConfig() {
            return dateConfig;
        }

        public void setDateConfig(List<DateConfigBean> dateConfig) {
            this.dateConfig = dateConfig;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class UsersBean {
            private String user_name;
            /**
             * Held as text, so sums or comparisons across rows need parsing first; null here means
             * the value was never set.
             */
            private String a_turnover;
            private int trading_volume;
            /**
             * An unset id reads 0, which cannot be told apart from a real id of 0.
             */
            private int user_id;

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getA_turnover() {
                return a_turnover;
            }

            public void setA_turnover(String a_turnover) {
                this.a_turnover = a_turnover;
            }

            public int getTrading_volume() {
                return trading_volume;
            }

            public void setTrading_volume(int trading_volume) {
                this.trading_volume = trading_volume;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }
        }
    }
}
