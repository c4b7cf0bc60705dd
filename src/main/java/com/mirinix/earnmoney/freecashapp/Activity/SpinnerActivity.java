/*
 * Shows a spinning wheel that spends one stored spin per turn and adds the value of the segment it
 * stops on to the stored coin total. onCreate loads both counts from PrefsStore into the labels,
 * starts a banner ad and wires the spin button, which checks PrefsStore before each turn. When the
 * wheel stops, onStopRotation re-reads both counts, updates and saves them, then opens
 * AcclamationActivity with the amount won.
 */
package com.mirinix.earnmoney.freecashapp.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.adefruandta.spinningwheel.SpinningWheelView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.mirinix.earnmoney.freecashapp.R;

import app.data.local.prefs.PrefsStore;

import java.util.Random;

public class SpinnerActivity extends AppCompatActivity implements SpinningWheelView.OnRotationListener<String> {

    public AdView bannerAd;
    public SpinningWheelView wheel;
    public TextView spinsLeftText,totalCoinText;
    public Button spinNowButton;
    /**
     * These bounds are handed to the wheel's rotate call, and spinDuration is drawn again between
     * them on each press.
     */
    public int spinsLeft = 0,minSpinDuration = 5000,maxSpinDuration = 6500, spinDuration = minSpinDuration;
    public Random random;
    public Dialog noInternetDialog;
    public String spinStatus;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.activity_spinner);

        wheel = findViewById(R.id.wheel);
        spinsLeftText = findViewById(R.id.spin_left);
        totalCoinText = findViewById(R.id.total_coin);
        spinNowButton = findViewById(R.id.spin_now);
        // onStopRotation parses the stopped label as an integer, so every entry in this array must
        // be numeric or Integer.valueOf throws.
        wheel.setItems(R.array.dummy);
        wheel.setOnRotationListener(this);

        spinsLeft = PrefsStore.getSpinsLeft();
        spinsLeftText.setText(""+spinsLeft);
        totalCoinText.setText(""+PrefsStore.getTotalCoins());

        random = new Random();

        // The placement id is read from PrefsStore, and the view is added to its container before
        // loadAd is called.
        bannerAd = new AdView(SpinnerActivity.this, PrefsStore.getBannerId(), AdSize.BANNER_HEIGHT_50);
        // Add the ad view to your activity layout
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        spinNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spin for a random duration between the min and max values
                spinDuration = random.nextInt((maxSpinDuration - minSpinDuration) + 1) + minSpinDuration;

                // With no spins left the wheel does not turn.
                if (PrefsStore.getSpinsLeft() <= 0){
                    try {
                        noInternetDialog.show();
                    } catch (NullPointerException ex){
                        ex.printStackTrace();
                        Toast.makeText(SpinnerActivity.this,"Please check you internet",Toast.LENGTH_SHORT).show();
                    } catch (Exception ex){
                        ex.printStackTrace();
                    }
                } else {
                    wheel.rotate(70.0f, spinDuration, 60);
                    spinStatus =  "isSpin";
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        Log.d("FacebookAds123","loadNativeAdsFinishing");
        // Destroying the banner before super.onDestroy frees the ad view along with the activity.
        bannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onRotation() {
        Log.d("XXXX","On Rotation");
    }

    @Override
    public void onStopRotation(String spinCoin) {
        // Totals are stored as strings, so they are parsed and summed, then saved back as a
        // string. For example, "120" plus "25" becomes 145 and is stored as "145".
        int coinCounted = Integer.valueOf(PrefsStore.getTotalCoins());
        coinCounted += Integer.valueOf(spinCoin);

        // The stored count is read again instead of the field, then decremented and saved before
        // the label changes.
        spinsLeft = PrefsStore.getSpinsLeft();
        spinsLeft-=1;
        PrefsStore.setSpinsLeft(spinsLeft);
        spinsLeftText.setText(spinsLeft+"");
        totalCoinText.setText(coinCounted+"");
        PrefsStore.setTotalCoins(String.valueOf(coinCounted));

        // The amount won is passed on as the raw label string.
        Intent intent = new Intent(SpinnerActivity.this,AcclamationActivity.class);
        intent.putExtra("spin_coin",spinCoin);

        startActivity(intent);
    }
}
