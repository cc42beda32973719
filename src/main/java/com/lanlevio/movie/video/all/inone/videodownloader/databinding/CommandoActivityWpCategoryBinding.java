/*
 * Binds the commando_activity_wp_category layout, exposing an image view, a progress bar, a
 * recycler list, the nested toolbar binding and a frame named nativeAd, all held under a
 * LinearLayout root. inflate builds the tree and hands its root to bind, which requires all five
 * views and otherwise throws with the name of the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoActivityWpCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commandoNodata;

  @NonNull
  public final ProgressBar commandoProgress;

  @NonNull
  public final RecyclerView commandoRecyclerView;

  @NonNull
  public final CommandoToolbarBinding commandoToolbar;

  @NonNull
  public final FrameLayout nativeAd;

  private CommandoActivityWpCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commandoNodata, @NonNull ProgressBar commandoProgress,
      @NonNull RecyclerView commandoRecyclerView, @NonNull CommandoToolbarBinding commandoToolbar,
      @NonNull FrameLayout nativeAd) {
    this.rootView = rootView;
    this.commandoNodata = commandoNodata;
    this.commandoProgress = commandoProgress;
    this.commandoRecyclerView = commandoRecyclerView;
    this.commandoToolbar = commandoToolbar;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoActivityWpCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoActivityWpCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so the inflater returns the layout root that bind
    // needs; the caller's flag is honoured by the addView below.
    View root = inflater.inflate(R.layout.commando_activity_wp_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoActivityWpCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and lands on the throw with id set to the
    // last ID assigned, which is the one whose lookup returned null.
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

      id = R.id.commando_recyclerView;
      RecyclerView commandoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commandoRecyclerView == null) {
        break missingId;
      }

      id = R.id.commando_toolbar;
      View commandoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commandoToolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is created before the last lookup, so its bind has already run
      // even when nativeAd turns out to be missing.
      CommandoToolbarBinding binding_commandoToolbar = CommandoToolbarBinding.bind(commandoToolbar);

      id = R.id.nativeAd;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // The cast matches the LinearLayout that getRoot returns; any other root type fails here
      // with ClassCastException.
      return new CommandoActivityWpCategoryBinding((LinearLayout) rootView, commandoNodata,
          commandoProgress, commandoRecyclerView, binding_commandoToolbar, nativeAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, so a missing view is identified
    // by its layout ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
