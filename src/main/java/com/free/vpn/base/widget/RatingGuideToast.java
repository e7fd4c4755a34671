package com.free.vpn.base.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.free.vpn.base.util.ActivityUtils;
import com.free.vpn.fastvpn.R;

public class RatingGuideToast {

    /**
     * Opens the store page of the package and asks the user to give five stars there.
     */
    public static void go(Activity activity, String packageName) {
        ActivityUtils.startActivity(activity,
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        Toast.makeText(activity, R.string.rating_guide, Toast.LENGTH_SHORT).show();
    }

}
