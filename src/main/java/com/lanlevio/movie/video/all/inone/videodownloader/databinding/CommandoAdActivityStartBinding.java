/*
 * Binds the commando_ad_activity_start layout: four image views, a RelativeLayout exposed as
 * container and a frame named nativeAd, all under a RelativeLayout root. inflate creates the tree
 * and passes its root to bind, which resolves the six views in a fixed order and throws, naming
 * the first unresolved ID, if any lookup fails.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoAdActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commandoPrivacy;

  @NonNull
  public final ImageView commandoRate;

  @NonNull
  public final ImageView commandoShare;

  @NonNull
  public final ImageView commandoStart;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout nativeAd;

  private CommandoAdActivityStartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commandoPrivacy, @NonNull ImageView commandoRate,
      @NonNull ImageView commandoShare, @NonNull ImageView commandoStart,
      @NonNull RelativeLayout container, @NonNull FrameLayout nativeAd) {
    this.rootView = rootView;
    this.commandoPrivacy = commandoPrivacy;
    this.commandoRate = commandoRate;
    this.commandoShare = commandoShare;
    this.commandoStart = commandoStart;
    this.container = container;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoAdActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoAdActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent is false so the inflater returns the
    // layout root for bind, and the caller's attach request is carried out by addView.
    View root = inflater.inflate(R.layout.commando_ad_activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoAdActivityStartBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the ID just searched, so the throw after the block names exactly the
    // absent view; for example, if commando_privacy and commando_rate are found but commando_share
    // is not, the message names commando_share.
    missingId: {
      id = R.id.commando_privacy;
      ImageView commandoPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (commandoPrivacy == null) {
        break missingId;
      }

      id = R.id.commando_rate;
      ImageView commandoRate = ViewBindings.findChildViewById(rootView, id);
      if (commandoRate == null) {
        break missingId;
      }

      id = R.id.commando_share;
      ImageView commandoShare = ViewBindings.findChildViewById(rootView, id);
      if (commandoShare == null) {
        break missingId;
      }

      id = R.id.commando_start;
      ImageView commandoStart = ViewBindings.findChildViewById(rootView, id);
      if (commandoStart == null) {
        break missingId;
      }

      // The field container is filled from the view with ID dxobviyd, so the field name and the
      // layout ID differ; searching the layout for container finds nothing.
      id = R.id.dxobviyd;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a RelativeLayout or the cast
      // throws.
      return new CommandoAdActivityStartBinding((RelativeLayout) rootView, commandoPrivacy,
          commandoRate, commandoShare, commandoStart, container, nativeAd);
    }
    // getResourceName converts the stored int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
