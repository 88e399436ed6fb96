/*
 * Pairs one AmWellCodes value, required by the constructor, with an Appointment that stays null
 * until setAppointment is called; both can be replaced later through setters.
 */
package com.galtalia.app.model.event;

import com.taldavo.sdk.entity.visit.Appointment;

public class AmWellServiceEvent {

    private Appointment mAppointment;
    private AmWellCodes amWellCodes;

    public AmWellServiceEvent(AmWellCodes amWellCodes) {
        this.amWellCodes = amWellCodes;
    }

    public void setAppointment(Appointment appointment) {
        mAppointment = appointment;
    }

    public Appointment getAppointment() {
        return mAppointment;
    }

    public AmWellCodes getAmWellCodes() {
        return amWellCodes;
    }

    public void setAmWellCodes(AmWellCodes amWellCodes) {
        this.amWellCodes = amWellCodes;
    }

    /**
     * Ordinals follow declaration order, SIGN_IN_SCREEN at 0 through NONE at 4, so reordering
     * changes any stored ordinal.
     */
    public enum AmWellCodes {
        SIGN_IN_SCREEN,
        CREATE_ACCOUNT_SIGN_IN_SCREEN,
        PROVIDER_LIST,
        AMWELL_APPOINTMENTS,
        NONE
    }
}
