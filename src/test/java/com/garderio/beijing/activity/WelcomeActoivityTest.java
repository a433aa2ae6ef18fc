/*
 * Tests the splash screen. After a 2.5-second wait on the main looper, the first launch shows an
 * agreement dialog whose two clickable spans open WebViewActivity pages. Declining there finishes
 * the screen, and accepting starts MainActivity. Once accepted, a later launch skips the dialog
 * and goes straight to main. The long test relies on its three launches running in order, because
 * the acceptance carries over between them after the reset in setUp.
 */
package com.garderio.beijing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.garderio.beijing.R;
import com.garderio.beijing.TestSupport;
import com.garderio.beijing.view.dialog.CommonDialog;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActoivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /* Launches the splash and lets its 2.5 s pass. */
    private static WelcomeActoivity launch() {
        WelcomeActoivity activity = Robolectric.buildActivity(WelcomeActoivity.class).setup().get();
        // The splash image is checked before idling, so it has to be set during setup rather than
        // after the delay.
        assertEquals(R.mipmap.img_welcome, shadowOf(activity.imgWelcome.getDrawable()).getCreatedFromResId());
        // idleFor advances the paused main looper's clock by 2500 ms and runs whatever comes due,
        // which is what brings up the dialog or the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        return activity;
    }

    @Test
    public void agreementOnFirstLaunchThenStraightToMain() {
        WelcomeActoivity declined = launch();
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Spanned text = (Spanned) ((TextView) dialog.findViewById(R.id.text_content)).getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        String[] titles = {"用户协议", "隐私政策"};
        // Spans are taken in text order, matching titles; each covers its title inside the bracket
        // marks, and clicking it starts WebViewActivity with that title and a url on the expected
        // host.
        for (int i = 0; i < 2; i++) {
            assertEquals("《" + titles[i] + "》", text.subSequence(text.getSpanStart(spans[i]), text.getSpanEnd(spans[i])).toString());
            spans[i].onClick(dialog.findViewById(R.id.text_content));
            Intent page = shadowOf(declined).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(titles[i], page.getStringExtra("title"));
            assertTrue(page.getStringExtra("url").startsWith("http://203.0.113.1/"));
        }
        // tv_cell declines: the splash finishes without starting main.
        dialog.findViewById(R.id.tv_cell).performClick();
        assertTrue(declined.isFinishing());

        WelcomeActoivity accepted = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(accepted).getNextStartedActivity().getComponent().getClassName());
        assertTrue(accepted.isFinishing());

        WelcomeActoivity next = launch();
        // On the third launch the latest dialog is not showing, and main is started directly.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backDuringTheSplashStopsIt() {
        ActivityController<WelcomeActoivity> controller = Robolectric.buildActivity(WelcomeActoivity.class).setup();
        // Back and destroy happen before the 2.5 s pass, and the test expects the pending step
        // never to run: idling afterwards shows no dialog and starts nothing.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
