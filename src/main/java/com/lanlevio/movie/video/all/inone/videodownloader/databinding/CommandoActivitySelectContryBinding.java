/*
 * Binds the views of the commando_activity_select_contry layout to typed fields, so callers reach
 * the commando row, twelve commandoCntry image views, the back image, two text views, divbiy and
 * the nativeAd frame without repeated id lookups. Control runs from either inflate overload, which
 * builds the view tree, into bind, which looks each required id up under the root and creates the
 * object only when every lookup succeeds. A missing view ends in a NullPointerException naming
 * that id, so any instance that exists has all of its fields set.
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
 * Instances come only from bind, because the constructor is private; each one holds the views of a
 * single inflated tree and never looks them up again.
 */
public final class CommandoActivitySelectContryBinding implements ViewBinding {
  /**
   * The same object that was handed to bind, narrowed to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commando;

  /**
   * The twelve commandoCntry fields are numbered 1 to 12, but bind checks them, and the
   * constructor takes them, in the order 1, 10, 11, 12, then 2 through 9.
   */
  @NonNull
  public final ImageView commandoCntry1;

  @NonNull
  public final ImageView commandoCntry10;

  @NonNull
  public final ImageView commandoCntry11;

  @NonNull
  public final ImageView commandoCntry12;

  @NonNull
  public final ImageView commandoCntry2;

  @NonNull
  public final ImageView commandoCntry3;

  @NonNull
  public final ImageView commandoCntry4;

  @NonNull
  public final ImageView commandoCntry5;

  @NonNull
  public final ImageView commandoCntry6;

  @NonNull
  public final ImageView commandoCntry7;

  @NonNull
  public final ImageView commandoCntry8;

  @NonNull
  public final ImageView commandoCntry9;

  @NonNull
  public final ImageView commandoIvBack;

  @NonNull
  public final TextView commandoSelectCountry;

  @NonNull
  public final TextView commandoTitleHead;

  @NonNull
  public final RelativeLayout divbiy;

  @NonNull
  public final FrameLayout nativeAd;

