/*
 * Wraps one appointment's XML node and reads each value from that node on each call, keeping no
 * fields of its own. The wrapper and anyone holding getData() therefore see the same data, and the
 * setters change it in place. Nested elements are wrapped in new model objects each time they are
 * asked for, and repeated elements are turned into fresh lists on every call. Each enum getter
 * passes its own fallback constant to the node. Parceling writes only the node, so the whole
 * appointment travels as one parcelable value.
 */
package epic.mychart.android.library.appointments.Models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.sharedmodel.Department;
import epic.mychart.android.library.sharedmodel.OrganizationInfo;
import epic.mychart.android.library.sharedmodel.Provider;
import epic.mychart.android.library.telemedicine.InitVideoResponse;
import epic.mychart.android.library.utilities.XmlNode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * An appointment as the server describes it (an Appointment element of the appointment web
 * services); each value is the child element named like its getter.
 */
public class Appointment implements Parcelable {

    /**
     * Status of the appointment itself; Unknown is passed as the fallback in getStatus.
     */
    public enum Status {
        Unknown,
        Scheduled,
        Arrived,
        Completed,
        Canceled,
        NoShow,
        LeftWithoutSeen
    }

    /**
     * Progress of the visit; Unknown is passed as the fallback in getVisitStatus.
     */
    public enum VisitStatus {
        Unknown,
        NotStarted,
        InProgress,
        Completed
    }

    /**
     * Grouping of the appointment; Unknown is passed as the fallback in getCategory.
     */
    public enum Category {
        Unknown,
        Upcoming,
        Past,
        UpcomingAdmission,
        UpcomingLD,
        CurrentAdmission,
        PastAdmission
    }

    /**
     * NotAvailable, not NotStarted, is passed as the fallback in getEcheckinStatus.
     */
    public enum EcheckinStatus {
        NotAvailable,
        NotStarted,
        InProgress,
        Completed
    }

    /**
     * NotApplicable is passed as the fallback in getConfirmationStatus. setConfirmationStatus
     * writes a constant's name, the form the getter reads back.
     */
    public enum ConfirmationStatus {
        NotConfirmed,
        Confirmed,
        NotApplicable
    }

    /**
     * Appointment is passed as the fallback in getVisitType.
     */
    public enum VisitType {
        Appointment,
        Visit,
        EVisit,
        UpcomingAdmission,
        PastAdmission
    }

    /**
     * NONE is passed as the fallback in getArrivalStatus.
     */
    public enum ArrivalStatus {
        NONE,
        SIGNEDIN,
        CHECKEDIN
    }

    /**
     * The only state. Every getter reads from it, and every setter writes to it; the constructor
     * keeps the given node itself.
     */
    private final XmlNode data;

    public Appointment(@NonNull XmlNode data) {
        this.data = data;
    }

    /**
     * Returns the held node, so writes made through the setters show up to callers of this method,
     * and their writes show up in the getters.
     */
    @NonNull
    public XmlNode getData() {
        return data;
    }

    /**
     * Wraps each node in a new Appointment, keeping node order. An empty node list gives an empty
     * list, and each call returns a new list.
     */
    private static List<Appointment> toAppointments(List<XmlNode> nodes) {
        List<Appointment> list = new ArrayList<>();
        for (XmlNode node : nodes) {
            list.add(new Appointment(node));
        }
        return list;
    }

    /**
     * The CSN text is what CancelAppointmentActivity passes to its web page as the csn parameter.
     */
    public String getCsn() {
        return data.getString("Csn");
    }

    public String getDat() {
        return data.getString("Dat");
    }

    public boolean isExternal() {
        return data.getBoolean("External");
    }

    public boolean isVisit() {
        return data.getBoolean("Visit");
    }

    public boolean isReadOnly() {
        return data.getBoolean("ReadOnly");
    }

    public boolean isInpatient() {
        return data.getBoolean("Inpatient");
    }

    public boolean isComposite() {
        return data.getBoolean("Composite");
    }

    public String getSubject() {
        return data.getString("Subject");
    }

    public boolean isOnWaitList() {
        return data.getBoolean("OnWaitList");
    }

    public boolean isWaitListEligible() {
        return data.getBoolean("WaitListEligible");
    }

    /**
     * Each date getter is marked nullable and returns whatever the node's date parsing gives for
     * that element.
     */
    @Nullable
    public Date getStartDate() {
        return data.getDate("StartDate");
    }

