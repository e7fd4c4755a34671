/*
 * Produces the link the app shares. As written, every path returns PLAY_STORE_URL, whatever tag or
 * position id is passed.
 */
package com.free.vpn.common.more.share;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShareHelper {
    public static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.Vista.vpn.fast.stable.proxy";
    public static String domain="share.example";
    private static final boolean isDebug = true;

    @NonNull
    public static String getShareUrl(@NonNull Context context, @NonNull String tag) {
        return buildShareUrl(context, tag, null);
    }

    @NonNull
    public static String buildShareUrl(@NonNull Context context, @NonNull String domain,
                                       @Nullable String posId) {
        // Joins the arguments with an underscore when posId is set: domain a with posId 7 gives
        // a_7, while a null or empty posId gives a. Here domain is the parameter, which hides the
        // static field of the same name.
        String code = domain + (TextUtils.isEmpty(posId) ? "" : "_" + posId);
        if (isDebug) {
            return PLAY_STORE_URL;
        }
        return PLAY_STORE_URL;
    }

}
