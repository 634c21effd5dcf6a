/*
 * Lists the device contacts returned by PhoneUtil, lets the user jump to a letter with the side
 * bar or narrow the list by typing, and returns the chosen contact. initView binds the views and
 * registers this activity as the side bar and search listener. initData fills mPhoneList and
 * builds the adapter that both of those listeners use. Picking an item posts a SelectContactEvent
 * on the default EventBus and closes the screen.
 */
package com.crm.qpcrm.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crm.qpcrm.R;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.event.AllEvent;
import com.crm.qpcrm.utils.PhoneUtil;
import com.crm.qpcrm.views.contacts.ContactAdapter;
import com.crm.qpcrm.views.contacts.bean.Contact;
import com.crm.qpcrm.views.contacts.widget.CustomEditText;
import com.crm.qpcrm.views.contacts.widget.SideBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 包名:     com.crm.qpcrm.activity
 * 功能描述:  选择联系人
 */

public class SelectContactActivity extends BaseActivity implements SideBar.OnTouchingLetterChangedListener, TextWatcher, ContactAdapter.OnItemSelect {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.school_friend_member_search_input)
    CustomEditText mSearchInput;
    @BindView(R.id.school_friend_member)
    ListView mListView;
    @BindView(R.id.school_friend_sidrbar)
    SideBar mSideBar;
    @BindView(R.id.school_friend_dialog)
    TextView mDialog;


    private ContactAdapter mContactAdapter;

    /**
     * Holds the complete contact list. Each search filters a fresh copy of it, so clearing the
     * search text brings every contact back.
     */
    private ArrayList<Contact> mPhoneList;


    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_select_contacts);
        ButterKnife.bind(this);

        mTvTitle.setText("选择联系人");

        // The side bar shows the letter being touched in mDialog while the finger moves over it.
        mSideBar.setTextView(mDialog);
        mSideBar.setOnTouchingLetterChangedListener(this);
        mSearchInput.addTextChangedListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The contacts are copied into this activity's own list, so later filtering never changes
        // the list PhoneUtil returned.
        PhoneUtil phoneUtil = new PhoneUtil(this);
        mPhoneList = new ArrayList<>();
        List<Contact> list = phoneUtil.getPhoneList();
        mPhoneList.addAll(list);
        mContactAdapter = new ContactAdapter(mListView, mPhoneList);
        // The adapter calls back onItemSelect below when a row is chosen.
        mContactAdapter.setOnItemSelect(SelectContactActivity.this);
        mListView.setAdapter(mContactAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();


    }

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

    @Override
    public void onTouchingLetterChanged(String s) {
        // Position stays 0 while the adapter is not yet built, so touching a letter then scrolls
        // to the top.
        int position = 0;
        if (mContactAdapter != null) {
            position = mContactAdapter.getPositionForSection(s.charAt(0));
        }
        // getPositionForSection returns -1 when no contact falls under that letter. Only "#" then
        // jumps to the top; touching "Q" with no Q contacts leaves the list where it is.
        if (position != -1) {
            mListView.setSelection(position);
        } else {
            if (s.contains("#")) {
                mListView.setSelection(0);
            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Works on a copy so entries can be removed while the loop walks the original list without
        // a ConcurrentModificationException.
        ArrayList<Contact> filteredList = new ArrayList<>(mPhoneList);
        for (Contact contact : mPhoneList) {
            // The match is a case-sensitive substring test on either the name or the pinyin. Empty
            // text keeps every contact, because every string contains "".
            if (!contact.getName().contains(s) && !contact.getPinyin().contains(s)) {
                filteredList.remove(contact);
            }
        }
        if (mContactAdapter != null) {
            mContactAdapter.refresh(filteredList);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onItemSelect(Contact contact) {
        // The event is posted before finish, so any subscriber on the default bus receives the
        // contact while this screen closes.
        EventBus.getDefault().post(new AllEvent.SelectContactEvent(contact));
        finish();
    }
}
