/*
 * Binds the commando_activity_wallpaper_detail layout to seven typed children under a LinearLayout
 * root. bind checks them in a fixed order: two RelativeLayouts, a CoordinatorLayout, a
 * LinearLayout, an included layout bound through CommandoIncludeSetActionBinding, an androidx
 * Toolbar and a COMMANDO_HackyViewPager. The inflate overloads only create the tree and delegate
 * to bind, so both paths share the same checks. They also share the same failure, a
 * NullPointerException naming the first missing id.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper.COMMANDO_Util.COMMANDO_HackyViewPager;
import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoActivityWallpaperDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout commandoBgShadowBottom;

    @NonNull
    public final RelativeLayout commandoBgShadowTop;

    @NonNull
    public final CoordinatorLayout commandoCoordinatorLayout;

    @NonNull
    public final LinearLayout commandoLytBottom;

    /**
     * Nested binding for the lyt_action view: bind passes the found view to
     * CommandoIncludeSetActionBinding.bind, and that view's children are reached through this
     * field.
     */
    @NonNull
    public final CommandoIncludeSetActionBinding lytAction;

    /**
     * In the video preview binding, R.id.toolbar is bound as a nested CommandoToolbarBinding. Here
     * the same id is looked up as a plain Toolbar, so each binding expects a different kind of
     * view under that id.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final COMMANDO_HackyViewPager viewPager;

    /**
     * Private; bind is the only caller, passing arguments in lookup order after all seven lookups
     * succeed.
     */
    private CommandoActivityWallpaperDetailBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout commandoBgShadowBottom, @NonNull RelativeLayout commandoBgShadowTop,
            @NonNull CoordinatorLayout commandoCoordinatorLayout, @NonNull LinearLayout commandoLytBottom,
            @NonNull CommandoIncludeSetActionBinding lytAction, @NonNull Toolbar toolbar,
            @NonNull COMMANDO_HackyViewPager viewPager) {
        this.rootView = rootView;
        this.commandoBgShadowBottom = commandoBgShadowBottom;
        this.commandoBgShadowTop = commandoBgShadowTop;
        this.commandoCoordinatorLayout = commandoCoordinatorLayout;
        this.commandoLytBottom = commandoLytBottom;
        this.lytAction = lytAction;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommandoActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommandoActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. The block below attaches by hand, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.commando_activity_wallpaper_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommandoActivityWallpaperDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Example: if the first four lookups succeed and lyt_action is absent, the block is left
        // at that break. CommandoIncludeSetActionBinding.bind is never called, and id stays
        // R.id.lyt_action for the message.
        missingId: {
            id = R.id.commando_bg_shadow_bottom;
            RelativeLayout commandoBgShadowBottom = ViewBindings.findChildViewById(rootView, id);
            if (commandoBgShadowBottom == null) {
                break missingId;
            }

            id = R.id.commando_bg_shadow_top;
            RelativeLayout commandoBgShadowTop = ViewBindings.findChildViewById(rootView, id);
            if (commandoBgShadowTop == null) {
                break missingId;
            }

            id = R.id.commando_coordinatorLayout;
            CoordinatorLayout commandoCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (commandoCoordinatorLayout == null) {
                break missingId;
            }

            id = R.id.commando_lyt_bottom;
            LinearLayout commandoLytBottom = ViewBindings.findChildViewById(rootView, id);
            if (commandoLytBottom == null) {
                break missingId;
            }

            id = R.id.lyt_action;
            View lytAction = ViewBindings.findChildViewById(rootView, id);
            if (lytAction == null) {
                break missingId;
            }
            CommandoIncludeSetActionBinding binding_lytAction = CommandoIncludeSetActionBinding.bind(lytAction);

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // This assignment casts the result to COMMANDO_HackyViewPager, so a view of another
            // class under view_pager fails with ClassCastException.
            COMMANDO_HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new CommandoActivityWallpaperDetailBinding((LinearLayout) rootView, commandoBgShadowBottom,
                    commandoBgShadowTop, commandoCoordinatorLayout, commandoLytBottom, binding_lytAction, toolbar,
                    viewPager);
        }
        // Reached only after a break; the resource name of id, such as one ending in
        // id/lyt_action, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
