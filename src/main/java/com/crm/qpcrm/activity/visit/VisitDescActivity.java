/*
 * Collects a free-text visit description and returns it to whichever screen subscribes to
 * AllEvent.VisitDescEvent. The right-hand title text confirms: empty input is refused with a
 * toast, otherwise the text is posted on the default EventBus and this screen closes.
 */
package com.crm.qpcrm.activity.visit;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crm.qpcrm.R;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.event.AllEvent;
import com.windwolf.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 拜访描述
 */
public class VisitDescActivity extends BaseActivity {

    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.et_visit_desc)
    EditText mEtVisitDesc;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_visit_desc);
        ButterKnife.bind(this);
        mIvBack.setVisibility(View.VISIBLE);
        mTvRightText.setVisibility(View.VISIBLE);
        mTvTitle.setText("拜访描述");
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @OnClick({R.id.iv_back, R.id.iv_home, R.id.tv_right_text})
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
            case R.id.tv_right_text:
                confirmDesc();
                break;
        }
    }

    private void confirmDesc() {
        // Trimmed before the check, so input made only of spaces counts as empty and is refused.
        String desc = mEtVisitDesc.getText().toString().trim();
        if (TextUtils.isEmpty(desc)) {
            ToastUtils.showTextToast(this, "请输入描述信息");
            return;
        }
        // Delivered through the default EventBus rather than an activity result, so the receiver
        // must be registered before this is posted.
        EventBus.getDefault().post(new AllEvent.VisitDescEvent(desc));
        finish();
    }
}
