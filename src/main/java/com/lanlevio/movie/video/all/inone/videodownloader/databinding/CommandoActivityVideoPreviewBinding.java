/*
 * Turns the commando_activity_video_preview layout into typed view references. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up five children by id in a
 * fixed order and, only if all are found, wraps them with the root in one object. The toolbar
 * child is bound again through CommandoToolbarBinding instead of being kept as a plain View.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class CommandoActivityVideoPreviewBinding implements ViewBinding {
    /**
     * bind casts the view it receives to RelativeLayout, so a root of another class fails there
     * with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout adsss;

    @NonNull
    public final AppCompatTextView btnDownload;

    @NonNull
    public final FrameLayout nativeAd;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final CommandoToolbarBinding toolbar;

    private CommandoActivityVideoPreviewBinding(@NonNull RelativeLayout rootView,
                                                    @NonNull RelativeLayout adsss, @NonNull AppCompatTextView btnDownload,
                                                    @NonNull FrameLayout nativeAd, @NonNull PlayerView playerView,
                                                    @NonNull CommandoToolbarBinding toolbar) {
        this.rootView = rootView;
        this.adsss = adsss;
        this.btnDownload = btnDownload;
        this.nativeAd = nativeAd;
        this.playerView = playerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommandoActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommandoActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so a non-null parent only supplies layout params
        // for the root.
        View root = inflater.inflate(R.layout.commando_activity_video_preview, parent, false);
        // Attaching is done by hand; passing true with a null parent throws a NullPointerException
        // at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommandoActivityVideoPreviewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A null lookup breaks out of this labeled block with id still naming that view, and only
        // a full pass reaches the return. Example: if adsss, btnDownload and nativeAd are found
        // but player_view is absent, id equals R.id.player_view when the throw below runs.
        missingId: {
            id = R.id.adsss;
            // findChildViewById searches the views beneath rootView, and its result takes the type
            // of this variable. A view with the right id but another class fails with
            // ClassCastException instead of giving null.
            RelativeLayout adsss = ViewBindings.findChildViewById(rootView, id);
            if (adsss == null) {
                break missingId;
            }

            id = R.id.btnDownload;
            AppCompatTextView btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.nativeAd;
            FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd == null) {
                break missingId;
            }

            id = R.id.player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            CommandoToolbarBinding binding_toolbar = CommandoToolbarBinding.bind(toolbar);

            return new CommandoActivityVideoPreviewBinding((RelativeLayout) rootView, adsss, btnDownload,
                    nativeAd, playerView, binding_toolbar);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/entry name, so in the example above the message ends with id/player_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
