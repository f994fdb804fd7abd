/*
 * Supplies the rows of the lesson list. Each row shows its item text in bold and a numbered badge
 * tinted with one of six colours. A fresh row is inflated from the layout on every getView call.
 */
package learn.arduino.programming;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public final class ColorCardAdapter extends BaseAdapter
{
    Context context;
    String[] items;
    /**
     * Holds the card of the most recently built row and is overwritten on each getView call.
     */
    CardView cardView;
    public ColorCardAdapter(Context context, String[] items)
    {
        this.context=context;
        this.items=items;
    }

    @Override
    public final int getCount()
    {
        return items.length;
    }

    @Override
    public final Object getItem(int position)
    {
        // Returns the raw string at that position, so the position must be within the items array.
        return items[position];
    }

    @Override
    public final long getItemId(int position)
    {
        return 0;
    }

    @Override
    public final View getView(int index,View view,ViewGroup parent)
    {
        View v=View.inflate(context,R.layout.llistitem,null);


        //an array to store different colors
        int[] background = {Color.parseColor("#ff1744"),
                Color.parseColor("#64dd17"),
                Color.parseColor("#ff6d00"),
                Color.parseColor("#3d5afe"),
                Color.parseColor("#d500f9"),
                Color.parseColor("#ffd600")};

        cardView=(CardView)v.findViewById(R.id.card);
        cardView.setBackgroundColor(Color.WHITE);

        TextView display=(TextView)v.findViewById(R.id.textView);

        TextView txt=(TextView)v.findViewById(R.id.txt);

        // The colour comes from the row's position, so a row keeps it whatever order the rows are
        // drawn in when the list scrolls.
        int colorIndex=index%background.length;

        // Example: index 7 with six colours gives 7 % 6 = 1, the second colour, so rows 1 and 7
        // share a tint.
        ColorStateList colorStateList= ColorStateList.valueOf(background[colorIndex]);


        // On API 21 an AppCompatTextView gets its own support tint list; every other case sets the
        // tint through ViewCompat.
        if((Build.VERSION.SDK_INT==21) && (txt instanceof AppCompatTextView))
        {
            AppCompatTextView appCompatTextView=(AppCompatTextView)txt;
            appCompatTextView.setSupportBackgroundTintList(colorStateList);
        }
        else { ViewCompat.setBackgroundTintList(txt,colorStateList); }


        // The badge is 1-based, so index 0 shows "1". Adding "" turns the int into text.
        txt.setText((index + 1) + "");

        display.setTypeface(null, Typeface.BOLD);
        display.setText(items[index]);

        return v;
    }
}