    public boolean isCheckedIn() {
        return data.getBoolean("CheckedIn");
    }

    public boolean hasQuestionnaire() {
        return data.getBoolean("HasQuestionnaire");
    }

    public String getArrivalNextStepMessage() {
        return data.getString("ArrivalNextStepMessage");
    }

    public boolean isCheckInAvailable() {
        return data.getBoolean("CheckInAvailable");
    }

    public boolean isCheckInComplete() {
        return data.getBoolean("CheckInComplete");
    }

    public boolean isTelehealth() {
        return data.getBoolean("Telehealth");
    }

    public boolean isMobileVideoEnabled() {
        return data.getBoolean("MobileVideoEnabled");
    }

    /**
     * 0 is passed as the default for a missing element, as in the other int getters.
     */
    public int getVideoWindowMinutes() {
        return data.getInt("VideoWindowMinutes", 0);
    }

    public boolean isPast() {
        return data.getBoolean("Past");
    }

    public boolean isVirtual() {
        return data.getBoolean("Virtual");
    }

    public boolean isWaitListEntry() {
        return data.getBoolean("WaitListEntry");
    }

    public String getFdiId() {
        return data.getString("FdiId");
    }

    public boolean isVideoAvailable() {
        return data.getBoolean("VideoAvailable");
    }

    public boolean hasAlerts() {
        return data.getBoolean("HasAlerts");
    }

    public int getProcedureCount() {
        return data.getInt("ProcedureCount", 0);
    }

    public boolean isUnread() {
        return data.getBoolean("Unread");
    }

    public String getVideoLink() {
        return data.getString("VideoLink");
    }

    public boolean usesArrivalTime() {
        return data.getBoolean("UsesArrivalTime");
    }

    @Nullable
    public Date getArrivalTime() {
        return data.getDate("ArrivalTime");
    }

    @Nullable
    public Date getStartTime() {
        return data.getDate("StartTime");
    }

    public String getCancelPhoneNumber() {
        return data.getString("CancelPhoneNumber");
    }

    public boolean needsVideoInitCheck() {
        return data.getBoolean("NeedsVideoInitCheck");
    }

    public boolean shouldSkipNotificationPrompt() {
        return data.getBoolean("ShouldSkipNotificationPrompt");
    }

    public boolean canCallToCancel() {
        return data.getBoolean("CanCallToCancel");
    }

    public boolean areAllExternalActionsAvailable() {
        return data.getBoolean("AreAllExternalActionsAvailable");
    }

    public boolean isECheckInEnabled() {
        return data.getBoolean("ECheckInEnabled");
    }

    public boolean isCanceled() {
        return data.getBoolean("Canceled");
    }

    public boolean areActionsHidden() {
        return data.getBoolean("AreActionsHidden");
    }

    public String getPhoneNumber() {
        return data.getString("PhoneNumber");
    }

    public boolean isEmergencyVisit() {
        return data.getBoolean("EmergencyVisit");
    }

    public boolean isTelemedicine() {
        return data.getBoolean("Telemedicine");
    }

    public int getTelemedicineStatus() {
        return data.getInt("TelemedicineStatus", 0);
    }

    public boolean hasVisitGuide() {
        return data.getBoolean("HasVisitGuide");
    }

    /**
     * Null when the server sends no text or only whitespace; getStatusText and getDateDisplayText
     * follow the same rule through text().
     */
    @Nullable
    public DisplayText getTitleText() {
        return text("TitleText");
    }

    public boolean canCall() {
        return data.getBoolean("CanCall");
    }

    public boolean isUnscheduled() {
        return data.getBoolean("Unscheduled");
    }

    public String getWaitListId() {
        return data.getString("WaitListId");
    }

    public String getTelemedicineUrl() {
        return data.getString("TelemedicineUrl");
    }

    public boolean isTelemedicineVisit() {
        return data.getBoolean("TelemedicineVisit");
    }

    public boolean isLocationBased() {
        return data.getBoolean("LocationBased");
    }

    public boolean isHeaderHidden() {
        return data.getBoolean("HeaderHidden");
    }

    @Nullable
    public DisplayText getStatusText() {
        return text("StatusText");
    }

    public boolean hasConditionalDetails() {
        return data.getBoolean("HasConditionalDetails");
    }

    public boolean isDepartmentHidden() {
        return data.getBoolean("DepartmentHidden");
    }

    public boolean isLocationHidden() {
        return data.getBoolean("LocationHidden");
    }

