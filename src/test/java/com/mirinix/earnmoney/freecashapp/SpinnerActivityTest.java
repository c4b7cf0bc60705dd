/*
 * Tests SpinnerActivity, where the wheel's landed label is the prize. A spin with spins left adds
 * the label's number to the stored total, takes one spin, refreshes total_coin and spin_left, and
 * opens AcclamationActivity with the label under "spin_coin". With zero or negative spins each tap
 * shows a toast and nothing turns.
 */
package com.mirinix.earnmoney.freecashapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.mirinix.earnmoney.freecashapp.Activity.AcclamationActivity;
import com.mirinix.earnmoney.freecashapp.Activity.SpinnerActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.data.local.prefs.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class SpinnerActivityTest {

    @Test
    public void spinAddsTheLandedLabelAndOpensTheResult() {
        PrefsStore.setTotalCoins("120");
        SpinnerActivity activity = Robolectric.setupActivity(SpinnerActivity.class);
        // No spins are stored, so the default 100 shows.
        assertEquals("100", ((TextView) activity.findViewById(R.id.spin_left)).getText().toString());

        activity.findViewById(R.id.spin_now).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6600));

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(AcclamationActivity.class.getName(), result.getComponent().getClassName());
        // The landing is not fixed here, so the checks accept any label from R.array.dummy.
        String landed = result.getStringExtra("spin_coin");
        assertEquals(true, Arrays.asList(activity.getResources().getStringArray(R.array.dummy)).contains(landed));
        // If the wheel lands on "50", the expected total is "170".
        String total = String.valueOf(120 + Integer.parseInt(landed));
        assertEquals(total, PrefsStore.getTotalCoins());
        assertEquals(99, PrefsStore.getSpinsLeft());
        assertEquals(total, ((TextView) activity.findViewById(R.id.total_coin)).getText().toString());
        assertEquals("99", ((TextView) activity.findViewById(R.id.spin_left)).getText().toString());
    }

    @Test
    public void noSpinsLeftShowsTheCodesToastAndDoesNotTurn() {
        PrefsStore.setSpinsLeft(0);
        SpinnerActivity activity = Robolectric.setupActivity(SpinnerActivity.class);

        activity.findViewById(R.id.spin_now).performClick();
        // A negative count is refused too: two taps give two toasts and -1 stays stored.
        PrefsStore.setSpinsLeft(-1);
        activity.findViewById(R.id.spin_now).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));

        assertEquals("Please check you internet", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(-1, PrefsStore.getSpinsLeft());
        // Coins stay at the default "0".
        assertEquals("0", PrefsStore.getTotalCoins());
    }
}
