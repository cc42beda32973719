/*
 * Binds the commando_activity_wallpaper layout, whose root is a LinearLayout, to four typed
 * children: a RecyclerView, an included toolbar bound as CommandoToolbarBinding, a LinearLayout
 * and a FrameLayout. inflate builds the tree and hands it to bind. bind either returns a complete
 * object or throws for the first missing id.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoActivityWallpaperBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView commandoRecyclerView;

    @NonNull
    public final CommandoToolbarBinding commandoToolbar;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final FrameLayout nativeAd;

    /**
     * Private, so instances come only from bind, once all four lookups are non-null.
     */
    private CommandoActivityWallpaperBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView commandoRecyclerView, @NonNull CommandoToolbarBinding commandoToolbar,
            @NonNull LinearLayout llBottom, @NonNull FrameLayout nativeAd) {
        this.rootView = rootView;
        this.commandoRecyclerView = commandoRecyclerView;
        this.commandoToolbar = commandoToolbar;
        this.llBottom = llBottom;
        this.nativeAd = nativeAd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommandoActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommandoActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.commando_activity_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommandoActivityWallpaperBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Example: a layout lacking llBottom passes the first two lookups, then breaks with id set
        // to R.id.llBottom, and the message names that id.
        missingId: {
            id = R.id.commando_recyclerView;
            RecyclerView commandoRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (commandoRecyclerView == null) {
                break missingId;
            }

            id = R.id.commando_toolbar;
            View commandoToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commandoToolbar == null) {
                break missingId;
            }
            // The toolbar is bound as soon as it is found, before llBottom and nativeAd are
            // checked, so CommandoToolbarBinding.bind runs even when a later lookup then fails.
            CommandoToolbarBinding binding_commandoToolbar = CommandoToolbarBinding.bind(commandoToolbar);

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.nativeAd;
            FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout, which getRoot then returns under that
            // type.
            return new CommandoActivityWallpaperBinding((LinearLayout) rootView, commandoRecyclerView,
                    binding_commandoToolbar, llBottom, nativeAd);
        }
        // getResourceName gives the package:type/entry form of id, so in the example above the
        // message ends in id/llBottom.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
