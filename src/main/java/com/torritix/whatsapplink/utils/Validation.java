/*
 * Null checks; isNullOrEmpty also returns true for zero-length strings, but not for whitespace.
 */
package com.torritix.whatsapplink.utils;

public class Validation {

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.length() == 0;
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

}
