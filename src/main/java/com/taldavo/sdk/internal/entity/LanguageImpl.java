/*
 * A language read from the server, compared and hashed by its code alone. The name is only for
 * display, so two languages with one code but different names are equal.
 */
package com.taldavo.sdk.internal.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.entity.Language;

/**
 * A language: {"code", "name"}.
 */
public class LanguageImpl extends AbsHashableEntity implements Language {
    public static final AbsParcelableEntity.Creator<LanguageImpl> CREATOR = new AbsParcelableEntity.Creator<>(LanguageImpl.class);

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("name")
    private String name;

    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    protected Object[] getHashable() {
        // The name is left out, as for CountryImpl.
        return new Object[] {code};
    }
}
