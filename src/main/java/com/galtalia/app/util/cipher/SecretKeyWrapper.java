package com.galtalia.app.util.cipher;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Wraps a secret key with an RSA key pair of this app, so the secret can be kept in a file and only
 * this app can unwrap it. The pair lives in the Android key store under the alias; where that
 * store is missing, it is kept in the app's private files instead.
 */
public class SecretKeyWrapper {

    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private final Cipher mCipher;
    private final KeyPair mPair;

    public SecretKeyWrapper(Context context, String alias) throws GeneralSecurityException, IOException {
        mCipher = Cipher.getInstance(TRANSFORMATION);
        KeyPair pair;
        try {
            pair = keyStorePair(alias);
        } catch (GeneralSecurityException | IOException e) {
            pair = filePair(new File(context.getFilesDir(), alias + ".keypair"));
        }
        mPair = pair;
    }

    private static KeyPair keyStorePair(String alias) throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        keyStore.load(null);
        if (!keyStore.containsAlias(alias)) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE);
            generator.initialize(new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .build());
            return generator.generateKeyPair();
        }
        KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
        return new KeyPair(entry.getCertificate().getPublicKey(), entry.getPrivateKey());
    }

    /**
     * The pair stored as its public key length (2 bytes), the X.509 public key and the PKCS#8
     * private key.
     */
    private static KeyPair filePair(File file) throws GeneralSecurityException, IOException {
        KeyFactory factory = KeyFactory.getInstance("RSA");
        if (file.exists()) {
            byte[] data = Utils.readFully(file);
            int publicLength = ((data[0] & 0xff) << 8) | (data[1] & 0xff);
            byte[] publicBytes = new byte[publicLength];
            byte[] privateBytes = new byte[data.length - 2 - publicLength];
            System.arraycopy(data, 2, publicBytes, 0, publicLength);
            System.arraycopy(data, 2 + publicLength, privateBytes, 0, privateBytes.length);
            PublicKey publicKey = factory.generatePublic(new X509EncodedKeySpec(publicBytes));
            PrivateKey privateKey = factory.generatePrivate(new PKCS8EncodedKeySpec(privateBytes));
            return new KeyPair(publicKey, privateKey);
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        byte[] publicBytes = pair.getPublic().getEncoded();
        byte[] privateBytes = pair.getPrivate().getEncoded();
        byte[] data = new byte[2 + publicBytes.length + privateBytes.length];
        data[0] = (byte) (publicBytes.length >> 8);
        data[1] = (byte) publicBytes.length;
        System.arraycopy(publicBytes, 0, data, 2, publicBytes.length);
        System.arraycopy(privateBytes, 0, data, 2 + publicBytes.length, privateBytes.length);
        Utils.writeFully(file, data);
        return pair;
    }

    public byte[] wrap(Key key) throws GeneralSecurityException {
        mCipher.init(Cipher.WRAP_MODE, mPair.getPublic());
        return mCipher.wrap(key);
    }

    public Key unwrap(byte[] blob) throws GeneralSecurityException {
        mCipher.init(Cipher.UNWRAP_MODE, mPair.getPrivate());
        return mCipher.unwrap(blob, "AES", Cipher.SECRET_KEY);
    }
}
