/*
 * Wraps the commando_item_viewpager layout, a RelativeLayout root with one ImageView child named
 * original_imageview, in an object with a typed field. inflate creates the tree and hands it to
 * bind. bind either returns the holder or throws a NullPointerException that names the missing id.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoItemViewpagerBinding implements ViewBinding {
  /**
   * The root view, exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView originalImageview;

  private CommandoItemViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView originalImageview) {
    this.rootView = rootView;
    this.originalImageview = originalImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoItemViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflated root, not the parent, is returned and bound.
    // Attaching happens by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.commando_item_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoItemViewpagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This is the only lookup, so a failure here is the only path to the exception below.
      id = R.id.original_imageview;
      ImageView originalImageview = ViewBindings.findChildViewById(rootView, id);
      if (originalImageview == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; another root type throws ClassCastException.
      return new CommandoItemViewpagerBinding((RelativeLayout) rootView, originalImageview);
    }
    // id still holds original_imageview, the only id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
