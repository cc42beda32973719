/*
 * Gives typed access to the bookmark screen's views. The views are the root RelativeLayout, the
 * recycler, a nested toolbar binding, the no-data text, the hvhdbhbv layout and the native ad
 * frame. Both inflate overloads inflate commando_activity_bookmark, optionally add it to a parent,
 * and pass the result to bind. bind finds each child by ID in a fixed order and wraps the toolbar
 * view in its own binding. The first ID it cannot find makes it throw a NullPointerException that
 * names that resource.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

/**
 * Instances can be made only through bind, since the constructor is private and every field is
 * final.
 */
public final class CommandoActivityBookmarkBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so any other root type fails with
   * ClassCastException. getRoot returns this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView commandoRlBookmarkRecycle;

  /**
   * Holds a nested binding rather than a raw View, so the toolbar layout's own children are
   * reached through it.
   */
  @NonNull
  public final CommandoToolbarBinding commandoToolbar;

  @NonNull
  public final AppCompatTextView commandoTvNodataFound;

  @NonNull
  public final RelativeLayout hvhdbhbv;

  @NonNull
  public final FrameLayout nativeAd;

  private CommandoActivityBookmarkBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commandoRlBookmarkRecycle, @NonNull CommandoToolbarBinding commandoToolbar,
      @NonNull AppCompatTextView commandoTvNodataFound,
      @NonNull RelativeLayout hvhdbhbv, @NonNull FrameLayout nativeAd) {
    this.rootView = rootView;
    this.commandoRlBookmarkRecycle = commandoRlBookmarkRecycle;
    this.commandoToolbar = commandoToolbar;
    this.commandoTvNodataFound = commandoTvNodataFound;
    this.hvhdbhbv = hvhdbhbv;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view hierarchy. Because no parent is given, layout params from a parent
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards, so bind sees this layout's own root.
    // Passing true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.commando_activity_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoActivityBookmarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block while id still holds the missing resource, so
    // the error below reports exactly the first absent view.
    missingId: {
      id = R.id.commando_rl_bookmark_recycle;
      RecyclerView commandoRlBookmarkRecycle = ViewBindings.findChildViewById(rootView, id);
      if (commandoRlBookmarkRecycle == null) {
        break missingId;
      }

      id = R.id.commando_toolbar;
      View commandoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commandoToolbar == null) {
        break missingId;
      }
      // The toolbar child must hold the toolbar layout's views, otherwise its own bind throws
      // before the remaining lookups run.
      CommandoToolbarBinding binding_commandoToolbar = CommandoToolbarBinding.bind(commandoToolbar);

      id = R.id.commando_tv_nodata_found;
      AppCompatTextView commandoTvNodataFound = ViewBindings.findChildViewById(rootView, id);
      if (commandoTvNodataFound == null) {
        break missingId;
      }

      id = R.id.hvhdbhbv;
      RelativeLayout hvhdbhbv = ViewBindings.findChildViewById(rootView, id);
      if (hvhdbhbv == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so every field of the result is non-null.
      return new CommandoActivityBookmarkBinding((RelativeLayout) rootView,
          commandoRlBookmarkRecycle, binding_commandoToolbar, commandoTvNodataFound,
          hvhdbhbv, nativeAd);
    }
    // getResourceName returns the full package:type/entry name. For example, a missing nativeAd is
    // reported as the app package followed by :id/nativeAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
