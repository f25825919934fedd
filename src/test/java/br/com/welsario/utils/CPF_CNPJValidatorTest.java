/*
 * Checks isValidCPF on one CPF with and without its mask, and expects refusal with either check
 * digit changed, with all digits equal, and without check digits.
 */
package br.com.welsario.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CPF_CNPJValidatorTest {

    @Test
    public void cpfIsCheckedByItsTwoDigitsWithOrWithoutMask() {
        assertTrue(CPF_CNPJValidator.isValidCPF("529.982.247-25"));
        assertTrue(CPF_CNPJValidator.isValidCPF("52998224725"));
        assertFalse(CPF_CNPJValidator.isValidCPF("529.982.247-24"));
        assertFalse(CPF_CNPJValidator.isValidCPF("529.982.247-15"));
        assertFalse(CPF_CNPJValidator.isValidCPF("111.111.111-11"));
        assertFalse(CPF_CNPJValidator.isValidCPF("529.982.247"));
    }
}
