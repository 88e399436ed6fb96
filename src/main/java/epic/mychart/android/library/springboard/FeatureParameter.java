package epic.mychart.android.library.springboard;

/**
 * A parameter of a custom feature's link: its type, name and value.
 */
public class FeatureParameter {
    private final String type;
    private final String name;
    private final String value;

    public FeatureParameter(String type, String name, String value) {
        this.type = type;
        this.name = name;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
