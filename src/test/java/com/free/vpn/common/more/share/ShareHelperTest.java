/*
 * Checks that the share address is the store listing both with and without a position id, using
 * the Robolectric application as the context.
 */
package com.free.vpn.common.more.share;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    @Test
    public void shareAddressIsTheStoreListingWithOrWithoutPosId() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(ShareHelper.PLAY_STORE_URL, ShareHelper.getShareUrl(context, ShareHelper.domain));
        // Passing "7" as the position id must leave the address unchanged.
        assertEquals(ShareHelper.PLAY_STORE_URL, ShareHelper.buildShareUrl(context, ShareHelper.domain, "7"));
    }
}
