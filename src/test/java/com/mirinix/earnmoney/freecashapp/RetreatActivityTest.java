/*
 * Tests the redeem screen. It shows the stored total and fills native_ad_container with one ad. On
 * btnRedeem it checks the name, then the mobile number, then a 50000 coin minimum, answering each
 * with a toast, and a send that passes resets coins and spins.
 */
package com.mirinix.earnmoney.freecashapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirinix.earnmoney.freecashapp.Activity.RetreatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ads.spintowin.AdManager;
import app.data.local.prefs.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class RetreatActivityTest {

    private static String send(RetreatActivity activity, String name, String mobile) {
        ((EditText) activity.findViewById(R.id.edtName)).setText(name);
        ((EditText) activity.findViewById(R.id.edtMobileNumber)).setText(mobile);
        activity.findViewById(R.id.btnRedeem).performClick();
        // Returns the newest toast, which comes from an earlier action if this click showed none.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void redeemAtFiftyThousandResetsCoinsAndSpins() {
        PrefsStore.setTotalCoins("50000");
        PrefsStore.setSpinsLeft(3);
        // Setup has already run the posted native load, so the dialog is closed and the container
        // holds one ad.
        RetreatActivity activity = Robolectric.setupActivity(RetreatActivity.class);
        assertEquals("50000", ((TextView) activity.findViewById(R.id.txtCoin)).getText().toString());
        assertFalse(AdManager.progressDialog.isShowing());
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.native_ad_container)).getChildCount());

        assertEquals("we will contact you with in 48 hour. please make more coin by spin", send(activity, "Ann", "555"));
        // The reset stores "00", not "0", and spins return to 100; the on-screen total follows.
        assertEquals("00", PrefsStore.getTotalCoins());
        assertEquals(100, PrefsStore.getSpinsLeft());
        assertEquals("00", ((TextView) activity.findViewById(R.id.txtCoin)).getText().toString());
    }

    @Test
    public void sendRefusesAnEmptyNameOrMobileOrTooFewCoins() {
        PrefsStore.setTotalCoins("49999");
        PrefsStore.setSpinsLeft(3);
        RetreatActivity activity = Robolectric.setupActivity(RetreatActivity.class);

        assertEquals("Please enter valid message", send(activity, "", "555"));
        assertEquals("Please enter valid mobile number", send(activity, "Ann", ""));
        // 49999 is one short of the minimum, so even a complete form is refused.
        assertEquals("Please Complete 50000 Coins", send(activity, "Ann", "555"));
        // Refused sends leave coins and spins as they were.
        assertEquals("49999", PrefsStore.getTotalCoins());
        assertEquals(3, PrefsStore.getSpinsLeft());
    }
}
