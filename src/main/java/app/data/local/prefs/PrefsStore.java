package app.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.mirinix.earnmoney.freecashapp.Appcommon.ApplicationController;

/**
 * The app's stored values, on the SharedPreferences of the running application. A fresh install
 * has a total of "0" coins and 100 spins.
 */
public class PrefsStore {

    public static SharedPreferences getPrefs() {
        return ApplicationController.instance.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public static int getSpinsLeft() {
        return getPrefs().getInt("spins_left", 100);
    }

    public static void setSpinsLeft(int spinsLeft) {
        getPrefs().edit().putInt("spins_left", spinsLeft).apply();
    }

    public static String getTotalCoins() {
        return getPrefs().getString("total_coins", "0");
    }

    public static void setTotalCoins(String totalCoins) {
        getPrefs().edit().putString("total_coins", totalCoins).apply();
    }

    public static String getBannerId() {
        return getPrefs().getString("FBBanner", "YOUR_FB_BANNER_PLACEMENT_ID");
    }
}
