package com.free.vpn.storage.prefs;

import com.blankj.utilcode.util.SPUtils;

public class PrefUtils {

    /**
     * Stores into the default preferences, the ones SPUtils.getInstance() reads.
     */
    public static void put(String key, boolean value) {
        SPUtils.getInstance().put(key, value);
    }

}
