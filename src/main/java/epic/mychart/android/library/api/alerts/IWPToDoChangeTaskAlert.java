package epic.mychart.android.library.api.alerts;

/** An alert of type ToDoChangeTask. */
public interface IWPToDoChangeTaskAlert extends IWPAlert {
}
