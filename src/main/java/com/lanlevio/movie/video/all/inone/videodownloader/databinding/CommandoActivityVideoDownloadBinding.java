/*
 * Gives the commando_activity_video_download screen a typed view holder. It holds a RecyclerView,
 * three AppCompatTextViews, two LinearLayouts, a FrameLayout and the nested toolbar binding, all
 * found beneath a RelativeLayout root. The inflate overloads produce the tree and pass it to bind.
 * bind runs eight id lookups in a fixed order, stops at the first missing view and throws a
 * NullPointerException naming it; otherwise it builds the instance. Nothing is cached, so each
 * call to bind repeats the lookups and returns a new instance.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoActivityVideoDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commandoAdsss;

  @NonNull
  public final LinearLayout commandoLnLinear;

  /**
   * Only the RecyclerView reference is stored; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView commandoRlVideoRecycle;

  @NonNull
  public final CommandoToolbarBinding commandoToolbar;

  @NonNull
  public final AppCompatTextView commandoTvImages;

  @NonNull
  public final AppCompatTextView commandoTvNodataFound;

  @NonNull
  public final AppCompatTextView commandoTvProgress;

  @NonNull
  public final FrameLayout nativeAd;

  /**
   * The constructor is private and receives only values that bind has already checked for null.
   */
  private CommandoActivityVideoDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commandoAdsss, @NonNull LinearLayout commandoLnLinear,
      @NonNull RecyclerView commandoRlVideoRecycle, @NonNull CommandoToolbarBinding commandoToolbar,
      @NonNull AppCompatTextView commandoTvImages,
      @NonNull AppCompatTextView commandoTvNodataFound,
      @NonNull AppCompatTextView commandoTvProgress, @NonNull FrameLayout nativeAd) {
    this.rootView = rootView;
    this.commandoAdsss = commandoAdsss;
    this.commandoLnLinear = commandoLnLinear;
    this.commandoRlVideoRecycle = commandoRlVideoRecycle;
    this.commandoToolbar = commandoToolbar;
    this.commandoTvImages = commandoTvImages;
    this.commandoTvNodataFound = commandoTvNodataFound;
    this.commandoTvProgress = commandoTvProgress;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static CommandoActivityVideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoActivityVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout for bind, while the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.commando_activity_video_download, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoActivityVideoDownloadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id is recorded before each search so that a break leaves the failing id in place for
      // the message below.
      id = R.id.commando_adsss;
      LinearLayout commandoAdsss = ViewBindings.findChildViewById(rootView, id);
      if (commandoAdsss == null) {
        break missingId;
      }

      id = R.id.commando_ln_linear;
      LinearLayout commandoLnLinear = ViewBindings.findChildViewById(rootView, id);
      if (commandoLnLinear == null) {
        break missingId;
      }

      id = R.id.commando_rl_video_recycle;
      RecyclerView commandoRlVideoRecycle = ViewBindings.findChildViewById(rootView, id);
      if (commandoRlVideoRecycle == null) {
        break missingId;
      }

      id = R.id.commando_toolbar;
      // The toolbar include is taken as a plain View and then bound through
      // CommandoToolbarBinding.bind.
      View commandoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commandoToolbar == null) {
        break missingId;
      }
      CommandoToolbarBinding binding_commandoToolbar = CommandoToolbarBinding.bind(commandoToolbar);

      id = R.id.commando_tv_images;
      AppCompatTextView commandoTvImages = ViewBindings.findChildViewById(rootView, id);
      if (commandoTvImages == null) {
        break missingId;
      }

      id = R.id.commando_tv_nodata_found;
      AppCompatTextView commandoTvNodataFound = ViewBindings.findChildViewById(rootView, id);
      if (commandoTvNodataFound == null) {
        break missingId;
      }

      id = R.id.commando_tv_progress;
      AppCompatTextView commandoTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (commandoTvProgress == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeeded; the cast fails with ClassCastException when
      // the root is not a RelativeLayout.
      return new CommandoActivityVideoDownloadBinding((RelativeLayout) rootView, commandoAdsss,
          commandoLnLinear, commandoRlVideoRecycle, binding_commandoToolbar, commandoTvImages,
          commandoTvNodataFound, commandoTvProgress, nativeAd);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
