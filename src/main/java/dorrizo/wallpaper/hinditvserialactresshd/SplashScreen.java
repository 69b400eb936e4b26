/*
 * Full-screen splash that loads an interstitial and shows it as soon as it loads. Closing the ad
 * opens Home and finishes the splash. Each load failure shows a toast and restarts the load, so
 * leaving the splash depends on an ad loading and then being closed.
 */
package dorrizo.wallpaper.hinditvserialactresshd;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class SplashScreen extends AppCompatActivity {

    /**
     * Static, so it is shared by every SplashScreen instance and replaced on each onCreate.
     */
    private static PublisherInterstitialAd mPublisherInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The title feature is requested before setContentView, which Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash_screen);

        // Posted before mPublisherInterstitialAd is assigned below. It works only because the
        // runnable runs a second later, after onCreate has set the field.
        attachAdListenerLater();

        mPublisherInterstitialAd = new PublisherInterstitialAd(this);
        mPublisherInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The listener is attached before the load, so a quick load or failure is not missed.
        attachAdListener();
        mPublisherInterstitialAd.loadAd(new PublisherAdRequest.Builder().build());
    }

    private void attachAdListenerLater() {
        // The ad listener is attached again one second after the ad load was started.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                attachAdListener();
            }
        }, 1000);
    }

    private void attachAdListener() {
        mPublisherInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mPublisherInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Toast.makeText(SplashScreen.this, "Check your data connection", Toast.LENGTH_SHORT).show();
                // Attaches a new listener and reloads at once on every failure, with no limit on
                // retries and a toast each time.
                attachAdListener();
                mPublisherInterstitialAd.loadAd(new PublisherAdRequest.Builder().build());
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                Intent intent = new Intent(SplashScreen.this, Home.class);
                // CLEAR_TOP with NEW_TASK starts Home on top of a cleared stack. finish then
                // removes the splash, so back from Home does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("set", 0);
                startActivity(intent);
                finish();
            }
        });
    }
}