    @Nullable
    public DisplayText getDateDisplayText() {
        return text("DateDisplayText");
    }

    @Nullable
    public Date getDischargeDate() {
        return data.getDate("DischargeDate");
    }

    public boolean isEVisit() {
        return data.getBoolean("EVisit");
    }

    public String getAvsInfo() {
        return data.getString("AvsInfo");
    }

    public String getDescription() {
        return data.getString("Description");
    }

    public Status getStatus() {
        return data.getEnum("Status", Status.class, Status.Unknown);
    }

    public VisitStatus getVisitStatus() {
        return data.getEnum("VisitStatus", VisitStatus.class, VisitStatus.Unknown);
    }

    public Category getCategory() {
        return data.getEnum("Category", Category.class, Category.Unknown);
    }

    public EcheckinStatus getEcheckinStatus() {
        return data.getEnum("EcheckinStatus", EcheckinStatus.class, EcheckinStatus.NotAvailable);
    }

    public ConfirmationStatus getConfirmationStatus() {
        return data.getEnum("ConfirmationStatus", ConfirmationStatus.class, ConfirmationStatus.NotApplicable);
    }

    /**
     * Stores the constant's name as text in the shared node, the form getConfirmationStatus reads
     * back.
     */
    public void setConfirmationStatus(ConfirmationStatus status) {
        data.put("ConfirmationStatus", status.name());
    }

    public VisitType getVisitType() {
        return data.getEnum("VisitType", VisitType.class, VisitType.Appointment);
    }

    public ArrivalStatus getArrivalStatus() {
        return data.getEnum("ArrivalStatus", ArrivalStatus.class, ArrivalStatus.NONE);
    }

    /**
     * Reads the telemedicine status type from the VideoStatus element, with UNKNOWN passed as the
     * fallback.
     */
    public InitVideoResponse.Status getVideoStatus() {
        return data.getEnum("VideoStatus", InitVideoResponse.Status.class, InitVideoResponse.Status.UNKNOWN);
    }

    /**
     * This reads the separate ECheckInStatus element into the telemedicine type, with NOT_REQUIRED
     * as the fallback, while getEcheckinStatus reads EcheckinStatus into this class's enum.
     */
    public InitVideoResponse.ECheckInStatus getECheckInStatus() {
        return data.getEnum("ECheckInStatus", InitVideoResponse.ECheckInStatus.class, InitVideoResponse.ECheckInStatus.NOT_REQUIRED);
    }

    @NonNull
    public TimeZone getTimeZone() {
        // A missing or empty TimeZone element gives the device's default zone, so the result is
        // never null.
        String id = data.get("TimeZone");
        // TimeZone.getTimeZone returns GMT for an ID it does not recognize, so an unknown ID gives
        // GMT, not the default zone.
        return id == null || id.isEmpty() ? TimeZone.getDefault() : TimeZone.getTimeZone(id);
    }

    /**
     * This and the next four getters wrap the named child element in a new object on every call
     * and return null when the element is missing.
     */
    @Nullable
    public OrganizationInfo getOrganization() {
        XmlNode node = data.getChild("Organization");
        return node == null ? null : new OrganizationInfo(node);
    }

    @Nullable
    public Department getDepartment() {
        XmlNode node = data.getChild("Department");
        return node == null ? null : new Department(node);
    }

    @Nullable
    public Provider getProvider() {
        XmlNode node = data.getChild("Provider");
        return node == null ? null : new Provider(node);
    }

    @Nullable
    public AppointmentLocation getLocation() {
        XmlNode node = data.getChild("Location");
        return node == null ? null : new AppointmentLocation(node);
    }

    @Nullable
    public WaitListEntry getWaitListEntry() {
        XmlNode node = data.getChild("WaitListEntry");
        return node == null ? null : new WaitListEntry(node);
    }

    /**
     * Unlike the child getters above, this never returns null. A missing EVisit element becomes an
     * empty node, so the status read from it is the NOT_SUBMITTED fallback, or UNDER_REVIEW for a
     * completed visit.
     */
    public EVisit getEVisit() {
        XmlNode node = data.getChild("EVisit");
        return new EVisit(node == null ? new XmlNode() : node);
    }

    @NonNull
    public List<Appointment> getComponentAppointments() {
        // Each appointment list getter reads the Appointment children of its named container
        // element and wraps them in a new list on each call.
        return toAppointments(data.getList("ComponentAppointments", "Appointment"));
    }

