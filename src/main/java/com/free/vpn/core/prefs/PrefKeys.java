package com.free.vpn.core.prefs;

public final class PrefKeys {

    /**
     * How many times the five-star dialog has been shown.
     */
    public static final String RATE_COUNT = "rate_count";

    /**
     * Set once the user taps any star of the five-star dialog.
     */
    public static final String RATED = "rated";

}
