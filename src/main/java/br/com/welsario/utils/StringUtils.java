/*
 * Treats a null reference and a zero-length sequence alike as empty, and hasValue is the exact
 * negation of isNullOrEmpty.
 */
package br.com.welsario.utils;

/**
 * Null-safe checks on text.
 */
public class StringUtils {

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean hasValue(String text) {
        return !isNullOrEmpty(text);
    }
}
