// Stand-in for the Places SDK (not served): one autocomplete prediction. The stand-in client never
// returns any, so there is no implementation.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public abstract class AutocompletePrediction {
    /** The full text, with matchStyle on the part that matched the query. */
    public abstract SpannableString getFullText(CharacterStyle matchStyle);
}
