/*
 * Binds the views of the commando_activity_shorts_video layout, whose root is a LinearLayout, to
 * fields for a no-data image, a progress bar, a nested toolbar binding, a ViewPager2, the llBottom
 * row and the nativeAd frame. inflate creates the tree and bind checks six ids in order, wrapping
 * the toolbar view in its own binding as soon as it is found. The first missing id ends in a
 * NullPointerException that names it.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoActivityShortsVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commandoNodata;

  @NonNull
  public final ProgressBar commandoProgress;

  /**
   * Holds the nested binding built from the commando_toolbar view, not the raw View; its own
   * fields come from that binding's bind.
   */
  @NonNull
  public final CommandoToolbarBinding commandoToolbar;

  @NonNull
  public final ViewPager2 commandoView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FrameLayout nativeAd;

  /**
   * Stores checked views only; bind is its sole caller.
   */
  private CommandoActivityShortsVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commandoNodata, @NonNull ProgressBar commandoProgress,
      @NonNull CommandoToolbarBinding commandoToolbar, @NonNull ViewPager2 commandoView,
      @NonNull LinearLayout llBottom, @NonNull FrameLayout nativeAd) {
    this.rootView = rootView;
    this.commandoNodata = commandoNodata;
    this.commandoProgress = commandoProgress;
    this.commandoToolbar = commandoToolbar;
    this.commandoView = commandoView;
    this.llBottom = llBottom;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoActivityShortsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws on parent.addView.
   */
  @NonNull
  public static CommandoActivityShortsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's LayoutParams while leaving attachment
    // to the next step.
    View root = inflater.inflate(R.layout.commando_activity_shorts_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; any other type passes every lookup and then fails at the cast
   * with ClassCastException.
   */
  @NonNull
  public static CommandoActivityShortsVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.commando_nodata;
      ImageView commandoNodata = ViewBindings.findChildViewById(rootView, id);
      if (commandoNodata == null) {
        break missingId;
      }

      id = R.id.commando_progress;
      ProgressBar commandoProgress = ViewBindings.findChildViewById(rootView, id);
      if (commandoProgress == null) {
        break missingId;
      }

      id = R.id.commando_toolbar;
      // Looked up as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View commandoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commandoToolbar == null) {
        break missingId;
      }
      // Runs before the later lookups, so if the nested bind throws, commando_view, llBottom and
      // nativeAd are never checked.
      CommandoToolbarBinding binding_commandoToolbar = CommandoToolbarBinding.bind(commandoToolbar);

      id = R.id.commando_view;
      ViewPager2 commandoView = ViewBindings.findChildViewById(rootView, id);
      if (commandoView == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded and the toolbar was wrapped.
      return new CommandoActivityShortsVideoBinding((LinearLayout) rootView, commandoNodata,
          commandoProgress, binding_commandoToolbar, commandoView, llBottom, nativeAd);
    }
    // id holds the value set before the lookup that failed, giving a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
