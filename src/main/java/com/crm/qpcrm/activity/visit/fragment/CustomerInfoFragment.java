/*
 * Shows a customer's detail tab: the company name, the region and street address, and a list of
 * contacts whose numbers can be dialed. onAttach reads the customer id from the fragment
 * arguments. onCreateView builds the contact adapter and asks VisitCustomerDetailP for the detail.
 * The result comes back through the VisitCustomerInfoFragmentI callbacks showCustomerInfoBean and
 * showContactList. A CustomerContactEvent on the EventBus sends the same request again while the
 * view exists. Tapping the location row opens the map screen, or asks the user to edit the
 * customer first when a stored coordinate is zero.
 */
package com.crm.qpcrm.activity.visit.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.visit.CreateContactActivity;
import com.crm.qpcrm.activity.visit.CustomerLocationActivity;
import com.crm.qpcrm.activity.visit.EditCustomerActivity;
import com.crm.qpcrm.adapter.visit.CustomerContactListAdapter;
import com.crm.qpcrm.event.AllEvent;
import com.crm.qpcrm.interfaces.visit.VisitCustomerInfoFragmentI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.visit.VisitCustomerDetailRsp;
import com.crm.qpcrm.presenter.visit.VisitCustomerDetailP;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.DialogView;
import com.crm.qpcrm.views.NoScrollListView;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.windwolf.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the presenter's view and as the contact adapter's click listener, so both kinds of
 * callback land in this class.
 */
public class CustomerInfoFragment extends Fragment implements VisitCustomerInfoFragmentI,CustomerContactListAdapter.OnContactItemListener{
    @BindView(R.id.tv_customer_name)
    TextView mTvCustomerName;
    @BindView(R.id.tv_customer_address)
    TextView mTvCustomerAddress;
    @BindView(R.id.tv_customer_location)
    TextView mTvCustomerLocation;
    @BindView(R.id.lv_my_visit)
    NoScrollListView mLvMyVisit;
    @BindView(R.id.tv_create_contact)
    TextView mTvCreateContact;
    Unbinder unbinder;

