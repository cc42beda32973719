/*
 * Wraps the commando_item_category layout in an object with typed fields for a CardView, an
 * ImageView and a TextView under a LinearLayout root. Instances can be made repeatedly, each from
 * a freshly inflated tree. inflate creates the tree and passes it to bind. bind looks up each
 * child id within that root, and if any is missing it throws a NullPointerException carrying the
 * resource name of that id.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoItemCategoryBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView commandoCardView;

  @NonNull
  public final ImageView commandoCategoryImage;

  @NonNull
  public final TextView commandoCategoryName;

  private CommandoItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull CardView commandoCardView, @NonNull ImageView commandoCategoryImage,
      @NonNull TextView commandoCategoryName) {
    this.rootView = rootView;
    this.commandoCardView = commandoCardView;
    this.commandoCategoryImage = commandoCategoryImage;
    this.commandoCategoryName = commandoCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToRoot stays false so the inflated root is
    // what gets bound. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.commando_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoItemCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups search only inside this root, so an id that other layouts reuse still resolves to
      // this layout's own view.
      id = R.id.commando_card_view;
      CardView commandoCardView = ViewBindings.findChildViewById(rootView, id);
      if (commandoCardView == null) {
        break missingId;
      }

      // Reached only if commando_card_view was found. If the card and the image are both missing,
      // the message names commando_card_view.
      id = R.id.commando_category_image;
      ImageView commandoCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (commandoCategoryImage == null) {
        break missingId;
      }

      id = R.id.commando_category_name;
      TextView commandoCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (commandoCategoryName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CommandoItemCategoryBinding((LinearLayout) rootView, commandoCardView,
          commandoCategoryImage, commandoCategoryName);
    }
    // Runs only after a break. id then holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
