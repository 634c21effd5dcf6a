/*
 * Describes one visit report through executName, createdAt, desc, address and a list of image
 * strings. Both the follow-up reply and the visit detail reply use it, so its fields shape both.
 */
package com.crm.qpcrm.model.visit;

import java.util.List;

/** One visit report. */
public class VisitRecondBean {
    /**
     * The image strings come in received order, are null until set and are returned without a
     * copy.
     */
    private List<String> image;
    private String executName;
    private String createdAt;
    private String desc;
    private String address;

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public String getExecutName() {
        return executName;
    }

    public void setExecutName(String executName) {
        this.executName = executName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
