/*
 * Carries a practice id and an account-type number between screens as extras. The sender builds it
 * with the three-argument constructor. The receiver wraps the intent it got with the copy
 * constructor and reads the values back through the getters.
 */
package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.model.entities.MyChartAccessCodeResponse;
import com.galtalia.app.newfeature.mrn.createaccount.MRNCreateAccountActivity;

/**
 * Opens account creation from the scheduling flow for the practice the appointment is booked at.
 * The account type is an ordinal of CreateNewAccountIntent.CreateAccountTypes.
 */
public class MRNCreateNewAccountIntent extends Intent {

    private static final String EXTRA_CREATE_ACCOUNT_TYPE = "create_account_type";
    private static final String EXTRA_MY_CHART_CODE_RESPONSE = "myc_chart_code_response";
    private static final String EXTRA_PRACTICE_ID = "practice_id";

    public MRNCreateNewAccountIntent(Context context, String practiceId, int createAccountType) {
        super(context, MRNCreateAccountActivity.class);
        putExtra(EXTRA_PRACTICE_ID, practiceId);
        putExtra(EXTRA_CREATE_ACCOUNT_TYPE, createAccountType);
    }

    /**
     * Copies the received intent's extras so the typed getters below can read them.
     */
    public MRNCreateNewAccountIntent(Intent intent) {
        super(intent);
    }

    public int getCreateAccountType() {
        // If the extra is missing, the type falls back to CREATE_ACCOUNT's ordinal, so an intent
        // without a type reads as plain account creation.
        return getIntExtra(EXTRA_CREATE_ACCOUNT_TYPE, CreateNewAccountIntent.CreateAccountTypes.CREATE_ACCOUNT.ordinal());
    }

    public void setCreateAccountType(int accountType) {
        putExtra(EXTRA_CREATE_ACCOUNT_TYPE, accountType);
    }

    public MyChartAccessCodeResponse getMyChartAccessCodeResponse() {
        return getParcelableExtra(EXTRA_MY_CHART_CODE_RESPONSE);
    }

    public String getPracticeId() {
        // Null when the sender gave no practice id.
        return getStringExtra(EXTRA_PRACTICE_ID);
    }
}
