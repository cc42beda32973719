/*
 * Wraps the commando_no_internet_dialog layout, a LinearLayout root with one TextView named
 * retryButtton, in an object with a typed field. inflate creates the tree and passes it to bind.
 * bind returns the holder or throws a NullPointerException that names retry_buttton when that view
 * is absent.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoNoInternetDialogBinding implements ViewBinding {
  /**
   * The root view, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView retryButtton;

  private CommandoNoInternetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView retryButtton) {
    this.rootView = rootView;
    this.retryButtton = retryButtton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoNoInternetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoNoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the new root rather than parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.commando_no_internet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoNoInternetDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This is the only lookup, so reaching the exception always means retry_buttton is missing.
      id = R.id.retry_buttton;
      TextView retryButtton = ViewBindings.findChildViewById(rootView, id);
      if (retryButtton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new CommandoNoInternetDialogBinding((LinearLayout) rootView, retryButtton);
    }
    // Reports the id as its resource name, not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
