/*
 * Builds requests for the Menu/GetMenus service. One shared instance is reached through getApi,
 * and getMenus turns a version and a list of application keys into a request whose response is
 * read as GetMenusResponse.
 */
package com.brivitra.patientengagement.homepage.menu.webservice;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.session.UserContext;
import com.brivitra.patientengagement.core.webservice.WebService;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The menu web service: api/Menu/GetMenus.
 */
public final class GeneratedMenuWebServiceAPI {
    private static final GeneratedMenuWebServiceAPI sApi = new GeneratedMenuWebServiceAPI();

    static final class Request {
        /**
         * Gson writes these as the Version and ApplicationKeys fields of the request body.
         */
        @SerializedName("Version") final int version;
        @SerializedName("ApplicationKeys") final List<String> applicationKeys;

        Request(int version, List<String> applicationKeys) {
            this.version = version;
            this.applicationKeys = applicationKeys;
        }
    }

    private GeneratedMenuWebServiceAPI() {
    }

    @NonNull
    public static GeneratedMenuWebServiceAPI getApi() {
        return sApi;
    }

    /** The menus of the user and the persons the user can act for. */
    @NonNull
    public WebService<GetMenusResponse> getMenus(@NonNull UserContext userContext, int version, @NonNull List<String> applicationKeys) {
        // Only builds the request; nothing here runs it.
        return new WebService<>("Menu/GetMenus", new Request(version, applicationKeys), GetMenusResponse.class);
    }
}
