/*
 * Starts whichever activity the package's launch intent names, so the test follows the launcher
 * entry rather than a fixed class. The AsyncTask executor is paused, so nothing runs until runAll;
 * this lets the test check that no activity starts before the splash task has run. runAll runs the
 * task's background work on the test thread, and idling the main looper then delivers its result.
 * The list is then built from the intent that was started, and its title and rows are printed.
 */
package learn.arduino.programming;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Starts the app as its launcher does and prints what the user then sees (the README's start). */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest
{
    @Test
    public void splashWaitsThenOpensTheList() throws Exception
    {
        PausedExecutorService executor = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(executor);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());

        long start = System.nanoTime();
        executor.runAll();
        shadowOf(getMainLooper()).idle();
        // 1_900_000_000 ns is 1.9 s of real time, which the task's wait must at least take.
        assertTrue(System.nanoTime() - start >= 1_900_000_000L);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        ListActivity list = Robolectric.buildActivity(ListActivity.class, next).setup().get();
        System.out.println(list.getSupportActionBar().getTitle());
        ListView rows = list.findViewById(R.id.list);
        // Only rows the ListView has laid out are children, so on a short screen not every title
        // gets printed.
        for (int i = 0; i < rows.getChildCount(); i++)
        {
            TextView number = rows.getChildAt(i).findViewById(R.id.txt);
            TextView title = rows.getChildAt(i).findViewById(R.id.textView);
            System.out.println(number.getText() + "  " + title.getText());
        }
    }
}
