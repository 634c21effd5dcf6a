/*
 * Holds the detail reply for one customer to visit. status and msg carry the outcome, and data
 * carries the customer's info block and a list of contacts with name and phone. Only the info
 * block is Serializable, so it alone can go through Java serialization; the reply, DataBean and
 * ContactBean cannot. Address parts are separate text fields, while the location is held as two
 * doubles.
 */
package com.crm.qpcrm.model.visit;

import java.io.Serializable;
import java.util.List;

/** Reply with one visit customer and its contacts. */
public class VisitCustomerDetailRsp {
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
        private CustomerInfoBean customerInfo;
        /**
         * The contact rows are null until set and returned without a copy.
         */
        private List<ContactBean> contact;

        public CustomerInfoBean getCustomerInfo() {
            return customerInfo;
        }

        public void setCustomerInfo(CustomerInfoBean customerInfo) {
            this.customerInfo = customerInfo;
        }

        public List<ContactBean> getContact() {
            return contact;
        }

        public void setContact(List<ContactBean> contact) {
            this.contact = contact;
        }

        /**
         * It declares no serialVersionUID, so the runtime derives one from the class shape.
         * Adding, removing or retyping a field changes it, and copies serialized before the change
         * no longer read back.
         */
        public static class CustomerInfoBean implements Serializable {
            private String companyName;
            /**
             * The full address text is kept apart from province, city and district, and nothing
             * here builds one from the others.
             */
            private String address;
            private String province;
            private String city;
            private String district;
            /**
             * Primitive doubles read 0.0 when unset, and 0.0, 0.0 is a real point, so a missing
             * location can't be told apart from one at that spot.
             */
            private double latitude;
            private double longitude;

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }
        }

        public static class ContactBean {
            private String name;
            /**
             * The phone is kept as text, which keeps leading zeros and a leading plus sign.
             */
            private String phone;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
