package epic.mychart.android.library.springboard;

/**
 * An item shown on the springboard, naming the feature it opens.
 */
public class SpringboardItem {
    private final String featureId;
    private final String name;

    public SpringboardItem(String featureId, String name) {
        this.featureId = featureId;
        this.name = name;
    }

    public String getFeatureId() {
        return featureId;
    }

    public String getName() {
        return name;
    }
}
