/*
 * Holds the root RelativeLayout of commando_splash_activity and six views inside it, among them a
 * LottieAnimationView and a FrameLayout, behind typed final fields. inflate builds the tree from
 * that layout and calls bind. bind looks up each child by id in a fixed order and builds the
 * binding only if all six are present; otherwise it throws, naming the first missing id. getRoot
 * returns the same RelativeLayout that bind received.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoSplashActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commandoBtmView;

  @NonNull
  public final LottieAnimationView commandoLavHeart;

  @NonNull
  public final FrameLayout commandoLoadingView;

  @NonNull
  public final TextView commandoTvLoading;

  @NonNull
  public final ImageView lgoooo;

  /**
   * rlMain is found by id below the root, so it is a separate view from rootView even though both
   * share the type.
   */
  @NonNull
  public final RelativeLayout rlMain;

  private CommandoSplashActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commandoBtmView, @NonNull LottieAnimationView commandoLavHeart,
      @NonNull FrameLayout commandoLoadingView, @NonNull TextView commandoTvLoading,
      @NonNull ImageView lgoooo, @NonNull RelativeLayout rlMain) {
    this.rootView = rootView;
    this.commandoBtmView = commandoBtmView;
    this.commandoLavHeart = commandoLavHeart;
    this.commandoLoadingView = commandoLoadingView;
    this.commandoTvLoading = commandoTvLoading;
    this.lgoooo = lgoooo;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoSplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and parent only supplies layout params. addView runs below
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.commando_splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoSplashActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break out of this labeled block leaves it on the
    // view that was not found, and the code after the block can report it.
    missingId: {
      id = R.id.commando_btmView;
      LinearLayout commandoBtmView = ViewBindings.findChildViewById(rootView, id);
      if (commandoBtmView == null) {
        break missingId;
      }

      id = R.id.commando_lav_heart;
      // findChildViewById returns the view typed to the variable. A view with this id but another
      // class would therefore fail at this assignment with a ClassCastException, rather than at
      // the null check.
      LottieAnimationView commandoLavHeart = ViewBindings.findChildViewById(rootView, id);
      if (commandoLavHeart == null) {
        break missingId;
      }

      id = R.id.commando_loadingView;
      FrameLayout commandoLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (commandoLoadingView == null) {
        break missingId;
      }

      id = R.id.commando_tvLoading;
      TextView commandoTvLoading = ViewBindings.findChildViewById(rootView, id);
      if (commandoTvLoading == null) {
        break missingId;
      }

      id = R.id.lgoooo;
      ImageView lgoooo = ViewBindings.findChildViewById(rootView, id);
      if (lgoooo == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must itself be a RelativeLayout for
      // the cast to pass.
      return new CommandoSplashActivityBinding((RelativeLayout) rootView, commandoBtmView,
          commandoLavHeart, commandoLoadingView, commandoTvLoading, lgoooo, rlMain);
    }
    // Runs only after a break; getResourceName gives the readable name of the missing id for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
