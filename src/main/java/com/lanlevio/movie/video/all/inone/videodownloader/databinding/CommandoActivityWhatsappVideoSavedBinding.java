/*
 * Wraps the views of the commando_activity_whatsapp_video_saved layout so callers reach the
 * toolbar and the video view through typed fields instead of repeated lookups. Both inflate
 * overloads end in bind, which finds each required child by ID and either builds the object or
 * throws, naming the first ID it could not find.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoActivityWhatsappVideoSavedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommandoToolbarBinding commandoToolbar;

  @NonNull
  public final VideoView commandoVideoView;

  private CommandoActivityWhatsappVideoSavedBinding(@NonNull RelativeLayout rootView,
      @NonNull CommandoToolbarBinding commandoToolbar, @NonNull VideoView commandoVideoView) {
    this.rootView = rootView;
    this.commandoToolbar = commandoToolbar;
    this.commandoVideoView = commandoVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoActivityWhatsappVideoSavedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoActivityWhatsappVideoSavedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, and attachToParent false
    // makes it return the layout root itself rather than the parent, which is what bind needs; any
    // attach is then done by hand.
    View root = inflater.inflate(R.layout.commando_activity_whatsapp_video_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoActivityWhatsappVideoSavedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commando_toolbar;
      // The toolbar is looked up as a plain View and then wrapped by its own binding class, so the
      // field holds that nested binding.
      View commandoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commandoToolbar == null) {
        break missingId;
      }
      CommandoToolbarBinding binding_commandoToolbar = CommandoToolbarBinding.bind(commandoToolbar);

      id = R.id.commando_video_view;
      VideoView commandoVideoView = ViewBindings.findChildViewById(rootView, id);
      if (commandoVideoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new CommandoActivityWhatsappVideoSavedBinding((RelativeLayout) rootView,
          binding_commandoToolbar, commandoVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
