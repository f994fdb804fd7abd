/*
 * Shows the lesson titles in a ListView. ColorCardAdapter builds the rows and ItemClickListener
 * handles taps; the tests show a tap plays itemAnimation on the row and only then starts
 * ContentActivity, with the row index as "pos". titles is static and is filled only once a
 * ListActivity has run onCreate, which is why ContentActivityTest builds a list before opening a
 * lesson. Back asks for confirmation instead of leaving at once.
 */
package learn.arduino.programming;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

/**
 * Lists the lessons. titles lines up with ContentActivity's page URLs, entry for entry.
 */
public class ListActivity extends AppCompatActivity
{
    /**
     * Static and shared across activities; it stays null until the first onCreate and is replaced
     * by each later one.
     */
    static String[] titles;
    Animation itemAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list);
        titles=getResources().getStringArray(R.array.titles);
        // Loaded once and reused for every row; the tests expect a tapped row to carry this same
        // instance.
        itemAnimation=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.itemclick);

        ListView listView=(ListView)findViewById(R.id.list);
        listView.setAdapter(new ColorCardAdapter(ListActivity.this,titles));
        listView.setOnItemClickListener(new ItemClickListener(ListActivity.this));
    }

    @Override
    public void onBackPressed()
    {
        // Asks before leaving: OK finishes the list, Cancel keeps it.
        new AlertDialog.Builder(ListActivity.this)
                .setMessage(R.string.exit)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        finish();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogCancelListener(ListActivity.this))
                .show();
    }
}
