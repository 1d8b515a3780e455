/*
 * Encrypts a string into Base64 text with AES in one static call, making a new Cipher each time so
 * that calls share no state.
 */
package com.by.discount.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of request payloads (AES/ECB/PKCS5Padding, Base64 text out).
 */
public class AesUtils {

    /**
     * Encrypts the text with the key's UTF-8 bytes, zero-padded or cut to 16 bytes (AES-128).
     * Returns the cipher text as one line of Base64.
     */
    public static String encrypt(String plain, String key) {
        try {
            // The length counts UTF-8 bytes, so a key with non-ASCII characters reaches 16 in
            // fewer characters.
            byte[] keyBytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, including a null text or key, comes out unchecked as
            // IllegalStateException wrapping the cause.
            throw new IllegalStateException(e);
        }
    }
}
