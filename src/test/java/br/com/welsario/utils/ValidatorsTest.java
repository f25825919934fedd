package br.com.welsario.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidatorsTest {

    @Test
    public void cpfIsCheckedByItsTwoDigitsWithOrWithoutMask() {
        assertTrue(CPF_CNPJValidator.isValidCPF("529.982.247-25"));
        assertTrue(CPF_CNPJValidator.isValidCPF("52998224725"));
        assertFalse(CPF_CNPJValidator.isValidCPF("529.982.247-24"));
        assertFalse(CPF_CNPJValidator.isValidCPF("529.982.247-15"));
        assertFalse(CPF_CNPJValidator.isValidCPF("111.111.111-11"));
        assertFalse(CPF_CNPJValidator.isValidCPF("529.982.247"));
    }

    @Test
    public void cnsDefinitiveAndProvisionalRules() {
        assertTrue(CNSValidator.validaCns("123456789010000"));
        assertFalse(CNSValidator.validaCns("123456789010001"));
        assertFalse(CNSValidator.validaCns("1234567890"));
        assertTrue(CNSValidator.validaCnsProv("700000000000005"));
        assertFalse(CNSValidator.validaCnsProv("700000000000006"));
    }
}
