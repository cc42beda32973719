/*
 * Binds the commando_browser_bottom_bar layout, exposing four AppCompatImageView views and one
 * AppCompatTextView under a LinearLayout root. inflate creates the tree and passes its root to
 * bind; bind resolves the five views in a fixed order and either builds the binding or throws,
 * naming the first missing ID.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoBrowserBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView commandoIvAdd;

  @NonNull
  public final AppCompatImageView commandoIvDownload;

  @NonNull
  public final AppCompatImageView commandoIvNext;

  @NonNull
  public final AppCompatImageView commandoIvPrevious;

  @NonNull
  public final AppCompatTextView commandoTvNewTab;

  private CommandoBrowserBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView commandoIvAdd, @NonNull AppCompatImageView commandoIvDownload,
      @NonNull AppCompatImageView commandoIvNext, @NonNull AppCompatImageView commandoIvPrevious,
      @NonNull AppCompatTextView commandoTvNewTab) {
    this.rootView = rootView;
    this.commandoIvAdd = commandoIvAdd;
    this.commandoIvDownload = commandoIvDownload;
    this.commandoIvNext = commandoIvNext;
    this.commandoIvPrevious = commandoIvPrevious;
    this.commandoTvNewTab = commandoTvNewTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoBrowserBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoBrowserBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; with attachToParent false the inflater returns
    // the layout root, which bind expects, and the requested attach follows through addView.
    View root = inflater.inflate(R.layout.commando_browser_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoBrowserBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this labeled block to the shared throw, with id still holding the
    // ID that failed; lookups run add, download, next, previous, new tab, so only the first absent
    // view is reported.
    missingId: {
      id = R.id.commando_iv_add;
      // findChildViewById searches below rootView and gives null when the ID is absent, which
      // triggers the break.
      AppCompatImageView commandoIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvAdd == null) {
        break missingId;
      }

      id = R.id.commando_iv_download;
      AppCompatImageView commandoIvDownload = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvDownload == null) {
        break missingId;
      }

      id = R.id.commando_iv_next;
      AppCompatImageView commandoIvNext = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvNext == null) {
        break missingId;
      }

      id = R.id.commando_iv_previous;
      AppCompatImageView commandoIvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvPrevious == null) {
        break missingId;
      }

      id = R.id.commando_tv_new_tab;
      AppCompatTextView commandoTvNewTab = ViewBindings.findChildViewById(rootView, id);
      if (commandoTvNewTab == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires a LinearLayout root,
      // matching getRoot.
      return new CommandoBrowserBottomBarBinding((LinearLayout) rootView, commandoIvAdd,
          commandoIvDownload, commandoIvNext, commandoIvPrevious, commandoTvNewTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the resource name from getResourceName instead of the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
