/*
 * Gives typed, non-null access to the views of the commando_activity_browser_setting layout: five
 * LinearLayout rows, the included toolbar wrapped in its own binding, a RelativeLayout and a
 * FrameLayout named nativeAd. inflate builds the view tree and hands it to bind. bind checks each
 * required id in order and builds the instance through the private constructor, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoActivityBrowserSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commandoLnClearCaches;

  @NonNull
  public final LinearLayout commandoLnHowToDownloadVideos;

  @NonNull
  public final LinearLayout commandoLnPrivacyPolicy;

  @NonNull
  public final LinearLayout commandoLnRateApp;

  @NonNull
  public final LinearLayout commandoLnShareApp;

  /**
   * Holds the toolbar include's binding, not its View; the toolbar's inner views are reached
   * through this object.
   */
  @NonNull
  public final CommandoToolbarBinding commandoToolbar;

  @NonNull
  public final RelativeLayout dhvch;

  @NonNull
  public final FrameLayout nativeAd;

  private CommandoActivityBrowserSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commandoLnClearCaches,
      @NonNull LinearLayout commandoLnHowToDownloadVideos,
      @NonNull LinearLayout commandoLnPrivacyPolicy, @NonNull LinearLayout commandoLnRateApp,
      @NonNull LinearLayout commandoLnShareApp, @NonNull CommandoToolbarBinding commandoToolbar,
      @NonNull RelativeLayout dhvch, @NonNull FrameLayout nativeAd) {
    this.rootView = rootView;
    this.commandoLnClearCaches = commandoLnClearCaches;
    this.commandoLnHowToDownloadVideos = commandoLnHowToDownloadVideos;
    this.commandoLnPrivacyPolicy = commandoLnPrivacyPolicy;
    this.commandoLnRateApp = commandoLnRateApp;
    this.commandoLnShareApp = commandoLnShareApp;
    this.commandoToolbar = commandoToolbar;
    this.dhvch = dhvch;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoActivityBrowserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that place the root themselves: no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoActivityBrowserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps LayoutInflater from attaching; the addView below does it only when
    // asked, and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.commando_activity_browser_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoActivityBrowserSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id still set to the failed id,
    // skipping the constructor call.
    missingId: {
      id = R.id.commando_ln_clear_caches;
      LinearLayout commandoLnClearCaches = ViewBindings.findChildViewById(rootView, id);
      if (commandoLnClearCaches == null) {
        break missingId;
      }

      id = R.id.commando_ln_how_to_download_videos;
      LinearLayout commandoLnHowToDownloadVideos = ViewBindings.findChildViewById(rootView, id);
      if (commandoLnHowToDownloadVideos == null) {
        break missingId;
      }

      id = R.id.commando_ln_privacy_policy;
      LinearLayout commandoLnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (commandoLnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.commando_ln_rate_app;
      LinearLayout commandoLnRateApp = ViewBindings.findChildViewById(rootView, id);
      if (commandoLnRateApp == null) {
        break missingId;
      }

      id = R.id.commando_ln_share_app;
      LinearLayout commandoLnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (commandoLnShareApp == null) {
        break missingId;
      }

      id = R.id.commando_toolbar;
      View commandoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commandoToolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are bound at this point, between the five rows and dhvch, so a
      // failure inside CommandoToolbarBinding.bind surfaces before dhvch and nativeAd are checked.
      CommandoToolbarBinding binding_commandoToolbar = CommandoToolbarBinding.bind(commandoToolbar);

      id = R.id.dhvch;
      RelativeLayout dhvch = ViewBindings.findChildViewById(rootView, id);
      if (dhvch == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // The cast of rootView is unchecked until here; a root of any other type throws
      // ClassCastException even when every child was found.
      return new CommandoActivityBrowserSettingBinding((RelativeLayout) rootView,
          commandoLnClearCaches, commandoLnHowToDownloadVideos, commandoLnPrivacyPolicy,
          commandoLnRateApp, commandoLnShareApp, binding_commandoToolbar, dhvch,
          nativeAd);
    }
    // getResourceName turns the numeric id into its full resource name; for example, a missing
    // commando_ln_rate_app gives a message ending in id/commando_ln_rate_app.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
