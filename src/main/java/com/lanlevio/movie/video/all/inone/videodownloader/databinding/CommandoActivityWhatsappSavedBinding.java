/*
 * Binds a RelativeLayout-rooted layout to eight typed children: two LinearLayouts, a RecyclerView,
 * an included toolbar bound through CommandoToolbarBinding, three AppCompatTextViews and a
 * FrameLayout. Both inflate overloads create the tree and hand its root to bind. bind looks the
 * children up in a fixed order and returns an object only when every one is present. It shares its
 * shape and most ids with another binding in this package, differing by commando_tv_images, and
 * each resolves ids only under its own root.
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

public final class CommandoActivityWhatsappSavedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout commandoAdsss;

    @NonNull
    public final LinearLayout commandoLnLinear;

    /**
     * Found by the third lookup; like every field, it is non-null once an instance exists.
     */
    @NonNull
    public final RecyclerView commandoRlWhatsappSavedRecycle;

    @NonNull
    public final CommandoToolbarBinding commandoToolbar;

    /**
     * Looked up fifth, after the toolbar has already been bound; a missing view here is reported
     * as R.id.commando_tv_images.
     */
    @NonNull
    public final AppCompatTextView commandoTvImages;

    @NonNull
    public final AppCompatTextView commandoTvNodataFound;

    @NonNull
    public final AppCompatTextView commandoTvVideos;

    @NonNull
    public final FrameLayout nativeAd;

    /**
     * Private; bind is the only caller, passing the eight views in lookup order.
     */
    private CommandoActivityWhatsappSavedBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout commandoAdsss, @NonNull LinearLayout commandoLnLinear,
            @NonNull RecyclerView commandoRlWhatsappSavedRecycle, @NonNull CommandoToolbarBinding commandoToolbar,
            @NonNull AppCompatTextView commandoTvImages, @NonNull AppCompatTextView commandoTvNodataFound,
            @NonNull AppCompatTextView commandoTvVideos, @NonNull FrameLayout nativeAd) {
        this.rootView = rootView;
        this.commandoAdsss = commandoAdsss;
        this.commandoLnLinear = commandoLnLinear;
        this.commandoRlWhatsappSavedRecycle = commandoRlWhatsappSavedRecycle;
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
    public static CommandoActivityWhatsappSavedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the returned root is unattached and carries
        // no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommandoActivityWhatsappSavedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. A non-null parent only supplies layout params, and the
        // manual addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.commando_activity_whatsapp_saved, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommandoActivityWhatsappSavedBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // nativeAd is checked last, so a layout missing only that view still runs all seven
        // earlier lookups and the toolbar bind before failing, with id equal to R.id.nativeAd.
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

            id = R.id.commando_rl_whatsapp_saved_recycle;
            // findChildViewById searches beneath rootView, and its result takes this variable's
            // type. A view with the right id but a different class fails with ClassCastException
            // instead of returning null.
            RecyclerView commandoRlWhatsappSavedRecycle = ViewBindings.findChildViewById(rootView, id);
            if (commandoRlWhatsappSavedRecycle == null) {
                break missingId;
            }

            id = R.id.commando_toolbar;
            View commandoToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commandoToolbar == null) {
                break missingId;
            }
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

            // The cast needs a RelativeLayout root, which getRoot then returns under that type.
            return new CommandoActivityWhatsappSavedBinding((RelativeLayout) rootView, commandoAdsss,
                    commandoLnLinear, commandoRlWhatsappSavedRecycle, binding_commandoToolbar, commandoTvImages,
                    commandoTvNodataFound, commandoTvVideos, nativeAd);
        }
        // Reached only after a break. getResourceName gives the package:type/entry name of id, so
        // in the example above the message ends with id/nativeAd.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
