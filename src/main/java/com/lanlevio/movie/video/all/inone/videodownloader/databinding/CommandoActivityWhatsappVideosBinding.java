/*
 * Holds typed references to the child views of the commando_activity_whatsapp_videos layout: two
 * linear containers, a recycler list, the nested toolbar binding, three text views and a frame
 * named nativeAd. An instance exists only after bind has found all eight views; inflate creates
 * the view tree and forwards its root to bind. The constructor is private, so bind is the single
 * place that decides whether the layout is complete.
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

public final class CommandoActivityWhatsappVideosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commandoAdsss;

  @NonNull
  public final LinearLayout commandoLnLinear;

  @NonNull
  public final RecyclerView commandoRlWhatsappVideoRecycle;

  @NonNull
  public final CommandoToolbarBinding commandoToolbar;

  @NonNull
  public final AppCompatTextView commandoTvImages;

  @NonNull
  public final AppCompatTextView commandoTvNodataFound;

  @NonNull
  public final AppCompatTextView commandoTvSaved;

  @NonNull
  public final FrameLayout nativeAd;

  private CommandoActivityWhatsappVideosBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commandoAdsss, @NonNull LinearLayout commandoLnLinear,
      @NonNull RecyclerView commandoRlWhatsappVideoRecycle,
      @NonNull CommandoToolbarBinding commandoToolbar,
      @NonNull AppCompatTextView commandoTvImages,
      @NonNull AppCompatTextView commandoTvNodataFound,
      @NonNull AppCompatTextView commandoTvSaved, @NonNull FrameLayout nativeAd) {
    this.rootView = rootView;
    this.commandoAdsss = commandoAdsss;
    this.commandoLnLinear = commandoLnLinear;
    this.commandoRlWhatsappVideoRecycle = commandoRlWhatsappVideoRecycle;
    this.commandoToolbar = commandoToolbar;
    this.commandoTvImages = commandoTvImages;
    this.commandoTvNodataFound = commandoTvNodataFound;
    this.commandoTvSaved = commandoTvSaved;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoActivityWhatsappVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoActivityWhatsappVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params; with attachToParent false it returns
    // the new root itself, which is what bind must receive, and the optional attach happens
    // afterward with addView.
    View root = inflater.inflate(R.layout.commando_activity_whatsapp_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoActivityWhatsappVideosBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a check breaks out of this labeled
    // block, id still names the view that was missing; lookups run in the order shown, so with
    // several views missing only the first one, starting from commando_adsss, is reported.
    missingId: {
      id = R.id.commando_adsss;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // no view with that ID exists there.
      LinearLayout commandoAdsss = ViewBindings.findChildViewById(rootView, id);
      if (commandoAdsss == null) {
        break missingId;
      }

      id = R.id.commando_ln_linear;
      LinearLayout commandoLnLinear = ViewBindings.findChildViewById(rootView, id);
      if (commandoLnLinear == null) {
        break missingId;
      }

      id = R.id.commando_rl_whatsapp_video_recycle;
      RecyclerView commandoRlWhatsappVideoRecycle = ViewBindings.findChildViewById(rootView, id);
      if (commandoRlWhatsappVideoRecycle == null) {
        break missingId;
      }

      id = R.id.commando_toolbar;
      View commandoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commandoToolbar == null) {
        break missingId;
      }
      // The toolbar's root view is passed to CommandoToolbarBinding.bind, so this screen exposes
      // the toolbar's own binding rather than a bare View.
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

      id = R.id.commando_tv_saved;
      AppCompatTextView commandoTvSaved = ViewBindings.findChildViewById(rootView, id);
      if (commandoTvSaved == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new CommandoActivityWhatsappVideosBinding((RelativeLayout) rootView, commandoAdsss,
          commandoLnLinear, commandoRlWhatsappVideoRecycle, binding_commandoToolbar,
          commandoTvImages, commandoTvNodataFound, commandoTvSaved, nativeAd);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
