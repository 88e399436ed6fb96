package epic.mychart.android.library.springboard;

/**
 * A parameter a custom feature's link is given for its context (for example an appointment's
 * CSN).
 */
public class CustomFeatureParameter extends FeatureParameter {
    public CustomFeatureParameter(String type, String name, String value) {
        super(type, name, value);
    }
}
