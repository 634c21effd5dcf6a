package com.crm.qpcrm.model.map;

/** One installed map app: 1 Baidu, 2 Google, 3 Gaode, 4 Tencent. */
public class MapInfoBean {
    private int mapId;

    public int getMapId() {
        return mapId;
    }

    public void setMapId(int mapId) {
        this.mapId = mapId;
    }
}
