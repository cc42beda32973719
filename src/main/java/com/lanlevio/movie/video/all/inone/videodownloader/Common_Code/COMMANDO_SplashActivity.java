/*
 * Launch screen that loads the app's ad and routing settings, then sends the user on to the intro
 * or start screen through a splash interstitial. onCreate checks connectivity. When online it
 * calls commando_getdata; when offline it shows a retry dialog that calls commando_getdata once a
 * network is found. commando_getdata fetches Firebase Remote Config, unpacks one JSON string into
 * the static AppPreference and then calls commando_callIntent. commando_callIntent picks the
 * destination from three intro switches, checked in a fixed order, and uses the "MySharedPref"
 * preferences for a first-time flag and a launch counter.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.Common_Code;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.AppPreference;
import com.ads.Interstitial_Ads_Splash;
import com.ads.MyApplication;
import com.ads.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoSplashActivityBinding;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import org.json.JSONException;
import org.json.JSONObject;

public class COMMANDO_SplashActivity extends AppCompatActivity {
    /**
     * Public and static so other classes can read the settings loaded here. A new instance
     * replaces it on every onCreate of this screen.
     */
    public static AppPreference commando_appPreference;
    private CommandoSplashActivityBinding commando_binding;
    SharedPreferences.Editor commando_editor;
    FirebaseRemoteConfig commando_firebaseRemoteConfig;
    SharedPreferences commando_sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.commando_binding = CommandoSplashActivityBinding.inflate(getLayoutInflater());
        setContentView(this.commando_binding.getRoot());
        commando_appPreference = new AppPreference(this);
        // The only keys this class uses in this file are "firsttimechecked" and "counter".
        this.commando_sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        this.commando_editor = this.commando_sharedPreferences.edit();
        if (commando_isOnline()) {
            commando_getdata();
        } else {
            commando_ErrorDialog();
        }
    }

    /**
     * A device that is still connecting counts as online. A missing network or any exception, for
     * example from the system service lookup, counts as offline.
     */
    private boolean commando_isOnline() {
        try {
            NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void commando_ErrorDialog() {
        // The dialog style comes from com.ads.R, which is the imported R. That is why the app's
        // own layout and view ids below need the fully qualified R.
        final Dialog dialog = new Dialog(this, R.style.CustomDialogAD);

        dialog.setContentView(com.lanlevio.movie.video.all.inone.videodownloader.R.layout.commando_no_internet_dialog);
        // Back presses and outside touches cannot close the dialog. Only a retry that finds a
        // network dismisses it and moves on.
        dialog.setCancelable(false);
        dialog.findViewById(com.lanlevio.movie.video.all.inone.videodownloader.R.id.retry_buttton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A successful retry loads the settings as an online start does, which then routes.
                if (commando_isOnline()) {
                    dialog.dismiss();
                    commando_getdata();
                } else {
                    Toast.makeText(COMMANDO_SplashActivity.this, "Turn on Internet", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
    }

    public void commando_getdata() {
        this.commando_firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of 0 makes each launch fetch from the server instead of reusing
        // values cached within the default interval.
        this.commando_firebaseRemoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build());
        // Values from the commando_ads_data XML are what getString returns for a key that was
        // never fetched.
        this.commando_firebaseRemoteConfig.setDefaultsAsync(com.lanlevio.movie.video.all.inone.videodownloader.R.xml.commando_ads_data);
        this.commando_firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            public void onComplete(Task<Boolean> task) {
                // When the fetch fails, a toast and the retry dialog of an offline launch appear.
                if (!task.isSuccessful()) {
                    Toast.makeText(COMMANDO_SplashActivity.this, "Turn on Internet", Toast.LENGTH_SHORT).show();
                    // Each failed fetch opens a new retry dialog, and a successful retry runs this
                    // whole fetch again.
                    commando_ErrorDialog();
                    return;
                }
                try {
                    // All settings come from one JSON string stored under "Data_Version_5". Each
                    // key is read with getString, which throws if the key is missing. Setters that
                    // already ran stay applied, and routing goes on with what AppPreference holds.
                    JSONObject jsonObject = new JSONObject(commando_firebaseRemoteConfig.getString("Data_Version_5"));
                    commando_appPreference.set_Ad_Status(jsonObject.getString("Ad_Status"));
                    commando_appPreference.set_Adstyle(jsonObject.getString("Ad_Type"));
                    commando_appPreference.set_splash_flag(jsonObject.getString("Ad_Type_Splash"));
                    commando_appPreference.setAd_Alternative_Intro(jsonObject.getString("App_Alternative_Intro"));
                    commando_appPreference.setAd_OnlyFirstTime(jsonObject.getString("App_FirstTime_Intro"));
                    commando_appPreference.setAd_Intro(jsonObject.getString("App_Alltime_Intro"));
                    commando_appPreference.setAd_Alt_Native_Url_Status(jsonObject.getString("Alt_Native_Url_Status"));
                    commando_appPreference.setAd_Alt_Inter_Url_Status(jsonObject.getString("Alt_Inter_Url_Status"));
                    commando_appPreference.setAd_Preload(jsonObject.getString("Ad_Preload"));
                    commando_appPreference.set_Click_Flag(jsonObject.getString("Ad_Click"));
                    commando_appPreference.set_Click_Count(jsonObject.getString("Ad_InterForwardClick"));
                    commando_appPreference.set_Back_Click_Count(jsonObject.getString("Ad_InterReturnBackClick"));
                    commando_appPreference.set_Ad_Time_Interval(jsonObject.getString("Ad_Interval_Timer"));
                    commando_appPreference.set_Privacy_Policy(jsonObject.getString("Ad_PrivacyPolicy"));
                    commando_appPreference.setAdbtcolor(jsonObject.getString("Ad_Btn_color"));
                    commando_appPreference.setAdbgcolor(jsonObject.getString("Ad_BG_color"));
                    commando_appPreference.setAdbgSmallcolor(jsonObject.getString("Ad_BG_small_color"));
                    commando_appPreference.set_Reward_Counter(jsonObject.getString("Ad_ADRewardedcount"));
                    commando_appPreference.set_Facebook_Banner(jsonObject.getString("FB_BannerID"));
                    commando_appPreference.set_Facebook_Native(jsonObject.getString("FB_NativeID"));
                    commando_appPreference.set_Facebook_Interstitial(jsonObject.getString("FB_InterID"));
                    commando_appPreference.set_Splash_OpenApp_Id(jsonObject.getString("AdMob_AppOpenAdID"));
                    commando_appPreference.set_Admob_OpenApp_Id1(jsonObject.getString("AdMob_AppOpenAdID_1"));
                    commando_appPreference.set_Admob_OpenApp_Id2(jsonObject.getString("AdMob_AppOpenAdID_2"));
                    commando_appPreference.set_Admob_OpenApp_Id3(jsonObject.getString("AdMob_AppOpenAdID_3"));
                    commando_appPreference.set_Splash_Interstitial_Id(jsonObject.getString("Admob_Splash_interAdID"));
                    commando_appPreference.set_Admob_Rewarded_Id(jsonObject.getString("AdMob_RewardedVideoAdID"));
                    commando_appPreference.set_Admob_Banner_Id1(jsonObject.getString("AdMob_BannerAdID"));
                    commando_appPreference.set_Admob_Banner_Id2(jsonObject.getString("AdMob_BannerAdID_2"));
                    commando_appPreference.set_Admob_Banner_Id3(jsonObject.getString("AdMob_BannerAdID_3"));
                    commando_appPreference.set_Admob_Native_Id1(jsonObject.getString("AdMob_NativeAdID"));
                    commando_appPreference.set_Admob_Native_Id2(jsonObject.getString("AdMob_NativeAdID_2"));
                    commando_appPreference.set_Admob_Native_Id3(jsonObject.getString("AdMob_NativeAdID_3"));
                    commando_appPreference.set_Admob_Interstitial_Id1(jsonObject.getString("AdMob_InterAdID"));
                    commando_appPreference.set_Admob_Interstitial_Id2(jsonObject.getString("AdMob_InterAdID_2"));
                    commando_appPreference.set_Admob_Interstitial_Id3(jsonObject.getString("AdMob_InterAdID_3"));
                    // The JSON keys differ from the setter names, for example "Qureka_Name" feeds
                    // set_Qureka_Flag. Renaming a key in the remote JSON requires changing the
                    // string here to match.
                    commando_appPreference.set_Qureka_Flag(jsonObject.getString("Qureka_Name"));
                    commando_appPreference.set_Qureka_Link(jsonObject.getString("Qureka_URL"));
                    commando_appPreference.set_Slider_Qureka(jsonObject.getString("Qureka_Slider"));
                    // Routing starts only after every setter above has run, so commando_callIntent
                    // reads the freshly fetched values.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            commando_callIntent();
                        }
                    });
                } catch (JSONException e) {
                    // If the stored string is not valid JSON at all, the constructor throws before
                    // any setter runs. Routing then uses only the values AppPreference held before
                    // this fetch.
                    commando_callIntent();
                }
            }
        });
    }

    /**
     * Every branch goes through Interstitial_Ads_Splash.Show_Ads with the same arguments apart
     * from the target activity. The switches are checked in priority order: the all-time intro,
     * then the first-time intro, then the alternating intro; when none is "on", the start screen
     * is used. Matching ignores case, so "ON" also counts.
     */
    private void commando_callIntent() {

        if (commando_appPreference.getAd_Intro().equalsIgnoreCase("on")) {
            new Interstitial_Ads_Splash().Show_Ads(COMMANDO_SplashActivity.this, new Intent(this, COMMANDO_IntroActivity.class), true, MyApplication.myApplication);
        } else if (commando_appPreference.getAd_OnlyFirstTime().equalsIgnoreCase("on")) {
            // Read with a default of false, so until "firsttimechecked" is stored as true this
            // branch opens the intro.
            if (!this.commando_sharedPreferences.getBoolean("firsttimechecked", false)) {
                new Interstitial_Ads_Splash().Show_Ads(COMMANDO_SplashActivity.this, new Intent(this, COMMANDO_IntroActivity.class), true, MyApplication.myApplication);
            } else {
                new Interstitial_Ads_Splash().Show_Ads(COMMANDO_SplashActivity.this, new Intent(this, COMMANDO_StartActivity.class), true, MyApplication.myApplication);
            }
        } else if (commando_appPreference.getAd_Alternative_Intro().equalsIgnoreCase("on")) {
            // Alternate between intro and start screen on each launch
            int count = this.commando_sharedPreferences.getInt("counter", 0);
            // The stored count decides the target. Counter 0 opens the intro and saves 1; the next
            // launch reads 1, opens the start screen and saves 2; and so on. The counter only
            // advances while this branch is the active one.
            if (count % 2 == 0) {
                new Interstitial_Ads_Splash().Show_Ads(COMMANDO_SplashActivity.this, new Intent(this, COMMANDO_IntroActivity.class), true, MyApplication.myApplication);
            } else {
                new Interstitial_Ads_Splash().Show_Ads(COMMANDO_SplashActivity.this, new Intent(this, COMMANDO_StartActivity.class), true, MyApplication.myApplication);
            }
            // The incremented count is written here so that the next launch reads it and takes the
            // other branch.
            this.commando_editor.putInt("counter", count + 1);
            this.commando_editor.commit();
            this.commando_editor.apply();
        } else {
            new Interstitial_Ads_Splash().Show_Ads(COMMANDO_SplashActivity.this, new Intent(this, COMMANDO_StartActivity.class), true, MyApplication.myApplication);
        }
    }

    @Override
    public void onBackPressed() {
        // finishAffinity also closes the other activities in this task, and System.exit then ends
        // the process, so back on the splash screen quits the app outright.
        finish();
        finishAffinity();
        System.exit(0);
    }
}
