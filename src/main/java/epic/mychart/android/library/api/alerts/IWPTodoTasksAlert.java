package epic.mychart.android.library.api.alerts;

/** An alert of type TodoTasks. */
public interface IWPTodoTasksAlert extends IWPAlert {
}
