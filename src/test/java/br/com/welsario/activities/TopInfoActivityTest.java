/*
 * Checks that AlertUtils.showError starts TopInfoActivity carrying the given message, and that the
 * panel's close button finishes it.
 */
package br.com.welsario.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import br.com.welsario.R;
import br.com.welsario.utils.AlertUtils;

@RunWith(RobolectricTestRunner.class)
public class TopInfoActivityTest {

    @Test
    public void showErrorOpensThePanelWhichCloses() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        AlertUtils.showError(screen, "Sem conexão");
        // Robolectric only records started activities, so the panel is built by hand from the
        // recorded intent to check the text it displays.
        Intent intent = Shadows.shadowOf(screen).getNextStartedActivity();
        TopInfoActivity panel = Robolectric.buildActivity(TopInfoActivity.class, intent).setup().get();
        assertEquals("Sem conexão", ((TextView) panel.findViewById(R.id.textViewMessage)).getText().toString());

        panel.findViewById(R.id.btnClose).performClick();
        // Advancing the main looper by a second lets any posted or delayed work from the click run
        // before isFinishing is read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(panel.isFinishing());
    }
}
