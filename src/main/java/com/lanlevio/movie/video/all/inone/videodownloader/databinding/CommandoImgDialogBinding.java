/*
 * Wraps the commando_img_dialog layout, whose root is a RelativeLayout, in an object with typed
 * fields for its TextView and ImageView, so callers can reach these views without looking them up
 * by id. Both inflate overloads end in bind. bind checks that each required child exists and then
 * builds the holder, whose fields never change after construction. The constructor is private, so
 * instances come only from these static methods.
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

public final class CommandoImgDialogBinding implements ViewBinding {
  /**
   * The inflated root view. getRoot returns it so a caller can set it as content or add it to a
   * container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commandoBtnDialog;

  @NonNull
  public final ImageView commandoImageView;

  private CommandoImgDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commandoBtnDialog, @NonNull ImageView commandoImageView) {
    this.rootView = rootView;
    this.commandoBtnDialog = commandoBtnDialog;
    this.commandoImageView = commandoImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoImgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoImgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root rather than parent. Attaching is then done by hand
    // below. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.commando_img_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoImgDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. If both views are absent, the exception names
      // commando_btn_dialog.
      id = R.id.commando_btn_dialog;
      TextView commandoBtnDialog = ViewBindings.findChildViewById(rootView, id);
      if (commandoBtnDialog == null) {
        break missingId;
      }

      id = R.id.commando_image_view;
      ImageView commandoImageView = ViewBindings.findChildViewById(rootView, id);
      if (commandoImageView == null) {
        break missingId;
      }

      // This cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new CommandoImgDialogBinding((RelativeLayout) rootView, commandoBtnDialog,
          commandoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
