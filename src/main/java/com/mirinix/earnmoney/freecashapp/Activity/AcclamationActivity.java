/*
 * Shows the outcome of a spin, either a win with its coin amount or a miss, along with the stored
 * spin and coin totals, and shows an ad each time it opens. The ads rotate through the static
 * counters in AdManager, so whether this screen shows a bottom native ad or an interstitial
 * depends on earlier openings of the screen. The first back press hides the native ad panel if it
 * is visible, and a later one leaves the screen. The bt_yes button goes through the same path.
 */
package com.mirinix.earnmoney.freecashapp.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.mirinix.earnmoney.freecashapp.R;

import ads.spintowin.AdManager;
import app.data.local.prefs.PrefsStore;

public class AcclamationActivity extends AppCompatActivity {
    /**
     * Static, so every instance shares it, and onDestroy releases whichever ad was created last.
     */
    public static InterstitialAd interstitialAd;
    public Button closeButton;
    public TextView titleText, totalCoinText, spinLeftText, congratsText;
    public String spinCoin, passFail;

    public LinearLayout nativeAdContainer;
    public RelativeLayout nativeAdsLayout;


    /**
     * Shows the progress dialog, builds an interstitial from the stored FBInterstitials placement
     * (or the placeholder id when none is stored) and starts loading. The listener shows the ad as
     * soon as it loads, and dismisses the dialog once the ad is displayed or fails.
     */
    public void loadInterstitialAd(Activity activity) {
        AdManager.showProgressDialog(activity);
        interstitialAd = new InterstitialAd(activity, PrefsStore.getPrefs().getString("FBInterstitials", "YOUR_FB_INTERSTITIAL_PLACEMENT_ID"));
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                if (AdManager.progressDialog.isShowing()) {
                    AdManager.progressDialog.dismiss();
                }
                Log.e("FacebookAds", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("FacebookAds", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                if (AdManager.progressDialog.isShowing()) {
                    AdManager.progressDialog.dismiss();
                }
                Log.e("FacebookAds", "Interstitial ad failed to load: " + adError.getErrorMessage());

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("FacebookAds", "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("FacebookAds", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("FacebookAds", "Interstitial ad impression logged!");
            }
        });

        interstitialAd.loadAd();

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        // A visible native ad panel takes the first back press. The next press goes to the
        // dispatcher and leaves the activity.
        if (nativeAdsLayout.getVisibility() == View.VISIBLE) {
            nativeAdsLayout.setVisibility(View.GONE);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }


    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_acclamation);
        titleText = findViewById(R.id.txtTitle);
        closeButton = findViewById(R.id.btnClose);
        spinLeftText = findViewById(R.id.spin_left);
        nativeAdsLayout = findViewById(R.id.rl_nativeads);
        nativeAdContainer = findViewById(R.id.native_ad_container);

        titleText.setText("Congratulations");
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nativeAdsLayout.setVisibility(View.GONE);
            }
        });


        if (AdManager.counter >= 3) {
            AdManager.counter = 0;
        }
        try {
            // A stored value of 1 forces an interstitial on every opening and leaves the rotation
            // counters untouched. With the empty default, the rotation below is used.
            String fbfullstatus = PrefsStore.getPrefs().getString("con_native_fulls", "");
            if (fbfullstatus.equals("1")) {
                loadInterstitialAd(this);
            } else {

                // Here is the rotation when adsEnabled starts false. The first opening shows the
                // native ad and sets adsEnabled. The second raises counter to 1 and shows an
                // interstitial. The third raises it to 2, which clears adsEnabled and the counter,
                // and shows another interstitial. The fourth starts over with the native ad.
                if (!AdManager.adsEnabled) {
                    AdManager.showProgressDialog(this);
                    AdManager.counter = 0;
                    AdManager.adsEnabled = true;
                    AdManager.loadBottomNativeAd(this, nativeAdContainer,nativeAdsLayout);
                } else {
                    Log.i("cont0", String.valueOf(AdManager.counter));
                    AdManager.counter++;
                    if (AdManager.counter >= 2) {
                        AdManager.adsEnabled = false;
                        AdManager.counter = 0;
                    }
                    loadInterstitialAd(this);

                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(this, "Please check you internet", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
        }


        TextView spinCoinText = findViewById(R.id.txtSpinCoin);
        totalCoinText = findViewById(R.id.total_coin);
        congratsText = findViewById(R.id.txtCon);
        spinLeftText.setText("" + PrefsStore.getSpinsLeft());
        totalCoinText.setText("" + PrefsStore.getTotalCoins());
        // LuckySpin puts spin_coin on a win and PassFAil on a miss. With neither extra, the texts
        // from the layout stay as they are.
        spinCoin = getIntent().getStringExtra("spin_coin");
        passFail = getIntent().getStringExtra("PassFAil");
        if (passFail != null) {
            congratsText.setText("Opps");
            ((TextView) findViewById(R.id.txtCongText)).setText("Sorry Value Is Not Match. Try again");

        }

        // This is checked after the miss branch, so if both extras were present the win text would
        // replace the miss text.
        if (spinCoin != null) {
            congratsText.setText("Congratulations");
            ((TextView) findViewById(R.id.txtCongText)).setText("You get " + spinCoin + " coins for spin");
        }

        findViewById(R.id.bt_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The guard is needed because the static ad stays null until loadInterstitialAd has run in
        // some instance.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        Log.d("FacebookAds123", "loadNativeAdsFinishing");
        super.onDestroy();
    }

}
