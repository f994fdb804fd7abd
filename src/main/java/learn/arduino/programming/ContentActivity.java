/*
 * Shows one lesson page from the app's bundled assets in a WebView. The page is chosen by the
 * "pos" extra, and its title comes from ListActivity.titles. The position field, the buttons,
 * their enabled flags and the animations are shared state. NextClickListener,
 * PreviousClickListener and PageSwipeListener change or read them directly while the user moves
 * between pages. A banner ad always loads; an interstitial is created only when
 * FabAnimator.adsEnabled is set and is shown on leaving through back.
 */
package learn.arduino.programming;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ContentActivity extends AppCompatActivity
{
    WebView webView;
    int position;
    FloatingActionButton previousButton,nextButton;
    String pageUrls[];
    Animation  showPrevAnimation,showNextAnimation,hidePrevAnimation,hideNextAnimation;
    /**
     * Set to 1 or 0 and checked by FabAnimator before animating a button. 0 marks a button hidden
     * because no page exists that way, so swipes cannot bring it back.
     */
    int previousEnabled = 1, nextEnabled = 1;
    /**
     * Increased by the next and previous listeners on each page move.
     */
    int navigationCount = 0;
    private InterstitialAd interstitialAd;
    private AdRequest adRequest;

    @Override
    public void onBackPressed()
    {
        // adsEnabled is tested first, so interstitialAd, which is only created when ads are on, is
        // not touched when they are off.
        if (FabAnimator.adsEnabled && interstitialAd.isLoaded())
        {
            interstitialAd.show();
        }
        // After any interstitial is shown, the default back handling still finishes this screen.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content);
        // Defaults to 0, the first lesson, when the extra is missing. The same index picks both
        // the title and the page, so the titles and link arrays must stay in the same order.
        position=getIntent().getIntExtra("pos",0);

        getSupportActionBar().setTitle(ListActivity.titles[position]);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        pageUrls=getResources().getStringArray(R.array.link);
        previousButton=(FloatingActionButton) findViewById(R.id.pre);
        nextButton=(FloatingActionButton) findViewById(R.id.next);
        webView=(WebView)findViewById(R.id.webview);
        //Enabling my webView capabilities
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // pageUrls entries are names relative to the assets folder.
        webView.loadUrl("file:///android_asset/" + pageUrls[position]);

        //AdMob

        AdView aBanner=(AdView)findViewById(R.id.banner);
        AdRequest aReq=new AdRequest.Builder().build();
        aBanner.loadAd(aReq);

        //checking internet connection
        ConnectivityManager connectivityManager=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();

        if(networkInfo!=null )
        {
            networkInfo.isConnected();
        }


        aBanner.setVisibility(View.VISIBLE);
        // The first lesson has no previous page, so that button is hidden and its flag cleared.
        if((position==0))
        {
            previousButton.setVisibility(View.GONE);
            previousEnabled=0;
        }
        // Example: with 10 titles, position 9 hides the next button and clears nextEnabled.
        if((position==ListActivity.titles.length-1))
        {
            nextButton.setVisibility(View.GONE);
            nextEnabled=0;
        }

        if (FabAnimator.adsEnabled)
        {
            adRequest = new AdRequest.Builder().build();
            interstitialAd = new InterstitialAd(getApplicationContext());
            interstitialAd.setAdUnitId(FabAnimator.adUnitId);
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new ContentAdListener(ContentActivity.this));
        }

        //Responding to button clicks
        previousButton.setOnClickListener(new PreviousClickListener(ContentActivity.this));

        nextButton.setOnClickListener(new NextClickListener(ContentActivity.this));

        // Dragging up hides the page buttons and dragging down shows them again, without taking
        // the touch away from scrolling.
        webView.setOnTouchListener(new PageSwipeListener(ContentActivity.this));
        //Setting the animations used to show and hide the FABs
        showPrevAnimation=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.visible);
        showNextAnimation=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.visible);
        hidePrevAnimation=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.visibilitygone);
        hideNextAnimation=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.visibilitygone);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.item,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.share: Intent shareIntent=new Intent();
                shareIntent.setAction(shareIntent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The shared text is built from this app's package name.
                shareIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id="+ getPackageName());
                startActivity(Intent.createChooser(shareIntent, "Share via"));
                break;
            case android.R.id.home:
                // The up arrow acts like back, so it also goes through the interstitial check.
                onBackPressed();
                break;


            default:
                return super.onOptionsItemSelected(item);
        }
        // Handled items return true so the menu event is not passed on.
        return true;
    }
}
