/*
 * Gives typed access to the root RelativeLayout of commando_start_activity, which exposes no child
 * views. inflate builds the layout, and bind only checks for null and casts the root, so no id
 * lookup can fail here.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoStartActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CommandoStartActivityBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoStartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoStartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent afterwards, only when attachToParent is true;
    // that case requires parent to be non-null.
    View root = inflater.inflate(R.layout.commando_start_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoStartActivityBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only guard before the cast, which throws
    // ClassCastException if the root is not a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommandoStartActivityBinding((RelativeLayout) rootView);
  }
}
