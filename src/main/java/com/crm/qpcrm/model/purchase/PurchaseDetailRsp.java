/*
 * Holds a status code, a message and one DataBean payload, which nests a list of
 * PurchaseDetailListBean rows, an InfoBean with the order's header values and a title. Every class
 * here only stores and returns its fields, with nothing validated, derived or copied. A getter
 * hands back the very list or object last passed to its setter, and unset fields read as null or
 * 0.
 */
package com.crm.qpcrm.model.purchase;

import java.util.List;

/** Reply with one purchase order. */
public class PurchaseDetailRsp {
    /**
     * Plain int, so a reply that never sets it reads as 0; the meaning of each code is decided by
     * whoever reads it, not here.
     */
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
        private int total_page;
        /**
         * Stored by reference, so a caller that edits the returned list also changes this object's
         * contents; it may be null.
         */
        private List<PurchaseDetailListBean> order_goods;
        private InfoBean info;
        private String title;

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public List<PurchaseDetailListBean> getOrder_goods() {
            return order_goods;
        }

        public void setOrder_goods(List<PurchaseDetailListBean> order_goods) {
            this.order_goods = order_goods;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class InfoBean {
            private String order_no;
            /**
             * Amounts are kept as text, so any sum or comparison needs them parsed first; amount
             * and pay_amount are independent fields and nothing here relates one to the other.
             */
            private String amount;
            private String pay_type;
            private String created_at;
            private String pay_amount;
            private String order_status;
            /**
             * The only numeric field of the header; it reads 0 when unset.
             */
            private int point;

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getPay_amount() {
                return pay_amount;
            }

            public void setPay_amount(String pay_amount) {
                this.pay_amount = pay_amount;
            }

            public String getOrder_status() {
                return order_status;
            }

            public void setOrder_status(String order_status) {
                this.order_status = order_status;
            }

            public int getPoint() {
                return point;
            }

            public void setPoint(int point) {
                this.point = point;
            }
        }
    }
}
