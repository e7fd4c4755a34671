/*
 * Opens a web page inside the app for feedback. start puts the address under "key_url_bundle",
 * which WebViewActivity's onCreate reads and loads. This class only overrides setupTitle, which
 * that onCreate calls before the page starts loading.
 */
package com.free.vpn.common.more.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.free.vpn.common.webview.WebViewActivity;
import com.free.vpn.fastvpn.R;

public class FeedbackActivity extends WebViewActivity {

    /**
     * May be called with the application context, so the intent starts a new task.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key_url_bundle", url);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void setupTitle() {
        // The base class calls this hook right after setContentView, so the title is in place
        // before loadUrl runs.
        setTitle(R.string.feedback);
    }

}