    private VisitCustomerDetailP mVisitCustomerDetailP;
    private View mContentView;
    /**
     * Stays 0 when no "customerId" argument is given; it is sent to the presenter as a decimal
     * string, so 42 becomes "42".
     */
    private int mCustomerId;
    /**
     * Latest customer detail from the presenter; it is null until the first response, and the
     * location click does nothing while it is null.
     */
    private VisitCustomerDetailRsp.DataBean.CustomerInfoBean mCustomerInfoBean;
    /**
     * Backing list shared with mContactListAdapter; it is refilled in place so the adapter keeps
     * seeing the same object.
     */
    private List<VisitCustomerDetailRsp.DataBean.ContactBean> mContactList;
    private CustomerContactListAdapter mContactListAdapter;
    /**
     * Kept in fields so the click handler inside each dialog can dismiss the dialog that created
     * it.
     */
    private Dialog mLocationDlg,mDlgSevicePhone;
    /**
     * Optional receiver that also gets each customer detail; it may stay null.
     */
    private ShowCustomerInfoListener mShowCustomerInfoListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCustomerId = bundle.getInt("customerId",0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_customer_info,container,false);
        unbinder = ButterKnife.bind(this, mContentView);
        // Subscribes so that onVisitRemindTimeEvent can reload the detail. The unregister call is
        // in onDestroyView, so each new view registers again.
        EventBus.getDefault().register(this);
        initView();
        initData();
        return mContentView;
    }

    private void initView() {
    }

    private void initData() {
        // The list and adapter are created before the request below, because showContactList
        // writes into them.
        mContactList = new ArrayList<>();
        mContactListAdapter = new CustomerContactListAdapter(getActivity(),mContactList,R.layout.item_customer_contact_list);
        mContactListAdapter.setOnVisitItemListener(this);
        mLvMyVisit.setAdapter(mContactListAdapter);

        mVisitCustomerDetailP = new VisitCustomerDetailP(this,getActivity());
        // Sends the user id from the stored preferences and the customer id as a string; the
        // answer arrives through the interface callbacks below.
        mVisitCustomerDetailP.getVisitCustomerDetail(PreferencesManager.getInstance().getUserId(),mCustomerId+"");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Pairs with the register call in onCreateView; without it the bus would keep this
        // instance and keep calling onVisitRemindTimeEvent after its views are unbound.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showCustomerInfoBean(VisitCustomerDetailRsp.DataBean.CustomerInfoBean data) {
        // The outside listener is told first, then the field and the text views are updated.
        if (mShowCustomerInfoListener!=null){
            mShowCustomerInfoListener.showCustomerInfo(data);
        }
        mCustomerInfoBean = data;
        mTvCustomerName.setText(StringUtils.isEmptyInit(data.getCompanyName()));
        String province = StringUtils.isEmptyInit(data.getProvince());
        String city = StringUtils.isEmptyInit(data.getCity());
        String district = StringUtils.isEmptyInit(data.getDistrict());
        String address = StringUtils.isEmptyInit(data.getAddress());
        // Province, city and district are joined with no separator, so "A", "B" and "C" show as
        // "ABC"; the street address goes into the separate location view.
        String area = province+city+district;
        mTvCustomerAddress.setText(area);
        mTvCustomerLocation.setText(address);
    }

    @Override
    public void showContactList(List<VisitCustomerDetailRsp.DataBean.ContactBean> list) {
        // The list is cleared and refilled rather than replaced, since the adapter was built
        // around this same list object.
        mContactList.clear();
        mContactList.addAll(list);
        mContactListAdapter.notifyDataSetChanged();
    }

    public void setShowCustomerInfoListener(ShowCustomerInfoListener showCustomerInfoListener) {
        mShowCustomerInfoListener = showCustomerInfoListener;
    }

    @Override
    public void onContactItemClick(VisitCustomerDetailRsp.DataBean.ContactBean data) {

    }

    @Override
    public void onCallPhoneClick(VisitCustomerDetailRsp.DataBean.ContactBean contactBean) {
        // The number passes through isEmptyInit here, and callPhone checks it again with isEmpty
        // before any call is placed.
        String phone = StringUtils.isEmptyInit(contactBean.getPhone());
        callServicePhone(phone);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVisitRemindTimeEvent(AllEvent.CustomerContactEvent event){
        mVisitCustomerDetailP.getVisitCustomerDetail(PreferencesManager.getInstance().getUserId(),mCustomerId+"");
    }

    /**
     * 拨打客服电话
     *
     * @param phone
     */
    private void callServicePhone(String phone) {
        // Nothing is dialed until the user confirms in this dialog.
        mDlgSevicePhone = DialogView.getDeleteDialog(getActivity(), "确定拨打客服电话吗?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CALL_PHONE is requested at run time from API 23 (M) onward; older versions hold
                // it from install, so they call directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    XXPermissions.with(getActivity()).permission("android.permission.CALL_PHONE").request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            callPhone(phone);
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            ToastUtils.showTextToast(getActivity(), "请前往设置开启拨打电话权限");
                        }
                    });
                } else {
                    callPhone(phone);
                }
                // The dialog is closed right after the request starts, without waiting for the
                // permission result, which comes back through the callbacks.
                mDlgSevicePhone.dismiss();
            }
        });
        mDlgSevicePhone.show();
    }

    /**
     * 打电话
     * @param phone
     */
    private void callPhone(String phone) {
        if (!StringUtils.isEmpty(phone)){
            // ACTION_CALL with a "tel:" URI places the call directly instead of opening the
            // dialer.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            startActivity(intent);
        }else{
            ToastUtils.showTextToast(getActivity(),"暂未获取到客服电话");
        }

    }

    @OnClick({R.id.ll_customer_location, R.id.tv_create_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_customer_location:
                showSetCustomerLocationDlg();
                break;
            case R.id.tv_create_contact:
                // Passes this customer's id under the same "customerId" key that this fragment
                // reads.
                Intent intent = new Intent(getActivity(),CreateContactActivity.class);
                intent.putExtra("customerId",mCustomerId);
                startActivity(intent);
                break;
        }
    }

    private void onPermissionRequest() {
        // Uses the same version split as the phone case, this time for coarse location, before
        // showLocation opens the map screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            XXPermissions.with(getActivity()).permission("android.permission.ACCESS_COARSE_LOCATION").request(new OnPermission() {
                @Override
                public void hasPermission(List<String> granted, boolean isAll) {
                    showLocation();
                }

                @Override
                public void noPermission(List<String> denied, boolean quick) {
                    ToastUtils.showTextToast(getActivity(), "请前往设置开启定位权限");
                }
            });
        } else {
            showLocation();
        }
    }

    /**
     * 设置客户定位
     */
    private void showSetCustomerLocationDlg() {
        if (mCustomerInfoBean!=null){
            // A latitude or longitude of exactly 0 counts as no location, so the user is sent to
            // edit the customer instead of to the map.
            if (mCustomerInfoBean.getLatitude()==0||mCustomerInfoBean.getLongitude()==0){
                mLocationDlg = DialogView.getCommonDialog(getActivity(), "客户暂无具体定位信息，请先编辑客户信息", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the prompt first, then opens the edit screen.
                        mLocationDlg.dismiss();
                        showEditCustomer();
                    }
                },true);
            }else {
                onPermissionRequest();
            }
        }

    }

    /**
     * 展示客户当前位置信息
     */
    public void showLocation() {
        // This method is public, so it checks the detail again rather than relying on the check in
        // showSetCustomerLocationDlg.
        if (mCustomerInfoBean!=null){
            Intent intent = new Intent(getActivity(), CustomerLocationActivity.class);
            intent.putExtra("customerName",mCustomerInfoBean.getCompanyName());
            // The key is spelled "customerAddrss" as it stands, and the receiving screen has to
            // read that exact key.
            intent.putExtra("customerAddrss",StringUtils.isEmptyInit(mCustomerInfoBean.getAddress()));
            // When reached through showSetCustomerLocationDlg, both coordinates are already known
            // to be non-zero.
            intent.putExtra("currentLatitude",mCustomerInfoBean.getLatitude());
            intent.putExtra("currentLongitude",mCustomerInfoBean.getLongitude());
            startActivity(intent);
        }

    }

    /**
     * 编辑客户信息
     */
    private void showEditCustomer() {
        Intent intent = new Intent(getActivity(),EditCustomerActivity.class);
        Bundle bundle = new Bundle();
        // Sends the whole detail bean as a Serializable extra, with the id as a separate entry.
        bundle.putSerializable("customerInfo", mCustomerInfoBean);
        bundle.putInt("customerId", mCustomerId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Lets another component receive each customer detail that arrives; it is set through
     * setShowCustomerInfoListener.
     */
    public interface ShowCustomerInfoListener {
        void showCustomerInfo(VisitCustomerDetailRsp.DataBean.CustomerInfoBean data);
    }
}
