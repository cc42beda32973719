/*
 * Binds the views of the commando_activity_progress layout to final typed fields, one per required
 * ID, plus a nested binding for the toolbar. inflate builds the layout and passes its root to
 * bind; bind checks each ID in turn and constructs the object only when all eight are present. The
 * first missing ID ends the checks with an exception that names it.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoActivityProgressBinding implements ViewBinding {
   /**
    * Holds the layout root that bind received; the cast in bind requires it to be a
    * RelativeLayout.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final LinearLayout commandoAdsss;

   @NonNull
   public final LinearLayout commandoLnLinear;

   @NonNull
   public final RecyclerView commandoRlInProgess;

   @NonNull
   public final CommandoToolbarBinding commandoToolbar;

   @NonNull
   public final AppCompatTextView commandoTvImages;

   @NonNull
   public final AppCompatTextView commandoTvNodataFound;

   @NonNull
   public final AppCompatTextView commandoTvVideos;

   @NonNull
   public final FrameLayout nativeAd;

   /**
    * Reachable only from bind, so none of these references is null when stored.
    */
   private CommandoActivityProgressBinding(@NonNull RelativeLayout rootView,
       @NonNull LinearLayout commandoAdsss, @NonNull LinearLayout commandoLnLinear,
       @NonNull RecyclerView commandoRlInProgess, @NonNull CommandoToolbarBinding commandoToolbar,
       @NonNull AppCompatTextView commandoTvImages, @NonNull AppCompatTextView commandoTvNodataFound,
       @NonNull AppCompatTextView commandoTvVideos, @NonNull FrameLayout nativeAd) {
     this.rootView = rootView;
     this.commandoAdsss = commandoAdsss;
     this.commandoLnLinear = commandoLnLinear;
     this.commandoRlInProgess = commandoRlInProgess;
     this.commandoToolbar = commandoToolbar;
     this.commandoTvImages = commandoTvImages;
     this.commandoTvNodataFound = commandoTvNodataFound;
     this.commandoTvVideos = commandoTvVideos;
     this.nativeAd = nativeAd;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static CommandoActivityProgressBinding inflate(@NonNull LayoutInflater inflater) {
     // Same as the three-argument form with no parent and no attaching.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static CommandoActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is always false here, so inflate returns the layout's own root rather than the
     // parent, and that root is what bind must receive.
     View root = inflater.inflate(R.layout.commando_activity_progress, parent, false);
     // A true flag with a null parent cannot work, because addView is called on parent without a
     // check.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * Works on any view tree that has these IDs below its root, whether it was inflated here or
    * obtained elsewhere.
    */
   @NonNull
   public static CommandoActivityProgressBinding bind(@NonNull View rootView) {
     int id;
     // The labeled block lets each null check jump straight to the error path while id keeps the
     // last ID tried.
     missingId: {
       id = R.id.commando_adsss;
       LinearLayout commandoAdsss = ViewBindings.findChildViewById(rootView, id);
       if (commandoAdsss == null) {
         break missingId;
       }

       id = R.id.commando_ln_linear;
       LinearLayout commandoLnLinear = ViewBindings.findChildViewById(rootView, id);
       if (commandoLnLinear == null) {
         break missingId;
       }

       id = R.id.commando_rl_inProgess;
       RecyclerView commandoRlInProgess = ViewBindings.findChildViewById(rootView, id);
       if (commandoRlInProgess == null) {
         break missingId;
       }

       id = R.id.commando_toolbar;
       View commandoToolbar = ViewBindings.findChildViewById(rootView, id);
       if (commandoToolbar == null) {
         break missingId;
       }
       // The toolbar's inner views are looked up by CommandoToolbarBinding.bind, not by the checks
       // in this block.
       CommandoToolbarBinding binding_commandoToolbar = CommandoToolbarBinding.bind(commandoToolbar);

       id = R.id.commando_tv_images;
       AppCompatTextView commandoTvImages = ViewBindings.findChildViewById(rootView, id);
       if (commandoTvImages == null) {
         break missingId;
       }

       id = R.id.commando_tv_nodata_found;
       AppCompatTextView commandoTvNodataFound = ViewBindings.findChildViewById(rootView, id);
       if (commandoTvNodataFound == null) {
         break missingId;
       }

       id = R.id.commando_tv_videos;
       AppCompatTextView commandoTvVideos = ViewBindings.findChildViewById(rootView, id);
       if (commandoTvVideos == null) {
         break missingId;
       }

       id = R.id.nativeAd;
       FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
       if (nativeAd == null) {
         break missingId;
       }

       // Reached only after all eight lookups succeed; the cast throws if the root is not a
       // RelativeLayout.
       return new CommandoActivityProgressBinding((RelativeLayout) rootView, commandoAdsss,
           commandoLnLinear, commandoRlInProgess, binding_commandoToolbar, commandoTvImages,
           commandoTvNodataFound, commandoTvVideos, nativeAd);
     }
     // With nativeAd missing and the seven earlier lookups passing, id is R.id.nativeAd, so the
     // message ends with that entry's resource name.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
