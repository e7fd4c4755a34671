/*
 * Opens the shared web-view screen on the privacy policy: start packs the URL into the launch
 * intent, and setupTitle swaps in the privacy policy title.
 */
package com.free.vpn.common.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.free.vpn.base.util.ActivityUtils;
import com.free.vpn.common.webview.WebViewActivity;
import com.free.vpn.fastvpn.R;

public class PrivacyInfoActivity extends WebViewActivity {

    public static final String PRIVACY_POLICY_URL = "https://vpn-policy.example/privacy.html";

    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, PrivacyInfoActivity.class);
        Bundle bundle = new Bundle();
        // The URL travels under the extras key key_url_bundle, so the side that reads it back must
        // use exactly this key.
        bundle.putString("key_url_bundle", url);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(activity, intent);
    }

    @Override
    public void setupTitle() {
        setTitle(R.string.privacy_policy);
    }

}
