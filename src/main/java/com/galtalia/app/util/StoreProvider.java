package com.galtalia.app.util;

import android.content.Context;

import au.com.gridstone.rxstore.Converter;
import au.com.gridstone.rxstore.ListStore;
import au.com.gridstone.rxstore.ValueStore;

import java.io.File;

/**
 * Hands out file-backed stores: each store is one file, named by its key, in a directory under
 * the app's private files, written through the given Converter.
 */
public class StoreProvider {

    private final Context mContext;
    private String mDirectory = "";
    private Converter mConverter;

    private StoreProvider(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static StoreProvider withContext(Context context) {
        return new StoreProvider(context);
    }

    public StoreProvider inDir(String directory) {
        mDirectory = directory;
        return this;
    }

    public StoreProvider using(Converter converter) {
        mConverter = converter;
        return this;
    }

    public <T> ListStore<T> listStore(String key, Class<T> type) {
        return new ListStore<>(file(key), mConverter, type);
    }

    public <T> ValueStore<T> valueStore(String key, Class<T> type) {
        return new ValueStore<>(file(key), mConverter, type);
    }

    private File file(String key) {
        return new File(new File(mContext.getFilesDir(), mDirectory), key);
    }
}
