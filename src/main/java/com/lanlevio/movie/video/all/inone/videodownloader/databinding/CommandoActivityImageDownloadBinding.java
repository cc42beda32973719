/*
 * Holds typed references to the views of the layout behind
 * R.layout.commando_activity_image_download, so callers skip repeated id lookups. An instance
 * comes only from the two inflate overloads or from bind, and both inflate paths end in bind. bind
 * finds each required view by id, wraps the included toolbar in its own CommandoToolbarBinding,
 * and hands everything to the private constructor. Every field is final and set once there, and
 * bind passes in only views it actually found.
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

public final class CommandoActivityImageDownloadBinding implements ViewBinding {
    /**
     * The layout's top view, cast to RelativeLayout in bind; it stays private and is reached
     * through getRoot, which narrows ViewBinding's View return type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout commandoAdsss;

    @NonNull
    public final LinearLayout commandoLnLinear;

    @NonNull
    public final RecyclerView commandoRlImageRecycle;

    /**
     * Kept as a nested binding rather than a raw View, so the toolbar's children are reached
     * through commandoToolbar's own fields.
     */
    @NonNull
    public final CommandoToolbarBinding commandoToolbar;

    @NonNull
    public final AppCompatTextView commandoTvNodataFound;

    @NonNull
    public final AppCompatTextView commandoTvProgress;

    @NonNull
    public final AppCompatTextView commandoTvVideos;

    @NonNull
    public final FrameLayout nativeAd;

    private CommandoActivityImageDownloadBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout commandoAdsss, @NonNull LinearLayout commandoLnLinear,
            @NonNull RecyclerView commandoRlImageRecycle, @NonNull CommandoToolbarBinding commandoToolbar,
            @NonNull AppCompatTextView commandoTvNodataFound, @NonNull AppCompatTextView commandoTvProgress,
            @NonNull AppCompatTextView commandoTvVideos, @NonNull FrameLayout nativeAd) {
        this.rootView = rootView;
        this.commandoAdsss = commandoAdsss;
        this.commandoLnLinear = commandoLnLinear;
        this.commandoRlImageRecycle = commandoRlImageRecycle;
        this.commandoToolbar = commandoToolbar;
        this.commandoTvNodataFound = commandoTvNodataFound;
        this.commandoTvProgress = commandoTvProgress;
        this.commandoTvVideos = commandoTvVideos;
        this.nativeAd = nativeAd;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes cannot be turned into layout params until the
     * view is later added to some container.
     */
    @NonNull
    public static CommandoActivityImageDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommandoActivityImageDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params. Attaching by
        // hand below means bind always gets the inflated layout root; LayoutInflater would return
        // the parent instead when attaching.
        View root = inflater.inflate(R.layout.commando_activity_image_download, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a view whose subtree holds every required id and which is itself a RelativeLayout; a
     * root of any other type fails at the cast before the constructor runs.
     */
    @NonNull
    public static CommandoActivityImageDownloadBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before searching, so a null result breaks out with id naming
        // exactly the first missing view. Example: if commando_adsss and commando_ln_linear are
        // found but commando_rl_image_recycle is not, control leaves the block holding that third
        // id.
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

            id = R.id.commando_rl_image_recycle;
            RecyclerView commandoRlImageRecycle = ViewBindings.findChildViewById(rootView, id);
            if (commandoRlImageRecycle == null) {
                break missingId;
            }

            id = R.id.commando_toolbar;
            View commandoToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commandoToolbar == null) {
                break missingId;
            }
            // The toolbar binding is built as soon as its view is found, so anything it throws
            // escapes before the remaining ids are checked.
            CommandoToolbarBinding binding_commandoToolbar = CommandoToolbarBinding.bind(commandoToolbar);

            id = R.id.commando_tv_nodata_found;
            AppCompatTextView commandoTvNodataFound = ViewBindings.findChildViewById(rootView, id);
            if (commandoTvNodataFound == null) {
                break missingId;
            }

            id = R.id.commando_tv_progress;
            AppCompatTextView commandoTvProgress = ViewBindings.findChildViewById(rootView, id);
            if (commandoTvProgress == null) {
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

            // Reached only after all eight lookups returned non-null views.
            return new CommandoActivityImageDownloadBinding((RelativeLayout) rootView, commandoAdsss,
                    commandoLnLinear, commandoRlImageRecycle, binding_commandoToolbar, commandoTvNodataFound,
                    commandoTvProgress, commandoTvVideos, nativeAd);
        }
        // getResourceName turns the int id into package:type/entry form, so the message ends in
        // something like id/commando_rl_image_recycle rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
