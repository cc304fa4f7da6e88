package com.app.gmcapp.utility;

public class ValidationUtils {

    /**
     * True for null or text that is only white space.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