    @NonNull
    public List<Appointment> getSubAppointments() {
        return toAppointments(data.getList("SubAppointments", "Appointment"));
    }

    @NonNull
    public List<Appointment> getChildAppointments() {
        return toAppointments(data.getList("ChildAppointments", "Appointment"));
    }

    /**
     * Builds the full child list on each call only to test whether it is empty.
     */
    public boolean hasChildAppointments() {
        return !getChildAppointments().isEmpty();
    }

    @NonNull
    public List<Appointment> getLinkedAppointments() {
        return toAppointments(data.getList("LinkedAppointments", "Appointment"));
    }

    public boolean hasLinkedAppointments() {
        return !getLinkedAppointments().isEmpty();
    }

    @NonNull
    public List<SurgicalCase> getSurgicalCases() {
        List<SurgicalCase> list = new ArrayList<>();
        // Reads the SurgicalCase children of SurgicalCases into a new list, one new wrapper per
        // node, in order.
        for (XmlNode node : data.getList("SurgicalCases", "SurgicalCase")) {
            list.add(new SurgicalCase(node));
        }
        return list;
    }

    @NonNull
    public List<String> getVisitGuideItems() {
        // Returns the text of each Item child of VisitGuideItems.
        return data.getStringList("VisitGuideItems", "Item");
    }

    @NonNull
    public List<String> getFdiIds() {
        return data.getStringList("FdiIds", "FdiId");
    }

    public void setOnWaitList(boolean onWaitList) {
        // Booleans are stored as the text "true" or "false", the form String.valueOf gives, in
        // place on the shared node.
        data.put("OnWaitList", String.valueOf(onWaitList));
    }

    public void setUnread(boolean unread) {
        data.put("Unread", String.valueOf(unread));
    }

    /** The visit's title: the server's VisitTitle, or the department's name. */
    public String getVisitTitle(@NonNull Context context) {
        // An empty VisitTitle counts as missing, so the title falls through to the department.
        String title = data.get("VisitTitle");
        if (title != null && !title.isEmpty()) {
            return title;
        }
        Department department = getDepartment();
        // With no Department element the title is the empty string.
        return department == null ? "" : department.getName();
    }

    /** The e-visit of an appointment. */
    public static class EVisit {
        public enum EVisitStatus {
            NOT_SUBMITTED,
            SUBMITTED,
            UNDER_REVIEW,
            NEW_MESSAGE,
            READ_MESSAGE,
            DELETED_RESPONSE
        }

        /**
         * The EVisit element, or an empty node when the appointment had none.
         */
        private final XmlNode data;

        EVisit(XmlNode data) {
            this.data = data;
        }

        /** The status; a completed visit that has no answer yet counts as under review. */
        public EVisitStatus getEVisitStatus(boolean isVisitCompleted) {
            // For example, a completed visit whose Status reads SUBMITTED is reported as
            // UNDER_REVIEW, while NEW_MESSAGE or any other later state is returned as read.
            EVisitStatus status = data.getEnum("Status", EVisitStatus.class, EVisitStatus.NOT_SUBMITTED);
            if (isVisitCompleted && (status == EVisitStatus.NOT_SUBMITTED || status == EVisitStatus.SUBMITTED)) {
                return EVisitStatus.UNDER_REVIEW;
            }
            return status;
        }
    }

    /**
     * Must read back exactly what writeToParcel wrote, one parcelable XmlNode, using XmlNode's
     * class loader.
     */
    protected Appointment(Parcel in) {
        data = in.readParcelable(XmlNode.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The node holds the whole appointment, so writing it alone is enough for the Parcel
        // constructor to rebuild the object.
        out.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Required by Parcelable; rebuilds appointments through the Parcel constructor.
     */
    public static final Creator<Appointment> CREATOR = new Creator<Appointment>() {
        @Override
        public Appointment createFromParcel(Parcel in) {
            return new Appointment(in);
        }

        @Override
        public Appointment[] newArray(int size) {
            // Returns an array of nulls of the given size, as Parcelable.Creator expects.
            return new Appointment[size];
        }
    };

    /** A text the server gives, or null when it gives none. */
    @Nullable
    private DisplayText text(@NonNull String key) {
        String value = data.getString(key);
        // Whitespace-only text counts as missing, so "  " gives null, not a blank label; other
        // text is wrapped unchanged, with its spaces kept.
        return value == null || value.trim().isEmpty() ? null : new DisplayText.Literal(value);
    }
}
