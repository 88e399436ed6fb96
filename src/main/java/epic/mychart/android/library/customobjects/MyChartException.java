package epic.mychart.android.library.customobjects;

/**
 * An error of the library, wrapping its cause.
 */
public class MyChartException extends Exception {
    public MyChartException(Exception cause) {
        super(cause == null ? null : cause.getMessage(), cause);
    }
}
