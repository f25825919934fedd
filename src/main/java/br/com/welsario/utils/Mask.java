package br.com.welsario.utils;

import android.text.TextWatcher;
import android.widget.EditText;

/**
 * CPF and RG text helpers of the individual register.
 */
public class Mask {

    private static final String FORMAT_CPF = "###.###.###-##";

    /**
     * Formats the digits of the given text as ###.###.###-##; text without digits (such as "null")
     * gives "".
     */
    public static String returnMaskCpf(String cpf) {
        return MaskEditUtil.applyMask(unmaskCpf(cpf), FORMAT_CPF);
    }

    public static TextWatcher mask(String format, EditText editText) {
        return MaskEditUtil.mask(editText, format);
    }

    public static String unmaskCpf(String cpf) {
        return removeAllCharactersAndReturnOnlyNumbersTypeOfString(cpf);
    }

    public static String removeCommaAndSemicolonOfRgAndReturnString(String rg) {
        return rg.replace(",", "").replace(";", "");
    }

    public static String removeAllCharactersAndReturnOnlyNumbersTypeOfString(String text) {
        return MaskEditUtil.unmask(text);
    }
}
