/*
 * Robolectric tests of a lesson page. Each test builds a ListActivity first so the static titles
 * are filled, then opens a lesson with a "pos" extra and checks its title, the asset URL it loaded
 * and whether previous and next are shown. Only positions 0 to 2 are used, with 2 the last, so the
 * tests expect exactly three titles. Swipes are made from raw touch events, and animations are run
 * out by idling the main looper. Private ad fields are read by reflection, and the static
 * FabAnimator.adsEnabled is put back in a finally block so later tests still get ads.
 */
package learn.arduino.programming;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest
{
    /** Opens lesson pos the way the list does, after the list has read its titles. */
    private static ContentActivity open(int pos)
    {
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        Intent intent = new Intent(list, ContentActivity.class).putExtra("pos", pos);
        return Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
    }

    private static void assertShows(ContentActivity activity, int pos, int previous, int next)
    {
        assertEquals(ListActivity.titles[pos], activity.getSupportActionBar().getTitle());
        assertEquals("file:///android_asset/" + activity.getResources().getStringArray(R.array.link)[pos],
                shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals(previous, activity.previousButton.getVisibility());
        assertEquals(next, activity.nextButton.getVisibility());
    }

    @Test
    public void showsTheLessonWithUpArrowAndBannerAndHidesButtonsAtTheEnds()
    {
        ContentActivity first = open(0);
        assertShows(first, 0, View.GONE, View.VISIBLE);
        // A bit test, so the up arrow counts as on whatever other display flags are set.
        assertTrue((first.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.banner).getVisibility());

        int last = ListActivity.titles.length - 1;
        assertShows(open(last), last, View.VISIBLE, View.GONE);
    }

    @Test
    public void nextAndPreviousStepThroughTheLessons()
    {
        ContentActivity activity = open(1);
        assertShows(activity, 1, View.VISIBLE, View.VISIBLE);
        activity.nextButton.performClick();
        assertShows(activity, 2, View.VISIBLE, View.GONE);
        activity.previousButton.performClick();
        assertShows(activity, 1, View.VISIBLE, View.VISIBLE);
        activity.previousButton.performClick();
        assertShows(activity, 0, View.GONE, View.VISIBLE);
    }

    @Test
    public void swipeUpHidesTheButtonsAndSwipeDownShowsThemButNotAtAnEnd()
    {
        ContentActivity activity = open(0);
        // obtain takes down time, event time, action, x, y and meta state: here the finger goes
        // from y 500 to 400, a swipe up, and the later move to y 600 goes back down.
        activity.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 500, 0));
        activity.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 400, 0));
        // The hide animation has only started; the button turns GONE once a second of looper time
        // lets it end.
        assertEquals(activity.hideNextAnimation, activity.nextButton.getAnimation());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, activity.nextButton.getVisibility());

        activity.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 600, 0));
        assertEquals(activity.showNextAnimation, activity.nextButton.getAnimation());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, activity.nextButton.getVisibility());
        // Even after a swipe down, previous stays GONE on lesson 0 because there is no earlier
        // lesson.
        assertEquals(View.GONE, activity.previousButton.getVisibility());
    }

    @Test
    public void shareOpensAChooserWithTheStoreLink()
    {
        ContentActivity activity = open(0);
        // A PopupMenu gives a real Menu for onCreateOptionsMenu to fill without an action bar
        // menu.
        Menu menu = new PopupMenu(activity, activity.webView).getMenu();
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(R.id.share));

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the ending is checked, so any text may come before the store query for this
        // package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=learn.arduino.programming"));
    }

    @Test
    public void upAndBackShowALoadedInterstitialThenReturnToTheList() throws Exception
    {
        ContentActivity activity = open(1);
        // Read with setAccessible, so renaming interstitialAd breaks this test.
        InterstitialAd interstitial = (InterstitialAd) field(activity, "interstitialAd");
        assertTrue(field(interstitial, "listener") instanceof ContentAdListener);
        // The stub InterstitialAd loads as soon as loadAd is called, so it is ready right after
        // setup.
        assertTrue(interstitial.isLoaded());
        Menu menu = new PopupMenu(activity, activity.webView).getMenu();
        // The item is added by hand with android.R.id.home, the id the action bar's up arrow
        // reports.
        activity.onOptionsItemSelected(menu.add(Menu.NONE, android.R.id.home, Menu.NONE, "Up"));
        // loaded turning false shows that show() was called; the stub then calls the listener's
        // onAdClosed at once, and the activity is finishing afterwards.
        assertFalse(interstitial.isLoaded());
        assertTrue(activity.isFinishing());

        // With ads off no interstitial is made, and back must still finish the activity.
        FabAnimator.adsEnabled = false;
        try
        {
            activity = open(1);
            assertNull(field(activity, "interstitialAd"));
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
        finally
        {
            FabAnimator.adsEnabled = true;
        }
    }

    @Test
    public void buttonsAndAnimatorKeepToTheEnds()
    {
        ContentActivity last = open(2);
        // Forcing the hidden button visible lets a click happen on the last lesson; the position
        // must stay 2 and the button ends up GONE again.
        last.nextButton.setVisibility(View.VISIBLE);
        last.nextButton.performClick();
        assertShows(last, 2, View.VISIBLE, View.GONE);

        ContentActivity first = open(0);
        first.previousButton.setVisibility(View.VISIBLE);
        first.previousButton.performClick();
        assertShows(first, 0, View.GONE, View.VISIBLE);

        // A cleared flag stops a hide; a button already shown is not shown again.
        FabAnimator.hideButton(first.nextButton, first.hideNextAnimation, 0);
        // nextButton is already VISIBLE on lesson 0, so even with the flag set no show animation
        // starts.
        FabAnimator.showButton(first.nextButton, first.showNextAnimation, 1);
        assertNull(first.nextButton.getAnimation());
        assertEquals(View.VISIBLE, first.nextButton.getVisibility());
    }

    /**
     * Finds only fields declared on the owner's own class, not inherited ones; a wrong name throws
     * NoSuchFieldException and fails the test.
     */
    private static Object field(Object owner, String name) throws Exception
    {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
