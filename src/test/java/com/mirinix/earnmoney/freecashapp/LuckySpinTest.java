/*
 * Drives LuckySpin as a user would: tap a digit, tap SPIN, advance the main looper clock past the
 * turn and read the intent it started. Landing on the chosen digit sends "spin_coin" and adds the
 * coins; any other digit sends the value under "PassFAil" and keeps the total. Either way one spin
 * is used.
 */
package com.mirinix.earnmoney.freecashapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.mirinix.earnmoney.freecashapp.Activity.LuckySpin;

import java.time.Duration;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.data.local.prefs.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class LuckySpinTest {

    /** Taps the choice and SPIN; the shortest turn, 5000 ms from rest, lands on "151". */
    private Intent spin(int choice) {
        LuckySpin activity = Robolectric.setupActivity(LuckySpin.class);
        // Replaced after setup and before the taps, so the spin draws from this generator.
        activity.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        };
        activity.findViewById(choice).performClick();
        activity.findViewById(R.id.spin_now).performClick();
        // 100 ms past the 5000 ms turn, so the last step and the stop callback have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void landingOnTheChoiceWinsAndAnyOtherLoses() {
        PrefsStore.setTotalCoins("10");
        Intent win = spin(R.id.choice_1);
        assertEquals("151", win.getStringExtra("spin_coin"));
        // 10 + 151 = 161, and spins drop from the default 100 to 99.
        assertEquals("161", PrefsStore.getTotalCoins());
        assertEquals(99, PrefsStore.getSpinsLeft());

        Intent loss = spin(R.id.choice_a);
        assertEquals("151", loss.getStringExtra("PassFAil"));
        assertNull(loss.getStringExtra("spin_coin"));
        // Prefs carry over within the test: the loss keeps 161 and takes spins from 99 to 98.
        assertEquals("161", PrefsStore.getTotalCoins());
        assertEquals(98, PrefsStore.getSpinsLeft());
    }

    @Test
    public void spinWithoutAChoiceToastsAndDoesNotTurn() {
        LuckySpin activity = Robolectric.setupActivity(LuckySpin.class);
        activity.findViewById(R.id.spin_now).performClick();
        // 7000 ms is well past a turn, so no started activity means none began.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));

        assertEquals("Please select your lucky digit from above", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(100, PrefsStore.getSpinsLeft());
    }

    @Test
    public void noSpinsLeftDoesNotTurn() {
        PrefsStore.setSpinsLeft(0);
        assertNull(spin(R.id.choice_1));
        assertEquals(0, PrefsStore.getSpinsLeft());
        assertEquals("0", PrefsStore.getTotalCoins());
    }
}
