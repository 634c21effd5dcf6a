/*
 * Wraps one Baidu map search PoiInfo result together with a boolean selection flag. Both are plain
 * fields with a getter and setter, and neither is checked.
 */
package com.crm.qpcrm.model.visit;

import com.baidu.mapapi.search.core.PoiInfo;

public class SearchPoiInfo {
    /**
     * Defaults to false until setCheck is called.
     */
    private boolean isCheck;
    private PoiInfo poiInfo;

    /**
     * 是否选中
     */
    public boolean isCheck(){
        return this.isCheck;
    }
    public void setCheck(boolean check){
        this.isCheck=check;
    }

    /**
     * POI内容对象
     */
    public PoiInfo getPoiInfo() {
        return poiInfo;
    }

    public void setPoiInfo(PoiInfo poiInfo) {
        this.poiInfo = poiInfo;
    }
}