  /**
   * Only stores views that bind has already found and checked; it does no null checks of its own,
   * so the non-null guarantee rests on bind.
   */
  private CommandoActivitySelectContryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commando, @NonNull ImageView commandoCntry1,
      @NonNull ImageView commandoCntry10, @NonNull ImageView commandoCntry11,
      @NonNull ImageView commandoCntry12, @NonNull ImageView commandoCntry2,
      @NonNull ImageView commandoCntry3, @NonNull ImageView commandoCntry4,
      @NonNull ImageView commandoCntry5, @NonNull ImageView commandoCntry6,
      @NonNull ImageView commandoCntry7, @NonNull ImageView commandoCntry8,
      @NonNull ImageView commandoCntry9, @NonNull ImageView commandoIvBack,
      @NonNull TextView commandoSelectCountry, @NonNull TextView commandoTitleHead,
      @NonNull RelativeLayout divbiy, @NonNull FrameLayout nativeAd) {
    this.rootView = rootView;
    this.commando = commando;
    this.commandoCntry1 = commandoCntry1;
    this.commandoCntry10 = commandoCntry10;
    this.commandoCntry11 = commandoCntry11;
    this.commandoCntry12 = commandoCntry12;
    this.commandoCntry2 = commandoCntry2;
    this.commandoCntry3 = commandoCntry3;
    this.commandoCntry4 = commandoCntry4;
    this.commandoCntry5 = commandoCntry5;
    this.commandoCntry6 = commandoCntry6;
    this.commandoCntry7 = commandoCntry7;
    this.commandoCntry8 = commandoCntry8;
    this.commandoCntry9 = commandoCntry9;
    this.commandoIvBack = commandoIvBack;
    this.commandoSelectCountry = commandoSelectCountry;
    this.commandoTitleHead = commandoTitleHead;
    this.divbiy = divbiy;
    this.nativeAd = nativeAd;
  }

  /**
   * Meets the ViewBinding contract by returning the outermost view, the one to attach to a window
   * or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's layout_ attributes get no container to be resolved
   * against, and the root is left unattached.
   */
  @NonNull
  public static CommandoActivitySelectContryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static CommandoActivitySelectContryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become matching LayoutParams;
    // false stops the inflater from attaching, so attachment happens in one place below.
    View root = inflater.inflate(R.layout.commando_activity_select_contry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all eighteen required views are found under rootView, and rootView
   * itself must be a RelativeLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static CommandoActivitySelectContryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed and
    // the code below the block can name it.
    missingId: {
      id = R.id.commando;
      LinearLayout commando = ViewBindings.findChildViewById(rootView, id);
      if (commando == null) {
        break missingId;
      }

      id = R.id.commando_cntry_1;
      ImageView commandoCntry1 = ViewBindings.findChildViewById(rootView, id);
      if (commandoCntry1 == null) {
        break missingId;
      }

      // Lookups follow this order, so if both commando_cntry_10 and commando_cntry_2 are missing,
      // the break happens here and the message names commando_cntry_10.
      id = R.id.commando_cntry_10;
      ImageView commandoCntry10 = ViewBindings.findChildViewById(rootView, id);
      if (commandoCntry10 == null) {
        break missingId;
      }

      id = R.id.commando_cntry_11;
      ImageView commandoCntry11 = ViewBindings.findChildViewById(rootView, id);
      if (commandoCntry11 == null) {
        break missingId;
      }

      id = R.id.commando_cntry_12;
      ImageView commandoCntry12 = ViewBindings.findChildViewById(rootView, id);
      if (commandoCntry12 == null) {
        break missingId;
      }

      id = R.id.commando_cntry_2;
      ImageView commandoCntry2 = ViewBindings.findChildViewById(rootView, id);
      if (commandoCntry2 == null) {
        break missingId;
      }

      id = R.id.commando_cntry_3;
      ImageView commandoCntry3 = ViewBindings.findChildViewById(rootView, id);
      if (commandoCntry3 == null) {
        break missingId;
      }

      id = R.id.commando_cntry_4;
      ImageView commandoCntry4 = ViewBindings.findChildViewById(rootView, id);
      if (commandoCntry4 == null) {
        break missingId;
      }

      id = R.id.commando_cntry_5;
      ImageView commandoCntry5 = ViewBindings.findChildViewById(rootView, id);
      if (commandoCntry5 == null) {
        break missingId;
      }

      id = R.id.commando_cntry_6;
      ImageView commandoCntry6 = ViewBindings.findChildViewById(rootView, id);
      if (commandoCntry6 == null) {
        break missingId;
      }

      id = R.id.commando_cntry_7;
      ImageView commandoCntry7 = ViewBindings.findChildViewById(rootView, id);
      if (commandoCntry7 == null) {
        break missingId;
      }

      id = R.id.commando_cntry_8;
      ImageView commandoCntry8 = ViewBindings.findChildViewById(rootView, id);
      if (commandoCntry8 == null) {
        break missingId;
      }

      id = R.id.commando_cntry_9;
      ImageView commandoCntry9 = ViewBindings.findChildViewById(rootView, id);
      if (commandoCntry9 == null) {
        break missingId;
      }

      id = R.id.commando_iv_back;
      ImageView commandoIvBack = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvBack == null) {
        break missingId;
      }

      id = R.id.commando_select_country;
      TextView commandoSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (commandoSelectCountry == null) {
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

      // Reached only when all eighteen lookups returned non-null; the root's type is checked only
      // now, so a root of another type fails here after every child was found.
      return new CommandoActivitySelectContryBinding((RelativeLayout) rootView, commando,
          commandoCntry1, commandoCntry10, commandoCntry11, commandoCntry12, commandoCntry2,
          commandoCntry3, commandoCntry4, commandoCntry5, commandoCntry6, commandoCntry7,
          commandoCntry8, commandoCntry9, commandoIvBack, commandoSelectCountry, commandoTitleHead,
          divbiy, nativeAd);
    }
    // getResourceName gives the package:type/entry form, so a missing nativeAd yields a message
    // ending in :id/nativeAd after the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
