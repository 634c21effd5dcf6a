/*
 * Connects MessageOrderDetailActivity to its layout. It finds each view by id under a root view,
 * casts it, and stores it in the matching activity field. The back and home icons also get click
 * listeners that forward to the activity's onViewClicked. unbind reverses all of this: it nulls
 * every field and detaches both listeners, and it may run only once per binding.
 */
package com.crm.qpcrm.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crm.qpcrm.R;
import com.crm.qpcrm.views.AutoSwipeRefreshLayout;
import com.crm.qpcrm.views.NoScrollListView;

/**
 * Holds the target activity between construction and unbind. That reference is what lets unbind
 * find the fields to clear.
 */
public class MessageOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. A null value marks the binding as already released.
   */
  private MessageOrderDetailActivity target;

  /**
   * Keeps the iv_back view so that unbind can remove its click listener after the activity's field
   * has been nulled.
   */
  private View view2131296446;

  /**
   * Keeps the iv_home view for the same reason, so unbind can detach its listener.
   */
  private View view2131296463;

  /**
   * Uses the window's decor view as the search root, so any view inflated into the activity's
   * window can be found.
   */
  @UiThread
  public MessageOrderDetailActivity_ViewBinding(MessageOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails at once if the id is missing from the layout or the view has an
   * unexpected type. The quoted description is used in that failure message.
   */
  @UiThread
  public MessageOrderDetailActivity_ViewBinding(final MessageOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up and cast as two separate steps because this view is needed twice: stored in a
    // field, and given a listener kept in view2131296446.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296446 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both icons forward to the same method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'mIvHome' and method 'onViewClicked'");
    target.mIvHome = Utils.castView(view, R.id.iv_home, "field 'mIvHome'", ImageView.class);
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views need only a field, so lookup and cast are done in one call.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mIvAddressIcon = Utils.findRequiredViewAsType(source, R.id.iv_address_icon, "field 'mIvAddressIcon'", ImageView.class);
    target.mTvAddrPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_addr_person_phone, "field 'mTvAddrPersonPhone'", TextView.class);
    target.mTvAddrPersonName = Utils.findRequiredViewAsType(source, R.id.tv_addr_person_name, "field 'mTvAddrPersonName'", TextView.class);
    target.mTvAddressArea = Utils.findRequiredViewAsType(source, R.id.tv_address_area, "field 'mTvAddressArea'", TextView.class);
    target.mRlAddressDefault = Utils.findRequiredViewAsType(source, R.id.rl_address_default, "field 'mRlAddressDefault'", RelativeLayout.class);
    target.mTvIsPointOrder = Utils.findRequiredViewAsType(source, R.id.tv_is_point_order, "field 'mTvIsPointOrder'", TextView.class);
    target.mTvSellerCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_seller_company_name, "field 'mTvSellerCompanyName'", TextView.class);
    target.mTvOrderGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_amount, "field 'mTvOrderGoodsAmount'", TextView.class);
    target.mRlOrderGoodsAmount = Utils.findRequiredViewAsType(source, R.id.rl_order_goods_amount, "field 'mRlOrderGoodsAmount'", RelativeLayout.class);
    target.mTvOrderShippingAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_shipping_amount, "field 'mTvOrderShippingAmount'", TextView.class);
    target.mRlOrderShippingAmount = Utils.findRequiredViewAsType(source, R.id.rl_order_shipping_amount, "field 'mRlOrderShippingAmount'", RelativeLayout.class);
    target.mTvOrderCouponsAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_coupons_amount, "field 'mTvOrderCouponsAmount'", TextView.class);
    target.mRlOrderCouponsAmount = Utils.findRequiredViewAsType(source, R.id.rl_order_coupons_amount, "field 'mRlOrderCouponsAmount'", RelativeLayout.class);
    target.mLlOrderPromotion = Utils.findRequiredViewAsType(source, R.id.ll_order_promotion, "field 'mLlOrderPromotion'", LinearLayout.class);
    target.mTvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'mTvOrderAmount'", TextView.class);
    target.mRlOrderAmount = Utils.findRequiredViewAsType(source, R.id.rl_order_amount, "field 'mRlOrderAmount'", RelativeLayout.class);
    target.mTvOrderCreditAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_credit_amount, "field 'mTvOrderCreditAmount'", TextView.class);
    target.mRlOrderCreditAmount = Utils.findRequiredViewAsType(source, R.id.rl_order_credit_amount, "field 'mRlOrderCreditAmount'", RelativeLayout.class);
    target.mTvOrderActualAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_actual_amount, "field 'mTvOrderActualAmount'", TextView.class);
    target.mRlOrderActualAmount = Utils.findRequiredViewAsType(source, R.id.rl_order_actual_amount, "field 'mRlOrderActualAmount'", RelativeLayout.class);
    target.mIvOrderPoint = Utils.findRequiredViewAsType(source, R.id.iv_order_point, "field 'mIvOrderPoint'", ImageView.class);
    target.mTvOrderPoint = Utils.findRequiredViewAsType(source, R.id.tv_order_point, "field 'mTvOrderPoint'", TextView.class);
    target.mRlOrderPoint = Utils.findRequiredViewAsType(source, R.id.rl_order_point, "field 'mRlOrderPoint'", RelativeLayout.class);
    target.mTvOrderNo2 = Utils.findRequiredViewAsType(source, R.id.tv_order_no2, "field 'mTvOrderNo2'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvOrderPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_status, "field 'mTvOrderPayStatus'", TextView.class);
    target.mLlDetailLayout = Utils.findRequiredViewAsType(source, R.id.ll_detail_layout, "field 'mLlDetailLayout'", LinearLayout.class);
    target.mLvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'mLvOrder'", NoScrollListView.class);
    target.mLvOrderGift = Utils.findRequiredViewAsType(source, R.id.lv_order_gift, "field 'mLvOrderGift'", NoScrollListView.class);
    // Must be bound before the activity's initData, which sets a refresh listener on this field.
    target.mOrderDetailRefresh = Utils.findRequiredViewAsType(source, R.id.order_detail_refresh, "field 'mOrderDetailRefresh'", AutoSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageOrderDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the guard above applies to any later call.
    this.target = null;

    // Nulling each field drops the activity's references to the view tree.
    target.mIvBack = null;
    target.mIvHome = null;
    target.mTvTitle = null;
    target.mTvOrderNo = null;
    target.mTvOrderStatus = null;
    target.mIvAddressIcon = null;
    target.mTvAddrPersonPhone = null;
    target.mTvAddrPersonName = null;
    target.mTvAddressArea = null;
    target.mRlAddressDefault = null;
    target.mTvIsPointOrder = null;
    target.mTvSellerCompanyName = null;
    target.mTvOrderGoodsAmount = null;
    target.mRlOrderGoodsAmount = null;
    target.mTvOrderShippingAmount = null;
    target.mRlOrderShippingAmount = null;
    target.mTvOrderCouponsAmount = null;
    target.mRlOrderCouponsAmount = null;
    target.mLlOrderPromotion = null;
    target.mTvOrderAmount = null;
    target.mRlOrderAmount = null;
    target.mTvOrderCreditAmount = null;
    target.mRlOrderCreditAmount = null;
    target.mTvOrderActualAmount = null;
    target.mRlOrderActualAmount = null;
    target.mIvOrderPoint = null;
    target.mTvOrderPoint = null;
    target.mRlOrderPoint = null;
    target.mTvOrderNo2 = null;
    target.mTvOrderTime = null;
    target.mTvOrderPayStatus = null;
    target.mLlDetailLayout = null;
    target.mLvOrder = null;
    target.mLvOrderGift = null;
    target.mOrderDetailRefresh = null;

    // Uses the saved views, because the matching activity fields were already nulled above.
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
  }
}
