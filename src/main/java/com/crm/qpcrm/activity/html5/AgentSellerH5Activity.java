/*
 * Shows a web page whose address arrives in the "url" intent extra inside an in-app WebView, with
 * a title bar, a loading dialog and back/home buttons. initView binds the views, shows the dialog
 * and calls loadWebView, which sets up the WebView, registers a script bridge object and a
 * WebViewClient, then loads that address. The client keeps links inside this WebView and shows the
 * dialog when a page starts. When a page finishes or fails, it dismisses the dialog and sets the
 * title. Back navigation walks the WebView history before closing the screen.
 */
package com.crm.qpcrm.activity.html5;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crm.qpcrm.R;
import com.crm.qpcrm.base.BaseActivity;
import com.crm.qpcrm.utils.HtmlUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.custom.CustomDialog;

public class AgentSellerH5Activity extends BaseActivity {
    private WebSettings settings;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.webview)
    WebView mWebView;
    private CustomDialog mCustomDialog;
    private String mUrl;
    /**
     * Address of the latest navigation. It starts equal to mUrl and is overwritten on each
     * overridden link, finished page and failed load.
     */
    private String mCurrentUrl;

    /**
     * 初始化页面布局
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_agent_seller_h5);
        ButterKnife.bind(this);
        mIvBack.setVisibility(View.VISIBLE);
        mCustomDialog = CustomDialog.createDialog(this, true);
        // The dialog is already up before the first load begins. onPageStarted may show it again,
        // and onPageFinished or onReceivedError dismiss it.
        mCustomDialog.show();
        //获取传递过来的URL
        mUrl = StringUtils.isEmptyInit(getIntent().getStringExtra("url"));
        mCurrentUrl = mUrl;
        loadWebView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @OnClick({R.id.iv_back, R.id.iv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.iv_home:
                if (manager!=null){
                    manager.exit();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Sends the system back key through back(), so it steps through page history exactly like
        // the title-bar back button.
        back();
    }

    private void back() {
        //能后退则后退，否则直接关闭
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    /*****************WebView的相关操作*******************/
    @SuppressLint("JavascriptInterface")
    private void loadWebView() {
        // The WebView returned by HtmlUtils.initWebView replaces the bound field, so every later
        // call in this class uses that instance.
        mWebView = HtmlUtils.initWebView(settings, mWebView);
        // Exposed to page scripts as a global object named Phone.
        mWebView.addJavascriptInterface(new WebViewJSInvoke(), "Phone");
        mWebView.setWebViewClient(
                new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        loadurl(view, url);
                        Log.i("url", "===" + url);
                        mCurrentUrl = url;
                        // Returning true after loading the URL here keeps each clicked link inside
                        // this WebView, so it joins the history that back() walks.
                        return true;
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        // Skips showing while the activity is finishing, so no dialog is attached
                        // to a closing window.
                        if (mCustomDialog != null && !isFinishing()) {
                            mCustomDialog.show();
                        }
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        //页面加载完成
                        String title = getResources().getString(R.string.default_title);
                        // Falls back to the default_title string when the page reports no title or
                        // an empty one.
                        if (!StringUtils.isEmpty(view.getTitle())) {
                            title = view.getTitle();
                        }
                        mTvTitle.setText(title);
                        if (mCustomDialog != null) {
                            mCustomDialog.dismiss();
                        }
                        mCurrentUrl = url;
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        if (mCustomDialog != null) {
                            mCustomDialog.dismiss();
                        }
                        mCurrentUrl = failingUrl;
                        // A failed load shows the default title rather than whatever the previous
                        // page set.
                        mTvTitle.setText(getResources().getString(R.string.default_title));
                    }
                }
        );
        loadurl(mWebView, mUrl);
    }

    //加载URL
    private void loadurl(final WebView view, final String url) {
        view.loadUrl(url);
    }

    public class WebViewJSInvoke {
    }
}
