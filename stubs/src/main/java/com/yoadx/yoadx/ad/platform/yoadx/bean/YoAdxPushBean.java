// Stand-in for the ad SDK's push ad bean, which no registry serves: one field for each key of the
// push JSON that AdConfigProvider.getPushAds parses with Gson.
package com.yoadx.yoadx.ad.platform.yoadx.bean;

public class YoAdxPushBean {

    private String btnDesc;
    private String landingUrl;
    private String adId;
    private int mClickCountMax;
    private String pushDesc;
    private int pushId;
    private String pushImageUrl;
    private String pushLogoUrl;
    private String pushTitle;
    private String pushSmallImageUrl;
    private int pushType;
    private int mShowCountMax;
    private int mWeight;
    private String pushPackageName;
    private int showDelayMinute;

}
