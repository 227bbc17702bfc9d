/*
 * Hashes a string's UTF-8 bytes with MD5 or SHA-1 and writes the digest as lower-case hex through
 * the shared hex helper.
 */
package com.obtavel.onhealth.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests as lower-case hex strings, used to sign the withdrawal requests.
 */
public class MD5 {

    /**
     * Both checked exceptions are wrapped in RuntimeException, so callers need no try block; sha1
     * declares NoSuchAlgorithmException instead.
     */
    public static String md5(String string) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8")));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static String sha1(String string) throws NoSuchAlgorithmException {
        try {
            return hex(MessageDigest.getInstance("SHA-1").digest(string.getBytes("UTF-8")));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xff stops sign extension, and %02x pads to two digits: byte -1 gives
            // "ff" and byte 10 gives "0a".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
