// Stand-in for the Places SDK (not served): one autocomplete query.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;

import java.util.Arrays;
import java.util.List;

public final class FindAutocompletePredictionsRequest {
    /**
     * The Places SDK request has getters for these values; this stub keeps them with no way to
     * read them back.
     */
    private final String query;
    private final List<String> countries;
    private final TypeFilter typeFilter;
    private final AutocompleteSessionToken sessionToken;

    private FindAutocompletePredictionsRequest(Builder builder) {
        query = builder.query;
        countries = builder.countries;
        typeFilter = builder.typeFilter;
        sessionToken = builder.sessionToken;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String query;
        private List<String> countries;
        private TypeFilter typeFilter;
        private AutocompleteSessionToken sessionToken;

        public Builder setCountries(String... countries) {
            this.countries = Arrays.asList(countries);
            return this;
        }

        public Builder setTypeFilter(TypeFilter typeFilter) {
            this.typeFilter = typeFilter;
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
