/*
 * Runs the lucky spin game: the player picks one of five values from a toggle group and presses
 * spin, and the wheel turns for a random duration. When the wheel stops, its result is compared
 * with the picked value. A match adds that amount to the stored coin total, and every finished
 * spin uses one stored spin. Both outcomes open AcclamationActivity with the result. A banner ad
 * is created in onCreate and destroyed in onDestroy.
 */
package com.mirinix.earnmoney.freecashapp.Activity;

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
import com.nex3z.togglebuttongroup.SingleSelectToggleGroup;

import java.util.Random;

import app.data.local.prefs.PrefsStore;

public class LuckySpin extends AppCompatActivity implements SpinningWheelView.OnRotationListener<String>
{
    public int spinDuration;
    public int minSpinDuration;
    public Random random;
    public int maxSpinDuration;
    public SingleSelectToggleGroup choiceGroup;
    public Button spinButton;
    public SpinningWheelView wheelView;
    public int selectedDigit;
    /**
     * Only a copy of the count: PrefsStore holds the persisted value, and it is re-read from there
     * before each change.
     */
    public int spinsLeft = 0;

    public AdView bannerAd;
    public TextView spinsLeftText, totalCoinText;

    /**
     * Each spin lasts between 5000 and 6500 ms, inclusive.
     */
    public LuckySpin() {
        this.minSpinDuration = 5000;
        this.maxSpinDuration = 6500;
        this.spinDuration = 5000;
    }
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_lucky_spin);
        this.choiceGroup = findViewById(R.id.group_choices);
        this.spinButton = findViewById(R.id.spin_now);
        this.wheelView = findViewById(R.id.wheel);
        this.spinsLeftText = findViewById(R.id.spin_left);
        this.totalCoinText = findViewById(R.id.total_coin);
        this.spinsLeft = PrefsStore.getSpinsLeft();
        this.spinsLeftText.setText(this.spinsLeft+"");
        this.totalCoinText.setText(""+ PrefsStore.getTotalCoins());
        bannerAd = new AdView(this, PrefsStore.getBannerId(), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        this.choiceGroup.setOnCheckedChangeListener(new SingleSelectToggleGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(SingleSelectToggleGroup group, int checkedId) {
                // An id outside these cases leaves the previous choice in place. selectedDigit
                // stays 0, meaning nothing is chosen, until one of these toggles is checked.
                switch (checkedId){


                    case R.id.choice_a: selectedDigit = 100; break;
                    case R.id.choice_d: selectedDigit = 200; break;
                    case R.id.choice_b: selectedDigit = 80; break;
                    case R.id.choice_1: selectedDigit = 151; break;
                    case R.id.choice_c: selectedDigit = 171; break;

                }
            }
        });
        this.wheelView.setItems(R.array.dummy1);
        this.wheelView.setOnRotationListener(this);
        this.random = new Random();
        this.spinButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // nextInt(1501) yields 0 to 1500, so a draw of 700 gives a spin of 5700 ms.
                LuckySpin.this.spinDuration = LuckySpin.this.random.nextInt(LuckySpin.this.maxSpinDuration - LuckySpin.this.minSpinDuration + 1) + LuckySpin.this.minSpinDuration;

                // A zero value means no toggle was checked, so no spin starts and a toast asks for
                // a choice.
                if (LuckySpin.this.selectedDigit != 0) {
                    // With no spins left the wheel does not turn.
                    if (PrefsStore.getSpinsLeft() > 0) {
                        LuckySpin.this.wheelView.rotate(70.0F, LuckySpin.this.spinDuration, 60L);
                    }

                } else {
                    Toast.makeText(LuckySpin.this.getApplicationContext(), "Please select your lucky digit from above", Toast.LENGTH_LONG).show();
                }
            }
        });
    }



  @Override
  public void onStopRotation(String result) {

    Log.i("luckydigit", String.valueOf(selectedDigit));
    Log.i("luckydigit", result);
    // The wheel items from R.array.dummy1 must be integer strings, since Integer.parseInt throws
    // on anything else.
    int cdigit = Integer.parseInt(result);
    Intent intent;
      if (this.selectedDigit ==  cdigit )
      {
          // Coins are stored as a string: with a stored total of 500 and a matching result of 100,
          // tcoin becomes 600 and "600" is written back.
          Integer tcoin =Integer.valueOf(PrefsStore.getTotalCoins());
          tcoin += cdigit;
          // The count is read from PrefsStore instead of taken from the field, then decremented
          // and persisted before the labels are refreshed.
          this.spinsLeft = PrefsStore.getSpinsLeft();
          this.spinsLeft--;
          PrefsStore.setSpinsLeft(this.spinsLeft);
          this.spinsLeftText.setText(this.spinsLeft+"");
          this.totalCoinText.setText(tcoin +"");
          PrefsStore.setTotalCoins(String.valueOf(tcoin));
          intent = new Intent(this, AcclamationActivity.class);

          intent.putExtra("spin_coin", result);
      }
      else
      {
          // On a miss the total is parsed and written back unchanged, and only the spin count
          // drops by one.
          Integer tcoin =Integer.valueOf(PrefsStore.getTotalCoins());
          this.spinsLeft = PrefsStore.getSpinsLeft();
          this.spinsLeft--;
          PrefsStore.setSpinsLeft(this.spinsLeft);
          this.spinsLeftText.setText(this.spinsLeft+"");
          this.totalCoinText.setText(tcoin +"");
          PrefsStore.setTotalCoins(String.valueOf(tcoin));
          intent = new Intent(this, AcclamationActivity.class);
          intent.putExtra("PassFAil", result);
      }

    // Opens the result screen from the wheel's stop callback, once for each finished spin.
    startActivity(intent);

  }

    @Override
    public void onRotation() {

    }

    @Override
    public void onDestroy() {
        Log.d("FacebookAds123", "loadNativeAdsFinishing");
        // Releases the banner created in onCreate, so onCreate must have run for bannerAd to be
        // set.
        bannerAd.destroy();
        super.onDestroy();
    }
}
