/*
 * Binds the commando_bookmark_item_layout layout, exposing two image views and two text views
 * under a RelativeLayout root. inflate builds the view tree and hands it to bind, which resolves
 * all four views and throws with the first missing ID's name if any is absent.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoBookmarkItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commandoIvDelete;

  @NonNull
  public final ImageView commandoIvImage;

  @NonNull
  public final TextView commandoTvTittle;

  @NonNull
  public final TextView commandoTvUrl;

  private CommandoBookmarkItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commandoIvDelete, @NonNull ImageView commandoIvImage,
      @NonNull TextView commandoTvTittle, @NonNull TextView commandoTvUrl) {
    this.rootView = rootView;
    this.commandoIvDelete = commandoIvDelete;
    this.commandoIvImage = commandoIvImage;
    this.commandoTvTittle = commandoTvTittle;
    this.commandoTvUrl = commandoTvUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoBookmarkItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoBookmarkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets the root take layout params from it, while
    // attachToParent false makes inflate return the root itself; attaching, when asked, is done by
    // addView.
    View root = inflater.inflate(R.layout.commando_bookmark_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoBookmarkItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure exit: every null check breaks to the throw below,
    // with id holding the ID of the view that was not found, checked in the order delete, image,
    // title, url.
    missingId: {
      id = R.id.commando_iv_delete;
      ImageView commandoIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvDelete == null) {
        break missingId;
      }

      id = R.id.commando_iv_image;
      ImageView commandoIvImage = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvImage == null) {
        break missingId;
      }

      id = R.id.commando_tv_tittle;
      TextView commandoTvTittle = ViewBindings.findChildViewById(rootView, id);
      if (commandoTvTittle == null) {
        break missingId;
      }

      id = R.id.commando_tv_url;
      TextView commandoTvUrl = ViewBindings.findChildViewById(rootView, id);
      if (commandoTvUrl == null) {
        break missingId;
      }

      // Only reached with all four views found; the root must be a RelativeLayout, matching
      // getRoot.
      return new CommandoBookmarkItemLayoutBinding((RelativeLayout) rootView, commandoIvDelete,
          commandoIvImage, commandoTvTittle, commandoTvUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message uses the full resource name rather than the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
