/*
 * Keeps the app's ad and screen settings as strings in one private SharedPreferences file, and
 * checks whether the device has a network connection. Construction opens that file and a single
 * editor once. Every getter reads one key with a default, which is the string "false" for the rate
 * and exit dialog flags and the empty string for the rest. Every setter writes through the shared
 * editor and commits before returning. Nothing is cached or typed here, so callers parse numbers,
 * flags and colors from the returned strings themselves.
 */
package com.ads

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkInfo

/**
 * The context is used in two places: init opens the preference file with it, and isConnected later
 * asks it for the connectivity service, so a stored reference is kept in the context field.
 */
class AppPreference   (context: Context) {
    /**
     * Name of the preference file. It is read only in init, so reassigning this var after
     * construction does not change which file the instance uses.
     */
    var USER_PREFS = "USER PREFS"
    /**
     * Each key field below is a mutable var whose string value, not its field name, is the stored
     * key. Reassigning one makes its getter and setter use another key, and any value saved under
     * the old key stays there, no longer reachable through these methods.
     */
    var Base_Url = "Base_Url"
    var Ad_Status = "Ad_Status"
    var Adstyle = "Adstyle"
    var Ad_Flag = "Ad_Flag"
    var Qureka_Flag = "Qureka_Flag"
    var Slider_Qureka = "Slider_Qureka"
    var Reward_Counter = "Reward_Counter"
    var Click_Flag = "Click_Flag"
    var Click_Count = "Click_Count"
    var Click_Back_Count = "Click_Back_Count"
    var Qureka_Link = "Qureka_Link"
    var Ad_Time_Interval = "Ad_Time_Interval"
    var Account = "Account"
    var Privacy_Policy = "Privacy_Policy"
    var FakeVideo_Count = "FakeVideo_Count"

    var Splash_Interstitial_Id = "Splash_Interstitial_Id"
    var Admob_Interstitial_Id1 = "Admob_Interstitial_Id1"
    var Admob_Interstitial_Id2 = "Admob_Interstitial_Id2"
    var Admob_Interstitial_Id3 = "Admob_Interstitial_Id3"
    var Admob_Native_Id1 = "Admob_Native_Id1"
    var Admob_Native_Id2 = "Admob_Native_Id2"
    var Admob_Native_Id3 = "Admob_Native_Id3"
    var Admob_Banner_Id1 = "Admob_Banner_Id1"
    var Admob_Banner_Id2 = "Admob_Banner_Id2"
    var Admob_Banner_Id3 = "Admob_Banner_Id3"
    var Admob_OpenApp_Id1 = "Admob_OpenApp_Id1"
    var Admob_OpenApp_Id2 = "Admob_OpenApp_Id2"
    var Admob_OpenApp_Id3 = "Admob_OpenApp_Id3"
    var Admob_Rewarded_Id = "Admob_Rewarded_Id"
    var Facebook_Interstitial = "Facebook_Interstitial"
    var Facebook_Native = "Facebook_Native"
    var Facebook_Banner = "Facebook_Banner"


    /**
     * The stored key is "Adbtcolor", so renaming the field is harmless, but changing the string
     * leaves earlier saved colors under the old key.
     */
    var adbtcolor1 = "Adbtcolor"
    var adbgcolor1 = "Adgcolor"

    var adbgSmallcolor1 = "AdBgSmallcolor"
    var splash_flag = "splash_flag"
    var Splash_OpenApp_Id = "Splash_OpenApp_Id"

    /**
     * Despite its name this field is a key, the string "1", and get_fake_video_count and
     * set_fake_video_count store their value under that key.
     */
    var FakeVideoCount = "1"

    var ExitDialog = "ExitDialog"
    var RateDialog = "RateDialog"
    var IsAd_Preload = "IsAd_Preload"

