/*
 * Intent for CreateAccountActivity. It carries the account-creation type as an int, meant as an
 * ordinal of CreateAccountTypes, and optionally an access-code response parcelable. The copy
 * constructor lets the receiving screen read both back through the getters, and
 * setCreateAccountType rewrites the type.
 */
package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.model.entities.MyChartAccessCodeResponse;
import com.galtalia.app.newfeature.createaccount.CreateAccountActivity;

@SuppressWarnings("WeakerAccess")
public class CreateNewAccountIntent extends Intent {

    private static final String EXTRA_CREATE_ACCOUNT_TYPE = "create_account_type";
    private static final String EXTRA_MY_CHART_CODE_RESPONSE = "myc_chart_code_response";
    public CreateNewAccountIntent(Context context, int createAccountType) {
        super(context, CreateAccountActivity.class);
        putExtra(EXTRA_CREATE_ACCOUNT_TYPE, createAccountType);
    }

    public CreateNewAccountIntent(Context context, MyChartAccessCodeResponse myChartCodeDetails, int createAccountType) {
        super(context, CreateAccountActivity.class);
        putExtra(EXTRA_CREATE_ACCOUNT_TYPE, createAccountType);
        putExtra(EXTRA_MY_CHART_CODE_RESPONSE, myChartCodeDetails);
    }


    public CreateNewAccountIntent(Intent intent) {
        super(intent);
    }

    public int getCreateAccountType() {
        // When no type is stored, this falls back to the ordinal of CREATE_ACCOUNT, which is 0.
        return getIntExtra(EXTRA_CREATE_ACCOUNT_TYPE, CreateAccountTypes.CREATE_ACCOUNT.ordinal());
    }

    public MyChartAccessCodeResponse getMyChartAccessCodeResponse() {
        return getParcelableExtra(EXTRA_MY_CHART_CODE_RESPONSE);
    }

    public void setCreateAccountType(int accountType) {
        putExtra(EXTRA_CREATE_ACCOUNT_TYPE, accountType);
    }

    /**
     * These values travel as ordinals, so reordering the constants changes the meaning of ints
     * already placed in intents.
     */
    public enum CreateAccountTypes {
        CREATE_ACCOUNT,
        CREATE_ACCOUNT_VIA_CODE,
        CREATE_ACCOUNT_VIA_EXPERIAN
    }
}
