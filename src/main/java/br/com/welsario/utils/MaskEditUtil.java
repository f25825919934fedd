package br.com.welsario.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Input masks where each '#' takes one digit and every other character is inserted as typed
 * digits reach it; for example "#####-###" turns 12345678 into 12345-678.
 */
public class MaskEditUtil {

    public static final String FORMAT_CEP = "#####-###";
    public static final String FORMAT_CELULAR = "(##) #####-####";

    /**
     * Re-formats the field on every change, keeping only the digits the format has room for.
     */
    public static TextWatcher mask(final EditText editText, final String format) {
        return new TextWatcher() {
            private boolean isUpdating;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String masked = applyMask(unmask(s.toString()), format);
                if (isUpdating || masked.equals(s.toString())) {
                    return;
                }
                isUpdating = true;
                editText.setText(masked);
                editText.setSelection(masked.length());
                isUpdating = false;
            }
        };
    }

    public static String unmask(String text) {
        return text.replaceAll("[^0-9]", "");
    }

    /**
     * Fills the '#' of the format with the digits in order; a literal is written only when a digit
     * follows it, and digits beyond the format are dropped.
     */
    public static String applyMask(String digits, String format) {
        StringBuilder result = new StringBuilder();
        int next = 0;
        for (int i = 0; i < format.length() && next < digits.length(); i++) {
            char c = format.charAt(i);
            result.append(c == '#' ? digits.charAt(next++) : c);
        }
        return result.toString();
    }
}
