package com.brivitra.patientengagement.core.alerts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.List;

/**
 * An alert (badge) the server reports for a patient.
 */
public interface IPEAlert {

    enum PEAlertType {
        UNKNOWN,
        NEW_MESSAGES,
        TEST_RESULTS,
        TODO_TASKS,
        QUESTIONNAIRES,
        EDUCATION,
        APPOINTMENTS,
        MEDICATIONS,
        BILLING;

        /**
         * Sums the counts of the given encounter alerts whose type is one of the given types.
         */
        public static int getEncounterBadgeCountForAlertTypes(@Nullable List<IPEEncounterAlert> alerts, @Nullable Collection<PEAlertType> types) {
            if (alerts == null || types == null) {
                return 0;
            }
            int count = 0;
            for (IPEEncounterAlert alert : alerts) {
                if (types.contains(alert.getAlertType())) {
                    count += alert.getCount();
                }
            }
            return count;
        }
    }

    @NonNull
    PEAlertType getAlertType();

    int getCount();
}
