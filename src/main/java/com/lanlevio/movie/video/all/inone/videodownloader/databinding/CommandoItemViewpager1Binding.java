/*
 * Wraps the commando_item_viewpager_1 layout, a RelativeLayout root with a single ImageView child,
 * in an object with a typed field. inflate creates the tree and passes it to bind, which finds the
 * ImageView by id or throws with its resource name. The constructor is private, so instances come
 * only from these static methods.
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

public final class CommandoItemViewpager1Binding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commandoImageview;

  private CommandoItemViewpager1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commandoImageview) {
    this.rootView = rootView;
    this.commandoImageview = commandoImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoItemViewpager1Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoItemViewpager1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the new root, which bind needs. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.commando_item_viewpager_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoItemViewpager1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With only one required child, the labeled block has a single exit, and a break can only
      // mean commando_imageview is missing.
      id = R.id.commando_imageview;
      ImageView commandoImageview = ViewBindings.findChildViewById(rootView, id);
      if (commandoImageview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new CommandoItemViewpager1Binding((RelativeLayout) rootView, commandoImageview);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
