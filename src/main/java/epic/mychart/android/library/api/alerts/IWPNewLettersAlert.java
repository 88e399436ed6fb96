package epic.mychart.android.library.api.alerts;

/** An alert of type NewLetters. */
public interface IWPNewLettersAlert extends IWPAlert {
}
