/*
 * Holds the server's password limits and the message text for each kind of failure, as final
 * values set once by the constructor. Unlike the other entities here, its fields carry no Gson
 * annotations, so it is built in code rather than mapped from JSON by field name.
 */
package com.taldavo.sdk.internal.entity.enrollment;

import com.taldavo.sdk.entity.enrollment.PasswordRules;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;

/**
 * The server's rules for a consumer password, from the system configuration.
 */
public class PasswordRulesImpl extends AbsParcelableEntity implements PasswordRules {
    public static final AbsParcelableEntity.Creator<PasswordRulesImpl> CREATOR = new AbsParcelableEntity.Creator<>(PasswordRulesImpl.class);

    /**
     * The length bounds are taken exactly as passed: the constructor does not check that minLength
     * is no greater than maxLength.
     */
    private final int maxLength;
    private final int minLength;
    private final int minSpecialCharacters;
    private final boolean lettersRequired;
    private final boolean numbersRequired;
    /**
     * Both strings are stored as given, and the pattern is not compiled here, so a malformed
     * expression is not rejected at construction.
     */
    private final String specialCharactersAllowed;
    private final String regularExpression;
    private final String invalidCharactersMessage;
    private final String lettersRequiredMessage;
    private final String numbersRequiredMessage;
    private final String specialCharactersRequiredMessage;
    private final String tooLongMessage;
    private final String tooShortMessage;

    /**
     * Takes the thirteen values in field order. Several neighbouring parameters share a type
     * (ints, booleans, then eight Strings), so swapping two of them still compiles; call sites
     * must keep this exact order.
     */
    public PasswordRulesImpl(final int maxLength, final int minLength, final int minSpecialCharacters,
                             final boolean lettersRequired, final boolean numbersRequired,
                             final String specialCharactersAllowed, final String regularExpression,
                             final String invalidCharactersMessage, final String lettersRequiredMessage,
                             final String numbersRequiredMessage, final String specialCharactersRequiredMessage,
                             final String tooLongMessage, final String tooShortMessage) {
        this.maxLength = maxLength;
        this.minLength = minLength;
        this.minSpecialCharacters = minSpecialCharacters;
        this.lettersRequired = lettersRequired;
        this.numbersRequired = numbersRequired;
        this.specialCharactersAllowed = specialCharactersAllowed;
        this.regularExpression = regularExpression;
        this.invalidCharactersMessage = invalidCharactersMessage;
        this.lettersRequiredMessage = lettersRequiredMessage;
        this.numbersRequiredMessage = numbersRequiredMessage;
        this.specialCharactersRequiredMessage = specialCharactersRequiredMessage;
        this.tooLongMessage = tooLongMessage;
        this.tooShortMessage = tooShortMessage;
    }
}
