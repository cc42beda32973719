/*
 * Wraps the commando_include_set_action layout, a LinearLayout root holding three ImageViews, in
 * an object with one final field per view. The inflate overloads create the view tree and hand it
 * to bind. bind resolves each id inside the root and either returns the filled holder or throws,
 * naming the first id it could not find. Callers get instances only through these static methods
 * and read the views through the public fields.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoIncludeSetActionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView commandoBtnSetWallpaper;

  @NonNull
  public final ImageView commandoBtnShare;

  private CommandoIncludeSetActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnSave, @NonNull ImageView commandoBtnSetWallpaper,
      @NonNull ImageView commandoBtnShare) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.commandoBtnSetWallpaper = commandoBtnSetWallpaper;
    this.commandoBtnShare = commandoBtnShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoIncludeSetActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, no layout params come from a container, and the caller
    // attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoIncludeSetActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root and not the parent.
    // When attachToParent is true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.commando_include_set_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoIncludeSetActionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in order btn_save, then commando_btn_set_wallpaper, then commando_btn_share. The
      // first null stops the search, so only that one id is reported.
      id = R.id.btn_save;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.commando_btn_set_wallpaper;
      ImageView commandoBtnSetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (commandoBtnSetWallpaper == null) {
        break missingId;
      }

      id = R.id.commando_btn_share;
      ImageView commandoBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (commandoBtnShare == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new CommandoIncludeSetActionBinding((LinearLayout) rootView, btnSave,
          commandoBtnSetWallpaper, commandoBtnShare);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
