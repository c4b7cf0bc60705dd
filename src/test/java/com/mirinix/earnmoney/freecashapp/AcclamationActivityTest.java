/*
 * Tests the result screen: win text for a "spin_coin" extra, loss text for "PassFAil", the ad
 * chosen on each visit, and back handling. visit builds a fresh activity on each call and idles
 * the main looper so ad loads finish. AdManager.counter, adsEnabled and
 * AcclamationActivity.interstitialAd are static and outlive each activity, so they are reset
 * before every test or every visit to keep runs independent.
 */
package com.mirinix.earnmoney.freecashapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.mirinix.earnmoney.freecashapp.Activity.AcclamationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.spintowin.AdManager;
import app.data.local.prefs.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class AcclamationActivityTest {

    @Before
    public void freshAdCycle() {
        AdManager.counter = 0;
        AdManager.adsEnabled = false;
    }

    private AcclamationActivity visit(String extra, String value) {
        // Cleared per visit, so a non-null value afterwards was set by this visit.
        AcclamationActivity.interstitialAd = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcclamationActivity.class).putExtra(extra, value);
        AcclamationActivity activity = Robolectric.buildActivity(AcclamationActivity.class, intent).setup().get();
        // Runs the posted ad loads, after which the load callbacks have closed the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdManager.progressDialog.isShowing());
        return activity;
    }

    private static String text(AcclamationActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean panelShown(AcclamationActivity activity) {
        return activity.findViewById(R.id.rl_nativeads).getVisibility() == View.VISIBLE;
    }

    @Test
    public void showsTheWinOrTheLoss() {
        PrefsStore.setTotalCoins("250");
        AcclamationActivity win = visit("spin_coin", "50");
        assertEquals("Congratulations", text(win, R.id.txtCon));
        assertEquals("You get 50 coins for spin", text(win, R.id.txtCongText));
        assertEquals("250", text(win, R.id.total_coin));
        // No spins were stored, so the screen shows the default of 100.
        assertEquals("100", text(win, R.id.spin_left));

        AcclamationActivity loss = visit("PassFAil", "80");
        assertEquals("Opps", text(loss, R.id.txtCon));
        assertEquals("Sorry Value Is Not Match. Try again", text(loss, R.id.txtCongText));
    }

    @Test
    public void visitsCycleNativeThenTwoInterstitialsUnlessInterstitialsOnly() {
        // With default prefs the visits run in threes: the first shows the native panel and no
        // interstitial, the next two show an interstitial with the panel hidden, and the fourth
        // starts over with the panel.
        assertTrue(panelShown(visit("spin_coin", "10")));
        assertNull(AcclamationActivity.interstitialAd);
        for (int i = 0; i < 2; i++) {
            AcclamationActivity activity = visit("spin_coin", "10");
            assertFalse(panelShown(activity));
            assertNotNull(AcclamationActivity.interstitialAd);
        }
        assertTrue(panelShown(visit("spin_coin", "10")));

        // A "con_native_fulls" value of "1" makes every visit an interstitial.
        PrefsStore.getPrefs().edit().putString("con_native_fulls", "1").apply();
        for (int i = 0; i < 3; i++) {
            assertFalse(panelShown(visit("spin_coin", "10")));
            assertNotNull(AcclamationActivity.interstitialAd);
        }
    }

    @Test
    public void backHidesAShownPanelBeforeLeaving() {
        AcclamationActivity activity = visit("spin_coin", "10");
        assertTrue(panelShown(activity));

        // The first back only hides a shown panel; the activity finishes after bt_yes.
        activity.onBackPressed();
        assertFalse(panelShown(activity));
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.bt_yes).performClick();
        assertTrue(activity.isFinishing());
    }
}
