/*
 * Wraps the root RelativeLayout of commando_video_list_item and five views below it, including a
 * CardView and a nested RelativeLayout, in final typed fields. inflate creates the layout and
 * calls bind. bind finds each of the five by id and either aborts with a NullPointerException
 * naming the first one it cannot find or constructs the binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoVideoListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commandoIvImage;

  /**
   * Found by id among the root's descendants, so it is a child container and not the root.
   */
  @NonNull
  public final CardView commandoR1;

  /**
   * A RelativeLayout below the root, separate from rootView though of the same type.
   */
  @NonNull
  public final RelativeLayout commandoRelativelay;

  @NonNull
  public final TextView commandoTvDuration;

  @NonNull
  public final TextView commandoTvVideoName;

  private CommandoVideoListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commandoIvImage, @NonNull CardView commandoR1,
      @NonNull RelativeLayout commandoRelativelay, @NonNull TextView commandoTvDuration,
      @NonNull TextView commandoTvVideoName) {
    this.rootView = rootView;
    this.commandoIvImage = commandoIvImage;
    this.commandoR1 = commandoR1;
    this.commandoRelativelay = commandoRelativelay;
    this.commandoTvDuration = commandoTvDuration;
    this.commandoTvVideoName = commandoTvVideoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches through addView only when attachToParent is true, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.commando_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoVideoListItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup lets the code after this labeled block report which view
    // broke the chain; later lookups are skipped after the first miss.
    missingId: {
      id = R.id.commando_iv_image;
      ImageView commandoIvImage = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvImage == null) {
        break missingId;
      }

      id = R.id.commando_r1;
      CardView commandoR1 = ViewBindings.findChildViewById(rootView, id);
      if (commandoR1 == null) {
        break missingId;
      }

      id = R.id.commando_relativelay;
      RelativeLayout commandoRelativelay = ViewBindings.findChildViewById(rootView, id);
      if (commandoRelativelay == null) {
        break missingId;
      }

      id = R.id.commando_tv_duration;
      TextView commandoTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (commandoTvDuration == null) {
        break missingId;
      }

      id = R.id.commando_tv_video_name;
      TextView commandoTvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (commandoTvVideoName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new CommandoVideoListItemBinding((RelativeLayout) rootView, commandoIvImage,
          commandoR1, commandoRelativelay, commandoTvDuration, commandoTvVideoName);
    }
    // getResourceName converts the numeric id kept from the failed lookup into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
