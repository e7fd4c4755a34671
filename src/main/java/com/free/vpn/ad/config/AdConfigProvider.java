/*
 * Supplies the app's ad setup, all built inside this class. Six getters each rebuild a list of
 * AdPlacement entries. Two more parse fixed JSON text with Gson into lists of YoadxSenseConfigBean
 * and YoAdxPushBean. Each list is a field created once in the constructor and refilled on every
 * call, so a caller gets the same list object back each time, rebuilt in place rather than grown.
 * No getter depends on another, so they can be called in any order and any number of times.
 */
package com.free.vpn.ad.config;

import adkit.sdk.core.config.bean.AdPlacement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yoadx.yoadx.ad.platform.yoadx.bean.YoAdxPushBean;
import com.yoadx.yoadx.ad.platform.yoadx.bean.YoadxSenseConfigBean;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AdConfigProvider {
    /**
     * Platform id used by the single bottom placement. The first platform entry of the
     * sense-config JSON carries the same 900005 value as a literal, so the two stay equal only if
     * both are edited together.
     */
    public static final int BOTTOM_PLATFORM_ID = 900005;

    /**
     * Backing lists for the placement getters. Each is allocated once, then cleared and refilled
     * by its getter, and is never replaced.
     */
    private ArrayList<AdPlacement> cotInterstitialAds;
    private ArrayList<AdPlacement> specInterstitialAds;
    private ArrayList<AdPlacement> nativeAds;
    private ArrayList<AdPlacement> bottomAds;
    private ArrayList<AdPlacement> rewardAds;
    private ArrayList<AdPlacement> specialRewardAds;

    /**
     * Allocated in the constructor and refilled in place by getPushAds.
     */
    private ArrayList<YoAdxPushBean> pushAds;

    /**
     * Unlike the other lists, this field is replaced by getSenseConfigs with the list Gson builds.
     * The list created in the constructor is dropped on the first call, and a list handed out
     * earlier is not updated by later calls.
     */
    private ArrayList<YoadxSenseConfigBean> senseConfigs;

    /**
     * Starts every list empty, so each field is non-null even before its getter has run.
     */
    public AdConfigProvider() {
        cotInterstitialAds = new ArrayList<>();
        specInterstitialAds = new ArrayList<>();
        nativeAds = new ArrayList<>();
        bottomAds = new ArrayList<>();
        rewardAds = new ArrayList<>();
        specialRewardAds = new ArrayList<>();
        pushAds = new ArrayList<>();
        senseConfigs = new ArrayList<>();
    }

    public ArrayList<AdPlacement> getCotInterstitialAds() {
        // Clearing first keeps repeated calls from stacking duplicates: without it the second call
        // would return six placements instead of three.
        cotInterstitialAds.clear();
        // The three entries share one platform id and ad unit string, and differ only in name and
        // in the third argument, which runs 1, 2, 3.
        cotInterstitialAds.add(new AdPlacement("cot_adb_i_h", 100001,
                1, "ca-app-pub-PUBLISHER_ID/INTERSTITIAL_AD_UNIT_ID"));
        cotInterstitialAds.add(new AdPlacement("cot_adb_i_m", 100001,
                2, "ca-app-pub-PUBLISHER_ID/INTERSTITIAL_AD_UNIT_ID"));
        cotInterstitialAds.add(new AdPlacement("cot_adb_i_l", 100001,
                3, "ca-app-pub-PUBLISHER_ID/INTERSTITIAL_AD_UNIT_ID"));
        return cotInterstitialAds;
    }

    public ArrayList<AdPlacement> getNativeAds() {
        nativeAds.clear();
        nativeAds.add(new AdPlacement("nat_ad_n_h", 400002,
                1, "ca-app-pub-PUBLISHER_ID/NATIVE_AD_UNIT_ID"));
        nativeAds.add(new AdPlacement("nat_ad_n_m", 400002,
                2, "ca-app-pub-PUBLISHER_ID/NATIVE_AD_UNIT_ID"));
        return nativeAds;
    }

    /**
     * Same shape as getCotInterstitialAds, under platform id 200001 and with its own three names.
     */
    public ArrayList<AdPlacement> getSpecInterstitialAds() {
        specInterstitialAds.clear();
        specInterstitialAds.add(new AdPlacement("spec_adb_i_h", 200001,
                1, "ca-app-pub-PUBLISHER_ID/INTERSTITIAL_AD_UNIT_ID"));
        specInterstitialAds.add(new AdPlacement("spec_adb_i_m", 200001,
                2, "ca-app-pub-PUBLISHER_ID/INTERSTITIAL_AD_UNIT_ID"));
        specInterstitialAds.add(new AdPlacement("spec_adb_i_l", 200001,
                3, "ca-app-pub-PUBLISHER_ID/INTERSTITIAL_AD_UNIT_ID"));
        return specInterstitialAds;
    }

    /**
     * Two entries under platform id 300001, with the third argument 1 and 2, cleared first like
     * the other lists.
     */
    public ArrayList<AdPlacement> getRewardAds() {
        rewardAds.clear();
        rewardAds.add(new AdPlacement("reward_adb_h", 300001,
                1, "ca-app-pub-PUBLISHER_ID/REWARDED_AD_UNIT_ID"));
        rewardAds.add(new AdPlacement("reward_adb_m", 300001,
                2, "ca-app-pub-PUBLISHER_ID/REWARDED_AD_UNIT_ID"));
        return rewardAds;
    }

    /**
     * Holds one entry, the only placement that uses BOTTOM_PLATFORM_ID. Its last argument is the
     * short string 1001 rather than the ad unit format the other lists use.
     */
    public ArrayList<AdPlacement> getBottomAds() {
        bottomAds.clear();
        bottomAds.add(new AdPlacement("bottom_ydx_i", BOTTOM_PLATFORM_ID,
                1, "1001"));
        return bottomAds;
    }

    /**
     * Two entries under platform id 110001, built the same way as getRewardAds but with their own
     * names.
     */
    public ArrayList<AdPlacement> getSpecialRewardAds() {
        specialRewardAds.clear();
        specialRewardAds.add(new AdPlacement("special_reward_adb_h", 110001,
                1, "ca-app-pub-PUBLISHER_ID/REWARDED_AD_UNIT_ID"));
        specialRewardAds.add(new AdPlacement("special_reward_adb_m", 110001,
                2, "ca-app-pub-PUBLISHER_ID/REWARDED_AD_UNIT_ID"));
        return specialRewardAds;
    }

    public ArrayList<YoadxSenseConfigBean> getSenseConfigs() {

        // Two platform entries, ids 900005 and 400001, each with showType 0 and five scene
        // configs. Their weights cover 1 to 5 in a different order per platform, and every scene
        // config sets clickCountMax 3 and showCountMax 100.
        String value = "[\n" +
                "\t\t{\n" +
                "\t\t\t\"platformId\": 900005,\n" +
                "\t\t\t\"showType\": 0,\n" +
                "\t\t\t\"sceneConfigs\": [{\n" +
                "\t\t\t\t\"adId\": \"xyz_20200415\",\n" +
                "\t\t\t\t\"clickCountMax\": 3,\n" +
                "\t\t\t\t\"endDay\": \"2021-09-01\",\n" +
                "\t\t\t\t\"showCountMax\": 100,\n" +
                "\t\t\t\t\"showDelayMin\": 0.01,\n" +
                "\t\t\t\t\"startDay\": \"2020-03-24\",\n" +
                "\t\t\t\t\"weight\": 1\n" +
                "\t\t\t}, {\n" +
                "\t\t\t\t\"adId\": \"xyz_20200415_2\",\n" +
                "\t\t\t\t\"clickCountMax\": 3,\n" +
                "\t\t\t\t\"endDay\": \"2020-06-01\",\n" +
                "\t\t\t\t\"showCountMax\": 100,\n" +
                "\t\t\t\t\"showDelayMin\": 720,\n" +
                "\t\t\t\t\"startDay\": \"2021-03-24\",\n" +
                "\t\t\t\t\"weight\": 3\n" +
                "\t\t\t}, {\n" +
                "\t\t\t\t\"adId\": \"surf_20200415_2\",\n" +
                "\t\t\t\t\"clickCountMax\": 3,\n" +
                "\t\t\t\t\"endDay\": \"2021-06-01\",\n" +
                "\t\t\t\t\"showCountMax\": 100,\n" +
                "\t\t\t\t\"showDelayMin\": 720,\n" +
                "\t\t\t\t\"startDay\": \"2020-03-24\",\n" +
                "\t\t\t\t\"weight\": 4\n" +
                "\t\t\t}, {\n" +
                "\t\t\t\t\"adId\": \"melon_20200415\",\n" +
                "\t\t\t\t\"clickCountMax\": 3,\n" +
                "\t\t\t\t\"endDay\": \"2020-06-01\",\n" +
                "\t\t\t\t\"showCountMax\": 100,\n" +
                "\t\t\t\t\"showDelayMin\": 0,\n" +
                "\t\t\t\t\"startDay\": \"2020-03-24\",\n" +
                "\t\t\t\t\"weight\": 2\n" +
                "\t\t\t}, {\n" +
                "\t\t\t\t\"adId\": \"wewalk_20200415\",\n" +
                "\t\t\t\t\"clickCountMax\": 3,\n" +
                "\t\t\t\t\"endDay\": \"2020-06-01\",\n" +
                "\t\t\t\t\"showCountMax\": 100,\n" +
                "\t\t\t\t\"showDelayMin\": 720,\n" +
                "\t\t\t\t\"startDay\": \"2020-03-24\",\n" +
                "\t\t\t\t\"weight\": 5\n" +
                "\t\t\t}]\n" +
                "\t\t},\n" +
                "\t\t{\n" +
                "\t\t\t\"platformId\": 400001,\n" +
                "\t\t\t\"showType\": 0,\n" +
                "\t\t\t\"sceneConfigs\": [{\n" +
                "\t\t\t\t\"adId\": \"xyz_20200415\",\n" +
                "\t\t\t\t\"clickCountMax\": 3,\n" +
                "\t\t\t\t\"endDay\": \"2020-06-01\",\n" +
                "\t\t\t\t\"showCountMax\": 100,\n" +
                "\t\t\t\t\"showDelayMin\": 720,\n" +
                "\t\t\t\t\"startDay\": \"2020-03-24\",\n" +
                "\t\t\t\t\"weight\": 1\n" +
                "\t\t\t}, {\n" +
                "\t\t\t\t\"adId\": \"melon_20200415\",\n" +
                "\t\t\t\t\"clickCountMax\": 3,\n" +
                "\t\t\t\t\"endDay\": \"2020-06-01\",\n" +
                "\t\t\t\t\"showCountMax\": 100,\n" +
                "\t\t\t\t\"showDelayMin\": 0,\n" +
                "\t\t\t\t\"startDay\": \"2020-03-24\",\n" +
                "\t\t\t\t\"weight\": 2\n" +
                "\t\t\t}, {\n" +
                "\t\t\t\t\"adId\": \"xyz_20200415_2\",\n" +
                "\t\t\t\t\"clickCountMax\": 3,\n" +
                "\t\t\t\t\"endDay\": \"2020-06-01\",\n" +
                "\t\t\t\t\"showCountMax\": 100,\n" +
                "\t\t\t\t\"showDelayMin\": 720,\n" +
                "\t\t\t\t\"startDay\": \"2020-03-24\",\n" +
                "\t\t\t\t\"weight\": 3\n" +
                "\t\t\t}, {\n" +
                "\t\t\t\t\"adId\": \"surf_20200415\",\n" +
                "\t\t\t\t\"clickCountMax\": 3,\n" +
                "\t\t\t\t\"endDay\": \"2020-06-01\",\n" +
                "\t\t\t\t\"showCountMax\": 100,\n" +
                "\t\t\t\t\"showDelayMin\": 720,\n" +
                "\t\t\t\t\"startDay\": \"2020-03-24\",\n" +
                "\t\t\t\t\"weight\": 4\n" +
                "\t\t\t}, {\n" +
                "\t\t\t\t\"adId\": \"wewalk_20200415\",\n" +
                "\t\t\t\t\"clickCountMax\": 3,\n" +
                "\t\t\t\t\"endDay\": \"2020-06-01\",\n" +
                "\t\t\t\t\"showCountMax\": 100,\n" +
                "\t\t\t\t\"showDelayMin\": 720,\n" +
                "\t\t\t\t\"startDay\": \"2020-03-24\",\n" +
                "\t\t\t\t\"weight\": 5\n" +
                "\t\t\t}]\n" +
                "\t\t}\n" +
                "\t]";

        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds YoadxSenseConfigBean objects rather than untyped maps.
        Type type = new TypeToken<ArrayList<YoadxSenseConfigBean>>() {
        }.getType();
        // Gson matches each JSON key to a bean field by name. Keys with no matching field are
        // skipped, and absent keys leave the field at its default. Each call parses the text again
        // and returns a fresh list.
        senseConfigs = new Gson().fromJson(value, type);
        return senseConfigs;
    }

    public ArrayList<YoAdxPushBean> getPushAds() {
        // One JSON object, not an array, so it parses to a single bean that is then wrapped in the
        // list.
        String pushConfig = "{\n" +
                "\t\t\"btnDesc\": \"INSTALL\",\n" +
                "\t\t\"landingUrl\": \"https://xyzpn&utm_source=3x&utm_medium=download\",\n" +
                "\t\t\"adId\": \"xyz_20200415\",\n" +
                "\t\t\"mClickCountMax\": 9999,\n" +
                "\t\t\"pushDesc\": \"Worldwide, Fast, Free\",\n" +
                "\t\t\"pushId\": 0,\n" +
                "\t\t\"pushImageUrl\": \"https://cdn.example/ads/01/melon_img.jpg\",\n" +
                "\t\t\"pushLogoUrl\": \"https://cdn.example/ads/01/melon_logo.png\",\n" +
                "\t\t\"pushTitle\": \"Melon Pro VPN - Unlimited Ultra Fast Proxy\",\n" +
                "\t\t\"pushSmallImageUrl\": \"https://cdn.example/ads/01/melon_img_s.jpg\",\n" +
                "\t\t\"pushType\": 4,\n" +
                "\t\t\"mShowCountMax\": 9999,\n" +
                "\t\t\"mWeight\": 0,\n" +
                "\t\t\"pushPackageName\": \"com.free.unblock.messlon.vpn\",\n" +
                "\t\t\"showDelayMinute\": 0\n" +
                "\t}";

        // Gson fills the bean from the keys that match its fields by name, as in getSenseConfigs.
        YoAdxPushBean config = new Gson().fromJson(pushConfig,
                new TypeToken<YoAdxPushBean>() {
                }.getType());
        // pushAds is emptied first, so it holds just the single parsed bean.
        pushAds.clear();
        pushAds.add(config);
        return pushAds;
    }
}
