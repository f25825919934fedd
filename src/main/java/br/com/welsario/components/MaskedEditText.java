/*
 * Reformats the field on every edit through a TextWatcher. beforeTextChanged keeps the old text,
 * and afterTextChanged reduces the new text to digits, lays them into the mask and writes the
 * result back. isUpdating stops that write from starting another pass. Digits beyond the number of
 * '#' in the mask are dropped.
 */
package br.com.welsario.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import br.com.welsario.R;
import br.com.welsario.utils.MaskEditUtil;

/**
 * Digit field with the mask given in XML (app:mask, each '#' takes one digit). The literals of the
 * mask are always shown, so an empty "#####-####" field reads "-"; getText() gives the masked text
 * and getText(true) the digits alone.
 */
public class MaskedEditText extends TextInputEditText {

    private String mask;
    private boolean isUpdating;
    private String previous = "";

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText);
        mask = array.getString(R.styleable.MaskedEditText_mask);
        array.recycle();
        if (mask != null) {
            addTextChangedListener(new MaskWatcher());
            // Runs the watcher once, so an empty field shows the mask's literals from the start.
            setText("");
        }
    }

    public CharSequence getText(boolean unmasked) {
        String text = String.valueOf(getText());
        return unmasked ? MaskEditUtil.unmask(text) : text;
    }

    private class MaskWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            previous = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Set only around s.replace below, whose change calls back into this method.
            if (isUpdating) {
                return;
            }
            String digits = MaskEditUtil.unmask(s.toString());
            // Deleting a literal removes the digit before it, so backspace never gets stuck.
            int at = MaskEditUtil.unmask(s.subSequence(0, getSelectionStart()).toString()).length();
            // A shorter text with unchanged digits means only a literal was removed. For example,
            // with mask "##-##", backspace on the '-' of "12-3" leaves "123" with the cursor at 2,
            // so at = 2. The '2' is then dropped and the field becomes "13-" with the cursor at 2.
            if (s.length() < previous.length() && digits.equals(MaskEditUtil.unmask(previous)) && at > 0) {
                digits = digits.substring(0, at - 1) + digits.substring(at);
            }
            StringBuilder masked = new StringBuilder();
            int next = 0;
            int cursor = 0;
            for (int i = 0; i < mask.length(); i++) {
                char c = mask.charAt(i);
                if (c != '#') {
                    masked.append(c);
                } else if (next < digits.length()) {
                    masked.append(digits.charAt(next++));
                    // The cursor goes after the last digit placed, before any trailing literals.
                    cursor = masked.length();
                }
            }
            isUpdating = true;
            s.replace(0, s.length(), masked);
            setSelection(Math.min(cursor, length()));
            isUpdating = false;
        }
    }
}
