/*
 * Shows the splash layout and starts a SplashTask holding this activity, so the layout is on
 * screen while the task waits.
 */
package learn.arduino.programming;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The splash screen. SplashTask opens ListActivity after its wait and finishes this one.
 */
public class Flshactivty extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        new SplashTask(this).execute();
    }
}
