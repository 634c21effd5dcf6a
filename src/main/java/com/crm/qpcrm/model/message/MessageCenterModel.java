/*
 * Carries one message channel as three String fields, name, time and description; time stays
 * unparsed text, so callers compare or format it themselves.
 */
package com.crm.qpcrm.model.message;

/** One message channel. */
public class MessageCenterModel {
    private String name;
    private String time;
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