    var App_Alternative_Intro = "App_Alternative_Intro"
    var App_OnlyFirstTime = "App_OnlyFirstTime"
    var App_Intro = "App_Intro"
    var Alt_Native_Url_Status = "Alt_Native_Url_Status"
    var Alt_Inter_Url_Status = "Alt_Inter_Url_Status"
    var App_Ads_Screen_1 = "App_Ads_Screen_1"
    var App_Ads_Screen_2 = "App_Ads_Screen_2"
    var App_Ads_Screen_3 = "App_Ads_Screen_3"
    var App_Ads_Screen_4 = "App_Ads_Screen_4"
    var App_Ads_Screen_5 = "App_Ads_Screen_5"
    var App_Ads_Screen_6 = "App_Ads_Screen_6"
    /**
     * Both are assigned once in init. Getters read through appSharedPref and every setter shares
     * the one prefEditor.
     */
    var appSharedPref: SharedPreferences
    var prefEditor: SharedPreferences.Editor

    var context: Context

    init {
        // MODE_PRIVATE limits the file to this app. Android hands back the same preferences object
        // for the same name, so separate instances see each other's committed writes.
        appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE)
        // Each setter calls commit right after its put, so edits are not left pending on this
        // shared editor between calls.
        prefEditor = appSharedPref.edit()
        this.context = context

    }

    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected. Any exception thrown while querying is swallowed and reported as false; for
     * example, a SecurityException when the network-state permission is not granted.
     */
    fun isConnected(): Boolean {
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            // The null check comes first so the && short-circuits before isAvailable is read on a
            // missing network.
            return activeNetwork != null && activeNetwork.isAvailable && activeNetwork.isConnected
        } catch (ignored: Exception) { }
        return false
    }
    /**
     * Unset reads as the string "false" rather than empty, so callers comparing against "true"
     * treat a fresh install as not yet shown.
     */
    fun get_rate_dialog():String?{
        return appSharedPref.getString(RateDialog,"false")
    }
    fun set_rate_dialog(data:String?){
        // putString with a null value removes the key, so set_rate_dialog(null) followed by
        // get_rate_dialog() returns "false" again. commit writes synchronously before returning,
        // and its boolean result is not passed back to the caller.
        prefEditor.putString(RateDialog,data).commit()
    }
    fun get_exit_dialog():String?{
        return appSharedPref.getString(ExitDialog,"false")
    }
    fun set_exit_dialog(data:String?){
        prefEditor.putString(ExitDialog,data).commit()
    }

    fun get_fake_video_count(): String? {
        // Reads key "1" (see FakeVideoCount). An unset value comes back as "", not a number.
        return appSharedPref.getString(FakeVideoCount, "")
    }
    fun set_fake_video_count(data: String?) {
        prefEditor.putString(FakeVideoCount, data).commit()
    }

    
    /**
     * This and every getter below default to "", so an unset flag reads as "" and a comparison
     * with "true" or "1" fails.
     */
    fun get_splash_flag(): String? {
        return appSharedPref.getString(splash_flag, "")
    }

    fun set_splash_flag(data: String?) {
        prefEditor.putString(splash_flag, data).commit()
    }

    /**
     * Splash open-app ad id has its own key, separate from the three Admob_OpenApp ids further
     * down.
     */
    fun get_Splash_OpenApp_Id(): String? {
        return appSharedPref.getString(Splash_OpenApp_Id, "")
    }

    fun set_Splash_OpenApp_Id(data: String?) {
        prefEditor.putString(Splash_OpenApp_Id, data).commit()
    }

    fun get_Base_Url(): String? {
        return appSharedPref.getString(Base_Url, "")
    }

    fun set_Base_Url(data: String?) {
        prefEditor.putString(Base_Url, data).commit()
    }

    fun get_Click_Flag(): String? {
        return appSharedPref.getString(Click_Flag, "")
    }

    fun set_Click_Flag(data: String?) {
        prefEditor.putString(Click_Flag, data).commit()
    }

    /**
     * Counts are stored as text, so an unset count reads as "" rather than "0". A caller doing
     * toInt() must handle that case, or it throws NumberFormatException.
     */
    fun get_Click_Count(): String? {
        return appSharedPref.getString(Click_Count, "")
    }

    /**
     * Reads key "Click_Back_Count" through the field Click_Back_Count. The getter and setter names
     * say Back_Click, but the stored key is not renamed with them.
     */
    fun get_Back_Click_Count(): String? {
        return appSharedPref.getString(Click_Back_Count, "")
    }

    /**
     * Passing null clears the count, so the next get_Click_Count returns "".
     */
    fun set_Click_Count(data: String?) {
        prefEditor.putString(Click_Count, data).commit()
    }

    fun set_Back_Click_Count(data: String?) {
        prefEditor.putString(Click_Back_Count, data).commit()
    }

    fun get_Admob_Rewarded_Id(): String? {
        return appSharedPref.getString(Admob_Rewarded_Id, "")
    }

    fun set_Admob_Rewarded_Id(data: String?) {
        prefEditor.putString(Admob_Rewarded_Id, data).commit()
    }

    fun get_Ad_Status(): String? {
        return appSharedPref.getString(Ad_Status, "")
    }

    fun set_Ad_Status(data: String?) {
        prefEditor.putString(Ad_Status, data).commit()
    }

    fun get_Adstyle(): String? {
        return appSharedPref.getString(Adstyle, "")
    }

    fun set_Adstyle(data: String?) {
        prefEditor.putString(Adstyle, data).commit()
    }

    fun get_Slider_Qureka(): String? {
        return appSharedPref.getString(Slider_Qureka, "")
    }

    fun set_Slider_Qureka(data: String?) {
        prefEditor.putString(Slider_Qureka, data).commit()
    }

    fun get_Qureka_Flag(): String? {
        return appSharedPref.getString(Qureka_Flag, "")
    }

    fun set_Qureka_Flag(data: String?) {
        prefEditor.putString(Qureka_Flag, data).commit()
    }

    fun get_Ad_Flag(): String? {
        return appSharedPref.getString(Ad_Flag, "")
    }

    fun set_Ad_Flag(data: String?) {
        prefEditor.putString(Ad_Flag, data).commit()
    }

    /**
     * Counter kept as a string like the click counts. Incrementing means get, parse, add and set,
     * and these methods do nothing to make those steps atomic.
     */
    fun get_Reward_Counter(): String? {
        return appSharedPref.getString(Reward_Counter, "")
    }

    fun set_Reward_Counter(data: String?) {
        prefEditor.putString(Reward_Counter, data).commit()
    }

    /**
     * Interval stored as text with no unit attached here, so the reader of this value decides how
     * to interpret it.
     */
    fun get_Ad_Time_Interval(): String? {
        return appSharedPref.getString(Ad_Time_Interval, "")
    }

    fun set_Ad_Time_Interval(data: String?) {
        prefEditor.putString(Ad_Time_Interval, data).commit()
    }

    fun get_Qureka_Link(): String? {
        return appSharedPref.getString(Qureka_Link, "")
    }

    fun set_Qureka_Link(data: String?) {
        prefEditor.putString(Qureka_Link, data).commit()
    }

    fun get_Privacy_Policy(): String? {
        return appSharedPref.getString(Privacy_Policy, "")
    }

    fun set_Privacy_Policy(data: String?) {
        prefEditor.putString(Privacy_Policy, data).commit()
    }

    fun get_Splash_Interstitial_Id(): String? {
        return appSharedPref.getString(Splash_Interstitial_Id, "")
    }

    fun set_Splash_Interstitial_Id(data: String?) {
        prefEditor.putString(Splash_Interstitial_Id, data).commit()
    }

    /**
     * The three numbered interstitial ids, and likewise the native, banner and open-app ids below,
     * each have their own key. Setting Id2 never touches Id1 or Id3.
     */
    fun get_Admob_Interstitial_Id1(): String? {
        return appSharedPref.getString(Admob_Interstitial_Id1, "")
    }

    fun set_Admob_Interstitial_Id1(data: String?) {
        prefEditor.putString(Admob_Interstitial_Id1, data).commit()
    }

    fun get_Admob_Interstitial_Id2(): String? {
        return appSharedPref.getString(Admob_Interstitial_Id2, "")
    }

    fun set_Admob_Interstitial_Id2(data: String?) {
        prefEditor.putString(Admob_Interstitial_Id2, data).commit()
    }

    fun get_Admob_Interstitial_Id3(): String? {
        return appSharedPref.getString(Admob_Interstitial_Id3, "")
    }

    fun set_Admob_Interstitial_Id3(data: String?) {
        prefEditor.putString(Admob_Interstitial_Id3, data).commit()
    }

    fun get_Admob_Native_Id1(): String? {
        return appSharedPref.getString(Admob_Native_Id1, "")
    }

    fun set_Admob_Native_Id1(data: String?) {
        prefEditor.putString(Admob_Native_Id1, data).commit()
    }

    fun get_Admob_Native_Id2(): String? {
        return appSharedPref.getString(Admob_Native_Id2, "")
    }

    fun set_Admob_Native_Id2(data: String?) {
        prefEditor.putString(Admob_Native_Id2, data).commit()
    }

    fun get_Admob_Native_Id3(): String? {
        return appSharedPref.getString(Admob_Native_Id3, "")
    }

    fun set_Admob_Native_Id3(data: String?) {
        prefEditor.putString(Admob_Native_Id3, data).commit()
    }

    fun get_Admob_Banner_Id1(): String? {
        return appSharedPref.getString(Admob_Banner_Id1, "")
    }

    fun set_Admob_Banner_Id1(data: String?) {
        prefEditor.putString(Admob_Banner_Id1, data).commit()
    }

    fun get_Admob_Banner_Id2(): String? {
        return appSharedPref.getString(Admob_Banner_Id2, "")
    }

    fun set_Admob_Banner_Id2(data: String?) {
        prefEditor.putString(Admob_Banner_Id2, data).commit()
    }

    fun get_Admob_Banner_Id3(): String? {
        return appSharedPref.getString(Admob_Banner_Id3, "")
    }

    fun set_Admob_Banner_Id3(data: String?) {
        prefEditor.putString(Admob_Banner_Id3, data).commit()
    }

    fun get_Admob_OpenApp_Id1(): String? {
        return appSharedPref.getString(Admob_OpenApp_Id1, "")
    }

    fun set_Admob_OpenApp_Id1(data: String?) {
        prefEditor.putString(Admob_OpenApp_Id1, data).commit()
    }

    fun get_Admob_OpenApp_Id2(): String? {
        return appSharedPref.getString(Admob_OpenApp_Id2, "")
    }

    fun set_Admob_OpenApp_Id2(data: String?) {
        prefEditor.putString(Admob_OpenApp_Id2, data).commit()
    }

    fun get_Admob_OpenApp_Id3(): String? {
        return appSharedPref.getString(Admob_OpenApp_Id3, "")
    }

    fun set_Admob_OpenApp_Id3(data: String?) {
        prefEditor.putString(Admob_OpenApp_Id3, data).commit()
    }

    /**
     * Facebook ids use keys with no Id suffix, for example "Facebook_Interstitial".
     */
    fun get_Facebook_Interstitial(): String? {
        return appSharedPref.getString(Facebook_Interstitial, "")
    }

    fun set_Facebook_Interstitial(data: String?) {
        prefEditor.putString(Facebook_Interstitial, data).commit()
    }

    fun get_Facebook_Native(): String? {
        return appSharedPref.getString(Facebook_Native, "")
    }

    fun set_Facebook_Native(data: String?) {
        prefEditor.putString(Facebook_Native, data).commit()
    }

    fun get_Facebook_Banner(): String? {
        return appSharedPref.getString(Facebook_Banner, "")
    }

    fun set_Facebook_Banner(data: String?) {
        prefEditor.putString(Facebook_Banner, data).commit()
    }

    fun getAdbtcolor(): String? {
        return appSharedPref.getString(adbtcolor1, "")
    }

    fun setAdbtcolor(data: String?) {
        prefEditor.putString(adbtcolor1, data).commit()
    }

    /**
     * Stored key is "Adgcolor", which differs from the field name adbgcolor1.
     */
    fun getAdbgcolor(): String? {
        return appSharedPref.getString(adbgcolor1, "")
    }

    fun setAdbgcolor(data: String?) {
        prefEditor.putString(adbgcolor1, data).commit()
    }

    /**
     * Stored key is "AdBgSmallcolor".
     */
    fun getAdbgSmallcolor(): String? {
        return appSharedPref.getString(adbgSmallcolor1, "")
    }

    fun setAdbgSmallcolor(data: String?) {
        prefEditor.putString(adbgSmallcolor1, data).commit()
    }

    /**
     * Uses key "IsAd_Preload". As with the other flags, an unset value reads as "".
     */
    fun getAd_Preload(): String? {
        return appSharedPref.getString(IsAd_Preload, "")
    }

    fun setAd_Preload(data: String?) {
        prefEditor.putString(IsAd_Preload, data).commit()
    }

    /**
     * The methods say Ad_ but the keys are App_Alternative_Intro, App_Intro and App_OnlyFirstTime,
     * so looking up stored data needs the key strings, not the method names.
     */
    fun getAd_Alternative_Intro(): String? {
        return appSharedPref.getString(App_Alternative_Intro, "")
    }

    fun setAd_Alternative_Intro(data: String?) {
        prefEditor.putString(App_Alternative_Intro, data).commit()
    }

    fun getAd_Intro(): String? {
        return appSharedPref.getString(App_Intro, "")
    }

    fun setAd_Intro(data: String?) {
        prefEditor.putString(App_Intro, data).commit()
    }

    fun getAd_OnlyFirstTime(): String? {
        return appSharedPref.getString(App_OnlyFirstTime, "")
    }

    fun setAd_OnlyFirstTime(data: String?) {
        prefEditor.putString(App_OnlyFirstTime, data).commit()
    }

    /**
     * Status values for the alternative native and interstitial URLs are kept as plain strings,
     * one key each.
     */
    fun getAd_Alt_Native_Url_Status(): String? {
        return appSharedPref.getString(Alt_Native_Url_Status, "")
    }

    fun setAd_Alt_Native_Url_Status(data: String?) {
        prefEditor.putString(Alt_Native_Url_Status, data).commit()
    }

    fun getAd_Alt_Inter_Url_Status(): String? {
        return appSharedPref.getString(Alt_Inter_Url_Status, "")
    }

    fun setAd_Alt_Inter_Url_Status(data: String?) {
        prefEditor.putString(Alt_Inter_Url_Status, data).commit()
    }

    /**
     * Six per-screen settings, numbered 1 to 6. Each number maps to its own App_Ads_Screen key
     * with no shared fallback, so an unset screen reads as "" on its own.
     */
    fun getAd_App_Ads_Screen_1(): String? {
        return appSharedPref.getString(App_Ads_Screen_1, "")
    }

    fun setAd_App_Ads_Screen_1(data: String?) {
        prefEditor.putString(App_Ads_Screen_1, data).commit()
    }

    fun getAd_App_Ads_Screen_2(): String? {
        return appSharedPref.getString(App_Ads_Screen_2, "")
    }

    fun setAd_App_Ads_Screen_2(data: String?) {
        prefEditor.putString(App_Ads_Screen_2, data).commit()
    }

    fun getAd_App_Ads_Screen_3(): String? {
        return appSharedPref.getString(App_Ads_Screen_3, "")
    }

    fun setAd_App_Ads_Screen_3(data: String?) {
        prefEditor.putString(App_Ads_Screen_3, data).commit()
    }

    fun getAd_App_Ads_Screen_4(): String? {
        return appSharedPref.getString(App_Ads_Screen_4, "")
    }

    fun setAd_App_Ads_Screen_4(data: String?) {
        prefEditor.putString(App_Ads_Screen_4, data).commit()
    }

    fun getAd_App_Ads_Screen_5(): String? {
        return appSharedPref.getString(App_Ads_Screen_5, "")
    }

    fun setAd_App_Ads_Screen_5(data: String?) {
        prefEditor.putString(App_Ads_Screen_5, data).commit()
    }

    fun getAd_App_Ads_Screen_6(): String? {
        return appSharedPref.getString(App_Ads_Screen_6, "")
    }

    /**
     * Like every setter, this commits synchronously on the calling thread, and a null argument
     * removes App_Ads_Screen_6.
     */
    fun setAd_App_Ads_Screen_6(data: String?) {
        prefEditor.putString(App_Ads_Screen_6, data).commit()
    }
}
