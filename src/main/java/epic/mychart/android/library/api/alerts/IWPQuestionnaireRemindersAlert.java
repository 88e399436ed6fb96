package epic.mychart.android.library.api.alerts;

/** An alert of type QuestionnaireReminders. */
public interface IWPQuestionnaireRemindersAlert extends IWPAlert {
}
