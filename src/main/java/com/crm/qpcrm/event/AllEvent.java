/*
 * Defines the app's event classes as static nested types of one container. Each class that carries
 * data takes a single payload in its constructor and only exposes it through a getter, so the
 * payload reference cannot be swapped after creation. The classes without fields carry meaning
 * through their type alone. Several classes wrap the same type: SearchPoiInfo appears in three of
 * them, so code that handles these events must tell them apart by event class rather than by
 * payload type.
 */
package com.crm.qpcrm.event;

import com.crm.qpcrm.model.visit.SearchPoiInfo;
import com.crm.qpcrm.model.visit.VisitCustomerListBean;
import com.crm.qpcrm.model.visit.VisitOperaterListBean;
import com.crm.qpcrm.model.visit.VisitRemindTimeBean;
import com.crm.qpcrm.views.contacts.bean.Contact;

/**
 * 应用程序的所有事件
 */
public class AllEvent {
    /**
     * Empty marker event. It declares an explicit public no-argument constructor, which behaves
     * the same as the default one the other empty classes get.
     */
    public static class 
    TaskEvent {
        public TaskEvent() {
        }
    }

    /**
     * Wraps a chosen SearchPoiInfo. The field is private with no setter, so a receiver sees
     * exactly the instance given to the constructor, including null.
     */
    public static class SelectLocationEvent {
        private SearchPoiInfo mSearchPoiInfo;

        public SearchPoiInfo getSearchPoiInfo() {
            return mSearchPoiInfo;
        }

        public SelectLocationEvent(SearchPoiInfo searchPoiInfo) {
            mSearchPoiInfo = searchPoiInfo;
        }
    }

    public static class SearchCityPoiEvent {
        private SearchPoiInfo mSearchPoiInfo;

        public SearchPoiInfo getSearchPoiInfo() {
            return mSearchPoiInfo;
        }

        public SearchCityPoiEvent(SearchPoiInfo searchPoiInfo) {
            mSearchPoiInfo = searchPoiInfo;
        }

    }

    public static class SearchPoiEvent {
        private SearchPoiInfo mSearchPoiInfo;

        public SearchPoiInfo getSearchPoiInfo() {
            return mSearchPoiInfo;
        }

        public SearchPoiEvent(SearchPoiInfo searchPoiInfo) {
            mSearchPoiInfo = searchPoiInfo;
        }

    }
    /**
     * Marker event with no fields or constructor, so every instance is interchangeable.
     */
    public static class MyVisitEvent {

    }

    public static class SelectContactEvent {
        private Contact mContact;

        public Contact getContact() {
            return mContact;
        }

        public SelectContactEvent(Contact contact) {
            mContact = contact;
        }
    }

    public static class CustomerDetailVisitEvent {

    }

    public static class VisitReportLocationEvent {

    }

    public static class VisitDetailRecondEvent {

    }

    public static class CustomerContactEvent {

    }

    /**
     * Carries a VisitRemindTimeBean, read back through getBean.
     */
    public static class VisitRemindTimeEvent {
        private VisitRemindTimeBean mBean;

        public VisitRemindTimeEvent(VisitRemindTimeBean bean) {
            mBean = bean;
        }

        public VisitRemindTimeBean getBean() {
            return mBean;
        }
    }

    /**
     * Carries plain text rather than a bean. Nothing is checked, so an empty or null string passes
     * through unchanged.
     */
    public static class VisitDescEvent {
        private String desc;

        public String getDesc() {
            return desc;
        }

        public VisitDescEvent(String desc) {
            this.desc = desc;
        }


    }

    public static class SelectVisitOperaterEvent {
        private VisitOperaterListBean mBean;

        public VisitOperaterListBean getBean() {
            return mBean;
        }

        public SelectVisitOperaterEvent(VisitOperaterListBean bean) {
            mBean = bean;
        }
    }

    /**
     * Carries the selected VisitCustomerListBean for whoever handles the event.
     */
    public static class SelectVisitCustomerEvent {
        private VisitCustomerListBean mBean;

        public VisitCustomerListBean getBean() {
            return mBean;
        }

        public SelectVisitCustomerEvent(VisitCustomerListBean bean) {
            mBean = bean;
        }
    }

}
