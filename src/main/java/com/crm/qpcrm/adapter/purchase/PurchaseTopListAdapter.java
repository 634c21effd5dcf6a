/*
 * Binds ranked brand purchase rows: the brand's amount, its icon through Picasso, and a medal icon
 * for ranks one to three. Tapping a row opens SingleBandPurchaseActivity for that brand, reading
 * the bean back from the row's tag. setFromType stores the caller's mode and time window in
 * fields, and the click listener reads them when the tap happens, so the latest call applies even
 * to rows bound earlier.
 */
package com.crm.qpcrm.adapter.purchase;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.purchase.SingleBandPurchaseActivity;
import com.crm.qpcrm.base.BaseViewHolder;
import com.crm.qpcrm.base.CommonAdapter;
import com.crm.qpcrm.model.purchase.TopPurchaseModel;
import com.crm.qpcrm.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PurchaseTopListAdapter extends CommonAdapter<TopPurchaseModel> {

    /**
     * Mode passed on as sellerIntentType; only the value 1 also forwards the time window. It stays
     * 0 until setFromType is called.
     */
    private int mType;
    private String mTimeType;
    private String mStartTime;
    private String mEndTime;

    public PurchaseTopListAdapter(Context context, List<TopPurchaseModel> datas,
                                  int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(final BaseViewHolder holder, final TopPurchaseModel item) {

        ImageView topIv = (ImageView) holder.getView(R.id.iv_task_top_icon);
        RelativeLayout topRl = (RelativeLayout) holder.getView(R.id.ll_top_bands_item);

        ImageView bandIconIv = (ImageView) holder.getView(R.id.iv_task_top_band_icon);
        TextView bandSaleUv = (TextView) holder.getView(R.id.iv_task_top_band_amount);
        bandSaleUv.setText("¥" + item.getGoods_amount());
        String bandIcon = item.getFile_name();
        if (!StringUtils.isEmpty(bandIcon)) {
            Picasso.with(this.mContext).load(bandIcon).fit().centerCrop().placeholder(R.drawable
                    .default_bg_shape).into(bandIconIv);
        } else {
            // Cancelling first stops a load started for this recycled view's previous brand from
            // finishing later and overwriting the default shape.
            Picasso.with(this.mContext).cancelRequest(bandIconIv);
            bandIconIv.setImageResource(R.drawable.default_bg_shape);
        }

        // Only ranks 1 to 3 show an icon here; other rows have it cleared.
        if (item.getRownum() == 1) {
            topIv.setImageResource(R.mipmap.ic_top_one);
        } else if (item.getRownum() == 2) {
            topIv.setImageResource(R.mipmap.ic_top_two);
        } else if (item.getRownum() == 3) {
            topIv.setImageResource(R.mipmap.ic_top_three);
        } else {
            topIv.setImageDrawable(null);
        }
        topRl.setTag(item);
        // A new listener is attached on every bind; it takes the bean from the view's tag at click
        // time.
        topRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取tag
                TopPurchaseModel topPurchaseModel = (TopPurchaseModel) v.getTag();
                if (topPurchaseModel != null) {
                    Intent singleBandIntent = new Intent(mContext, SingleBandPurchaseActivity
                            .class);
                    singleBandIntent.putExtra("bandId",
                            StringUtils.isEmptyInit(topPurchaseModel.getGoods_brand_id()));
                    singleBandIntent.putExtra("sellerIntentType", mType);
                    // With mode 1 the intent carries five extras, bandId, sellerIntentType and the
                    // three time strings; any other mode sends only the first two.
                    if (mType == 1) {
                        singleBandIntent.putExtra("TimeType",
                                StringUtils.isEmptyInit(mTimeType));
                        singleBandIntent.putExtra("StartTime",
                                StringUtils.isEmptyInit(mStartTime));
                        singleBandIntent.putExtra("EndTime",
                                StringUtils.isEmptyInit(mEndTime));
                    }
                    mContext.startActivity(singleBandIntent);
                }

            }
        });
    }

    /**
     * Call before rows can be tapped; the first argument becomes the mode, and the three strings
     * are passed through StringUtils.isEmptyInit before they are stored.
     */
    public void setFromType(int i, String timeType, String startTime, String endTime) {
        this.mType = i;
        this.mTimeType = StringUtils.isEmptyInit(timeType);
        this.mStartTime = StringUtils.isEmptyInit(startTime);
        this.mEndTime = StringUtils.isEmptyInit(endTime);
    }
}
