/* The app's start, as the README's start command runs it: launcher, splash, agreement, then the home screen from the stand-in server. */
package com.garderio.beijing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garderio.beijing.activity.MainActivity;
import com.garderio.beijing.activity.WelcomeActoivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Robolectric runner runs the real activities on the JVM and drives the app from the launcher
 * screen to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherLeadsToTheFilledHomeScreen() {
        // Gives fresh server data and a fresh EventBus, so screens from earlier tests receive no
        // events.
        TestSupport.reset();
        WelcomeActoivity welcome = Robolectric.buildActivity(WelcomeActoivity.class).setup().get();
        // Moves the main looper's clock forward by 2500 ms so the welcome screen's timed work
        // runs; the latest dialog is then expected to be the agreement.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.tv_sure).performClick();
        // Accepting the agreement must start MainActivity, and its intent is reused so the main
        // screen gets the same extras.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Waits until the home screen's requests have answered and the looper is idle, so the
        // texts below are the loaded ones.
        TestSupport.settle();
        List<String> texts = new ArrayList<>();
        collect(main.findViewById(R.id.fragment_container), texts);
        System.out.println("Home screen:\n" + String.join("\n", texts));
        // More than 20 visible texts counts as a filled home screen, and the texts are printed and
        // used as the failure message.
        assertTrue(texts.toString(), texts.size() > 20);
    }

    private static void collect(View view, List<String> texts) {
        // Hidden views are skipped with everything inside them, and a TextView that has text is
        // recorded without looking inside it.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
