package com.free.vpn.common.webview;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.free.vpn.common.ui.ToolbarCommonActivity;

/**
 * Shows the page whose address is passed under "key_url_bundle" inside the app.
 */
public class WebViewActivity extends ToolbarCommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this page rather than in an external browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        setupTitle();
        webView.loadUrl(getIntent().getStringExtra("key_url_bundle"));
    }

    public void setupTitle() {
    }

}
