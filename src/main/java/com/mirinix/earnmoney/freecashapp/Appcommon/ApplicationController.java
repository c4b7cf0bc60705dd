/*
 * Keeps a static reference to the app's Application object, set at construction and again in
 * onCreate, which also runs the Audience Network process check.
 */
package com.mirinix.earnmoney.freecashapp.Appcommon;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class ApplicationController extends Application {
  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    AudienceNetworkAds.isInAdsProcess(this);
  }

  @Override
  public void onTerminate() {
    super.onTerminate();
  }

  public ApplicationController() {

      instance = this;
  }

  public static ApplicationController instance;
}
