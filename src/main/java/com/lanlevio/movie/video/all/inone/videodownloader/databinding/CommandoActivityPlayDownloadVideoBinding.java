/*
 * Wraps the views of the commando_activity_play_download_video layout in one object, with a typed,
 * non-null field for each required view. Callers either call inflate, which builds the layout and
 * hands its root to bind, or call bind directly on a view tree they already hold. bind looks up
 * every required ID under the root in a fixed order and throws on the first one it cannot find. A
 * returned instance therefore has all twenty-one public fields set. The toolbar is held as a
 * nested CommandoToolbarBinding rather than as a raw view.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoActivityPlayDownloadVideoBinding implements ViewBinding {
   /**
    * Exposed only through getRoot. bind casts the given root to RelativeLayout, so a root of any
    * other type fails with a ClassCastException before any instance is built.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final ImageView commandoIvDecrese;

   @NonNull
   public final ImageView commandoIvIncrease;

   @NonNull
   public final ImageView commandoIvLock;

   @NonNull
   public final ImageView commandoIvPlayBack;

   @NonNull
   public final ImageView commandoIvPlayNext;

   @NonNull
   public final ImageView commandoIvPlayPauseBtn;

   @NonNull
   public final ImageView commandoIvZoom;

   @NonNull
   public final LinearLayout commandoLlSeekMain;

   @NonNull
   public final RelativeLayout commandoRlBottomIndicator;

   @NonNull
   public final RelativeLayout commandoRlDecrese;

   @NonNull
   public final RelativeLayout commandoRlIncrease;

   @NonNull
   public final RelativeLayout commandoRlLock;

   @NonNull
   public final RelativeLayout commandoRlPlayBack;

   @NonNull
   public final RelativeLayout commandoRlPlayNext;

   @NonNull
   public final RelativeLayout commandoRlPlayPauseBtn;

   @NonNull
   public final RelativeLayout commandoRlZoom;

   @NonNull
   public final SeekBar commandoSeekBar;

   /**
    * Nested binding for the toolbar's layout; the toolbar's inner views are reached through that
    * object's fields, not through this class.
    */
   @NonNull
   public final CommandoToolbarBinding commandoToolbar;

   @NonNull
   public final TextView commandoTxtEndTime;

   @NonNull
   public final TextView commandoTxtStartTime;

   @NonNull
   public final VideoView commandoVideoView;

   /**
    * Private, so bind (called directly or through inflate) is the only way to get an instance, and
    * every argument has already passed its null check there; the constructor only stores
    * references.
    */
   private CommandoActivityPlayDownloadVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView commandoIvDecrese,
       @NonNull ImageView commandoIvIncrease, @NonNull ImageView commandoIvLock,
       @NonNull ImageView commandoIvPlayBack, @NonNull ImageView commandoIvPlayNext,
       @NonNull ImageView commandoIvPlayPauseBtn, @NonNull ImageView commandoIvZoom,
       @NonNull LinearLayout commandoLlSeekMain, @NonNull RelativeLayout commandoRlBottomIndicator,
       @NonNull RelativeLayout commandoRlDecrese, @NonNull RelativeLayout commandoRlIncrease,
       @NonNull RelativeLayout commandoRlLock, @NonNull RelativeLayout commandoRlPlayBack,
       @NonNull RelativeLayout commandoRlPlayNext, @NonNull RelativeLayout commandoRlPlayPauseBtn,
       @NonNull RelativeLayout commandoRlZoom, @NonNull SeekBar commandoSeekBar,
       @NonNull CommandoToolbarBinding commandoToolbar, @NonNull TextView commandoTxtEndTime,
       @NonNull TextView commandoTxtStartTime, @NonNull VideoView commandoVideoView) {
     this.rootView = rootView;
     this.commandoIvDecrese = commandoIvDecrese;
     this.commandoIvIncrease = commandoIvIncrease;
     this.commandoIvLock = commandoIvLock;
     this.commandoIvPlayBack = commandoIvPlayBack;
     this.commandoIvPlayNext = commandoIvPlayNext;
     this.commandoIvPlayPauseBtn = commandoIvPlayPauseBtn;
     this.commandoIvZoom = commandoIvZoom;
     this.commandoLlSeekMain = commandoLlSeekMain;
     this.commandoRlBottomIndicator = commandoRlBottomIndicator;
     this.commandoRlDecrese = commandoRlDecrese;
     this.commandoRlIncrease = commandoRlIncrease;
     this.commandoRlLock = commandoRlLock;
     this.commandoRlPlayBack = commandoRlPlayBack;
     this.commandoRlPlayNext = commandoRlPlayNext;
     this.commandoRlPlayPauseBtn = commandoRlPlayPauseBtn;
     this.commandoRlZoom = commandoRlZoom;
     this.commandoSeekBar = commandoSeekBar;
     this.commandoToolbar = commandoToolbar;
     this.commandoTxtEndTime = commandoTxtEndTime;
     this.commandoTxtStartTime = commandoTxtStartTime;
     this.commandoVideoView = commandoVideoView;
   }

   /**
    * Returns the same view that bind received, which after inflate is the freshly inflated layout
    * root.
    */
   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return rootView;
   }

   /**
    * Inflates with no parent and attaches nothing; without a parent, the root's layout_ attributes
    * from the XML produce no LayoutParams.
    */
   @NonNull
   public static CommandoActivityPlayDownloadVideoBinding inflate(
       @NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   /**
    * When attachToParent is true, parent must be non-null, because addView is called on it
    * directly.
    */
   @NonNull
   public static CommandoActivityPlayDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams for
     // that parent type while still returning the layout's own root. With true, inflate would
     // return the parent, and bind would receive the parent instead of the layout's root.
     View root = inflater.inflate(R.layout.commando_activity_play_download_video, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * Resolves every required view under rootView and fails fast on the first absent ID; nothing is
    * cached, so each call repeats all twenty-one lookups.
    */
   @NonNull
   public static CommandoActivityPlayDownloadVideoBinding bind(@NonNull View rootView) {
     // Declared outside the labeled block so that after a break it still holds the ID whose lookup
     // failed.
     int id;
     // Any failed lookup breaks out of this block, skips the return and falls through to the throw
     // below. Example: if commando_ivLock is absent, the two ImageView checks before it pass, id
     // equals R.id.commando_ivLock at the break, and the message names that entry.
     missingId: {
       id = R.id.commando_ivDecrese;
       // findChildViewById returns null when the ID is not found. The result is cast to the local
       // variable's type, so a view of another class under this ID fails with a ClassCastException
       // instead.
       ImageView commandoIvDecrese = ViewBindings.findChildViewById(rootView, id);
       if (commandoIvDecrese == null) {
         break missingId;
       }

       id = R.id.commando_ivIncrease;
       ImageView commandoIvIncrease = ViewBindings.findChildViewById(rootView, id);
       if (commandoIvIncrease == null) {
         break missingId;
       }

       id = R.id.commando_ivLock;
       ImageView commandoIvLock = ViewBindings.findChildViewById(rootView, id);
       if (commandoIvLock == null) {
         break missingId;
       }

       id = R.id.commando_ivPlayBack;
       ImageView commandoIvPlayBack = ViewBindings.findChildViewById(rootView, id);
       if (commandoIvPlayBack == null) {
         break missingId;
       }

       id = R.id.commando_ivPlayNext;
       ImageView commandoIvPlayNext = ViewBindings.findChildViewById(rootView, id);
       if (commandoIvPlayNext == null) {
         break missingId;
       }

       id = R.id.commando_ivPlayPauseBtn;
       ImageView commandoIvPlayPauseBtn = ViewBindings.findChildViewById(rootView, id);
       if (commandoIvPlayPauseBtn == null) {
         break missingId;
       }

       id = R.id.commando_ivZoom;
       ImageView commandoIvZoom = ViewBindings.findChildViewById(rootView, id);
       if (commandoIvZoom == null) {
         break missingId;
       }

       id = R.id.commando_llSeekMain;
       LinearLayout commandoLlSeekMain = ViewBindings.findChildViewById(rootView, id);
       if (commandoLlSeekMain == null) {
         break missingId;
       }

       id = R.id.commando_rlBottomIndicator;
       RelativeLayout commandoRlBottomIndicator = ViewBindings.findChildViewById(rootView, id);
       if (commandoRlBottomIndicator == null) {
         break missingId;
       }

       id = R.id.commando_rlDecrese;
       RelativeLayout commandoRlDecrese = ViewBindings.findChildViewById(rootView, id);
       if (commandoRlDecrese == null) {
         break missingId;
       }

       id = R.id.commando_rlIncrease;
       RelativeLayout commandoRlIncrease = ViewBindings.findChildViewById(rootView, id);
       if (commandoRlIncrease == null) {
         break missingId;
       }

       id = R.id.commando_rlLock;
       RelativeLayout commandoRlLock = ViewBindings.findChildViewById(rootView, id);
       if (commandoRlLock == null) {
         break missingId;
       }

       id = R.id.commando_rlPlayBack;
       RelativeLayout commandoRlPlayBack = ViewBindings.findChildViewById(rootView, id);
       if (commandoRlPlayBack == null) {
         break missingId;
       }

       id = R.id.commando_rlPlayNext;
       RelativeLayout commandoRlPlayNext = ViewBindings.findChildViewById(rootView, id);
       if (commandoRlPlayNext == null) {
         break missingId;
       }

       id = R.id.commando_rlPlayPauseBtn;
       RelativeLayout commandoRlPlayPauseBtn = ViewBindings.findChildViewById(rootView, id);
       if (commandoRlPlayPauseBtn == null) {
         break missingId;
       }

       id = R.id.commando_rlZoom;
       RelativeLayout commandoRlZoom = ViewBindings.findChildViewById(rootView, id);
       if (commandoRlZoom == null) {
         break missingId;
       }

       id = R.id.commando_seekBar;
       SeekBar commandoSeekBar = ViewBindings.findChildViewById(rootView, id);
       if (commandoSeekBar == null) {
         break missingId;
       }

       id = R.id.commando_toolbar;
       View commandoToolbar = ViewBindings.findChildViewById(rootView, id);
       if (commandoToolbar == null) {
         break missingId;
       }
       // Only the toolbar's root is checked here; the views inside it are resolved by
       // CommandoToolbarBinding.bind, not by the checks in this block.
       CommandoToolbarBinding binding_commandoToolbar = CommandoToolbarBinding.bind(commandoToolbar);

       id = R.id.commando_txtEndTime;
       TextView commandoTxtEndTime = ViewBindings.findChildViewById(rootView, id);
       if (commandoTxtEndTime == null) {
         break missingId;
       }

       id = R.id.commando_txtStartTime;
       TextView commandoTxtStartTime = ViewBindings.findChildViewById(rootView, id);
       if (commandoTxtStartTime == null) {
         break missingId;
       }

       id = R.id.commando_videoView;
       VideoView commandoVideoView = ViewBindings.findChildViewById(rootView, id);
       if (commandoVideoView == null) {
         break missingId;
       }

       return new CommandoActivityPlayDownloadVideoBinding((RelativeLayout) rootView,
           commandoIvDecrese, commandoIvIncrease, commandoIvLock, commandoIvPlayBack,
           commandoIvPlayNext, commandoIvPlayPauseBtn, commandoIvZoom, commandoLlSeekMain,
           commandoRlBottomIndicator, commandoRlDecrese, commandoRlIncrease, commandoRlLock,
           commandoRlPlayBack, commandoRlPlayNext, commandoRlPlayPauseBtn, commandoRlZoom,
           commandoSeekBar, binding_commandoToolbar, commandoTxtEndTime, commandoTxtStartTime,
           commandoVideoView);
     }
     // getResourceName turns the numeric ID into its full package:type/entry name so the message
     // can be read.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
