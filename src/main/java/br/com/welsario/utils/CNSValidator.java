/*
 * Checks 15-digit codes with modulo-11 weighted sums over their digits. validaCns rebuilds the
 * expected 15-character string from the first 11 digits and compares it with the input.
 * validaCnsProv accepts a code whose weighted sum over all 15 digits is a multiple of 11. Both
 * return false when the trimmed length is not 15, and both throw when a digit position holds
 * something Integer.valueOf cannot parse.
 */
package br.com.welsario.utils;

public class CNSValidator {

    /*
     * pesos dos dígitos do CPF
     */
    private static final int[] pesoCPF = {11, 10, 9, 8, 7, 6, 5, 4, 3, 2};

    /*
     * pesos dos dígitos do CNPJ
     */
    private static final int[] pesoCNPJ = {6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2};

    public static boolean validaCns(String cns) {
        String cnsProv = "";
        String digito = "";
        float rest;

        if (cns.trim().length() == 15) {

            cnsProv = cns.substring(0, 11);
            // Weights run from 15 down to 5 over the first 11 digits; for "10000000000" the sum is
            // 15, 15 % 11 is 4, so rest is 7 and the expected code is "100000000000007".
            rest = 11 - (
                    (Integer.valueOf(cnsProv.substring(0, 1)) * 15)
                            + (Integer.valueOf(cnsProv.substring(1, 2)) * 14)
                            + (Integer.valueOf(cnsProv.substring(2, 3)) * 13)
                            + (Integer.valueOf(cnsProv.substring(3, 4)) * 12)
                            + (Integer.valueOf(cnsProv.substring(4, 5)) * 11)
                            + (Integer.valueOf(cnsProv.substring(5, 6)) * 10)
                            + (Integer.valueOf(cnsProv.substring(6, 7)) * 9)
                            + (Integer.valueOf(cnsProv.substring(7, 8)) * 8)
                            + (Integer.valueOf(cnsProv.substring(8, 9)) * 7)
                            + (Integer.valueOf(cnsProv.substring(9, 10)) * 6)
                            + (Integer.valueOf(cnsProv.substring(10, 11)) * 5)

            ) % 11;

            // A sum that is a multiple of 11 gives 11, which is mapped to 0 so the check digit
            // stays a single digit.
            if (rest == 11) {
                rest = 0;
            }

            // A remainder of 1 gives 10, which cannot be one digit, so the sum gets 2 added and
            // the code gets "001" instead of "000"; for "30000000000" the sum 45 gives 10, then 47
            // % 11 is 3, rest is 8 and the expected code is "300000000000018".
            if (rest == 10) {
                rest = 11 - ((
                        (Integer.valueOf(cnsProv.substring(0, 1)) * 15)
                                + (Integer.valueOf(cnsProv.substring(1, 2)) * 14)
                                + (Integer.valueOf(cnsProv.substring(2, 3)) * 13)
                                + (Integer.valueOf(cnsProv.substring(3, 4)) * 12)
                                + (Integer.valueOf(cnsProv.substring(4, 5)) * 11)
                                + (Integer.valueOf(cnsProv.substring(5, 6)) * 10)
                                + (Integer.valueOf(cnsProv.substring(6, 7)) * 9)
                                + (Integer.valueOf(cnsProv.substring(7, 8)) * 8)
                                + (Integer.valueOf(cnsProv.substring(8, 9)) * 7)
                                + (Integer.valueOf(cnsProv.substring(9, 10)) * 6)
                                + (Integer.valueOf(cnsProv.substring(10, 11)) * 5)
                                + 2
                ) % 11);

                digito = cnsProv + "001" + String.valueOf((int) rest);
            } else {
                digito = cnsProv + "000" + String.valueOf((int) rest);
            }

            // The whole untrimmed input must equal the rebuilt code exactly.
            return cns.equals(digito);
        } else {
            return false;
        }
    }

    public static boolean validaCnsProv(String cns) {

        float resto = 0;

        if (cns.trim().length() == 15) {
            // Weights run from 15 down to 1 over all 15 digits; "100000000000007" sums to 15 + 7 =
            // 22, a multiple of 11, so it is accepted.
            resto = (
                    (Integer.valueOf(cns.substring(0, 1)) * 15)
                            + (Integer.valueOf(cns.substring(1, 2)) * 14)
                            + (Integer.valueOf(cns.substring(2, 3)) * 13)
                            + (Integer.valueOf(cns.substring(3, 4)) * 12)
                            + (Integer.valueOf(cns.substring(4, 5)) * 11)
                            + (Integer.valueOf(cns.substring(5, 6)) * 10)
                            + (Integer.valueOf(cns.substring(6, 7)) * 9)
                            + (Integer.valueOf(cns.substring(7, 8)) * 8)
                            + (Integer.valueOf(cns.substring(8, 9)) * 7)
                            + (Integer.valueOf(cns.substring(9, 10)) * 6)
                            + (Integer.valueOf(cns.substring(10, 11)) * 5)
                            + (Integer.valueOf(cns.substring(11, 12)) * 4)
                            + (Integer.valueOf(cns.substring(12, 13)) * 3)
                            + (Integer.valueOf(cns.substring(13, 14)) * 2)
                            + (Integer.valueOf(cns.substring(14, 15)) * 1)
            ) % 11;

            if (resto == 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
