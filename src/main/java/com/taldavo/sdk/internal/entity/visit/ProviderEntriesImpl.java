package com.taldavo.sdk.internal.entity.visit;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.visit.AgendaItemFollowUp;
import com.taldavo.sdk.entity.visit.PostVisitFollowUpItem;
import com.taldavo.sdk.entity.visit.ProviderEntries;
import com.taldavo.sdk.entity.visit.VisitDiagnosis;
import com.taldavo.sdk.entity.visit.VisitProcedure;
import com.taldavo.sdk.entity.visit.VisitRx;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Set;

/**
 * This class holds the entries made by the provider for a visit: prescriptions, procedures,
 * diagnoses, notes and follow up items.
 */

public class ProviderEntriesImpl extends AbsSDKEntity implements ProviderEntries {

    public static final AbsParcelableEntity.ParcelableCreator<ProviderEntriesImpl> CREATOR = new AbsParcelableEntity.ParcelableCreator<>(ProviderEntriesImpl.class);

    /**
     * Prescriptions, procedures and diagnoses are held as sets, so entries that their element
     * types consider equal are kept once.
     */
    @SerializedName("prescriptions")
    @Expose
    private Set<VisitRxImpl> prescriptions;
    @SerializedName("procedures")
    @Expose
    private Set<VisitProcedureImpl> procedures;
    @SerializedName("diagnoses")
    @Expose
    private Set<VisitDiagnosisImpl> diagnoses;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("followUpAgendaItems")
    @Expose
    private List<AgendaItemFollowUpImpl> followUpAgendaItems;
    @SerializedName("postVisitFollowUpItems")
    @Expose
    private List<PostVisitFollowUpItemImpl> postVisitFollowUpItems;

    /**
     * Like the other getters, this returns the stored list itself through the cast. Unlike the
     * diagnosis, prescription and procedure getters, it carries no non-null mark.
     */
    @Override
    public List<AgendaItemFollowUp> getAgendaItemFollowUps() {
        return (List<AgendaItemFollowUp>) (List<?>) followUpAgendaItems;
    }

    @NonNull
    @Override
    public Set<VisitDiagnosis> getDiagnoses() {
        return (Set<VisitDiagnosis>) (Set<?>) diagnoses;
    }

    @Override
    public String getNotes() {
        return notes;
    }

    /**
     * Gets the HTML {@link Spanned} from the notes ready for the {@link Spanned} to be displayed onscreen
     * in a {@link android.widget.TextView}
     *
     * @return a spanned object from HTML ready to be displayed on screen, or null if there are no notes
     */
    @SuppressWarnings("deprecation")
    @Override
    public Spanned getNotesSpanned() {
        // Null or empty notes give null instead of an empty Spanned. Whitespace-only notes pass
        // the check and give an empty Spanned. Notes are trimmed before parsing. The one-argument
        // Html.fromHtml is deprecated on newer Android versions, hence the suppression.
        return TextUtils.isEmpty(notes) ? null : Html.fromHtml(notes.trim());
    }

    @Override
    public List<PostVisitFollowUpItem> getPostVisitFollowUpItems() {
        return (List<PostVisitFollowUpItem>) (List<?>) postVisitFollowUpItems;
    }

    @NonNull
    @Override
    public Set<VisitRx> getPrescriptions() {
        return (Set<VisitRx>) (Set<?>) prescriptions;
    }

    @NonNull
    @Override
    public Set<VisitProcedure> getProcedures() {
        return (Set<VisitProcedure>) (Set<?>) procedures;
    }
}
