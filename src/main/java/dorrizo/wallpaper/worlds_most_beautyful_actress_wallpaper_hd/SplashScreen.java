/*
 * A full-screen splash that loads an interstitial ad, shows it as soon as it loads, and retries
 * each time a load fails. Home is opened, with extra "set" 0, only when the user closes that ad,
 * and the splash then finishes.
 */
package dorrizo.wallpaper.worlds_most_beautyful_actress_wallpaper_hd;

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
     * The field is static, so a newer SplashScreen replaces the ad object that the listeners and
     * the delayed runnable reach through it.
     */
    private static PublisherInterstitialAd mPublisherInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature is called before setContentView, which the window requires for
        // feature requests.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash_screen);
        // The runnable is posted before the ad object is created, but it runs 1000 ms later, by
        // which time the field has been assigned.
        attachAdListenerLater();

        mPublisherInterstitialAd = new PublisherInterstitialAd(this);
        mPublisherInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The listener is attached before the load, so a quick load or failure is not missed.
        attachAdListener();
        mPublisherInterstitialAd.loadAd(new PublisherAdRequest.Builder().build());
    }

    private void attachAdListenerLater() {
        // The listener is attached again 1000 ms after loadAd is called in onCreate.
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
                // The ad is shown as soon as it loads, and the splash layout stays visible until
                // then.
                mPublisherInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Each failure shows a toast and retries at once, with no delay and no retry
                // limit.
                Toast.makeText(SplashScreen.this, "Check your data connection", Toast.LENGTH_SHORT).show();
                // This sets the listener again and loads a new ad.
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
                // With NEW_TASK and CLEAR_TOP, any Home instance already on the stack is reused
                // and the activities above it are cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("set", 0);
                startActivity(intent);
                // Finishing removes the splash, so pressing back from Home does not return to it.
                finish();
            }
        });
    }
}
