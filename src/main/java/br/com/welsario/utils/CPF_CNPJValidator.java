package br.com.welsario.utils;

/**
 * Check-digit validation of the CPF (Brazilian taxpayer number).
 */
public class CPF_CNPJValidator {

    private static final int[] pesoCPF = {11, 10, 9, 8, 7, 6, 5, 4, 3, 2};

    /**
     * Accepts the masked or the plain text: valid when it holds 11 digits, not all the same, whose
     * last two are the check digits of the first nine and ten.
     */
    public static boolean isValidCPF(String cpf) {
        String digits = MaskEditUtil.unmask(cpf);
        if (digits.length() != 11 || digits.matches("(\\d)\\1{10}")) {
            return false;
        }
        int digit1 = checkDigit(digits.substring(0, 9));
        int digit2 = checkDigit(digits.substring(0, 9) + digit1);
        return digits.equals(digits.substring(0, 9) + digit1 + digit2);
    }

    /** Weights run down to 2 on the last digit: 10..2 for nine digits, 11..2 for ten. */
    private static int checkDigit(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            sum += (digits.charAt(i) - '0') * pesoCPF[pesoCPF.length - digits.length() + i];
        }
        int rest = 11 - sum % 11;
        return rest > 9 ? 0 : rest;
    }
}
