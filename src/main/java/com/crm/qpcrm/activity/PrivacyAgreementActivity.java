/*
 * Shows a page whose title and address come from the "title" and "url" extras of the launching
 * Intent. initView binds the views and shows the title. Only when url is non-empty does it
 * configure the WebView through initWebView and load the address. The back icon closes the screen.
 */
package com.crm.qpcrm.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crm.qpcrm.R;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.utils.StringUtils;

@SuppressLint("SetJavaScriptEnabled")
public class PrivacyAgreementActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_title_bar)
    RelativeLayout mRlTitleBar;
    @BindView(R.id.webview)
    WebView mWebView;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        mTvTitle.setText(title);

        String url = intent.getStringExtra("url");
        // An empty or missing url still shows the title, but the WebView is never configured or
        // loaded, so the page area stays blank.
        if (StringUtils.isEmpty(url)){
            return;
        }
        initWebView();
        mWebView.loadUrl(url);
    }

    /**
     *  初始化 webview
     */
    public void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLightTouchEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setAllowFileAccess(true);
        // This later call replaces the SINGLE_COLUMN setting above, so pages are laid out with
        // NORMAL.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(false);
        // LOAD_NO_CACHE sends every load to the network instead of reusing cached content.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
