/*
 * Wraps one customer notice three levels deep: status and msg, then a DataBean holding only info,
 * then an InfoBean with company name, cellphone, checked flag, level, region ids and creation
 * time. Every InfoBean field is a String, so is_checked is text rather than a boolean. The region
 * ids are also text rather than the int ids used in FilterArea, so matching a notice to a region
 * node needs a conversion. Reading a field means getData().getInfo().getX(), and each step is null
 * until set.
 */
package com.crm.qpcrm.model.message;

/** Reply with one customer notice. */
public class MessageCustomerDetailResp {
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
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {
            private String company_name;
            /**
             * A String, not a boolean, so this class does not decide which value counts as
             * checked; it stores the text as given.
             */
            private String is_checked;
            private String cellphone;
            private String user_level_id;
            /**
             * province_id, city_id and district_id are independent Strings; nothing here checks
             * that the district lies in the city or the city in the province.
             */
            private String province_id;
            private String city_id;
            private String district_id;
            private String created_at;

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getIs_checked() {
                return is_checked;
            }

            public void setIs_checked(String is_checked) {
                this.is_checked = is_checked;
            }

            public String getCellphone() {
                return cellphone;
            }

            public void setCellphone(String cellphone) {
                this.cellphone = cellphone;
            }

            public String getUser_level_id() {
                return user_level_id;
            }

            public void setUser_level_id(String user_level_id) {
                this.user_level_id = user_level_id;
            }

            public String getProvince_id() {
                return province_id;
            }

            public void setProvince_id(String province_id) {
                this.province_id = province_id;
            }

            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public String getDistrict_id() {
                return district_id;
            }

            public void setDistrict_id(String district_id) {
                this.district_id = district_id;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }
        }
    }
}
