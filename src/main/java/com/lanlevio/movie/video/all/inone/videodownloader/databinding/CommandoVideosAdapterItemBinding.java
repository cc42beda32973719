/*
 * Binds the commando_videos_adapter_item layout: a RelativeLayout root with one ImageView and two
 * TextViews. inflate builds the layout and hands it to bind. bind finds the three children by id
 * and either throws a NullPointerException with the resource name of the first one missing or
 * builds the binding, whose fields stay fixed for its lifetime.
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

public final class CommandoVideosAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commandoIvImage;

  @NonNull
  public final TextView commandoTvFolderName;

  @NonNull
  public final TextView commandoTvFolderSize;

  private CommandoVideosAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commandoIvImage, @NonNull TextView commandoTvFolderName,
      @NonNull TextView commandoTvFolderSize) {
    this.rootView = rootView;
    this.commandoIvImage = commandoIvImage;
    this.commandoTvFolderName = commandoTvFolderName;
    this.commandoTvFolderSize = commandoTvFolderSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoVideosAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoVideosAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used for layout params, and is added to parent
    // below only when attachToParent is true; parent must then not be null.
    View root = inflater.inflate(R.layout.commando_videos_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoVideosAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view. For example, if only
    // commando_tv_folder_size is absent, the first two lookups pass and the message names
    // commando_tv_folder_size.
    missingId: {
      id = R.id.commando_iv_image;
      ImageView commandoIvImage = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvImage == null) {
        break missingId;
      }

      id = R.id.commando_tv_folder_name;
      TextView commandoTvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (commandoTvFolderName == null) {
        break missingId;
      }

      id = R.id.commando_tv_folder_size;
      TextView commandoTvFolderSize = ViewBindings.findChildViewById(rootView, id);
      if (commandoTvFolderSize == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other type throws ClassCastException.
      return new CommandoVideosAdapterItemBinding((RelativeLayout) rootView, commandoIvImage,
          commandoTvFolderName, commandoTvFolderSize);
    }
    // getResourceName turns the int id into its name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
