/*
 * Hashes a string with MD5 and writes the digest as hex text.
 */
package com.elsatix.basedatamodule.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    /**
     * MD5 of the UTF-8 bytes of s, as 32 lowercase hex digits.
     */
    public static String getStringMD5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // The mask gives a value from 0 to 255, so each of the 16 digest bytes yields
                // exactly two digits; for example, byte -1 becomes "ff".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // The exception is rethrown unchecked, so callers need no checked handling.
            throw new IllegalStateException(e);
        }
    }
}
