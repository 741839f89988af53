/*
 * Checks that the app's launcher entry is Splash, and that Splash keeps its logo visible, then
 * starts Site and finishes itself.
 */
package ir.jallaren.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import ir.jallaren.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launcherShowsLogoThenOpensSite() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest, so this fails if another activity holds the launcher intent.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());

        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        // Waits in real time while idling the main looper, so delayed posts that are due get run.
        // The 10-second cap makes a Splash that never finishes fail at the assertions instead of
        // hanging.
        long deadline = System.currentTimeMillis() + 10000;
        while (!splash.isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(View.VISIBLE, splash.findViewById(R.id.logo).getVisibility());
        assertTrue(splash.isFinishing());
        // Reads the intent Splash started, to confirm it targets Site.
        assertEquals(Site.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
