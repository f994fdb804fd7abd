/*
 * Runs the splash delay. onPreExecute builds the intent for ListActivity on the main thread.
 * doInBackground waits off that thread, and onPostExecute opens the list.
 */
package learn.arduino.programming;

import android.content.Intent;
import android.os.AsyncTask;

final class SplashTask extends AsyncTask
{
    final Flshactivty splashActivity;
    Intent intent;

    SplashTask(Flshactivty activity)
    {
        splashActivity = activity;
    }

    @Override
    protected final Object doInBackground(Object[] params)
    {
        try
        {
            // Waits about two seconds. An interruption only prints the trace, and the task then
            // continues early to the list.
            Thread.sleep(2000);
        }

        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Object o)
    {
        super.onPostExecute(o);

        splashActivity.startActivity(intent);

        // Finishing the splash screen stops back from returning to it.
        splashActivity.finish();

    }

    @Override
    protected final void onPreExecute()
    {
        super.onPreExecute();

        intent = new Intent(splashActivity, ListActivity.class);
    }
}
