// Stand-in for the ad SDK's sense config bean, which no registry serves: the keys of the JSON that
// AdConfigProvider.getSenseConfigs parses with Gson.
package com.yoadx.yoadx.ad.platform.yoadx.bean;

import java.util.List;

public class YoadxSenseConfigBean {

    private int platformId;
    private int showType;
    private List<SceneConfig> sceneConfigs;

    public static class SceneConfig {
        private String adId;
        private int clickCountMax;
        private String endDay;
        private int showCountMax;
        private double showDelayMin;
        private String startDay;
        private int weight;
    }

}
