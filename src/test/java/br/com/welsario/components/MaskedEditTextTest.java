/*
 * Builds MaskedEditText on a bare activity with the mask "#####-####" and checks what the field
 * shows and returns. Digits fill the # slots with the dash placed between them, and getText(true)
 * gives the digits without it. Deleting a literal removes a digit instead.
 */
package br.com.welsario.components;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import androidx.appcompat.app.AppCompatActivity;

import br.com.welsario.R;

// the plain Application: these parts need none of the app's start-up
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaskedEditTextTest {

    @Test
    public void showsTheMaskLiteralsAndGivesDigitsWhenUnmasked() {
        // The bare activity only serves as a themed context for the view.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MaskedEditText phone = new MaskedEditText(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.mask, "#####-####").build());
        // With no digits entered, only the mask's literal dash is shown.
        assertEquals("-", phone.getText().toString());

        phone.setText("987654321");
        assertEquals("98765-4321", phone.getText().toString());
        assertEquals("987654321", phone.getText(true).toString());

        phone.setText("98765");
        assertEquals("98765-", phone.getText().toString());
        // Deleting the trailing dash after the fifth digit removes that digit, so "98765-" becomes
        // "9876-".
        phone.getText().delete(5, 6);
        assertEquals("9876-", phone.getText().toString());

        // Backspace on the literal inside the number removes the digit before it.
        phone.setText("987654321");
        phone.setSelection(6);
        phone.getText().delete(5, 6);
        assertEquals("98764-321", phone.getText().toString());
    }
}
