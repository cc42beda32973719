/*
 * Binds the browser toolbar layout. inflate loads commando_browser_toolbar and hands the root to
 * bind, which looks up the search field and the back, menu and refresh images by ID and keeps them
 * in final fields. Every child is required, so bind either returns a complete binding or throws.
 * getRoot returns the root, cast to a RelativeLayout.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

/**
 * Binds commando_browser_toolbar: back, the address field, refresh and menu, all required.
 */
public final class CommandoBrowserToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText commandoEtSearch;

  @NonNull
  public final ImageView commandoIvBack;

  @NonNull
  public final ImageView commandoIvMenu;

  @NonNull
  public final ImageView commandoIvRefresh;

  private CommandoBrowserToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText commandoEtSearch, @NonNull ImageView commandoIvBack,
      @NonNull ImageView commandoIvMenu, @NonNull ImageView commandoIvRefresh) {
    this.rootView = rootView;
    this.commandoEtSearch = commandoEtSearch;
    this.commandoIvBack = commandoIvBack;
    this.commandoIvMenu = commandoIvMenu;
    this.commandoIvRefresh = commandoIvRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoBrowserToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoBrowserToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards, so bind always receives the
    // layout's own root and not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.commando_browser_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoBrowserToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. A break out of the labelled block therefore
    // leaves id naming the first missing view, and the message below reports it by resource name.
    missingId: {
      id = R.id.commando_et_search;
      EditText commandoEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (commandoEtSearch == null) {
        break missingId;
      }

      id = R.id.commando_iv_back;
      ImageView commandoIvBack = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvBack == null) {
        break missingId;
      }

      id = R.id.commando_iv_menu;
      ImageView commandoIvMenu = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvMenu == null) {
        break missingId;
      }

      id = R.id.commando_iv_refresh;
      ImageView commandoIvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvRefresh == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CommandoBrowserToolbarBinding((RelativeLayout) rootView, commandoEtSearch,
          commandoIvBack, commandoIvMenu, commandoIvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
