/*
 * Binds the commando_browser_menu layout, exposing six LinearLayout rows under a LinearLayout root
 * so callers can reach each entry as a typed field. inflate builds the tree and forwards its root
 * to bind, which looks up all six rows in order and either constructs the binding or throws with
 * the name of the first row it could not find.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoBrowserMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commandoLnAddBookmark;

  @NonNull
  public final LinearLayout commandoLnBookmark;

  @NonNull
  public final LinearLayout commandoLnCopyUrl;

  @NonNull
  public final LinearLayout commandoLnHistory;

  @NonNull
  public final LinearLayout commandoLnSetting;

  @NonNull
  public final LinearLayout commandoLnShareUrl;

  private CommandoBrowserMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commandoLnAddBookmark, @NonNull LinearLayout commandoLnBookmark,
      @NonNull LinearLayout commandoLnCopyUrl, @NonNull LinearLayout commandoLnHistory,
      @NonNull LinearLayout commandoLnSetting, @NonNull LinearLayout commandoLnShareUrl) {
    this.rootView = rootView;
    this.commandoLnAddBookmark = commandoLnAddBookmark;
    this.commandoLnBookmark = commandoLnBookmark;
    this.commandoLnCopyUrl = commandoLnCopyUrl;
    this.commandoLnHistory = commandoLnHistory;
    this.commandoLnSetting = commandoLnSetting;
    this.commandoLnShareUrl = commandoLnShareUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoBrowserMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoBrowserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the menu root for bind; the parent
    // still supplies layout params, and any attach is done by addView.
    View root = inflater.inflate(R.layout.commando_browser_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoBrowserMenuBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out of this labeled block to the throw below, and because id is set
    // just before each lookup, it names the missing row; for example, if the history row is absent
    // after the first three are found, the message names commando_ln_history.
    missingId: {
      id = R.id.commando_ln_add_bookmark;
      LinearLayout commandoLnAddBookmark = ViewBindings.findChildViewById(rootView, id);
      if (commandoLnAddBookmark == null) {
        break missingId;
      }

      id = R.id.commando_ln_bookmark;
      LinearLayout commandoLnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (commandoLnBookmark == null) {
        break missingId;
      }

      id = R.id.commando_ln_copy_url;
      LinearLayout commandoLnCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (commandoLnCopyUrl == null) {
        break missingId;
      }

      id = R.id.commando_ln_history;
      LinearLayout commandoLnHistory = ViewBindings.findChildViewById(rootView, id);
      if (commandoLnHistory == null) {
        break missingId;
      }

      id = R.id.commando_ln_setting;
      LinearLayout commandoLnSetting = ViewBindings.findChildViewById(rootView, id);
      if (commandoLnSetting == null) {
        break missingId;
      }

      id = R.id.commando_ln_share_url;
      LinearLayout commandoLnShareUrl = ViewBindings.findChildViewById(rootView, id);
      if (commandoLnShareUrl == null) {
        break missingId;
      }

      // Built only when all six rows were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new CommandoBrowserMenuBinding((LinearLayout) rootView, commandoLnAddBookmark,
          commandoLnBookmark, commandoLnCopyUrl, commandoLnHistory, commandoLnSetting,
          commandoLnShareUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int ID into its resource name so the exception message identifies
    // the missing row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
