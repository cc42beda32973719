/*
 * Binds the views of the commando__activity_select_music layout to typed fields: the commando row,
 * nine commandoCat image views, a back image, two text views, divbiy and the nativeAd frame. The
 * inflate overloads create the tree and pass its root to bind, which checks fifteen ids in a fixed
 * order and builds the object only after all are found. The first missing id stops the checks and
 * is reported by name in a NullPointerException, so no partly filled binding is ever returned.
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
 * Immutable holder for one inflated tree; the only way in is bind, directly or through inflate.
 */
public final class CommandoActivitySelectMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commando;

  /**
   * commandoCat1 to commandoCat9 are checked by bind and passed to the constructor in plain
   * numeric order.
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
  public final ImageView commandoCat7;

  @NonNull
  public final ImageView commandoCat8;

  @NonNull
  public final ImageView commandoCat9;

  @NonNull
  public final ImageView commandoIvBack;

  @NonNull
  public final TextView commandoSelectMusic;

  @NonNull
  public final TextView commandoTitleHead;

  @NonNull
  public final RelativeLayout divbiy;

  @NonNull
  public final FrameLayout nativeAd;

  /**
   * Assigns the already checked views without checking them again; calling it with nulls is
   * impossible from outside because it is private.
   */
  private CommandoActivitySelectMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commando, @NonNull ImageView commandoCat1,
      @NonNull ImageView commandoCat2, @NonNull ImageView commandoCat3,
      @NonNull ImageView commandoCat4, @NonNull ImageView commandoCat5,
      @NonNull ImageView commandoCat6, @NonNull ImageView commandoCat7,
      @NonNull ImageView commandoCat8, @NonNull ImageView commandoCat9,
      @NonNull ImageView commandoIvBack, @NonNull TextView commandoSelectMusic,
      @NonNull TextView commandoTitleHead, @NonNull RelativeLayout divbiy,
      @NonNull FrameLayout nativeAd) {
    this.rootView = rootView;
    this.commando = commando;
    this.commandoCat1 = commandoCat1;
    this.commandoCat2 = commandoCat2;
    this.commandoCat3 = commandoCat3;
    this.commandoCat4 = commandoCat4;
    this.commandoCat5 = commandoCat5;
    this.commandoCat6 = commandoCat6;
    this.commandoCat7 = commandoCat7;
    this.commandoCat8 = commandoCat8;
    this.commandoCat9 = commandoCat9;
    this.commandoIvBack = commandoIvBack;
    this.commandoSelectMusic = commandoSelectMusic;
    this.commandoTitleHead = commandoTitleHead;
    this.divbiy = divbiy;
    this.nativeAd = nativeAd;
  }

  /**
   * Returns the RelativeLayout that bind received, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root keeps no container
   * LayoutParams.
   */
  @NonNull
  public static CommandoActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws on parent.addView before bind is reached.
   */
  @NonNull
  public static CommandoActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step rather than to the inflater, so the parent here only
    // supplies the LayoutParams type for the root.
    View root = inflater.inflate(R.layout.commando__activity_select_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a view already added to parent is the one wrapped.
    return bind(root);
  }

  /**
   * Fails fast on the first absent id in the order below; a root that is not a RelativeLayout
   * passes every lookup and then throws ClassCastException at the cast.
   */
  @NonNull
  public static CommandoActivitySelectMusicBinding bind(@NonNull View rootView) {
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

      // Order matters for the message: with commando_cat_4 and commando_cat_7 both missing, the
      // break happens here and only commando_cat_4 is named.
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

      id = R.id.commando_cat_7;
      ImageView commandoCat7 = ViewBindings.findChildViewById(rootView, id);
      if (commandoCat7 == null) {
        break missingId;
      }

      id = R.id.commando_cat_8;
      ImageView commandoCat8 = ViewBindings.findChildViewById(rootView, id);
      if (commandoCat8 == null) {
        break missingId;
      }

      id = R.id.commando_cat_9;
      ImageView commandoCat9 = ViewBindings.findChildViewById(rootView, id);
      if (commandoCat9 == null) {
        break missingId;
      }

      id = R.id.commando_iv_back;
      ImageView commandoIvBack = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvBack == null) {
        break missingId;
      }

      id = R.id.commando_select_music;
      TextView commandoSelectMusic = ViewBindings.findChildViewById(rootView, id);
      if (commandoSelectMusic == null) {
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

      // Reached only when all fifteen lookups found a view, so every field of the new binding is
      // non-null.
      return new CommandoActivitySelectMusicBinding((RelativeLayout) rootView, commando,
          commandoCat1, commandoCat2, commandoCat3, commandoCat4, commandoCat5, commandoCat6,
          commandoCat7, commandoCat8, commandoCat9, commandoIvBack, commandoSelectMusic,
          commandoTitleHead, divbiy, nativeAd);
    }
    // id still holds the value set just before the failed lookup, which turns the numeric id into
    // a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
