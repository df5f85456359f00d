package com.jh.util;

/**
 * The rules of a strong password.
 */
public class PasswordWordUtils {
    private static final int MIN_LENGTH = 8;
    private static final int MAX_LENGTH = 16;

    /** 8 to 16 characters. */
    public static boolean isPasswordLengthValid(String password) {
        return password.length() >= MIN_LENGTH && password.length() <= MAX_LENGTH;
    }

    /** An upper-case letter, a lower-case letter and a digit. */
    public static boolean containsUpperCaseAndLowerCaseAndDigit(String password) {
        return password.matches(".*[A-Z].*") && password.matches(".*[a-z].*") && password.matches(".*[0-9].*");
    }

    /** A character that is neither a letter nor a digit. */
    public static boolean containsSpecialCharacters(String password) {
        return password.matches(".*[^A-Za-z0-9].*");
    }
}
