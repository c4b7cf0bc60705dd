package b.b.k;

import android.app.Activity;

/**
 * Stand-in for the support library's compat activity, which the app names by its shrunk name and
 * no registry serves: a plain platform Activity. Its field f's a() does the platform's default
 * back, so the screen closes.
 */
public class l extends Activity {

    public final OnBackPressedDispatcher f = new OnBackPressedDispatcher();

    public class OnBackPressedDispatcher {
        public void a() {
            l.super.onBackPressed();
        }
    }
}
