/*
 * Wraps the root CardView of the commando_resut_holder_list layout and six child views in one
 * object, so callers reach them through typed fields instead of repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind finds each child by id, checks that it
 * exists and passes all of them to the private constructor. bind can also be called directly on a
 * view already inflated from this layout. The fields are final and set only in that constructor,
 * so a binding either holds every view or is never created.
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

public final class CommandoResutHolderListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout commandoBtnDownload;

  @NonNull
  public final ImageView commandoBtnPreview;

  @NonNull
  public final ImageView commandoImage;

  @NonNull
  public final ImageView commandoIvPoster;

  @NonNull
  public final TextView commandoTvFilmName;

  @NonNull
  public final TextView commandoTxtVidSize;

  private CommandoResutHolderListBinding(@NonNull CardView rootView,
      @NonNull LinearLayout commandoBtnDownload, @NonNull ImageView commandoBtnPreview,
      @NonNull ImageView commandoImage, @NonNull ImageView commandoIvPoster,
      @NonNull TextView commandoTvFilmName, @NonNull TextView commandoTxtVidSize) {
    this.rootView = rootView;
    this.commandoBtnDownload = commandoBtnDownload;
    this.commandoBtnPreview = commandoBtnPreview;
    this.commandoImage = commandoImage;
    this.commandoIvPoster = commandoIvPoster;
    this.commandoTvFilmName = commandoTvFilmName;
    this.commandoTxtVidSize = commandoTxtVidSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoResutHolderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoResutHolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here, even when attachToParent is true; parent is
    // passed only so the root gets matching layout params, and the view is added afterwards. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.commando_resut_holder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoResutHolderListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id still holds the
    // first missing view, which the message below reports; no lookups run after that first miss.
    missingId: {
      id = R.id.commando_btnDownload;
      // findChildViewById searches the views below the root, not the root itself.
      LinearLayout commandoBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (commandoBtnDownload == null) {
        break missingId;
      }

      id = R.id.commando_btnPreview;
      ImageView commandoBtnPreview = ViewBindings.findChildViewById(rootView, id);
      if (commandoBtnPreview == null) {
        break missingId;
      }

      id = R.id.commando_image;
      ImageView commandoImage = ViewBindings.findChildViewById(rootView, id);
      if (commandoImage == null) {
        break missingId;
      }

      id = R.id.commando_iv_poster;
      ImageView commandoIvPoster = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvPoster == null) {
        break missingId;
      }

      id = R.id.commando_tv_film_name;
      TextView commandoTvFilmName = ViewBindings.findChildViewById(rootView, id);
      if (commandoTvFilmName == null) {
        break missingId;
      }

      id = R.id.commando_txtVidSize;
      TextView commandoTxtVidSize = ViewBindings.findChildViewById(rootView, id);
      if (commandoTxtVidSize == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a CardView; any other root type makes it throw
      // ClassCastException.
      return new CommandoResutHolderListBinding((CardView) rootView, commandoBtnDownload,
          commandoBtnPreview, commandoImage, commandoIvPoster, commandoTvFilmName,
          commandoTxtVidSize);
    }
    // getResourceName turns the numeric id into its resource name so the exception text is
    // readable. For example, a layout that lacks commando_image fails with that id's name after
    // commando_btnDownload and commando_btnPreview were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
