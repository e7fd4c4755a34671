/*
 * Drives FiveStarDialogFragment on an AboutActivity under Robolectric. show clears the default
 * preferences, opens the dialog and runs the main looper so its view exists. The tests check the
 * show counter, what a star tap stores and starts, and how the close button behaves. A star tap's
 * navigation happens only once the clock is advanced, which is why tapAndWait idles for 500 ms.
 */
package com.free.vpn.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.free.vpn.common.more.AboutActivity;
import com.free.vpn.common.more.feedback.FeedbackActivity;
import com.free.vpn.core.prefs.PrefKeys;
import com.free.vpn.fastvpn.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FiveStarDialogFragmentTest {

    /**
     * Listed from one star to five; fiveStarsOpenTheStorePage walks this array to check that all
     * five are drawn as selected.
     */
    private static final int[] STARS = {R.id.one_call_result_imageView, R.id.two_call_result_imageView,
            R.id.three_call_result_imageView, R.id.four_call_result_imageView, R.id.five_call_result_imageView};

    private AboutActivity activity;
    private FiveStarDialogFragment dialog;

    @Before
    public void show() {
        // PrefUtils writes to these same default preferences, so clearing them resets RATE_COUNT
        // and removes RATED before every test.
        SPUtils.getInstance().clear();
        activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        dialog = FiveStarDialogFragment.show(activity, activity.getSupportFragmentManager());
        // Idling runs the pending fragment transaction, so getDialog and getView are ready for the
        // tests.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tapAndWait(int id) {
        dialog.getView().findViewById(id).performClick();
        // Advancing the paused main looper by 500 ms runs any work the click posted with a delay
        // up to that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void showingCountsUpAndCannotBeCancelled() {
        assertEquals(1, SPUtils.getInstance().getInt(PrefKeys.RATE_COUNT));
        assertTrue(dialog.getDialog().isShowing());
        assertFalse(dialog.isCancelable());
        FiveStarDialogFragment.show(activity, activity.getSupportFragmentManager());
        assertEquals(2, SPUtils.getInstance().getInt(PrefKeys.RATE_COUNT));
    }

    @Test
    public void fiveStarsOpenTheStorePage() {
        dialog.getView().findViewById(R.id.five_call_result_imageView).performClick();
        // RATED is already true before the looper is advanced, so it is written at the moment of
        // the tap.
        assertTrue(SPUtils.getInstance().getBoolean(PrefKeys.RATED));
        for (int star : STARS) {
            ImageView image = dialog.getView().findViewById(star);
            assertEquals(R.mipmap.ic_rate_select, shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        // The store intent and toast below appear only after this, so they come from posted,
        // delayed work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The message matches RatingGuideToast.go, which opens the market page and shows
        // rating_guide.
        assertEquals("market://details?id=com.Vista.vpn.fast.stable.proxy", started.getDataString());
        assertEquals(activity.getString(R.string.rating_guide), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void twoStarsOpenTheFeedbackForm() {
        tapAndWait(R.id.two_call_result_imageView);
        assertTrue(SPUtils.getInstance().getBoolean(PrefKeys.RATED));
        // The start is read from the application's shadow rather than the activity's, which fits
        // FeedbackActivity.start being given the application context.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform?usp=sf_link",
                started.getStringExtra("key_url_bundle"));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void closeDismissesWithoutRating() {
        tapAndWait(R.id.star_close_btn);
        // contains, not getBoolean, is checked, so the key must never be written, not merely set
        // to false.
        assertFalse(SPUtils.getInstance().contains(PrefKeys.RATED));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void closingBeforeTheDelayEndsOpensNothing() {
        // The tap is not followed by idling, so its delayed action is still pending when the close
        // button is pressed.
        dialog.getView().findViewById(R.id.five_call_result_imageView).performClick();
        tapAndWait(R.id.star_close_btn);
        assertFalse(dialog.isAdded());
        // Even after 500 ms have passed, nothing has been started, so dismissing the dialog must
        // stop the star's pending action from running.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
