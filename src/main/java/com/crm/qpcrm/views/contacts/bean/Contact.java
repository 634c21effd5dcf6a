/*
 * Holds a contact's name, phone, url and pinyin. ContactAdapter sorts and groups by the pinyin, so
 * it must be set before the contacts reach the adapter; an empty pinyin files the contact under
 * '#'.
 */
package com.crm.qpcrm.views.contacts.bean;

/** One phone-book entry for the contact picker. */
public class Contact {
    private String name;
    private String phone;
    private String url;
    private String pinyin;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
