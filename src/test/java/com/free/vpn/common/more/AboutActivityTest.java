/*
 * Runs AboutActivity under Robolectric and checks its title, version text and two rows that start
 * other screens. Before each test, launch confirms that the manifest's launch intent names
 * AboutActivity, then drives the screen with that intent through create, start and resume. Each
 * click test reads the next intent the activity started from its shadow.
 */
package com.free.vpn.common.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.free.vpn.common.more.share.ShareHelper;
import com.free.vpn.fastvpn.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private AboutActivity activity;

    /** Starts the screen that the manifest's launch intent names. */
    @Before
    public void launch() {
        Application app = RuntimeEnvironment.getApplication();
        // A null launch intent would fail with a NullPointerException on the next line rather than
        // with an assertion message.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AboutActivity.class.getName(), launch.getComponent().getClassName());
        // setup runs the lifecycle up to resume, so the views are inflated and their click
        // listeners are set.
        activity = Robolectric.buildActivity(AboutActivity.class, launch).setup().get();
    }

    @Test
    public void showsTitleAndVersion() {
        assertEquals("About", activity.getTitle().toString());
        // The expected text keeps a trailing space, so the check compares the string exactly.
        assertEquals("Release 21.0 ",
                ((TextView) activity.findViewById(R.id.about_app_version_tv)).getText().toString());
    }

    @Test
    public void privacyRowOpensThePolicyPage() {
        activity.findViewById(R.id.tv_about_privacy_policy).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(PrivacyInfoActivity.PRIVACY_POLICY_URL, started.getStringExtra("key_url_bundle"));

        PrivacyInfoActivity page = Robolectric.buildActivity(PrivacyInfoActivity.class, started).setup().get();
        assertEquals("Privacy Policy", page.getTitle().toString());
        // WebViewActivity passes its WebView straight to setContentView, so it is the first child
        // of the content frame.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // The shadow records the address given to loadUrl; no network fetch happens.
        assertEquals(PrivacyInfoActivity.PRIVACY_POLICY_URL, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void checkForUpdatesOpensTheStoreListing() {
        activity.findViewById(R.id.about_check_for_updates_layout).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // Only the action and data are compared; the target component is left to the system.
        assertEquals(ShareHelper.PLAY_STORE_URL, started.getDataString());
    }
}
