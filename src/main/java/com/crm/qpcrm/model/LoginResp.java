/*
 * Nested login reply model. The top level holds status, msg and data, data wraps a single info
 * object, and info carries the user's identity fields and session token. Reaching the token means
 * calling getData().getInfo().getAppToken(), and each step of that chain can return null if the
 * reply lacks that level.
 */
package com.crm.qpcrm.model;

/** Reply to the login request. */
public class LoginResp {
    /**
     * Reads 0 when absent from the reply.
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

    /**
     * Exists only to hold info, so a reply without data leaves getData() null.
     */
    public static class DataBean {
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * Every field here is a String, including the ids and role. Any checks on them are
         * therefore text comparisons, not numeric ones.
         */
        public static class InfoBean {
            /**
             * Kept as text, so ids with leading zeros or non-digit characters survive unchanged.
             */
            private String id;
            private String cellphone;
            private String truename;
            private String email;
            private String userLevelId;
            /**
             * Held in memory with the rest of the bean; this class neither stores it elsewhere nor
             * clears it.
             */
            private String appToken;
            private String storeId;
            /**
             * A string code whose values are not defined in this class.
             */
            private String roleType;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCellphone() {
                return cellphone;
            }

            public void setCellphone(String cellphone) {
                this.cellphone = cellphone;
            }

            public String getTruename() {
                return truename;
            }

            public void setTruename(String truename) {
                this.truename = truename;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getUserLevelId() {
                return userLevelId;
            }

            public void setUserLevelId(String userLevelId) {
                this.userLevelId = userLevelId;
            }

            public String getAppToken() {
                return appToken;
            }

            public void setAppToken(String appToken) {
                this.appToken = appToken;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public String getRoleType() {
                return roleType;
            }

            public void setRoleType(String roleType) {
                this.roleType = roleType;
            }
        }
    }
}
