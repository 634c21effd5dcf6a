/*
 * Full-width dialog listing the map apps that MapUtils.getCanUseMapSoft reports as usable. Each
 * offered row reports its view id to the listener, and then the dialog closes. Rows for apps not
 * in that list keep whatever visibility the layout gives them.
 */
package com.crm.qpcrm.views.custom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crm.qpcrm.R;
import com.crm.qpcrm.base.BaseDialog;
import com.crm.qpcrm.interfaces.listener.DialogClickListener;
import com.crm.qpcrm.model.map.MapInfoBean;
import com.crm.qpcrm.utils.MapUtils;

import java.util.List;

public class SelectMapSoftDialog extends BaseDialog implements View.OnClickListener {

    private LinearLayout mLlBaiduMap, mLlGoogleMap, mLlGaoDeMap, mLlTencentMap;
    private TextView mTvCancel;
    private Context mContext;
    private DialogClickListener mDialogClickListener;

    public void setCallBack(DialogClickListener listener) {
        this.mDialogClickListener = listener;
    }

    public SelectMapSoftDialog(Context context) {
        super(context);
        this.mContext = context;

    }

    @Override
    protected void initView() {
        // The layout is set first so the five lookups below find their views; each view gets this
        // dialog as its click listener.
        this.setContentView(R.layout.dlg_select_map_soft);
        //宽度全屏，高度自适应
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLlBaiduMap = (LinearLayout) findViewById(R.id.ll_baidu_map);
        mLlGoogleMap = (LinearLayout) findViewById(R.id.ll_google_map);
        mLlGaoDeMap = (LinearLayout) findViewById(R.id.ll_gaode_map);
        mLlTencentMap = (LinearLayout) findViewById(R.id.ll_tencent_map);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel_select);
        mLlBaiduMap.setOnClickListener(this);
        mLlGoogleMap.setOnClickListener(this);
        mLlGaoDeMap.setOnClickListener(this);
        mLlTencentMap.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);

        // Each entry's map id picks a row: 1 mLlBaiduMap, 2 mLlGoogleMap, 3 mLlGaoDeMap, 4
        // mLlTencentMap. Other ids are ignored, so ids [1, 3] show the first and third rows and
        // leave the other two as laid out.
        List<MapInfoBean> mCanUseMapSoftList = MapUtils.getCanUseMapSoft(mContext);
        for (int i = 0; i < mCanUseMapSoftList.size(); i++) {
            MapInfoBean mapInfoBean = mCanUseMapSoftList.get(i);
            if (mapInfoBean.getMapId() == 1) {
                mLlBaiduMap.setVisibility(View.VISIBLE);
            } else if (mapInfoBean.getMapId() == 2) {
                mLlGoogleMap.setVisibility(View.VISIBLE);
            } else if (mapInfoBean.getMapId() == 3) {
                mLlGaoDeMap.setVisibility(View.VISIBLE);
            } else if (mapInfoBean.getMapId() == 4) {
                mLlTencentMap.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Any click, including cancel, ends in dismiss. A map row first forwards its id, so the
     * listener receives it while the dialog is still showing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_baidu_map:
                mDialogClickListener.onClick(R.id.ll_baidu_map);
                break;
            case R.id.ll_google_map:
                mDialogClickListener.onClick(R.id.ll_google_map);
                break;
            case R.id.ll_gaode_map:
                mDialogClickListener.onClick(R.id.ll_gaode_map);
                break;
            case R.id.ll_tencent_map:
                mDialogClickListener.onClick(R.id.ll_tencent_map);
                break;
        }
        this.dismiss();
    }
}
