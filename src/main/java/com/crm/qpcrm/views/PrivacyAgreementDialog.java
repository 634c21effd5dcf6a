/*
 * Shows a centered dialog with the privacy text that can't be dismissed by Back or an outside
 * touch, so the user has to answer with its buttons. showContent renders HTML and turns the first
 * occurrence of each of two fixed phrases into a red, underlined link that opens
 * PrivacyAgreementActivity with the matching URL. Agreeing stores a flag, dismisses the dialog and
 * notifies the listener. Refusing takes two taps.
 */
package com.crm.qpcrm.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.crm.qpcrm.R;
import com.crm.qpcrm.activity.PrivacyAgreementActivity;
import com.crm.qpcrm.utils.BaseUtils;
import com.crm.qpcrm.utils.SharedPreferencesUtils;
import com.crm.qpcrm.utils.StringUtils;

public class PrivacyAgreementDialog extends Dialog implements View.OnClickListener {

    private TextView mTvAgree;
    private TextView mTvAgreement;
    private TextView mTvClose;
    private Context mContext;
    private OnAgreeClickListener mOnAgreeClickListener;
    private int mNotAgreeCount;
    /**
     * 用户协议地址
     */
    private String mProtocolURL;
    /**
     * 隐私政策地址
     */
    private String mPrivacyPolicyURL;

    public PrivacyAgreementDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
        getWindow().setGravity(Gravity.CENTER);
        initView();
    }

    protected void initView() {
        setContentView(R.layout.dlg_privacy_agreement);

        int height = BaseUtils.getScreenHeight(mContext);
        // Height is four fifths of the screen, divided before multiplying in integer math: a 1920
        // px screen gives 1920 / 5 * 4 = 1536.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height / 5 * 4);

        mTvAgree = findViewById(R.id.tv_agree_agreement);
        mTvClose = findViewById(R.id.tv_close_agreement);
        mTvAgreement = findViewById(R.id.tv_privacy_agreement);
        mTvClose.setOnClickListener(this);
        mTvAgree.setOnClickListener(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * @param htmlContext 隐私政策内容
     * @param protocolURL 用户协议网址
     * @param privacyURL  隐私政策网址
     */
    public void showContent(String htmlContext, String protocolURL, String privacyURL) {
        mProtocolURL = protocolURL;
        mPrivacyPolicyURL = privacyURL;
        // indexOf runs on the plain text of the parsed HTML, so the offsets it finds match
        // positions in the spannable built from that same text.
        Spanned htmlText = Html.fromHtml(htmlContext);

        SpannableStringBuilder text = new SpannableStringBuilder(htmlText);
        String htmlStr = htmlText.toString();
        int privacyIndex = htmlStr.indexOf("用户协议");
        int policyIndex = htmlStr.indexOf("隐私政策");
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        mTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        if (privacyIndex != -1) {
            // Each span covers 4 characters, the length of the searched phrase; a later repeat of
            // the phrase gets no link.
            text.setSpan(new TextClick(1), privacyIndex, privacyIndex + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (policyIndex != -1) {
            text.setSpan(new TextClick(2), policyIndex, policyIndex + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        mTvAgreement.setText(text);
    }

    /**
     * Link span whose type picks the URL: 1 for the user agreement, 2 for the privacy policy. The
     * URL is read when the link is tapped, so it reflects the latest showContent call, and an
     * empty URL makes the tap do nothing.
     */
    private class TextClick extends ClickableSpan {
        private int mOpType;

        public TextClick(int opType) {
            mOpType = opType;
        }

        @Override
        public void onClick(View view) {
            if (mOpType == 1) {
                if (StringUtils.isEmpty(mProtocolURL)) {
                    return;
                }
                showUi("用户协议", mProtocolURL);
            } else if (mOpType == 2) {
                if (StringUtils.isEmpty(mPrivacyPolicyURL)) {
                    return;
                }
                showUi("隐私政策", mPrivacyPolicyURL);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Paints the link opaque red and underlined in place of the theme's link color.
            ds.setColor(0xffff0000);
            ds.setUnderlineText(true);
        }
    }

    private void showUi(String title, String url) {
        Intent intent = new Intent(mContext, PrivacyAgreementActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }

    public void setOnAgreeClickListener(OnAgreeClickListener onAgreeClickListener) {
        mOnAgreeClickListener = onAgreeClickListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agree_agreement:
                // The flag is saved before dismissing and before the listener runs, so the
                // listener already sees it stored.
                SharedPreferencesUtils.saveNewPrivacyAgreement(false);
                dismiss();
                if (mOnAgreeClickListener != null) {
                    mOnAgreeClickListener.onAgreeClick();
                }
                break;
            case R.id.tv_close_agreement:
                // The first tap only relabels the button 残忍拒绝 on a grey background. From the
                // second tap on, onNotAgreeClick fires, and the dialog itself stays open.
                if (mNotAgreeCount <= 0) {
                    mTvClose.setText("残忍拒绝");
                    mTvClose.setBackgroundColor(getContext().getResources().getColor(R.color.gray_cc));
                    mNotAgreeCount ++;
                } else {
                    if (mOnAgreeClickListener != null) {
                        mOnAgreeClickListener.onNotAgreeClick();
                    }
                }
                break;
        }
    }

    public interface OnAgreeClickListener{
        void onAgreeClick();
        void onNotAgreeClick();
    }
}
