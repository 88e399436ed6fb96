/*
 * Gson adapter for a list of NowFeature. It writes every feature through the per-feature adapter
 * but reads each array element on its own. Each element is first read whole as a JSON tree and
 * only then converted. Any element that throws or yields no activity is dropped. Reading the tree
 * first leaves the reader at the next element even when conversion of this one fails.
 */
package com.brivitra.patientengagement.mychartnow.models;

import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads the features of an encounter, leaving out those this app cannot read (for example an
 * activity it does not know), so one unknown feature does not lose the others.
 */
class FeatureListAdapter extends TypeAdapter<ArrayList<NowFeature>> {
    final NowEncounter.FeatureAdapterFactory factory;
    final TypeAdapter<NowFeature> featureAdapter;

    FeatureListAdapter(NowEncounter.FeatureAdapterFactory factory, TypeAdapter<NowFeature> featureAdapter) {
        this.factory = factory;
        this.featureAdapter = featureAdapter;
    }

    @Override
    public void write(JsonWriter out, ArrayList<NowFeature> features) throws IOException {
        if (features == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        for (NowFeature feature : features) {
            featureAdapter.write(out, feature);
        }
        out.endArray();
    }

    @Override
    public ArrayList<NowFeature> read(JsonReader in) throws IOException {
        // A JSON null gives a null list rather than an empty one, while an empty array gives an
        // empty list.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        ArrayList<NowFeature> features = new ArrayList<>();
        in.beginArray();
        while (in.hasNext()) {
            JsonElement element = TypeAdapters.JSON_ELEMENT.read(in);
            try {
                NowFeature feature = featureAdapter.fromJsonTree(element);
                // Gson gives a null enum for an activity name it does not know, so such a feature
                // is skipped. For example, [known, unknown] reads as a list of one.
                if (feature != null && feature.getActivity() != null) {
                    features.add(feature);
                }
            } catch (RuntimeException ignored) {
                // Left out.
            }
        }
        in.endArray();
        return features;
    }
}
