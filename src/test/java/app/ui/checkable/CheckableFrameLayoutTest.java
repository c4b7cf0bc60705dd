/*
 * Checks CheckableFrameLayout through Box, attached to a live activity, with every listener call
 * recorded in told. Notifications are posted to the main looper, so each test idles it before
 * reading told. A click flips the state before click listeners run, a set to the current value
 * posts nothing, and a change made inside the listener posts nothing further.
 */
package app.ui.checkable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckableFrameLayoutTest {

    static class Box extends CheckableFrameLayout {
        Box(Context context) {
            super(context);
        }
    }

    private Box box;
    private final List<Boolean> told = new ArrayList<>();

    @Before
    public void attachBox() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        box = new Box(activity);
        // Attaching the view puts its posted notifications on the main looper that idle() runs.
        activity.setContentView(box);
        box.setOnCheckedChangeListener(new CheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckableView view, boolean isChecked) {
                assertEquals(box, view);
                told.add(isChecked);
            }
        });
    }

    @Test
    public void clickTogglesBeforeClickListenersAndTellsTheListenerLater() {
        final List<Boolean> seenByClick = new ArrayList<>();
        box.setOnClickListener(v -> seenByClick.add(box.isChecked()));

        assertTrue(box.performClick());
        // The click listener already sees true, so the toggle ran first.
        assertEquals(List.of(true), seenByClick);
        assertTrue(told.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), told);
    }

    @Test
    public void sameValuePostsNothingAndAChangeInsideTheListenerPostsNoMore() {
        box.setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(told.isEmpty());

        box.setChecked(true);
        box.setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        // Two changes before idling post twice, and each delivery reports the state when it runs:
        // false and false, not true then false.
        assertEquals(List.of(false, false), told);

        told.clear();
        box.setOnCheckedChangeListener((view, isChecked) -> {
            told.add(isChecked);
            view.setChecked(false);
        });
        box.toggle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), told);
        assertFalse(box.isChecked());
    }
}
