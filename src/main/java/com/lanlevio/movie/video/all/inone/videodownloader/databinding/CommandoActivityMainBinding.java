/*
 * Holds typed references to the eleven required child views of the layout behind
 * R.layout.commando_activity_main, together with its RelativeLayout root. Both inflate overloads
 * inflate the layout and then delegate to bind, which is also usable on a view inflated elsewhere.
 * bind searches the ids one after another, stops at the first one with no view and throws a
 * NullPointerException carrying that id's resource name. Only when every search succeeds does it
 * call the private constructor, which assigns each final field exactly once.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoActivityMainBinding implements ViewBinding {
    /**
     * Private top view, returned by getRoot as a RelativeLayout; it is distinct from divbiy, which
     * is a separate RelativeLayout found by id under it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout activityMainLayout;

    /**
     * The seven AppCompatImageView fields that follow are each looked up separately, and each one
     * is required: a missing one makes bind throw.
     */
    @NonNull
    public final AppCompatImageView commandoIvDownloadedVideo;

    @NonNull
    public final AppCompatImageView commandoIvUrlDownloader;

    @NonNull
    public final AppCompatImageView commandoIvVideoCall;

    @NonNull
    public final AppCompatImageView commandoIvVideoPlayer;

    @NonNull
    public final AppCompatImageView commandoIvWallpaper;

    @NonNull
    public final AppCompatImageView commandoIvWebBrowser;

    @NonNull
    public final AppCompatImageView commandoIvWhatsappStatus;

    @NonNull
    public final LinearLayout diuvyidb;

    @NonNull
    public final RelativeLayout divbiy;

    @NonNull
    public final FrameLayout nativeAd;

    private CommandoActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout activityMainLayout,
            @NonNull AppCompatImageView commandoIvDownloadedVideo,
            @NonNull AppCompatImageView commandoIvUrlDownloader, @NonNull AppCompatImageView commandoIvVideoCall,
            @NonNull AppCompatImageView commandoIvVideoPlayer, @NonNull AppCompatImageView commandoIvWallpaper,
            @NonNull AppCompatImageView commandoIvWebBrowser, @NonNull AppCompatImageView commandoIvWhatsappStatus,
            @NonNull LinearLayout diuvyidb, @NonNull RelativeLayout divbiy,
            @NonNull FrameLayout nativeAd) {
        this.rootView = rootView;
        this.activityMainLayout = activityMainLayout;
        this.commandoIvDownloadedVideo = commandoIvDownloadedVideo;
        this.commandoIvUrlDownloader = commandoIvUrlDownloader;
        this.commandoIvVideoCall = commandoIvVideoCall;
        this.commandoIvVideoPlayer = commandoIvVideoPlayer;
        this.commandoIvWallpaper = commandoIvWallpaper;
        this.commandoIvWebBrowser = commandoIvWebBrowser;
        this.commandoIvWhatsappStatus = commandoIvWhatsappStatus;
        this.diuvyidb = diuvyidb;
        this.divbiy = divbiy;
        this.nativeAd = nativeAd;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommandoActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root is not attached and gets no layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommandoActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root itself; the parent, when
        // given, is used only to build that root's layout params.
        View root = inflater.inflate(R.layout.commando_activity_main, parent, false);
        // Attaching is done by hand here; a true flag with a null parent makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must itself be a RelativeLayout and must contain all eleven ids in its subtree;
     * otherwise the cast throws ClassCastException or a missing id throws NullPointerException.
     */
    @NonNull
    public static CommandoActivityMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every step records its id before searching, so when a search returns null the break
        // carries exactly that id out of the block. Example: if activity_main_layout and the first
        // three image views are found but commando_iv_video_player is not, id holds
        // commando_iv_video_player and the four later searches never run.
        missingId: {
            id = R.id.activity_main_layout;
            FrameLayout activityMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityMainLayout == null) {
                break missingId;
            }

            id = R.id.commando_iv_downloaded_video;
            AppCompatImageView commandoIvDownloadedVideo = ViewBindings.findChildViewById(rootView, id);
            if (commandoIvDownloadedVideo == null) {
                break missingId;
            }

            id = R.id.commando_iv_url_downloader;
            AppCompatImageView commandoIvUrlDownloader = ViewBindings.findChildViewById(rootView, id);
            if (commandoIvUrlDownloader == null) {
                break missingId;
            }

            id = R.id.commando_iv_video_call;
            AppCompatImageView commandoIvVideoCall = ViewBindings.findChildViewById(rootView, id);
            if (commandoIvVideoCall == null) {
                break missingId;
            }

            id = R.id.commando_iv_video_player;
            AppCompatImageView commandoIvVideoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (commandoIvVideoPlayer == null) {
                break missingId;
            }

            id = R.id.commando_iv_wallpaper;
            AppCompatImageView commandoIvWallpaper = ViewBindings.findChildViewById(rootView, id);
            if (commandoIvWallpaper == null) {
                break missingId;
            }

            id = R.id.commando_iv_web_browser;
            AppCompatImageView commandoIvWebBrowser = ViewBindings.findChildViewById(rootView, id);
            if (commandoIvWebBrowser == null) {
                break missingId;
            }

            id = R.id.commando_iv_whatsapp_status;
            AppCompatImageView commandoIvWhatsappStatus = ViewBindings.findChildViewById(rootView, id);
            if (commandoIvWhatsappStatus == null) {
                break missingId;
            }

            id = R.id.diuvyidb;
            LinearLayout diuvyidb = ViewBindings.findChildViewById(rootView, id);
            if (diuvyidb == null) {
                break missingId;
            }

            id = R.id.divbiy;
            RelativeLayout divbiy = ViewBindings.findChildViewById(rootView, id);
            if (divbiy == null) {
                break missingId;
            }

            id = R.id.nativeAd;
            FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd == null) {
                break missingId;
            }

            // Reached only when all eleven searches returned views; the root cast happens here,
            // after the child lookups.
            return new CommandoActivityMainBinding((RelativeLayout) rootView, activityMainLayout,
                    commandoIvDownloadedVideo, commandoIvUrlDownloader, commandoIvVideoCall,
                    commandoIvVideoPlayer, commandoIvWallpaper, commandoIvWebBrowser, commandoIvWhatsappStatus,
                    diuvyidb, divbiy, nativeAd);
        }
        // getResourceName yields the package:type/entry form, so the error message names, for
        // example, id/commando_iv_video_player instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
