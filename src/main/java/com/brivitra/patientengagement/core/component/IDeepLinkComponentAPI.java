package com.brivitra.patientengagement.core.component;

import android.content.Context;

import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.session.IPEPerson;

/**
 * Opens a link to a screen of the app (epichttp://...).
 */
public interface IDeepLinkComponentAPI {
    void launchActivity(@Nullable Context context, @Nullable IPEPerson person, String uri, @Nullable String baseUrl);
}
