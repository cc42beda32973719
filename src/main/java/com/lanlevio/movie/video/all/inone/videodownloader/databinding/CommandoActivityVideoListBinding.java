/*
 * Binds commando_activity_video_list, whose RelativeLayout root contains a LinearLayout, a
 * RecyclerView, a FrameLayout and the toolbar include, to a holder of final view fields. inflate
 * creates the tree and calls bind. bind finds the four views in order, builds the nested toolbar
 * binding, and fails with a NullPointerException naming the first missing id.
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

public final class CommandoActivityVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commandoAdsss;

  @NonNull
  public final RecyclerView commandoRlVideoRecycle;

  @NonNull
  public final CommandoToolbarBinding commandoToolbar;

  @NonNull
  public final FrameLayout nativeAd;

  /**
   * The constructor is private, so every argument comes from bind after its null checks.
   */
  private CommandoActivityVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commandoAdsss, @NonNull RecyclerView commandoRlVideoRecycle,
      @NonNull CommandoToolbarBinding commandoToolbar, @NonNull FrameLayout nativeAd) {
    this.rootView = rootView;
    this.commandoAdsss = commandoAdsss;
    this.commandoRlVideoRecycle = commandoRlVideoRecycle;
    this.commandoToolbar = commandoToolbar;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout for bind; attaching to the parent is done manually
    // afterward.
    View root = inflater.inflate(R.layout.commando_activity_video_list, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoActivityVideoListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commando_adsss;
      LinearLayout commandoAdsss = ViewBindings.findChildViewById(rootView, id);
      if (commandoAdsss == null) {
        break missingId;
      }

      // This id constant is also looked up by the video download binding. Each bind searches only
      // beneath its own root, so the two layouts cannot interfere.
      id = R.id.commando_rl_video_recycle;
      RecyclerView commandoRlVideoRecycle = ViewBindings.findChildViewById(rootView, id);
      if (commandoRlVideoRecycle == null) {
        break missingId;
      }

      id = R.id.commando_toolbar;
      // The toolbar include comes back as a plain View and is bound separately.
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

      // The cast requires the root to be a RelativeLayout.
      return new CommandoActivityVideoListBinding((RelativeLayout) rootView, commandoAdsss,
          commandoRlVideoRecycle, binding_commandoToolbar, nativeAd);
    }
    // The failing id is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
