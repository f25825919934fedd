/*
 * Checks the Mask helpers for CPF and RG text, and the CEP watcher of MaskEditUtil on a real
 * EditText.
 */
package br.com.welsario.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

// the plain Application: these parts need none of the app's start-up
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaskTest {

    @Test
    public void cpfIsMaskedAndUnmasked() {
        assertEquals("529.982.247-25", Mask.returnMaskCpf("52998224725"));
        // A partial CPF gets only the separators its digits reach: five digits give one dot.
        assertEquals("529.98", Mask.returnMaskCpf("52998"));
        // The literal text "null" masks to an empty string.
        assertEquals("", Mask.returnMaskCpf("null"));
        assertEquals("52998224725", Mask.unmaskCpf("529.982.247-25"));
        assertEquals("12.345.678-9", Mask.removeCommaAndSemicolonOfRgAndReturnString("12.345.678-9;,"));
    }

    @Test
    public void watcherFormatsTypedDigitsAndDropsTheExtra() {
        EditText cep = new EditText(RuntimeEnvironment.getApplication());
        cep.addTextChangedListener(MaskEditUtil.mask(cep, MaskEditUtil.FORMAT_CEP));
        // Five digits show as typed; the four appended make nine, shown as "12345-678": the dash
        // goes after the fifth digit and the ninth is dropped.
        cep.setText("12345");
        assertEquals("12345", cep.getText().toString());
        cep.append("6789");
        assertEquals("12345-678", cep.getText().toString());
    }
}
