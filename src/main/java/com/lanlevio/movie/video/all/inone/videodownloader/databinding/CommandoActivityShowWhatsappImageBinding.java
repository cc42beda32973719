/*
 * Holds typed references to the four required views of the commando_activity_show_whatsapp_image
 * layout: an image view, the toolbar as a nested CommandoToolbarBinding, and two containers. The
 * inflate overloads inflate the layout and pass its root to bind. bind checks each id in order and
 * throws with the name of the first one missing.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoActivityShowWhatsappImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView commandoIvImage;

    @NonNull
    public final CommandoToolbarBinding commandoToolbar;

    /**
     * The field is named adContainer but is filled from the id dvibifhv, so the layout and this
     * code refer to it by different names.
     */
    @NonNull
    public final RelativeLayout adContainer;

    @NonNull
    public final FrameLayout nativeAd;

    private CommandoActivityShowWhatsappImageBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView commandoIvImage, @NonNull CommandoToolbarBinding commandoToolbar,
            @NonNull RelativeLayout adContainer, @NonNull FrameLayout nativeAd) {
        this.rootView = rootView;
        this.commandoIvImage = commandoIvImage;
        this.commandoToolbar = commandoToolbar;
        this.adContainer = adContainer;
        this.nativeAd = nativeAd;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommandoActivityShowWhatsappImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommandoActivityShowWhatsappImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned root is the layout's own root. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.commando_activity_show_whatsapp_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommandoActivityShowWhatsappImageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // A break carries the failing id to the throw after the block. If the image view is
        // missing, no later lookup runs and the message names commando_iv_image.
        missingId: {
            id = R.id.commando_iv_image;
            ImageView commandoIvImage = ViewBindings.findChildViewById(rootView, id);
            if (commandoIvImage == null) {
                break missingId;
            }

            id = R.id.commando_toolbar;
            View commandoToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commandoToolbar == null) {
                break missingId;
            }
            // The toolbar subtree is turned into its own binding before the remaining lookups run.
            CommandoToolbarBinding binding_commandoToolbar = CommandoToolbarBinding.bind(commandoToolbar);

            id = R.id.dvibifhv;
            RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.nativeAd;
            FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast assumes the layout root is a
            // RelativeLayout.
            return new CommandoActivityShowWhatsappImageBinding((RelativeLayout) rootView,
                    commandoIvImage, binding_commandoToolbar, adContainer, nativeAd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
