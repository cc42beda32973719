/*
 * Turns the commando_activity_url_download_activity layout into a holder of typed view references,
 * so callers need no findViewById lookups of their own. Either inflate overload creates the view
 * tree and hands it to bind. bind looks up fourteen child views by id in a fixed order, wraps the
 * toolbar include in its own CommandoToolbarBinding, and builds the instance through the private
 * constructor. Every field is final and set once, so an instance always refers to the views of the
 * one tree it was bound to. If any lookup returns null, bind stops with a NullPointerException
 * that names that id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private.
 */
public final class CommandoActivityUrlDownloadActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView commandoEtSearch;

  @NonNull
  public final ImageView commandoIvDailymotion;

  @NonNull
  public final ImageView commandoIvFacebook;

  @NonNull
  public final ImageView commandoIvInstagram;

  @NonNull
  public final ImageView commandoIvLink;

  @NonNull
  public final ImageView commandoIvRedit;

  @NonNull
  public final ImageView commandoIvRumble;

  @NonNull
  public final ImageView commandoIvTiktok;

  @NonNull
  public final ImageView commandoIvTwitter;

  @NonNull
  public final ImageView commandoIvVimeo;

  @NonNull
  public final RelativeLayout commandoRlSearch;

  @NonNull
  public final CommandoToolbarBinding commandoToolbar;

  @NonNull
  public final RelativeLayout divbiy;

  @NonNull
  public final FrameLayout nativeAd;

  /**
   * Every argument has already been checked for null by bind, and the arguments arrive in the same
   * order as the lookups there.
   */
  private CommandoActivityUrlDownloadActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView commandoEtSearch, @NonNull ImageView commandoIvDailymotion,
      @NonNull ImageView commandoIvFacebook, @NonNull ImageView commandoIvInstagram,
      @NonNull ImageView commandoIvLink, @NonNull ImageView commandoIvRedit,
      @NonNull ImageView commandoIvRumble, @NonNull ImageView commandoIvTiktok,
      @NonNull ImageView commandoIvTwitter, @NonNull ImageView commandoIvVimeo,
      @NonNull RelativeLayout commandoRlSearch, @NonNull CommandoToolbarBinding commandoToolbar,
      @NonNull RelativeLayout divbiy, @NonNull FrameLayout nativeAd) {
    this.rootView = rootView;
    this.commandoEtSearch = commandoEtSearch;
    this.commandoIvDailymotion = commandoIvDailymotion;
    this.commandoIvFacebook = commandoIvFacebook;
    this.commandoIvInstagram = commandoIvInstagram;
    this.commandoIvLink = commandoIvLink;
    this.commandoIvRedit = commandoIvRedit;
    this.commandoIvRumble = commandoIvRumble;
    this.commandoIvTiktok = commandoIvTiktok;
    this.commandoIvTwitter = commandoIvTwitter;
    this.commandoIvVimeo = commandoIvVimeo;
    this.commandoRlSearch = commandoRlSearch;
    this.commandoToolbar = commandoToolbar;
    this.divbiy = divbiy;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoActivityUrlDownloadActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoActivityUrlDownloadActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false even when attaching, and the view is added afterward by hand.
    // This way the parent still supplies layout params, while root stays the inflated layout
    // itself, which is what bind expects.
    View root = inflater.inflate(R.layout.commando_activity_url_download_activity, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoActivityUrlDownloadActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id names the view that was not
      // found. For example, if commando_iv_link is absent, the first four lookups succeed, id
      // holds R.id.commando_iv_link, and the message names that id.
      id = R.id.commando_et_search;
      AppCompatTextView commandoEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (commandoEtSearch == null) {
        break missingId;
      }

      id = R.id.commando_iv_dailymotion;
      ImageView commandoIvDailymotion = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvDailymotion == null) {
        break missingId;
      }

      id = R.id.commando_iv_facebook;
      ImageView commandoIvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvFacebook == null) {
        break missingId;
      }

      id = R.id.commando_iv_instagram;
      ImageView commandoIvInstagram = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvInstagram == null) {
        break missingId;
      }

      id = R.id.commando_iv_link;
      ImageView commandoIvLink = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvLink == null) {
        break missingId;
      }

      id = R.id.commando_iv_redit;
      ImageView commandoIvRedit = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvRedit == null) {
        break missingId;
      }

      id = R.id.commando_iv_rumble;
      ImageView commandoIvRumble = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvRumble == null) {
        break missingId;
      }

      id = R.id.commando_iv_tiktok;
      ImageView commandoIvTiktok = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvTiktok == null) {
        break missingId;
      }

      id = R.id.commando_iv_twitter;
      ImageView commandoIvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvTwitter == null) {
        break missingId;
      }

      id = R.id.commando_iv_vimeo;
      ImageView commandoIvVimeo = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvVimeo == null) {
        break missingId;
      }

      id = R.id.commando_rl_search;
      RelativeLayout commandoRlSearch = ViewBindings.findChildViewById(rootView, id);
      if (commandoRlSearch == null) {
        break missingId;
      }

      id = R.id.commando_toolbar;
      // The toolbar is an included layout, so it is fetched as a plain View and then passed to
      // CommandoToolbarBinding.bind, which builds the nested binding from the views inside it.
      View commandoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commandoToolbar == null) {
        break missingId;
      }
      CommandoToolbarBinding binding_commandoToolbar = CommandoToolbarBinding.bind(commandoToolbar);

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

      // This line is reached only when every lookup succeeded. The cast throws ClassCastException
      // if the root is not a RelativeLayout, instead of giving the missing-view error.
      return new CommandoActivityUrlDownloadActivityBinding((RelativeLayout) rootView,
          commandoEtSearch, commandoIvDailymotion, commandoIvFacebook, commandoIvInstagram,
          commandoIvLink, commandoIvRedit, commandoIvRumble, commandoIvTiktok, commandoIvTwitter,
          commandoIvVimeo, commandoRlSearch, binding_commandoToolbar, divbiy,
          nativeAd);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id as it is written in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
