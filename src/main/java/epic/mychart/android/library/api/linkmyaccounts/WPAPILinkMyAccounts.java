package epic.mychart.android.library.api.linkmyaccounts;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.springboard.WPAPISpringboard;
import epic.mychart.android.library.springboard.SpringboardFeature;

/** A class to interact with MyChart Link My Accounts library features. */
public final class WPAPILinkMyAccounts {
    //Prevents instantiating this class.
    private WPAPILinkMyAccounts() {
    }

    public static WPAccessResult accessResultForLinkMyAccounts() {
        return WPAPISpringboard.accessResultForFeature(SpringboardFeature.LINK_MY_ACCOUNTS);
    }

    /** Returns null unless accessResultForLinkMyAccounts() allows access. */
    @Nullable
    public static Intent makeLinkMyAccountIntent(@NonNull Context context) {
        if (accessResultForLinkMyAccounts() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }
        return SpringboardFeature.LINK_MY_ACCOUNTS.makeIntent(context, null);
    }
}
