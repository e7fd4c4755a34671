// Stand-in for the ad SDK's AdPlacement bean, which no registry serves: it only keeps the values
// that AdConfigProvider hands to its constructor.
package adkit.sdk.core.config.bean;

public class AdPlacement {

    private final String name;
    private final int platformId;
    private final int priority;
    private final String unitId;

    public AdPlacement(String name, int platformId, int priority, String unitId) {
        this.name = name;
        this.platformId = platformId;
        this.priority = priority;
        this.unitId = unitId;
    }

}
