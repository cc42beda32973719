/*
 * Binds the commando_status_saver_item_layout layout: its root RelativeLayout plus two
 * AppCompatImageView children found by id. inflate creates the tree and calls bind. bind finds
 * both images and either stops with a NullPointerException naming the first missing id or builds
 * the binding. The root is exposed twice, through getRoot and through commandoMainView.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoStatusSaverItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView commandoIvVideoIcon;

  @NonNull
  public final AppCompatImageView commandoIvWhatsapp;

  /**
   * Refers to the same object as rootView, not to a child view.
   */
  @NonNull
  public final RelativeLayout commandoMainView;

  private CommandoStatusSaverItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView commandoIvVideoIcon,
      @NonNull AppCompatImageView commandoIvWhatsapp, @NonNull RelativeLayout commandoMainView) {
    this.rootView = rootView;
    this.commandoIvVideoIcon = commandoIvVideoIcon;
    this.commandoIvWhatsapp = commandoIvWhatsapp;
    this.commandoMainView = commandoMainView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoStatusSaverItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoStatusSaverItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives the inflated root its layout params. The root is attached afterwards, and
    // only when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.commando_status_saver_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoStatusSaverItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so after a break id names the view that was missing. For
    // example, if commando_iv_video_icon is found but commando_iv_whatsapp is not, the message
    // names commando_iv_whatsapp.
    missingId: {
      id = R.id.commando_iv_video_icon;
      AppCompatImageView commandoIvVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvVideoIcon == null) {
        break missingId;
      }

      id = R.id.commando_iv_whatsapp;
      AppCompatImageView commandoIvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvWhatsapp == null) {
        break missingId;
      }

      // The main view is the root itself, so it is cast rather than looked up; findChildViewById
      // searches only below the root and would not return it.
      RelativeLayout commandoMainView = (RelativeLayout) rootView;

      return new CommandoStatusSaverItemLayoutBinding((RelativeLayout) rootView,
          commandoIvVideoIcon, commandoIvWhatsapp, commandoMainView);
    }
    // getResourceName maps the int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
