/*
 * Builds and hands out one obscured SharedPreferences store whose secret is a random key kept on
 * disk in wrapped form. The constructor locates the key file in the app's files directory, getKey
 * loads or creates the key, and init passes it as the secret to ObscuredPreferencesBuilder.
 * getPreferences then returns that store to every caller.
 */
package com.galtalia.app.model.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.widget.Toast;

import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.util.LOG;
import com.galtalia.app.util.cipher.ObscuredPreferencesBuilder;
import com.galtalia.app.util.cipher.SecretKeyWrapper;
import com.galtalia.app.util.cipher.Utils;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.spec.SecretKeySpec;

public class PreferenceUtilsSingleton {
    private static final String PREFS_NAME = "stluke_prefs_secured";
    private Context context;
    private static final String TAG_CANT_CREATE_KEY = "can't create key";
    private static final String TAG = "PreferenceUtilsSingleton";
    private static final int DATA_KEY_LENGTH = 32;

    private SharedPreferences preferences;
    private File keyFile;
    private static PreferenceUtilsSingleton mInstance;

    /**
     * Creates the instance on the first call. Construction runs key generation and file I/O, so
     * the first call can be slow, and it throws IllegalStateException if no key can be made.
     */
    public static synchronized PreferenceUtilsSingleton getInstance() {
        if (mInstance == null) {
            synchronized (PreferenceUtilsSingleton.class) {
                if (mInstance == null) {
                    mInstance = new PreferenceUtilsSingleton();
                }
            }
        }
        return mInstance;
    }

    private PreferenceUtilsSingleton() {
        context = GaltaLiaApplication.getApplicationInstance();
        // The key file is named after the package. If it is deleted, the next start generates a
        // new key, so the secret differs from the one used before.
        keyFile = new File(context.getFilesDir(), context.getPackageName());
        init();
    }

    public void init() {
        String k = getKey();
        preferences = new ObscuredPreferencesBuilder()
                .setApplication(GaltaLiaApplication.getApplicationInstance())
                .obfuscateValue(true)
                .obfuscateKey(true)
                .setSharePrefFileName(PREFS_NAME)
                .setSecret(k)
                .createSharedPrefs();
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    private String getKey() {
        try {
            return loadOrGenerateKeys();
        } catch (GeneralSecurityException e) {
            LOG.e("Error", e);
            Toast.makeText(context, TAG_CANT_CREATE_KEY, Toast.LENGTH_SHORT).show();
            // Rethrown as an unchecked exception, so the constructor and getInstance fail rather
            // than returning an instance with no store.
            throw new IllegalStateException("can't create  key");
        } catch (IOException e) {
            LOG.e("Error", e);
            Toast.makeText(context, TAG_CANT_CREATE_KEY, Toast.LENGTH_SHORT).show();
            throw new IllegalStateException("can't create key");
        }
    }

    private String loadOrGenerateKeys() throws GeneralSecurityException, IOException {
        SecretKeyWrapper secretKeyWrapper = new SecretKeyWrapper(context, TAG);
        //Check if we already have key file, only then unwrap it or else create the fresh wrap file
        if(!keyFile.exists()) {
            //generate soft key and wrap it
            byte[] key = new byte[DATA_KEY_LENGTH];
            new SecureRandom().nextBytes(key);

            Key softKey = new SecretKeySpec(key, "AES");
            // Thirty-two random bytes give a 256-bit AES key. Only the wrapped form is written to
            // disk, and it is unwrapped below on every start, including this first one.
            byte[] wrappedKey = secretKeyWrapper.wrap(softKey);
            Utils.writeFully(keyFile, wrappedKey);
        }

        Key key = secretKeyWrapper.unwrap(Utils.readFully(keyFile));
        // Thirty-two bytes encode to 44 Base64 characters. Base64.DEFAULT also appends a line
        // break, which becomes part of the secret string.
        return Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
    }
}
