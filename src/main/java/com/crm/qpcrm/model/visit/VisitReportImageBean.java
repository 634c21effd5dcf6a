/*
 * Holds an integer position and a URL string, both set by the constructor and changeable later
 * through setters. Neither value is validated, so a null URL or negative position is stored as
 * given.
 */
package com.crm.qpcrm.model.visit;

public class VisitReportImageBean {
    private int pos;
    private String url;

    public VisitReportImageBean(int pos,String url){
        this.pos=pos;
        this.url=url;
    }
    public void setPos(int pos){
        this.pos=pos;
    }
    public void setUrl(String url){
        this.url=url;
    }
    public int getPos(){
        return this.pos;
    }
    public String getUrl(){
        return this.url;
    }
}
