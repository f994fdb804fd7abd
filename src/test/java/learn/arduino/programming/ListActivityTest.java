/*
 * Robolectric tests of the lesson list. The field initialisers build a fresh ListActivity for each
 * test. The tests check each row's title, its number counted from 1 and its badge tint, then
 * tapping a row and the back dialog.
 */
package learn.arduino.programming;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest
{
    /**
     * Expected badge tints as ARGB ints, one per row in order; they are indexed by row, so there
     * must be at least as many as there are titles.
     */
    private static final List<Integer> COLOURS =
            List.of(0xffff1744, 0xff64dd17, 0xffff6d00, 0xff3d5afe, 0xffd500f9, 0xffffd600);

    private final ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
    private final ListView rows = list.findViewById(R.id.list);

    @Test
    public void showsEveryTitleNumberedWithItsRowsBadgeColour()
    {
        String[] titles = list.getResources().getStringArray(R.array.titles);
        assertEquals(titles.length, rows.getChildCount());
        for (int i = 0; i < titles.length; i++)
        {
            View row = rows.getChildAt(i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.textView)).getText().toString());
            assertEquals(String.valueOf(i + 1), ((TextView) row.findViewById(R.id.txt)).getText().toString());
            assertEquals(COLOURS.get(i).intValue(), tint(row));
        }
        // Rows redrawn in another order, as when scrolling, keep their colours.
        for (int i = titles.length - 1; i >= 0; i--)
        {
            // getView with a null convertView makes a new row, which shows the colour comes from
            // the position and not from a reused view.
            assertEquals(COLOURS.get(i).intValue(), tint(rows.getAdapter().getView(i, null, rows)));
        }
    }

    @Test
    public void tapOpensTheLessonOnceTheAnimationEnds()
    {
        View row = rows.getChildAt(1);
        // performItemClick fires the item listener, but the lesson starts only after the
        // animation, so nothing has started yet.
        rows.performItemClick(row, 1, 0);
        assertEquals(list.itemAnimation, row.getAnimation());
        assertNull(shadowOf(list).getNextStartedActivity());

        // A second of looper time lets the animation end; the intent then carries the tapped row's
        // index as pos.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("pos", -1));
    }

    @Test
    public void backAsksBeforeLeaving()
    {
        list.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        boolean[] cancelled = {false};
        // Cancel must cancel the dialog, not just dismiss it, so a cancel listener records whether
        // it did.
        dialog.setOnCancelListener(d -> cancelled[0] = true);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling delivers the dialog's queued cancel and dismiss messages before the checks.
        shadowOf(getMainLooper()).idle();
        assertTrue(cancelled[0]);
        assertFalse(dialog.isShowing());
        assertFalse(list.isFinishing());

        list.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(list.isFinishing());
    }

    private static int tint(View row)
    {
        // Reads the tint through ViewCompat, so the adapter must set the badge's background tint
        // list; its default colour is what gets compared.
        return ViewCompat.getBackgroundTintList(row.findViewById(R.id.txt)).getDefaultColor();
    }
}
