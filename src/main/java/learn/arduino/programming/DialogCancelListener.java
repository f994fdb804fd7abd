/*
 * Cancels the dialog it is attached to when the chosen button is clicked.
 */
package learn.arduino.programming;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener
{
    final ListActivity listActivity;

    DialogCancelListener(ListActivity a)
    {
        listActivity = a;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
        // for removing the dialog box
    }
}
