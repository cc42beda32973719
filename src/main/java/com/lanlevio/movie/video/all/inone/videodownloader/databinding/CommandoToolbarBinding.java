/*
 * Collects the root RelativeLayout of commando_toolbar and seven controls inside it into one
 * object with final public fields: a back ImageView, five AppCompatImageView buttons and a title
 * TextView. inflate builds the layout and calls bind. bind looks up each control by id in
 * declaration order and, if all seven are present, passes them with the root to the private
 * constructor. If any is absent, it throws a NullPointerException naming the first missing id, so
 * a caller never holds a partly filled binding.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain ImageView, unlike the AppCompatImageView fields below, so it is looked up and
   * cast as ImageView.
   */
  @NonNull
  public final ImageView commandoIvBack;

  @NonNull
  public final AppCompatImageView commandoIvDelete;

  @NonNull
  public final AppCompatImageView commandoIvDeleteHistory;

  @NonNull
  public final AppCompatImageView commandoIvDownload;

  @NonNull
  public final AppCompatImageView commandoIvImgShare;

  @NonNull
  public final AppCompatImageView commandoIvWhatsappDownload;

  @NonNull
  public final TextView commandoTvTittle;

  private CommandoToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commandoIvBack, @NonNull AppCompatImageView commandoIvDelete,
      @NonNull AppCompatImageView commandoIvDeleteHistory,
      @NonNull AppCompatImageView commandoIvDownload,
      @NonNull AppCompatImageView commandoIvImgShare,
      @NonNull AppCompatImageView commandoIvWhatsappDownload, @NonNull TextView commandoTvTittle) {
    this.rootView = rootView;
    this.commandoIvBack = commandoIvBack;
    this.commandoIvDelete = commandoIvDelete;
    this.commandoIvDeleteHistory = commandoIvDeleteHistory;
    this.commandoIvDownload = commandoIvDownload;
    this.commandoIvImgShare = commandoIvImgShare;
    this.commandoIvWhatsappDownload = commandoIvWhatsappDownload;
    this.commandoTvTittle = commandoTvTittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses null as parent and false, giving a detached root without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below attaches
    // instead, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.commando_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view about to be searched. When a lookup returns null
    // and breaks out, id still names that view for the message after the block.
    missingId: {
      id = R.id.commando_iv_back;
      ImageView commandoIvBack = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvBack == null) {
        break missingId;
      }

      id = R.id.commando_iv_delete;
      AppCompatImageView commandoIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvDelete == null) {
        break missingId;
      }

      id = R.id.commando_iv_delete_history;
      AppCompatImageView commandoIvDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvDeleteHistory == null) {
        break missingId;
      }

      id = R.id.commando_iv_download;
      AppCompatImageView commandoIvDownload = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvDownload == null) {
        break missingId;
      }

      id = R.id.commando_iv_img_share;
      AppCompatImageView commandoIvImgShare = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvImgShare == null) {
        break missingId;
      }

      id = R.id.commando_iv_whatsapp_download;
      // findChildViewById searches the descendants of rootView, so each id must belong to a view
      // below the root, not the root itself.
      AppCompatImageView commandoIvWhatsappDownload = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvWhatsappDownload == null) {
        break missingId;
      }

      id = R.id.commando_tv_tittle;
      TextView commandoTvTittle = ViewBindings.findChildViewById(rootView, id);
      if (commandoTvTittle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CommandoToolbarBinding((RelativeLayout) rootView, commandoIvBack,
          commandoIvDelete, commandoIvDeleteHistory, commandoIvDownload, commandoIvImgShare,
          commandoIvWhatsappDownload, commandoTvTittle);
    }
    // Reached only by a break. For example, a layout without commando_iv_download fails after the
    // back, delete and delete-history lookups succeed, and the message carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
