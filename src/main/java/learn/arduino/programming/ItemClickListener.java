/*
 * Handles a tap on a lesson row. It plays the shared item animation on that row and opens
 * ContentActivity with the row position under "pos" only when the animation ends.
 */
package learn.arduino.programming;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener implements AdapterView.OnItemClickListener
{
    final ListActivity listActivity;

    ItemClickListener(ListActivity a)
    {
        listActivity = a;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        Intent intent = new Intent(listActivity,ContentActivity.class);
        intent.putExtra("pos", position);

        view.startAnimation(listActivity.itemAnimation);

        // Setting the listener replaces any earlier one on the shared animation, so only the
        // latest tap opens a page.
        listActivity.itemAnimation.setAnimationListener(new OpenContentListener(listActivity, intent));
    }
}
