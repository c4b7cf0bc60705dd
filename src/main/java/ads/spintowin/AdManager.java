/*
 * Shows ads behind a shared static progress dialog. showInterstitial opens the dialog, builds an
 * interstitial with a placement id read from stored prefs, shows it once loaded and closes the
 * dialog when it is displayed or fails. Both native loaders go through loadNativeAd, which renders
 * the loaded ad into the given container. Only a non-null panel makes it reveal that panel and
 * close the dialog, so the top loader never touches the dialog.
 */
package ads.spintowin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

import app.data.local.prefs.PrefsStore;

/**
 * The app's ads: a progress dialog while one loads, interstitials and native ads. counter and
 * adsEnabled carry the result screen's ad cycle from one visit to the next.
 */
public class AdManager {
    /**
     * Holds only the latest dialog from showProgressDialog; dismissProgressDialog and the tests
     * act on this reference.
     */
    public static ProgressDialog progressDialog;
    public static int counter;
    public static boolean adsEnabled;

    public static void showProgressDialog(Activity activity) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading Ad...");
        // Not cancelable, so back or an outside tap cannot close it; only the ad callbacks here
        // do.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private static void dismissProgressDialog() {
        // The guard makes a call before any dialog exists, or after it has closed, do nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows the progress dialog and an interstitial as soon as it loads; the dialog closes when
     * the ad is displayed or fails.
     */
    public static void showInterstitial(Activity activity) {
        showProgressDialog(activity);
        final InterstitialAd interstitialAd = new InterstitialAd(activity, PrefsStore.getPrefs().getString("FBInterstitials", "YOUR_FB_INTERSTITIAL_PLACEMENT_ID"));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                dismissProgressDialog();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Closing on error too keeps the non-cancelable dialog from staying up when no ad
                // comes.
                dismissProgressDialog();
                Log.e("FacebookAds", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows the ad only if it reports itself loaded.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // Loading starts only after the listener is set, so the result callback reaches it.
        interstitialAd.loadAd();
    }

    /**
     * Loads a native ad into the container; once it loads the panel shows. The progress dialog
     * closes on load or error.
     */
    public static void loadBottomNativeAd(Activity activity, LinearLayout container, RelativeLayout panel) {
        loadNativeAd(activity, container, panel);
    }

    public static void loadTopNativeAd(Activity activity, LinearLayout container) {
        // A null panel means no panel is revealed and the dialog is left as it is.
        loadNativeAd(activity, container, null);
    }

    private static void loadNativeAd(final Activity activity, final LinearLayout container, final RelativeLayout panel) {
        final NativeAd nativeAd = new NativeAd(activity, PrefsStore.getPrefs().getString("FBNative", "YOUR_FB_NATIVE_PLACEMENT_ID"));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                if (panel != null) {
                    dismissProgressDialog();
                }
                Log.e("FacebookAds", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Clearing first leaves exactly one rendered ad in the container, however many
                // loads run.
                container.removeAllViews();
                container.addView(NativeAdView.render(activity, nativeAd));
                if (panel != null) {
                    panel.setVisibility(View.VISIBLE);
                    dismissProgressDialog();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }
}
