/*
 * Checks each CNS validator on one number it accepts, the same number with its last digit raised
 * by one, and a shorter number, all of which but the first must be refused.
 */
package br.com.welsario.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CNSValidatorTest {

    @Test
    public void definitiveCnsIsCheckedAgainstItsRebuiltDigits() {
        assertTrue(CNSValidator.validaCns("123456789010000"));
        assertFalse(CNSValidator.validaCns("123456789010001"));
        assertFalse(CNSValidator.validaCns("12345678901000"));
    }

    @Test
    public void provisionalCnsNeedsAWeightedSumDivisibleByEleven() {
        assertTrue(CNSValidator.validaCnsProv("700000000000005"));
        assertFalse(CNSValidator.validaCnsProv("700000000000006"));
        assertFalse(CNSValidator.validaCnsProv("7000000000000"));
    }
}
