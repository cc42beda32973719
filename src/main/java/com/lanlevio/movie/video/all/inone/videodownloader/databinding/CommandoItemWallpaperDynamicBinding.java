/*
 * Wraps the commando_item_wallpaper_dynamic layout in an object with typed fields for six views
 * under a LinearLayout root: a LinearLayout, a CardView, a TextView, a FrameLayout, a ProgressBar
 * and a RoundedImageView. The last comes from the makeramen roundedimageview library. inflate
 * creates the tree and passes it to bind. bind looks up the six ids one after another inside the
 * root, and the first missing id ends the search with a NullPointerException naming it. A complete
 * lookup produces a holder whose fields never change.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CommandoItemWallpaperDynamicBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is never one of the six child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commandoBgShadowBottom;

  @NonNull
  public final CardView commandoCardView;

  @NonNull
  public final TextView commandoCategoryName;

  @NonNull
  public final FrameLayout commandoLytParent;

  @NonNull
  public final ProgressBar commandoProgressBar;

  @NonNull
  public final RoundedImageView commandoWallpaperImage;

  private CommandoItemWallpaperDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commandoBgShadowBottom, @NonNull CardView commandoCardView,
      @NonNull TextView commandoCategoryName, @NonNull FrameLayout commandoLytParent,
      @NonNull ProgressBar commandoProgressBar,
      @NonNull RoundedImageView commandoWallpaperImage) {
    this.rootView = rootView;
    this.commandoBgShadowBottom = commandoBgShadowBottom;
    this.commandoCardView = commandoCardView;
    this.commandoCategoryName = commandoCategoryName;
    this.commandoLytParent = commandoLytParent;
    this.commandoProgressBar = commandoProgressBar;
    this.commandoWallpaperImage = commandoWallpaperImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoItemWallpaperDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the caller must attach
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoItemWallpaperDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false. Passing parent still lets
    // it compute layout params. When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.commando_item_wallpaper_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoItemWallpaperDynamicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The six lookups run in the constructor's parameter order. If, for example,
      // commando_progress_bar and commando_wallpaper_image are both missing, the message names
      // commando_progress_bar, because it is checked fifth and the image sixth.
      id = R.id.commando_bg_shadow_bottom;
      LinearLayout commandoBgShadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (commandoBgShadowBottom == null) {
        break missingId;
      }

      // The search covers only this root's children, so this id resolves to the card in this
      // layout even if other layouts use the same id.
      id = R.id.commando_card_view;
      CardView commandoCardView = ViewBindings.findChildViewById(rootView, id);
      if (commandoCardView == null) {
        break missingId;
      }

      id = R.id.commando_category_name;
      TextView commandoCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (commandoCategoryName == null) {
        break missingId;
      }

      id = R.id.commando_lyt_parent;
      FrameLayout commandoLytParent = ViewBindings.findChildViewById(rootView, id);
      if (commandoLytParent == null) {
        break missingId;
      }

      // Reached only after the first four lookups succeed.
      id = R.id.commando_progress_bar;
      ProgressBar commandoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (commandoProgressBar == null) {
        break missingId;
      }

      id = R.id.commando_wallpaper_image;
      RoundedImageView commandoWallpaperImage = ViewBindings.findChildViewById(rootView, id);
      if (commandoWallpaperImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws. All six children are non-null at this
      // point.
      return new CommandoItemWallpaperDynamicBinding((LinearLayout) rootView,
          commandoBgShadowBottom, commandoCardView, commandoCategoryName, commandoLytParent,
          commandoProgressBar, commandoWallpaperImage);
    }
    // id holds whichever id was assigned last before the break, which is the first one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
