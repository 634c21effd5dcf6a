/*
 * Wraps a brand ranking reply: status, message, and a data object with the brand rows, date
 * configuration entries and a task name. Each brand row keeps its id, title, file name, volume and
 * amount as strings, so any ranking by amount needs parsing first. The rows keep their given
 * order; nothing here sorts them or removes duplicates.
 */
package com.crm.qpcrm.model.bands;

import com.crm.qpcrm.model.DateConfigBean;
import java.util.List;

/** Reply with the brand ranking. */
public class BandsResp {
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
        private List<BrandsBean> brands;
        private List<DateConfigBean> dateConfig;
        /**
         * Named taskName rather than title, unlike the other brand replies, so code shared between
         * them cannot use one getter name.
         */
        private String taskName;

        public List<BrandsBean> getBrands() {
            return brands;
        }

        public void setBrands(List<BrandsBean> brands) {
            this.brands = brands;
        }

        public List<DateConfigBean> getDateConfig() {
            return dateConfig;
        }

        public void setDateConfig(List<DateConfigBean> dateConfig) {
            this.dateConfig = dateConfig;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        /**
         * Every field is a string, including brandId, so an id such as "007" keeps its leading
         * zeros and must be compared as text.
         */
        public static class BrandsBean {
            private String brandId;
            private String brandTitle;
            private String brandFileName;
            /**
             * Volume and amount are text; sorting as strings puts "90" after "100", so parse
             * before ranking.
             */
            private String salesVolume;
            private String totalAmount;

            public String getBrandId() {
                return brandId;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public String getBrandTitle() {
                return brandTitle;
            }

            public void setBrandTitle(String brandTitle) {
                this.brandTitle = brandTitle;
            }

            public String getBrandFileName() {
                return brandFileName;
            }

            public void setBrandFileName(String brandFileName) {
                this.brandFileName = brandFileName;
            }

            public String getSalesVolume() {
                return salesVolume;
            }

            public void setSalesVolume(String salesVolume) {
                this.salesVolume = salesVolume;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }
        }
    }
}
