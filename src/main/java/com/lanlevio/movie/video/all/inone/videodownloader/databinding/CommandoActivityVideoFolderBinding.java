/*
 * Binds commando_activity_video_folder, a RelativeLayout root containing a LinearLayout, a
 * RecyclerView, a FrameLayout and the toolbar include, to a holder with final fields. inflate
 * creates the tree and delegates to bind. bind finds the four children in order, wraps the toolbar
 * in CommandoToolbarBinding, and throws a NullPointerException naming the first id it cannot find.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoActivityVideoFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commandoAdsss;

  @NonNull
  public final RecyclerView commandoRlVideoFolderRecycle;

  @NonNull
  public final CommandoToolbarBinding commandoToolbar;

  @NonNull
  public final FrameLayout nativeAd;

  /**
   * The constructor is private, so its arguments always come from bind's checked lookups.
   */
  private CommandoActivityVideoFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commandoAdsss,
      @NonNull RecyclerView commandoRlVideoFolderRecycle,
      @NonNull CommandoToolbarBinding commandoToolbar, @NonNull FrameLayout nativeAd) {
    this.rootView = rootView;
    this.commandoAdsss = commandoAdsss;
    this.commandoRlVideoFolderRecycle = commandoRlVideoFolderRecycle;
    this.commandoToolbar = commandoToolbar;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoActivityVideoFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoActivityVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated layout itself, which bind requires; attaching happens
    // separately.
    View root = inflater.inflate(R.layout.commando_activity_video_folder, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoActivityVideoFolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id first means a break leaves the unmatched id available to the error message.
      id = R.id.commando_adsss;
      LinearLayout commandoAdsss = ViewBindings.findChildViewById(rootView, id);
      if (commandoAdsss == null) {
        break missingId;
      }

      id = R.id.commando_rl_video_folder_recycle;
      RecyclerView commandoRlVideoFolderRecycle = ViewBindings.findChildViewById(rootView, id);
      if (commandoRlVideoFolderRecycle == null) {
        break missingId;
      }

      id = R.id.commando_toolbar;
      // The include is found as a View and converted into its nested binding.
      View commandoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commandoToolbar == null) {
        break missingId;
      }
      CommandoToolbarBinding binding_commandoToolbar = CommandoToolbarBinding.bind(commandoToolbar);

      id = R.id.nativeAd;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CommandoActivityVideoFolderBinding((RelativeLayout) rootView, commandoAdsss,
          commandoRlVideoFolderRecycle, binding_commandoToolbar, nativeAd);
    }
    // The id is turned into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
