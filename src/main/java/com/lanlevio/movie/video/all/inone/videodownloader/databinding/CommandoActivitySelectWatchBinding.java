/*
 * Binds the views of the commando_activity_select_watch layout: the commando row, six commandoCat
 * image views, a back image, two text views, divbiy and the nativeAd frame. inflate builds the
 * tree and hands its root to bind, which checks twelve ids in a fixed order and returns a binding
 * only when all are found. Several id names, such as commando_cat_1 and nativeAd, are the same as
 * those in the music binding; each bind searches only the tree it is given, so the screens' views
 * are not mixed.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

/**
 * Created only through bind; all fields are final and are set once from one inflated tree.
 */
public final class CommandoActivitySelectWatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commando;

  /**
   * Six commandoCat fields here, checked and passed in order 1 to 6.
   */
  @NonNull
  public final ImageView commandoCat1;

  @NonNull
  public final ImageView commandoCat2;

  @NonNull
  public final ImageView commandoCat3;

  @NonNull
  public final ImageView commandoCat4;

  @NonNull
  public final ImageView commandoCat5;

  @NonNull
  public final ImageView commandoCat6;

  @NonNull
  public final ImageView commandoIvBack;

  @NonNull
  public final TextView commandoSelectWatch;

  @NonNull
  public final TextView commandoTitleHead;

  @NonNull
  public final RelativeLayout divbiy;

  @NonNull
  public final FrameLayout nativeAd;

  /**
   * Trusts bind to have found every view; it copies references and performs no checks.
   */
  private CommandoActivitySelectWatchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commando, @NonNull ImageView commandoCat1,
      @NonNull ImageView commandoCat2, @NonNull ImageView commandoCat3,
      @NonNull ImageView commandoCat4, @NonNull ImageView commandoCat5,
      @NonNull ImageView commandoCat6, @NonNull ImageView commandoIvBack,
      @NonNull TextView commandoSelectWatch, @NonNull TextView commandoTitleHead,
      @NonNull RelativeLayout divbiy, @NonNull FrameLayout nativeAd) {
    this.rootView = rootView;
    this.commando = commando;
    this.commandoCat1 = commandoCat1;
    this.commandoCat2 = commandoCat2;
    this.commandoCat3 = commandoCat3;
    this.commandoCat4 = commandoCat4;
    this.commandoCat5 = commandoCat5;
    this.commandoCat6 = commandoCat6;
    this.commandoIvBack = commandoIvBack;
    this.commandoSelectWatch = commandoSelectWatch;
    this.commandoTitleHead = commandoTitleHead;
    this.divbiy = divbiy;
    this.nativeAd = nativeAd;
  }

  /**
   * Returns the RelativeLayout root given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root's layout_ attributes are not
   * applied to any container.
   */
  @NonNull
  public static CommandoActivitySelectWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because parent.addView is called
   * directly.
   */
  @NonNull
  public static CommandoActivitySelectWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce LayoutParams for the root; attachment is done separately
    // so it happens once.
    View root = inflater.inflate(R.layout.commando_activity_select_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all twelve ids are found under rootView; the RelativeLayout cast at
   * the end throws ClassCastException for any other root type.
   */
  @NonNull
  public static CommandoActivitySelectWatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.commando;
      LinearLayout commando = ViewBindings.findChildViewById(rootView, id);
      if (commando == null) {
        break missingId;
      }

      id = R.id.commando_cat_1;
      ImageView commandoCat1 = ViewBindings.findChildViewById(rootView, id);
      if (commandoCat1 == null) {
        break missingId;
      }

      id = R.id.commando_cat_2;
      ImageView commandoCat2 = ViewBindings.findChildViewById(rootView, id);
      if (commandoCat2 == null) {
        break missingId;
      }

      id = R.id.commando_cat_3;
      ImageView commandoCat3 = ViewBindings.findChildViewById(rootView, id);
      if (commandoCat3 == null) {
        break missingId;
      }

      // If commando_cat_4 and commando_cat_6 are both absent, the break here means the message
      // names commando_cat_4 only.
      id = R.id.commando_cat_4;
      ImageView commandoCat4 = ViewBindings.findChildViewById(rootView, id);
      if (commandoCat4 == null) {
        break missingId;
      }

      id = R.id.commando_cat_5;
      ImageView commandoCat5 = ViewBindings.findChildViewById(rootView, id);
      if (commandoCat5 == null) {
        break missingId;
      }

      id = R.id.commando_cat_6;
      ImageView commandoCat6 = ViewBindings.findChildViewById(rootView, id);
      if (commandoCat6 == null) {
        break missingId;
      }

      id = R.id.commando_iv_back;
      ImageView commandoIvBack = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvBack == null) {
        break missingId;
      }

      id = R.id.commando_select_watch;
      TextView commandoSelectWatch = ViewBindings.findChildViewById(rootView, id);
      if (commandoSelectWatch == null) {
        break missingId;
      }

      id = R.id.commando_title_head;
      TextView commandoTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (commandoTitleHead == null) {
        break missingId;
      }

      id = R.id.divbiy;
      RelativeLayout divbiy = ViewBindings.findChildViewById(rootView, id);
      if (divbiy == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, which is what makes the non-null fields hold.
      return new CommandoActivitySelectWatchBinding((RelativeLayout) rootView, commando, commandoCat1,
          commandoCat2, commandoCat3, commandoCat4, commandoCat5, commandoCat6, commandoIvBack,
          commandoSelectWatch, commandoTitleHead, divbiy, nativeAd);
    }
    // Converts the id that caused the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
