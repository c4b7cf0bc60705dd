/*
 * A redemption form that lets the player trade a stored coin total of at least 50000 for a reset.
 * initViews wires the views, places and loads a banner, asks AdManager for an interstitial and a
 * top native ad, and shows the current total. Pressing SEND checks the name, then the mobile
 * number, then the coin threshold. On success the coins are reset to zero and the spin count is
 * refilled to 100.
 */
package com.mirinix.earnmoney.freecashapp.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.mirinix.earnmoney.freecashapp.R;

import java.text.DateFormat;
import java.util.Date;

import ads.spintowin.AdManager;
import app.data.local.prefs.PrefsStore;

public class RetreatActivity extends AppCompatActivity {
    public EditText nameInput, mobileInput;
    public Button redeemButton;
    public Integer userCoins;
    public TextView coinsText;
    public int minCoins;

    /**
     * Set in initViews, which onCreate calls, and onDestroy relies on it being set.
     */
    public AdView bannerAd;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_retreat);
        initViews();
    }

    @Override
    public void onDestroy() {
        Log.d("FacebookAds123", "loadNativeAdsFinishing");
        bannerAd.destroy();
        super.onDestroy();

    }

    public void initViews() {
        this.redeemButton = findViewById(R.id.btnRedeem);
        this.mobileInput = findViewById(R.id.edtMobileNumber);
        this.nameInput = findViewById(R.id.edtName);
        TextView backText = findViewById(R.id.txtBack);
        TextView titleText = findViewById(R.id.txtTitle);
        this.coinsText = findViewById(R.id.txtCoin);

        LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container);
        bannerAd = new AdView(this, PrefsStore.getBannerId(), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        // A NullPointerException from either ad call is reported to the user as a connectivity
        // problem, and any other exception is only logged. Setup continues in both cases.
        try {
            AdManager.showInterstitial(this);
            AdManager.loadTopNativeAd(this, nativeAdContainer);

        } catch (NullPointerException e) {
            Toast.makeText(this, "Please check you internet", Toast.LENGTH_SHORT).show();
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }


        this.coinsText.setText(PrefsStore.getTotalCoins());
        this.userCoins = Integer.valueOf(PrefsStore.getTotalCoins());
        this.minCoins = 50000;
        this.redeemButton.setText("SEND");

        this.redeemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mobile = RetreatActivity.this.mobileInput.getText().toString();
                String name = RetreatActivity.this.nameInput.getText().toString();
                // The total is re-read on every press rather than reusing the value parsed in
                // initViews.
                RetreatActivity.this.userCoins = Integer.valueOf(PrefsStore.getTotalCoins());
                DateFormat.getDateTimeInstance().format(new Date());
                // Only an empty string is rejected, so text made only of spaces passes these
                // checks.
                if (name.equals("")) {

                    Toast.makeText(RetreatActivity.this, "Please enter valid message", Toast.LENGTH_SHORT).show();
                } else if (mobile.equals("")) {

                    Toast.makeText(RetreatActivity.this, "Please enter valid mobile number", Toast.LENGTH_SHORT).show();
                } else if (RetreatActivity.this.minCoins <= RetreatActivity.this.userCoins.intValue()) {
                    // Stored as "00", which Integer.valueOf later parses as 0, so pressing again
                    // right away fails the threshold check.
                    PrefsStore.setTotalCoins("00");
                    RetreatActivity.this.coinsText.setText(PrefsStore.getTotalCoins());
                    PrefsStore.setSpinsLeft(100);

                    Toast.makeText(RetreatActivity.this, "we will contact you with in 48 hour. please make more coin by spin", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(RetreatActivity.this, "Please Complete " + RetreatActivity.this.minCoins + " Coins", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


}
