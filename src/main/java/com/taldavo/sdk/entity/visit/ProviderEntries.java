/*
 * What a provider entered for a visit: diagnoses, prescriptions and procedures as sets, agenda and
 * post-visit follow-ups as lists, and notes both as plain text and as an Android Spanned.
 */
package com.taldavo.sdk.entity.visit;

import android.text.Spanned;
import com.taldavo.sdk.entity.SDKEntity;
import java.util.List;
import java.util.Set;

public interface ProviderEntries extends SDKEntity {
    List<AgendaItemFollowUp> getAgendaItemFollowUps();
    Set<VisitDiagnosis> getDiagnoses();
    String getNotes();
    Spanned getNotesSpanned();
    List<PostVisitFollowUpItem> getPostVisitFollowUpItems();
    Set<VisitRx> getPrescriptions();
    Set<VisitProcedure> getProcedures();
}
