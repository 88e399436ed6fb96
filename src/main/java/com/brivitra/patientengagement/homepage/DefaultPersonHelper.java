/*
 * Reads and writes the default person for the signed-in user through the registered component API.
 * The lookup resolves a stored identifier, keyed by the user's identifier, back to an entry in the
 * user context's person list. Both methods do nothing when no such API is registered.
 */
package com.brivitra.patientengagement.homepage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.component.ComponentAPIKey;
import com.brivitra.patientengagement.core.component.ComponentAPIProvider;
import com.brivitra.patientengagement.core.component.IMyChartRefComponentAPI;
import com.brivitra.patientengagement.core.session.IPEPerson;
import com.brivitra.patientengagement.core.session.UserContext;
import com.brivitra.patientengagement.core.utilities.StringUtils;

public final class DefaultPersonHelper {

    @Nullable
    public static IPEPerson getDefaultPerson(@NonNull UserContext userContext) {
        // If no implementation is registered under this key, the method falls through and returns
        // null.
        IMyChartRefComponentAPI myChartRefComponentAPI = ComponentAPIProvider.getComponentAPIProvider()
                .get(ComponentAPIKey.MyChartRef, IMyChartRefComponentAPI.class);

        if (myChartRefComponentAPI != null) {
            // The stored value is keyed by the user's identifier, so each user keeps a separate
            // default.
            String defaultPersonWpr = myChartRefComponentAPI.getDefaultPersonWprId(userContext.getUser().getIdentifier());
            if (!StringUtils.isNullOrWhiteSpace(defaultPersonWpr)) {
                // This is a linear scan and the first match wins. If the stored identifier matches
                // nobody in the current list, for example a person who has since been removed, the
                // result is null.
                for (IPEPerson person : userContext.getPersonList()) {
                    if (person.getIdentifier().equals(defaultPersonWpr)) {
                        return person;
                    }
                }
            }
        }

        return null;
    }

    @Nullable
    public static void setDefaultPerson(@NonNull UserContext userContext, IPEPerson person) {
        IMyChartRefComponentAPI myChartRefComponentAPI = ComponentAPIProvider.getComponentAPIProvider()
                .get(ComponentAPIKey.MyChartRef, IMyChartRefComponentAPI.class);

        if (myChartRefComponentAPI != null) {
            // The person must be non-null because its identifier is read here. When the API is
            // absent, the write is silently skipped.
            myChartRefComponentAPI.setDefaultPersonWprId(userContext.getUser().getIdentifier(), person.getIdentifier());
        }
    }
}
