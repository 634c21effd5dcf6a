/*
 * Wraps an upload reply: an int status, a message and a data object holding one image address as
 * text.
 */
package com.crm.qpcrm.model;

/** Reply to an image upload; status 0 means success. */
public class UploadImageRsp {
    private int status;
    private String msg;
    /**
     * Null until set; getData().getImgUrl() throws NullPointerException when no data object was
     * attached.
     */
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
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
