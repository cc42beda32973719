/*
 * Gives typed access to the commando_video_item layout: a LinearLayout root with three ImageViews,
 * a TextView and a VideoView inside it. inflate builds the view tree and passes it to bind. bind
 * looks up all five children by id in a fixed order and creates the binding only when each is
 * found. A missing child ends bind with a NullPointerException naming its id.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commandoDownload;

  @NonNull
  public final ImageView commandoPlay;

  @NonNull
  public final ImageView commandoShare;

  @NonNull
  public final TextView commandoTitle;

  /**
   * Exposed as VideoView, so the view with this id in the layout must be a VideoView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VideoView commandoVideoView;

  private CommandoVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commandoDownload, @NonNull ImageView commandoPlay,
      @NonNull ImageView commandoShare, @NonNull TextView commandoTitle, @NonNull VideoView commandoVideoView) {
    this.rootView = rootView;
    this.commandoDownload = commandoDownload;
    this.commandoPlay = commandoPlay;
    this.commandoShare = commandoShare;
    this.commandoTitle = commandoTitle;
    this.commandoVideoView = commandoVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so layout params come from parent while the addView below
    // decides attachment; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.commando_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the first child not found. For
    // example, if commando_share is missing after commando_download and commando_play were found,
    // id names commando_share.
    missingId: {
      id = R.id.commando_download;
      ImageView commandoDownload = ViewBindings.findChildViewById(rootView, id);
      if (commandoDownload == null) {
        break missingId;
      }

      id = R.id.commando_play;
      ImageView commandoPlay = ViewBindings.findChildViewById(rootView, id);
      if (commandoPlay == null) {
        break missingId;
      }

      id = R.id.commando_share;
      ImageView commandoShare = ViewBindings.findChildViewById(rootView, id);
      if (commandoShare == null) {
        break missingId;
      }

      id = R.id.commando_title;
      TextView commandoTitle = ViewBindings.findChildViewById(rootView, id);
      if (commandoTitle == null) {
        break missingId;
      }

      id = R.id.commando_videoView;
      VideoView commandoVideoView = ViewBindings.findChildViewById(rootView, id);
      if (commandoVideoView == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout for this cast to succeed.
      return new CommandoVideoItemBinding((LinearLayout) rootView, commandoDownload, commandoPlay,
          commandoShare, commandoTitle, commandoVideoView);
    }
    // Runs only after a break and turns the tracked int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
