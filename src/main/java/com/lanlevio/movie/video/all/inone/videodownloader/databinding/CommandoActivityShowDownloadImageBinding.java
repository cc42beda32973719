/*
 * Binds the commando_activity_show_download_image layout, a RelativeLayout root holding one image
 * view and a nested toolbar. inflate builds the tree and bind checks commando_img and then
 * commando_toolbar, wrapping the toolbar view in its own binding, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class CommandoActivityShowDownloadImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commandoImg;

  /**
   * The toolbar is kept as its nested binding, so its inner views are reached through this field.
   */
  @NonNull
  public final CommandoToolbarBinding commandoToolbar;

  private CommandoActivityShowDownloadImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commandoImg, @NonNull CommandoToolbarBinding commandoToolbar) {
    this.rootView = rootView;
    this.commandoImg = commandoImg;
    this.commandoToolbar = commandoToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoActivityShowDownloadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called on it; the
   * parent otherwise only supplies LayoutParams to the root.
   */
  @NonNull
  public static CommandoActivityShowDownloadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commando_activity_show_download_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two lookups; a root that is not a RelativeLayout passes both and then throws
   * ClassCastException at the cast.
   */
  @NonNull
  public static CommandoActivityShowDownloadImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.commando_img;
      ImageView commandoImg = ViewBindings.findChildViewById(rootView, id);
      if (commandoImg == null) {
        break missingId;
      }

      id = R.id.commando_toolbar;
      View commandoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commandoToolbar == null) {
        break missingId;
      }
      // Wrapping happens here, after both lookups have succeeded.
      CommandoToolbarBinding binding_commandoToolbar = CommandoToolbarBinding.bind(commandoToolbar);

      return new CommandoActivityShowDownloadImageBinding((RelativeLayout) rootView, commandoImg,
          binding_commandoToolbar);
    }
    // Turns the id of the failed lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
