/*
 * Holds typed references to the five required child views of the layout behind
 * R.layout.commando_activity_new_tab, with its RelativeLayout root. The inflate overloads inflate
 * the layout and then call bind, which finds each child by id and throws a NullPointerException
 * naming the first id with no view. The included toolbar is wrapped in its own
 * CommandoToolbarBinding, so its children are reached through that nested object.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoActivityNewTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView commandoIvAdd;

    @NonNull
    public final RecyclerView commandoRlTabRecycle;

    /**
     * Nested binding built from the included toolbar view inside bind, not the raw View itself.
     */
    @NonNull
    public final CommandoToolbarBinding commandoToolbar;

    @NonNull
    public final RelativeLayout iubvuibui;

    @NonNull
    public final FrameLayout nativeAd;

    private CommandoActivityNewTabBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView commandoIvAdd, @NonNull RecyclerView commandoRlTabRecycle,
            @NonNull CommandoToolbarBinding commandoToolbar, @NonNull RelativeLayout iubvuibui,
            @NonNull FrameLayout nativeAd) {
        this.rootView = rootView;
        this.commandoIvAdd = commandoIvAdd;
        this.commandoRlTabRecycle = commandoRlTabRecycle;
        this.commandoToolbar = commandoToolbar;
        this.iubvuibui = iubvuibui;
        this.nativeAd = nativeAd;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommandoActivityNewTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommandoActivityNewTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root, and the parent only supplies
        // layout params; a true attachToParent with a null parent throws in addView.
        View root = inflater.inflate(R.layout.commando_activity_new_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommandoActivityNewTabBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is stored before its search, so the break leaves id pointing at the first view
        // not found. Example: if commando_iv_add is found but commando_rl_tab_recycle is not, the
        // remaining three searches are skipped.
        missingId: {
            id = R.id.commando_iv_add;
            AppCompatImageView commandoIvAdd = ViewBindings.findChildViewById(rootView, id);
            if (commandoIvAdd == null) {
                break missingId;
            }

            id = R.id.commando_rl_tab_recycle;
            RecyclerView commandoRlTabRecycle = ViewBindings.findChildViewById(rootView, id);
            if (commandoRlTabRecycle == null) {
                break missingId;
            }

            id = R.id.commando_toolbar;
            View commandoToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commandoToolbar == null) {
                break missingId;
            }
            // Built right after its view is found, so anything this call throws escapes before
            // iubvuibui and nativeAd are looked up.
            CommandoToolbarBinding binding_commandoToolbar = CommandoToolbarBinding.bind(commandoToolbar);

            id = R.id.iubvuibui;
            RelativeLayout iubvuibui = ViewBindings.findChildViewById(rootView, id);
            if (iubvuibui == null) {
                break missingId;
            }

            id = R.id.nativeAd;
            FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd == null) {
                break missingId;
            }

            // Reached only when all five searches succeeded; the root must be a RelativeLayout, or
            // this cast throws ClassCastException.
            return new CommandoActivityNewTabBinding((RelativeLayout) rootView, commandoIvAdd,
                    commandoRlTabRecycle, binding_commandoToolbar, iubvuibui, nativeAd);
        }
        // getResourceName gives the package:type/entry form, so the message names the missing
        // view, such as id/commando_rl_tab_recycle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
