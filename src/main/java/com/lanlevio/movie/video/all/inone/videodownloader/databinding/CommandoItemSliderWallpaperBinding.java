/*
 * Wraps the commando_item_slider_wallpaper layout in an object with typed fields. The layout has a
 * RelativeLayout root, a ProgressBar and a PhotoView, which is the zoomable ImageView from the
 * chrisbanes photoview library. inflate creates the tree and passes it to bind, which resolves the
 * two child ids and fails on the first missing one. lytView is the root itself, so rootView and
 * lytView always refer to the same object.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class CommandoItemSliderWallpaperBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as lytView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar commandoProgressBar;

  @NonNull
  public final PhotoView imageView;

  @NonNull
  public final RelativeLayout lytView;

  private CommandoItemSliderWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar commandoProgressBar, @NonNull PhotoView imageView,
      @NonNull RelativeLayout lytView) {
    this.rootView = rootView;
    this.commandoProgressBar = commandoProgressBar;
    this.imageView = imageView;
    this.lytView = lytView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoItemSliderWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoItemSliderWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root, which bind needs. A true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.commando_item_slider_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoItemSliderWallpaperBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both children are missing, the exception names commando_progress_bar, since it is
      // looked up first.
      id = R.id.commando_progress_bar;
      ProgressBar commandoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (commandoProgressBar == null) {
        break missingId;
      }

      id = R.id.image_view;
      PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // lytView is taken from the root by a cast, not by an id lookup, because it is the root view
      // itself. The root must therefore be a RelativeLayout.
      RelativeLayout lytView = (RelativeLayout) rootView;

      return new CommandoItemSliderWallpaperBinding((RelativeLayout) rootView,
          commandoProgressBar, imageView, lytView);
    }
    // id holds the first child id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
