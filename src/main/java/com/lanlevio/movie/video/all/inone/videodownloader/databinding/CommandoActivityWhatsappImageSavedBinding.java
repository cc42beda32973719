/*
 * Binds this class's layout, which has a RelativeLayout root, to four typed children: an
 * ImageView, an included toolbar bound through CommandoToolbarBinding, a FrameLayout and a
 * RelativeLayout named scjdnknv. inflate builds the tree and calls bind. bind returns an object
 * only when every lookup finds its view; otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class CommandoActivityWhatsappImageSavedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView commandoIvImage;

    @NonNull
    public final CommandoToolbarBinding commandoToolbar;

    @NonNull
    public final FrameLayout nativeAd;

    @NonNull
    public final RelativeLayout scjdnknv;

    /**
     * Private; bind is the only caller, passing views in lookup order.
     */
    private CommandoActivityWhatsappImageSavedBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView commandoIvImage, @NonNull CommandoToolbarBinding commandoToolbar,
            @NonNull FrameLayout nativeAd, @NonNull RelativeLayout scjdnknv) {
        this.rootView = rootView;
        this.commandoIvImage = commandoIvImage;
        this.commandoToolbar = commandoToolbar;
        this.nativeAd = nativeAd;
        this.scjdnknv = scjdnknv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommandoActivityWhatsappImageSavedBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommandoActivityWhatsappImageSavedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.commando_activity_whatsapp_image_saved, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommandoActivityWhatsappImageSavedBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // The lookup order is commando_iv_image, commando_toolbar, nativeAd, scjdnknv. If both
        // commando_iv_image and scjdnknv were missing, only commando_iv_image would be reported,
        // because the first null breaks out.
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
            // The toolbar view is bound right after it is found, so CommandoToolbarBinding.bind
            // runs before nativeAd and scjdnknv are checked.
            CommandoToolbarBinding binding_commandoToolbar = CommandoToolbarBinding.bind(commandoToolbar);

            id = R.id.nativeAd;
            FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd == null) {
                break missingId;
            }

            id = R.id.scjdnknv;
            RelativeLayout scjdnknv = ViewBindings.findChildViewById(rootView, id);
            if (scjdnknv == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root, which getRoot then returns under that type.
            return new CommandoActivityWhatsappImageSavedBinding((RelativeLayout) rootView, commandoIvImage,
                    binding_commandoToolbar, nativeAd, scjdnknv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
