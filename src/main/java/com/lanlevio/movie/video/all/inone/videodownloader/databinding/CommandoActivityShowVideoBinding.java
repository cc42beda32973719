/*
 * Holds typed references to the views of the commando_activity_show_video layout, so callers reach
 * each control through a final field instead of repeated lookups. Control enters through either
 * inflate overload, which inflates the layout and passes its root to bind, or goes straight to
 * bind with a root inflated elsewhere. bind looks up the 21 required children in a fixed order and
 * stops at the first one absent, throwing with that id's name; otherwise it hands every view to
 * the private constructor. The toolbar is kept as a nested CommandoToolbarBinding built from its
 * subtree, so its inner views are reached through that object.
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

/**
 * Every field is final and set once in the private constructor, and instances come only from bind,
 * so holding one means every listed view was found under the same root.
 */
public final class CommandoActivityShowVideoBinding implements ViewBinding {
    /**
     * The layout's root, cast to RelativeLayout in bind; it is kept private and exposed only
     * through getRoot.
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
     * This is a nested binding rather than a View: the toolbar's own views are reached through its
     * fields, and the toolbar itself through its getRoot.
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
     * Only bind calls this, passing views in field order. Adding a required view means extending
     * this parameter list, the assignments and the lookup chain in bind together.
     */
    private CommandoActivityShowVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView commandoIvDecrese, @NonNull ImageView commandoIvIncrease,
            @NonNull ImageView commandoIvLock, @NonNull ImageView commandoIvPlayBack,
            @NonNull ImageView commandoIvPlayNext, @NonNull ImageView commandoIvPlayPauseBtn,
            @NonNull ImageView commandoIvZoom, @NonNull LinearLayout commandoLlSeekMain,
            @NonNull RelativeLayout commandoRlBottomIndicator,
            @NonNull RelativeLayout commandoRlDecrese, @NonNull RelativeLayout commandoRlIncrease,
            @NonNull RelativeLayout commandoRlLock, @NonNull RelativeLayout commandoRlPlayBack,
            @NonNull RelativeLayout commandoRlPlayNext,
            @NonNull RelativeLayout commandoRlPlayPauseBtn, @NonNull RelativeLayout commandoRlZoom,
            @NonNull SeekBar commandoSeekBar, @NonNull CommandoToolbarBinding commandoToolbar,
            @NonNull TextView commandoTxtEndTime, @NonNull TextView commandoTxtStartTime,
            @NonNull VideoView commandoVideoView) {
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

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the inflater has no container to build layout
     * params from, and the root's layout_ attributes are not applied.
     */
    @NonNull
    public static CommandoActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommandoActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, because with attach set it would return the parent
        // instead of the layout root that bind needs. The parent is still passed so layout params
        // can be built from it.
        View root = inflater.inflate(R.layout.commando_activity_show_video, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs on the fresh root, so a layout that lacks a required view fails here rather
        // than at first use of the field.
        return bind(root);
    }

    @NonNull
    public static CommandoActivityShowVideoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // Any break leaves this block with id still set to the lookup that failed, skips the
        // return and reaches the throw below. For example, if the seek bar is absent, the chain
        // stops at commando_seekBar, the message names that resource, and the views found before
        // it are dropped.
        missingId: {
            id = R.id.commando_ivDecrese;
            // Searches the root's descendants for the id and returns null when none has it. A view
            // with this id but another class fails with ClassCastException instead of reaching the
            // null check.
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
            // Looked up as a plain View, because only its subtree is needed to build the nested
            // binding below.
            View commandoToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commandoToolbar == null) {
                break missingId;
            }
            // The nested binding, not the toolbar View, is what goes into the commandoToolbar
            // field.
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

            // The cast assumes the layout's root is a RelativeLayout. Many parameters share a
            // type, so swapping two ImageViews or RelativeLayouts here would still compile but
            // bind the wrong controls.
            return new CommandoActivityShowVideoBinding((RelativeLayout) rootView, commandoIvDecrese,
                    commandoIvIncrease, commandoIvLock, commandoIvPlayBack, commandoIvPlayNext,
                    commandoIvPlayPauseBtn, commandoIvZoom, commandoLlSeekMain,
                    commandoRlBottomIndicator, commandoRlDecrese, commandoRlIncrease,
                    commandoRlLock, commandoRlPlayBack, commandoRlPlayNext, commandoRlPlayPauseBtn,
                    commandoRlZoom, commandoSeekBar, binding_commandoToolbar, commandoTxtEndTime,
                    commandoTxtStartTime, commandoVideoView);
        }
        // getResourceName gives the id's full package:type/name form, so the message names the
        // missing view instead of printing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception is used, so callers of bind and inflate need no throws clause and
        // the failure surfaces at binding time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
