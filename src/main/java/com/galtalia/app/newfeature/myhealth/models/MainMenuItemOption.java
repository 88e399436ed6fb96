/*
 * Names the main menu entries and ties each to an integer from 0 to 36 that matches its
 * declaration order, then maps integers back to entries.
 */
package com.galtalia.app.newfeature.myhealth.models;

public enum MainMenuItemOption {

    BANNER(0),
    TESTRESULTS(1),
    MESSAGES(2),
    MESSAGECOMPOSE(3),
    APPOINTMENTS(4),
    MEDICATIONS(5),
    HEALTHREMINDERS(6),
    HEALTHSUMMARY(7),
    BILLING(8),
    QUESTIONAIRES(9),
    INSURANCE(10),
    SCHEDULING(11),
    NOTIMEOUT(12),
    CUSTOMMODEJUMP(13),
    CUSTOMHEADERS(14),
    CARETEAMANDGOALS(15),
    APPOINTMENTARRIVAL(16),
    TRACKMYHEALTH(17),
    FDITEST(18),
    EVISIT(19),
    TODO(20),
    SHAREEVERYWHERE(21),
    NATIVESPRINGBOARD(22),
    MYCHARTNOW(23),
    LETTERS(24),
    ESTIMATES(25),
    SCHEDULINGTICKET(26),
    MEDICALADVICEMESSAGECOMPOSE(27),
    CUSTOMERSERVICEMESSAGECOMPOSE(28),
    PREMIUMBILLING(29),
    FASTPASS(30),
    COMMUNITYRESOURCES(31),
    LINKMYACCOUNTS(32),
    FRIENDSANDFAMILYACCESS(33),
    COVID(34),
    COVIDVACCINESCHEDULING(35),
    PREVENTIVECARE(36);

    private final int value;
    MainMenuItemOption(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans the entries in declaration order and returns the one whose value equals key, so
     * fromInt(4) gives APPOINTMENTS; a key with no entry, such as 37 or -1, falls back to BANNER
     * rather than returning null.
     */
    public static MainMenuItemOption fromInt(int key) {
        for(MainMenuItemOption type : MainMenuItemOption.values()) {
            if(type.getValue() == key) {
                return type;
            }
        }
        return BANNER;
    }
}
