/*
 * Models a three-level region tree. The reply holds a list of DataBean provinces, each province
 * holds a list of CitysBean cities, and each city holds a list of DistrictsBean districts. Each
 * level repeats id, name and a selected flag. The flags are independent booleans, so marking a
 * city selected does not change its province or its districts, and any cascading is left to the
 * caller. Lists are null until set, so a walk down the tree must check each level.
 */
package com.crm.qpcrm.model.filter;

import java.util.List;

/** Reply with the region tree (province, city, district). */
public class FilterArea {
    private int status;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String name;
        /**
         * Defaults to false; setSelected changes only this node, not the cities beneath it.
         */
        private boolean selected;
        /**
         * Null until setCitys runs, so code that loops over it must check for null as well as for
         * an empty list.
         */
        private List<CitysBean> citys;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public List<CitysBean> getCitys() {
            return citys;
        }

        public void setCitys(List<CitysBean> citys) {
            this.citys = citys;
        }

        /**
         * Static nested inside DataBean, so its full name is FilterArea.DataBean.CitysBean; moving
         * it changes every reference to that name.
         */
        public static class CitysBean {
            private int id;
            private String name;
            private boolean selected;
            private List<DistrictsBean> districts;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public List<DistrictsBean> getDistricts() {
                return districts;
            }

            public void setDistricts(List<DistrictsBean> districts) {
                this.districts = districts;
            }

            /**
             * The leaf level: it has no child list, so a walk of the tree stops here.
             */
            public static class DistrictsBean {
                private int id;
                private String name;
                private boolean selected;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }
            }
        }
    }
}
