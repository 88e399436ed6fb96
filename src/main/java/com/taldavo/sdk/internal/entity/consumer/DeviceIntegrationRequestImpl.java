/*
 * Request that carries exam data entries for a visit. The Visit object is kept for callers, but it
 * is transient and has no @Expose, so Gson leaves it out. Its encrypted id, held in visitId,
 * carries the visit into the JSON along with the entries. The constructor and setVisit both go
 * through assignVisitId, which keeps visitId in step with the visit.
 */
package com.taldavo.sdk.internal.entity.consumer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.consumer.DeviceIntegrationRequest;
import com.taldavo.sdk.entity.consumer.ExamDataRequest;
import com.taldavo.sdk.entity.visit.Visit;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.visit.VisitImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The default implementation of {@link DeviceIntegrationRequest}
 */
public class DeviceIntegrationRequestImpl extends AbsParcelableEntity
        implements DeviceIntegrationRequest {

    public static final AbsParcelableEntity.Creator<DeviceIntegrationRequestImpl> CREATOR =
            new AbsParcelableEntity.Creator<>(DeviceIntegrationRequestImpl.class);

    private transient Visit visit;

    @Expose
    @SerializedName("visitId")
    private String visitId;

    @Expose
    @SerializedName("examDataEntries")
    private List<ExamDataRequestImpl> examDataEntries;

    public DeviceIntegrationRequestImpl() {
        super();
    }

    public DeviceIntegrationRequestImpl(@Nullable final Visit visit) {
        this.visit = visit;
        assignVisitId(visit);
    }

    private void assignVisitId(@Nullable final Visit visit) {
        // A null visit clears visitId. A non-null visit must be a VisitImpl, or the cast throws
        // ClassCastException.
        this.visitId =  visit != null ? ((VisitImpl)visit).getId().getEncryptedId() : null;
    }

    @Override
    public List<ExamDataRequest> getExamData() {
        return (List<ExamDataRequest>)(List<?>) examDataEntries;
    }

    @Override
    public Visit getVisit() {
        return visit;
    }

    @Override
    public void setExamData(@NonNull final List<ExamDataRequest> examData) {
        // Keeps the caller's list as given, with no copy. Because the field is typed as
        // ExamDataRequestImpl, its elements are expected to be that class.
        this.examDataEntries = (List<ExamDataRequestImpl>)(List<?>) examData;
    }

    @Override
    public void setVisit(@NonNull final Visit visit) {
        this.visit = visit;
        assignVisitId(visit);
    }

}
