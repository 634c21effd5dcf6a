/*
 * Shows a customer's details: a header with company name and address above three swipeable tabs
 * for basic info, follow-up records and orders. The customer id comes from the launching intent,
 * and one Bundle carrying it is handed to all three tab fragments. The basic-info fragment calls
 * back into showCustomerInfo once it has the customer, which caches the record and fills the
 * header. The right-hand title icon opens an edit dialog whose edit option forwards that cached
 * record to EditCustomerActivity, so editing only works after the callback has run.
 */
package com.crm.qpcrm.activity.visit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.visit.fragment.CustomerInfoFragment;
import com.crm.qpcrm.activity.visit.fragment.CustomerOrderFragment;
import com.crm.qpcrm.activity.visit.fragment.FollowInfoFragment;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.interfaces.listener.DialogClickListener;
import com.crm.qpcrm.model.visit.VisitCustomerDetailRsp;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.custom.EditCustomerDialog;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户详情
 */
public class VisitCustomerDetailActivity extends BaseActivity implements CustomerInfoFragment.ShowCustomerInfoListener {

    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_company_address)
    TextView mTvCompanyAddress;
    @BindView(R.id.sliding_tab)
    SlidingTabLayout mSlidingTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Read from the "customerId" intent extra, falling back to 0 when the extra is absent; the
     * same value goes to the tab fragments and to the edit screen.
     */
    private int mCustomerId;

    private CustomerInfoFragment mCustomerInfoFragment;

    private FollowInfoFragment mFollowInfoFragment;

    private CustomerOrderFragment mCustomerOrderFragment;

    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Looked up by position in getPageTitle, so its order and length must match the fragments
     * added to mFragments.
     */
    private String[] mTabListData = {"基本信息", "跟进动态", "订单情况"};

    private EditCustomerDialog mEditCustomerDialog;

    /**
     * Set only by showCustomerInfo; while it is null the dialog's edit option does nothing.
     */
    private VisitCustomerDetailRsp.DataBean.CustomerInfoBean mCustomerInfoBean;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_visit_customer_detail);
        ButterKnife.bind(this);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("客户详情");

        mIvRight.setVisibility(View.VISIBLE);

        mCustomerId = getIntent().getIntExtra("customerId", 0);

        // This single Bundle instance becomes the arguments of all three fragments, so each reads
        // the same customerId key.
        Bundle bundle = new Bundle();
        bundle.putInt("customerId", mCustomerId);
        mCustomerInfoFragment = new CustomerInfoFragment();
        // 显示客户基本信息
        mCustomerInfoFragment.setShowCustomerInfoListener(this);
        mCustomerInfoFragment.setArguments(bundle);

        mFollowInfoFragment = new FollowInfoFragment();
        mFollowInfoFragment.setArguments(bundle);

        mCustomerOrderFragment = new CustomerOrderFragment();
        mCustomerOrderFragment.setArguments(bundle);

        mFragments.add(mCustomerInfoFragment);
        mFragments.add(mFollowInfoFragment);
        mFragments.add(mCustomerOrderFragment);
        // With exactly three pages, a limit of 3 keeps every tab's fragment alive off screen, so
        // switching tabs does not tear pages down and rebuild them.
        mViewPager.setOffscreenPageLimit(3);
        initViewPagerAndTabLayout();
    }

    private void initViewPagerAndTabLayout() {
        // getItem returns the prebuilt instances from mFragments instead of creating new ones, so
        // the listener and arguments set in initView stay attached.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments == null ? 0 : mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTabListData[position];
            }
        });
        // Bound after setAdapter so the tab strip can read the page count and titles from the
        // adapter.
        mSlidingTab.setViewPager(mViewPager);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @OnClick({R.id.iv_back, R.id.iv_home, R.id.tv_right_text, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_home:
                if (null != manager) {
                    manager.exit();
                }
                break;
            case R.id.iv_right:
                editCustomer();
                break;
        }
    }

    @Override
    public void showCustomerInfo(VisitCustomerDetailRsp.DataBean.CustomerInfoBean customer) {
        // Cached here so a later tap on the dialog's edit option can pass the full record on to
        // EditCustomerActivity.
        this.mCustomerInfoBean = customer;
        mTvCompanyName.setText(StringUtils.isEmptyInit(customer.getCompanyName()));
        String address = StringUtils.isEmptyInit(customer.getAddress());
        // When no street address is present, the header falls back to province, city and district
        // joined with no separator, e.g. "A", "B", "C" becomes "ABC".
        if (StringUtils.isEmpty(address)) {
            String provinceName = StringUtils.isEmptyInit(customer.getProvince());
            String cityName = StringUtils.isEmptyInit(customer.getCity());
            String districtName = StringUtils.isEmptyInit(customer.getDistrict());
            String detailAddress = provinceName + cityName + districtName;
            mTvCompanyAddress.setText(detailAddress);
        } else {
            mTvCompanyAddress.setText(address);
        }
    }

    /**
     * 编辑客户
     */
    private void editCustomer() {
        mEditCustomerDialog = new EditCustomerDialog(this);
        // Only the ll_edit_customer option is handled; any other id passed to the callback is
        // ignored.
        mEditCustomerDialog.setCallBack(new DialogClickListener() {
            @Override
            public void onClick(int id) {
                if (id == R.id.ll_edit_customer) {
                    if (mCustomerInfoBean != null) {
                        Intent intent = new Intent(VisitCustomerDetailActivity.this, EditCustomerActivity.class);
                        Bundle bundle = new Bundle();
                        // The cached record travels as a Serializable extra next to the customer
                        // id, so the edit screen gets both.
                        bundle.putSerializable("customerInfo", mCustomerInfoBean);
                        bundle.putInt("customerId", mCustomerId);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });
        mEditCustomerDialog.show();
    }
}
