/*
 * Shows the details of one order, chosen by the "orderNo" intent extra, and reloads them on a
 * pull-to-refresh gesture. initView inflates the layout and binds the fields. initData needs those
 * bound views: it reads the order number, builds the presenter, asks it for the order together
 * with the stored user id, and hooks the same request to the refresh layout. The presenter hands
 * the response back through onOrderDetailResult. That method stops the refresh spinner and fills
 * the header, address and amount views from the response's order info.
 */
package com.crm.qpcrm.activity.message;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crm.qpcrm.R;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.interfaces.MessageOrderDetailActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.message.MessageOrderDetailResp;
import com.crm.qpcrm.presenter.MessageOrderDetailP;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;
import com.crm.qpcrm.views.NoScrollListView;

/**
 * Implements MessageOrderDetailActivityI so that the presenter, which is given this activity, can
 * deliver results to onOrderDetailResult.
 */
public class MessageOrderDetailActivity extends BaseActivity implements MessageOrderDetailActivityI {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.iv_address_icon)
    ImageView mIvAddressIcon;
    @BindView(R.id.tv_addr_person_phone)
    TextView mTvAddrPersonPhone;
    @BindView(R.id.tv_addr_person_name)
    TextView mTvAddrPersonName;
    @BindView(R.id.tv_address_area)
    TextView mTvAddressArea;
    @BindView(R.id.rl_address_default)
    RelativeLayout mRlAddressDefault;
    @BindView(R.id.tv_is_point_order)
    TextView mTvIsPointOrder;
    @BindView(R.id.tv_seller_company_name)
    TextView mTvSellerCompanyName;
    @BindView(R.id.tv_order_goods_amount)
    TextView mTvOrderGoodsAmount;
    @BindView(R.id.rl_order_goods_amount)
    RelativeLayout mRlOrderGoodsAmount;
    @BindView(R.id.tv_order_shipping_amount)
    TextView mTvOrderShippingAmount;
    @BindView(R.id.rl_order_shipping_amount)
    RelativeLayout mRlOrderShippingAmount;
    @BindView(R.id.tv_order_coupons_amount)
    TextView mTvOrderCouponsAmount;
    @BindView(R.id.rl_order_coupons_amount)
    RelativeLayout mRlOrderCouponsAmount;
    @BindView(R.id.ll_order_promotion)
    LinearLayout mLlOrderPromotion;
    @BindView(R.id.tv_order_amount)
    TextView mTvOrderAmount;
    @BindView(R.id.rl_order_amount)
    RelativeLayout mRlOrderAmount;
    @BindView(R.id.tv_order_credit_amount)
    TextView mTvOrderCreditAmount;
    @BindView(R.id.rl_order_credit_amount)
    RelativeLayout mRlOrderCreditAmount;
    @BindView(R.id.tv_order_actual_amount)
    TextView mTvOrderActualAmount;
    @BindView(R.id.rl_order_actual_amount)
    RelativeLayout mRlOrderActualAmount;
    @BindView(R.id.iv_order_point)
    ImageView mIvOrderPoint;
    @BindView(R.id.tv_order_point)
    TextView mTvOrderPoint;
    @BindView(R.id.rl_order_point)
    RelativeLayout mRlOrderPoint;
    @BindView(R.id.tv_order_no2)
    TextView mTvOrderNo2;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.tv_order_pay_status)
    TextView mTvOrderPayStatus;
    @BindView(R.id.ll_detail_layout)
    LinearLayout mLlDetailLayout;
    @BindView(R.id.lv_order)
    NoScrollListView mLvOrder;
    @BindView(R.id.lv_order_gift)
    NoScrollListView mLvOrderGift;
    @BindView(R.id.order_detail_refresh)
    AutoSwipeRefreshLayout mOrderDetailRefresh;
    /**
     * Created once in initData and reused by the refresh listener, so both the first load and
     * every refresh go through the same presenter.
     */
    private MessageOrderDetailP mMessageOrderDetailP;
    /**
     * Set once in initData from the intent extra after passing through StringUtils.isEmptyInit,
     * and reused unchanged for every refresh.
     */
    private String mOrderNo;

    /**
     * Status codes matched against order_status in onOrderDetailResult. TYPE_ALL_ORDER is never
     * matched and no constant exists for 5. An order with status 0, 5 or any other unlisted value
     * leaves mTvOrderStatus showing whatever text it had before.
     */
    public static final int TYPE_ALL_ORDER = 0;
    public static final int TYPE_NO_PAY_ORDER = 1;
    public static final int TYPE_NO_SEND_ORDER = 2;
    public static final int TYPE_NO_RECE_ORDER = 3;
    public static final int TYPE_RECE_ORDER = 4;
    public static final int TYPE_CANCEL_ORDER = 6;
    public static final int TYPE_FINISH_ORDER = 7;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_message_order_detail);
        ButterKnife.bind(this);
        mTvTitle.setText("订单详情");
    }

    @Override
    public void initData() {
        super.initData();
        // The key "orderNo" must match the key MessageOrderListActivity puts when it starts this
        // screen.
        mOrderNo = StringUtils.isEmptyInit(getIntent().getStringExtra("orderNo"));
        mMessageOrderDetailP = new MessageOrderDetailP(this, this);
        // The user id is read from PreferencesManager on each call rather than cached, so a
        // refresh sends whatever id is stored at that moment.
        mMessageOrderDetailP.getMessageOrderDetail(mOrderNo, PreferencesManager.getInstance().getUserId());
        mOrderDetailRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Repeats the initial request. The spinner this gesture starts is turned off only
                // in onOrderDetailResult.
                mMessageOrderDetailP.getMessageOrderDetail(mOrderNo, PreferencesManager.getInstance().getUserId());
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    /**
     * Back closes only this screen. Home calls exit on the inherited manager, and does nothing
     * when manager is null.
     */
    @OnClick({R.id.iv_back, R.id.iv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_home:
                if (manager != null) {
                    manager.exit();
                }
                break;
        }
    }

    /**
     * The spinner is stopped before the null check, so it also stops when the response has no
     * info. data itself and its order info are used without a null check, so neither may be null.
     */
    @Override
    public void onOrderDetailResult(MessageOrderDetailResp.DataBean data) {
        mOrderDetailRefresh.setRefreshing(false);
        MessageOrderDetailResp.DataBean.InfoBean info = data.getInfo();
        if (info != null) {
            MessageOrderDetailResp.DataBean.InfoBean.OrderInfoBean order_info = info.getOrder_info();
            mTvOrderNo.setText("订单号：" + StringUtils.isEmptyInit(order_info.getOrder_no()));
            // Example: order_status 3 fails the TYPE_RECE_ORDER (4) test, then matches
            // TYPE_NO_RECE_ORDER, so the status view shows "待收货".
            int order_status = order_info.getOrder_status();
            if (TYPE_RECE_ORDER == order_status) {
                mTvOrderStatus.setText("已收货");
            } else if (order_status == TYPE_NO_PAY_ORDER) {
                mTvOrderStatus.setText("待付款");
            } else if (order_status == TYPE_NO_SEND_ORDER) {
                mTvOrderStatus.setText("待发货");
            } else if (order_status == TYPE_NO_RECE_ORDER) {
                mTvOrderStatus.setText("待收货");
            } else if (order_status == TYPE_FINISH_ORDER) {
                mTvOrderStatus.setText("已完成");
            } else if (order_status == TYPE_CANCEL_ORDER) {
                mTvOrderStatus.setText("已取消");
            }
            mTvAddrPersonName.setText("收件人：" + StringUtils.isEmptyInit(order_info.getRecipient()));
            mTvAddrPersonPhone.setText(StringUtils.isEmptyInit(order_info.getRecipient_mobile()));
            // The region name and street address are joined with no separator between them.
            mTvAddressArea.setText("收货地址：" + StringUtils.isEmptyInit(order_info.getPcd_name()) + StringUtils.isEmptyInit(order_info.getAddress()));
            mTvSellerCompanyName.setText(StringUtils.isEmptyInit(order_info.getUser_company_name()));
            // Only these four amount rows are made visible. The coupon, credit and point rows keep
            // whatever visibility the layout gives them.
            mRlOrderGoodsAmount.setVisibility(View.VISIBLE);
            mRlOrderShippingAmount.setVisibility(View.VISIBLE);
            mRlOrderAmount.setVisibility(View.VISIBLE);
            mRlOrderActualAmount.setVisibility(View.VISIBLE);
            // Each amount is appended to the "¥" sign exactly as the getter returns it, with no
            // rounding or number formatting done here.
            mTvOrderGoodsAmount.setText("¥" + order_info.getAmount());
            mTvOrderShippingAmount.setText("¥" + order_info.getExpress_fee());
            mTvOrderAmount.setText("¥" + order_info.getPay_amount());
            mTvOrderActualAmount.setText("¥" + order_info.getReal_amount());
        }

    }
}
