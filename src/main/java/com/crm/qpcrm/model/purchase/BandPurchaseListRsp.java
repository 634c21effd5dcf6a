/*
 * Wraps the purchases per brand with an extra level. status and msg hold a DataBeanX, which holds
 * a page count, date settings, a taskName and a BrandsBean. BrandsBean's data list in turn holds
 * the BandPurchaseBean entries. The nested type is DataBeanX rather than DataBean, and the list is
 * reached as getData().getBrands().getData(), where the inner getData belongs to BrandsBean; each
 * of these steps is null until set.
 */
package com.crm.qpcrm.model.purchase;

import com.crm.qpcrm.model.DateConfigBean;
import java.util.List;

/** Reply with the purchases per brand. */
public class BandPurchaseListRsp {
    private int status;
    private String msg;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private int total_page;
        private BrandsBean brands;
        private List<DateConfigBean> dateConfig;
        private String taskName;

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public BrandsBean getBrands() {
            return brands;
        }

        public void setBrands(BrandsBean brands) {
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
         * Holds nothing but the list, adding one level between DataBeanX and the BandPurchaseBean
         * entries.
         */
        public static class BrandsBean {
            private List<BandPurchaseBean> data;

            public List<BandPurchaseBean> getData() {
                return data;
            }

            public void setData(List<BandPurchaseBean> data) {
                this.data = data;
            }
        }
    }
}
