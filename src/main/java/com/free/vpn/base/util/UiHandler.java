/*
 * Shares one Handler bound to the main looper, so anything posted to it runs on the UI thread.
 */
package com.free.vpn.base.util;

import android.os.Handler;
import android.os.Looper;

public class UiHandler {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Handler getHandler() {
        return HANDLER;
    }

}
