/*
 * Checks AdConfigProvider's placement lists, sense configs and push ads by turning each result
 * into a Gson JSON tree and comparing text or single fields. Placement lists are flattened by rows
 * into one line per placement, with values in the order Gson writes the bean's fields: name,
 * platform id, priority, unit id. The first test reads every group once before comparing. A second
 * call therefore has to give back the same order and values, whatever the provider does on the
 * first call.
 */
package com.free.vpn.ad.config;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;

public class AdConfigProviderTest {

    /**
     * The expected rows embed these unit ids verbatim, so a change to the provider's ids must be
     * made here too.
     */
    private static final String INTER = "ca-app-pub-PUBLISHER_ID/INTERSTITIAL_AD_UNIT_ID";
    private static final String REWARD = "ca-app-pub-PUBLISHER_ID/REWARDED_AD_UNIT_ID";
    private static final Gson GSON = new Gson();

    /** Each placement's four values, space-separated, one placement per line. */
    private static String rows(List<?> placements) {
        StringBuilder out = new StringBuilder();
        // Each element's fields are taken in Gson's output order, which follows the field
        // declarations, so reordering them changes every expected string.
        for (JsonElement placement : GSON.toJsonTree(placements).getAsJsonArray()) {
            for (JsonElement value : placement.getAsJsonObject().asMap().values()) {
                // Every value, the last one included, is followed by a space, so each line ends in
                // " \n". For example, the first interstitial row reads "cot_adb_i_h 100001 1 "
                // plus the unit id plus " \n".
                out.append(value.getAsString()).append(' ');
            }
            out.append('\n');
        }
        return out.toString();
    }

    @Test
    public void placementGroupsKeepTheirOrderAndValuesWhenAskedAgain() {
        AdConfigProvider provider = new AdConfigProvider();
        // These warm-up calls come before any assertion, so the checks below see the second result
        // of each getter.
        provider.getCotInterstitialAds();
        provider.getSpecInterstitialAds();
        provider.getNativeAds();
        provider.getBottomAds();
        provider.getRewardAds();
        provider.getSpecialRewardAds();
        // Priorities run 1, 2, 3 in list order, so the group's order is part of what is checked.
        assertEquals("cot_adb_i_h 100001 1 " + INTER + " \ncot_adb_i_m 100001 2 " + INTER
                + " \ncot_adb_i_l 100001 3 " + INTER + " \n", rows(provider.getCotInterstitialAds()));
        assertEquals("spec_adb_i_h 200001 1 " + INTER + " \nspec_adb_i_m 200001 2 " + INTER
                + " \nspec_adb_i_l 200001 3 " + INTER + " \n", rows(provider.getSpecInterstitialAds()));
        assertEquals("nat_ad_n_h 400002 1 ca-app-pub-PUBLISHER_ID/NATIVE_AD_UNIT_ID \n"
                + "nat_ad_n_m 400002 2 ca-app-pub-PUBLISHER_ID/NATIVE_AD_UNIT_ID \n", rows(provider.getNativeAds()));
        assertEquals("bottom_ydx_i 900005 1 1001 \n", rows(provider.getBottomAds()));
        assertEquals("reward_adb_h 300001 1 " + REWARD + " \nreward_adb_m 300001 2 " + REWARD + " \n",
                rows(provider.getRewardAds()));
        assertEquals("special_reward_adb_h 110001 1 " + REWARD + " \nspecial_reward_adb_m 110001 2 "
                + REWARD + " \n", rows(provider.getSpecialRewardAds()));
    }

    @Test
    public void senseConfigsHoldTwoPlatformsOfFiveScenes() {
        // Serialising the list lets the test read fields by their JSON names without accessors on
        // the bean.
        JsonArray configs = GSON.toJsonTree(new AdConfigProvider().getSenseConfigs()).getAsJsonArray();
        assertEquals(2, configs.size());
        JsonObject first = configs.get(0).getAsJsonObject();
        JsonObject second = configs.get(1).getAsJsonObject();
        assertEquals(AdConfigProvider.BOTTOM_PLATFORM_ID, first.get("platformId").getAsInt());
        assertEquals(400001, second.get("platformId").getAsInt());
        assertEquals(5, first.getAsJsonArray("sceneConfigs").size());
        assertEquals(5, second.getAsJsonArray("sceneConfigs").size());
        JsonObject scene = first.getAsJsonArray("sceneConfigs").get(0).getAsJsonObject();
        assertEquals("xyz_20200415", scene.get("adId").getAsString());
        // A delta of zero demands that the parsed double equals 0.01 exactly.
        assertEquals(0.01, scene.get("showDelayMin").getAsDouble(), 0);
        assertEquals("2021-09-01", scene.get("endDay").getAsString());
    }

    @Test
    public void pushAdsHoldOneBeanWithTheJsonValues() {
        AdConfigProvider provider = new AdConfigProvider();
        // The first call's result is thrown away, so the assertions check that a repeated call
        // still gives exactly one bean.
        provider.getPushAds();
        JsonArray ads = GSON.toJsonTree(provider.getPushAds()).getAsJsonArray();
        assertEquals(1, ads.size());
        JsonObject ad = ads.get(0).getAsJsonObject();
        assertEquals("Melon Pro VPN - Unlimited Ultra Fast Proxy", ad.get("pushTitle").getAsString());
        assertEquals("com.free.unblock.messlon.vpn", ad.get("pushPackageName").getAsString());
        assertEquals(9999, ad.get("mClickCountMax").getAsInt());
        assertEquals(4, ad.get("pushType").getAsInt());
    }
}
