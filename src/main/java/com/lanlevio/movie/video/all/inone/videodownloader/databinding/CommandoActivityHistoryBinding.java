/*
 * Binds the commando_activity_history layout into one object with its views as non-null fields: a
 * RecyclerView, an included toolbar and a text view under a RelativeLayout root. inflate produces
 * the view tree, and bind resolves the three ids in order, throwing a NullPointerException that
 * names the first absent id.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView commandoRlHistoryRecycle;

  /**
   * A nested binding; bind builds it from the include's root View rather than storing that View.
   */
  @NonNull
  public final CommandoToolbarBinding commandoToolbar;

  @NonNull
  public final AppCompatTextView commandoTvNodataFound;

  private CommandoActivityHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commandoRlHistoryRecycle,
      @NonNull CommandoToolbarBinding commandoToolbar,
      @NonNull AppCompatTextView commandoTvNodataFound) {
    this.rootView = rootView;
    this.commandoRlHistoryRecycle = commandoRlHistoryRecycle;
    this.commandoToolbar = commandoToolbar;
    this.commandoTvNodataFound = commandoTvNodataFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView ends with the root attached, but needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.commando_activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    // All three lookups share one exit: a null result breaks to the throw with id holding that
    // view's id.
    missingId: {
      id = R.id.commando_rl_history_recycle;
      RecyclerView commandoRlHistoryRecycle = ViewBindings.findChildViewById(rootView, id);
      if (commandoRlHistoryRecycle == null) {
        break missingId;
      }

      id = R.id.commando_toolbar;
      View commandoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commandoToolbar == null) {
        break missingId;
      }
      CommandoToolbarBinding binding_commandoToolbar = CommandoToolbarBinding.bind(commandoToolbar);

      id = R.id.commando_tv_nodata_found;
      AppCompatTextView commandoTvNodataFound = ViewBindings.findChildViewById(rootView, id);
      if (commandoTvNodataFound == null) {
        break missingId;
      }

      return new CommandoActivityHistoryBinding((RelativeLayout) rootView,
          commandoRlHistoryRecycle, binding_commandoToolbar, commandoTvNodataFound);
    }
    // Reached only through a break; for example, a layout lacking commando_tv_nodata_found passes
    // the first two lookups and reports that id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
