package com.veltarel.linemme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Starts the app as Android would, with Robolectric as its host: Splash from the launcher, then
 * each activity that the app starts, with its intent, until a screen waits for the user (3 s with
 * nothing new). Prints each screen with the texts it shows, and each toast. Not part of mvn test;
 * the README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), Splash.class);
        Activity activity = Robolectric.buildActivity(Splash.class, intent).setup().get();
        int toasts = 0;
        while (activity != null) {
            Intent next = null;
            // Up to 3 s in 50 ms steps. Each step sleeps in real time for work on other threads
            // and moves the main looper's clock by the same amount, so delayed posts fire.
            for (long end = System.currentTimeMillis() + 3000; next == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                // The toast count only grows; printing from the last index seen prints each toast
                // once.
                for (; toasts < ShadowToast.shownToastCount(); toasts++) {
                    System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                }
                next = shadowOf(activity).getNextStartedActivity();
            }
            StringBuilder texts = new StringBuilder();
            collectTexts(activity.getWindow().getDecorView(), texts);
            System.out.println("screen " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : "") + ":" + texts);
            // The next screen is built from the class named in the started intent, with that
            // intent. A screen that starts nothing ends the run.
            activity = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Views that are not visible are left out, together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped so they do not add empty brackets.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
