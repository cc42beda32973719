/*
 * Collects the required views of the commando_activity_select_category layout into one object with
 * a public final field for each. inflate creates the layout and passes its root to bind. bind
 * looks up the fourteen IDs one after another and returns a new instance only when every lookup
 * finds a view. The first lookup that fails stops the sequence, and the method throws with that
 * ID's resource name. Unlike the other two bindings, this class holds no nested binding, so all
 * fields are plain views.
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

public final class CommandoActivitySelectCategoryBinding implements ViewBinding {
   /**
    * The root given to bind, cast to RelativeLayout there; a root of another type throws
    * ClassCastException inside bind.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final LinearLayout commando;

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
   public final ImageView commandoCat9;

   @NonNull
   public final ImageView commandoIvBack;

   @NonNull
   public final TextView commandoSelectCategory;

   @NonNull
   public final TextView commandoTitleHead;

   @NonNull
   public final RelativeLayout divbiy;

   @NonNull
   public final FrameLayout nativeAd;

   /**
    * Stores the references and nothing more. Only bind calls it, after every argument has been
    * checked against null.
    */
   private CommandoActivitySelectCategoryBinding(@NonNull RelativeLayout rootView,
       @NonNull LinearLayout commando, @NonNull ImageView commandoCat1,
       @NonNull ImageView commandoCat2, @NonNull ImageView commandoCat3,
       @NonNull ImageView commandoCat4, @NonNull ImageView commandoCat5,
       @NonNull ImageView commandoCat6, @NonNull ImageView commandoCat7,
       @NonNull ImageView commandoCat9, @NonNull ImageView commandoIvBack,
       @NonNull TextView commandoSelectCategory, @NonNull TextView commandoTitleHead,
       @NonNull RelativeLayout divbiy, @NonNull FrameLayout nativeAd) {
     this.rootView = rootView;
     this.commando = commando;
     this.commandoCat1 = commandoCat1;
     this.commandoCat2 = commandoCat2;
     this.commandoCat3 = commandoCat3;
     this.commandoCat4 = commandoCat4;
     this.commandoCat5 = commandoCat5;
     this.commandoCat6 = commandoCat6;
     this.commandoCat7 = commandoCat7;
     this.commandoCat9 = commandoCat9;
     this.commandoIvBack = commandoIvBack;
     this.commandoSelectCategory = commandoSelectCategory;
     this.commandoTitleHead = commandoTitleHead;
     this.divbiy = divbiy;
     this.nativeAd = nativeAd;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     // Gives callers the root so the whole layout can be attached as one view.
     return rootView;
   }

   @NonNull
   public static CommandoActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
     // Delegates with a null parent and attachToParent false, so the root is neither attached nor
     // given parent-based LayoutParams.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static CommandoActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is forced to false so the returned view is the layout root, not parent. The
     // parent still supplies the root's LayoutParams type.
     View root = inflater.inflate(R.layout.commando_activity_select_category, parent, false);
     if (attachToParent) {
       // Adding the root by hand keeps it as a child of parent while root still refers to the
       // layout itself; parent must be non-null on this path.
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * Lookups run in field order and stop at the first null, so at most one missing ID is reported
    * per call, even when several are absent.
    */
   @NonNull
   public static CommandoActivitySelectCategoryBinding bind(@NonNull View rootView) {
     // Updated before each lookup, so its value at the break always belongs to the check that
     // failed.
     int id;
     missingId: {
       id = R.id.commando;
       // The result is cast to LinearLayout, so a view of another class with this ID raises
       // ClassCastException instead of breaking out.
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

       id = R.id.commando_select_category;
       TextView commandoSelectCategory = ViewBindings.findChildViewById(rootView, id);
       if (commandoSelectCategory == null) {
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

       // This is the last check. If it fails, id is R.id.nativeAd, and every earlier view was
       // found.
       id = R.id.nativeAd;
       FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
       if (nativeAd == null) {
         break missingId;
       }

       // Runs only when none of the fourteen lookups broke out of the block.
       return new CommandoActivitySelectCategoryBinding((RelativeLayout) rootView, commando,
           commandoCat1, commandoCat2, commandoCat3, commandoCat4, commandoCat5, commandoCat6,
           commandoCat7, commandoCat9, commandoIvBack, commandoSelectCategory, commandoTitleHead,
           divbiy, nativeAd);
     }
     // Resolves the failing numeric ID to its resource name for the message. The resulting error
     // is a NullPointerException, even though no null reference is dereferenced here.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
