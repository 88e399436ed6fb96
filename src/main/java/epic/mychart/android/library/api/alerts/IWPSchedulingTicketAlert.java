package epic.mychart.android.library.api.alerts;

/** An alert of type SchedulingTicket. */
public interface IWPSchedulingTicketAlert extends IWPAlert {
}
