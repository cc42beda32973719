/*
 * Wraps the commando_layout_dialog_ask_permisstion layout, whose root is a LinearLayout, in an
 * object with typed fields for a RelativeLayout named closeDialog and a TextView named
 * leaveTvAllow. inflate creates the tree and passes it to bind. bind resolves both ids in order
 * and either returns the holder or throws, naming the first missing id. Construction goes only
 * through the static methods because the constructor is private.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoLayoutDialogAskPermisstionBinding implements ViewBinding {
  /**
   * The root view, exposed by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closeDialog;

  @NonNull
  public final TextView leaveTvAllow;

  private CommandoLayoutDialogAskPermisstionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeDialog, @NonNull TextView leaveTvAllow) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.leaveTvAllow = leaveTvAllow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoLayoutDialogAskPermisstionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so nothing is attached and no parent layout params are set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoLayoutDialogAskPermisstionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the new root comes back for binding. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.commando_layout_dialog_ask_permisstion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoLayoutDialogAskPermisstionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // close_dialog is checked before leave_tvAllow. If both are missing, only close_dialog is
      // reported.
      id = R.id.close_dialog;
      RelativeLayout closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.leave_tvAllow;
      TextView leaveTvAllow = ViewBindings.findChildViewById(rootView, id);
      if (leaveTvAllow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new CommandoLayoutDialogAskPermisstionBinding((LinearLayout) rootView, closeDialog,
          leaveTvAllow);
    }
    // Builds the exception message from the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
