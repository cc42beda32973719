/*
 * Wraps an inflated commando_activity_browser_function layout in a typed holder, so callers reach
 * its search bar, menu and site icons, ad containers and two included sub-layouts through final
 * fields instead of repeated view lookups. Both inflate overloads end in bind. bind looks up every
 * required child in a fixed order, wraps the two included layouts in their own binding objects,
 * and only then calls the private constructor. A missing child stops binding with a
 * NullPointerException that names that id, so a returned instance has every field non-null.
 * getRoot hands back the RelativeLayout that the caller attaches or sets as content.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoActivityBrowserFunctionBinding implements ViewBinding {
  /**
   * The layout's top view, cast to RelativeLayout in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commandoAdsss;

  /**
   * Holds the binding of the included bottom bar rather than its View, so that sub-layout's own
   * children are reached through this nested object.
   */
  @NonNull
  public final CommandoBrowserBottomBarBinding commandoBottomBar;

  @NonNull
  public final AppCompatTextView commandoEtSearch;

  @NonNull
  public final ImageView commandoIvDailymotion;

  @NonNull
  public final ImageView commandoIvFacebook;

  @NonNull
  public final ImageView commandoIvInstagram;

  @NonNull
  public final ImageView commandoIvMenu;

  @NonNull
  public final ImageView commandoIvReddit;

  @NonNull
  public final ImageView commandoIvRumble;

  @NonNull
  public final ImageView commandoIvSharechat;

  @NonNull
  public final ImageView commandoIvTiktok;

  @NonNull
  public final ImageView commandoIvTwitter;

  @NonNull
  public final ImageView commandoIvVimeo;

  @NonNull
  public final ImageView commandoIvWhatsapp;

  @NonNull
  public final RelativeLayout commandoRlSearch;

  @NonNull
  public final CommandoToolbarBinding commandoToolbar;

  @NonNull
  public final FrameLayout nativeAd;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, after every
   * argument has been checked against null.
   */
  private CommandoActivityBrowserFunctionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commandoAdsss, @NonNull CommandoBrowserBottomBarBinding commandoBottomBar,
      @NonNull AppCompatTextView commandoEtSearch, @NonNull ImageView commandoIvDailymotion,
      @NonNull ImageView commandoIvFacebook, @NonNull ImageView commandoIvInstagram,
      @NonNull ImageView commandoIvMenu, @NonNull ImageView commandoIvReddit,
      @NonNull ImageView commandoIvRumble, @NonNull ImageView commandoIvSharechat,
      @NonNull ImageView commandoIvTiktok, @NonNull ImageView commandoIvTwitter,
      @NonNull ImageView commandoIvVimeo, @NonNull ImageView commandoIvWhatsapp,
      @NonNull RelativeLayout commandoRlSearch, @NonNull CommandoToolbarBinding commandoToolbar,
      @NonNull FrameLayout nativeAd) {
    this.rootView = rootView;
    this.commandoAdsss = commandoAdsss;
    this.commandoBottomBar = commandoBottomBar;
    this.commandoEtSearch = commandoEtSearch;
    this.commandoIvDailymotion = commandoIvDailymotion;
    this.commandoIvFacebook = commandoIvFacebook;
    this.commandoIvInstagram = commandoIvInstagram;
    this.commandoIvMenu = commandoIvMenu;
    this.commandoIvReddit = commandoIvReddit;
    this.commandoIvRumble = commandoIvRumble;
    this.commandoIvSharechat = commandoIvSharechat;
    this.commandoIvTiktok = commandoIvTiktok;
    this.commandoIvTwitter = commandoIvTwitter;
    this.commandoIvVimeo = commandoIvVimeo;
    this.commandoIvWhatsapp = commandoIvWhatsapp;
    this.commandoRlSearch = commandoRlSearch;
    this.commandoToolbar = commandoToolbar;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent; a
   * caller such as setContentView supplies them.
   */
  @NonNull
  public static CommandoActivityBrowserFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoActivityBrowserFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's LayoutParams are built from it, but always passes false for
    // attach; the explicit addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.commando_activity_browser_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static CommandoActivityBrowserFunctionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the block it still holds the id that was not
    // found, which the code after the block turns into a readable name.
    int id;
    // Labeled block used as a single failure exit: every lookup that returns null breaks out of
    // it, skipping the return, and control falls through to the throw.
    missingId: {
      id = R.id.commando_adsss;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // view has that id; a view of another class with this id fails with ClassCastException at
      // this assignment.
      LinearLayout commandoAdsss = ViewBindings.findChildViewById(rootView, id);
      if (commandoAdsss == null) {
        break missingId;
      }

      id = R.id.commando_bottom_bar;
      View commandoBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (commandoBottomBar == null) {
        break missingId;
      }
      // Only the include's root View is located here; CommandoBrowserBottomBarBinding.bind then
      // binds that sub-layout, and anything it throws propagates out before the remaining lookups
      // run.
      CommandoBrowserBottomBarBinding binding_commandoBottomBar = CommandoBrowserBottomBarBinding.bind(commandoBottomBar);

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

      id = R.id.commando_iv_menu;
      ImageView commandoIvMenu = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvMenu == null) {
        break missingId;
      }

      id = R.id.commando_iv_reddit;
      ImageView commandoIvReddit = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvReddit == null) {
        break missingId;
      }

      id = R.id.commando_iv_rumble;
      ImageView commandoIvRumble = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvRumble == null) {
        break missingId;
      }

      id = R.id.commando_iv_sharechat;
      ImageView commandoIvSharechat = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvSharechat == null) {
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

      id = R.id.commando_iv_whatsapp;
      ImageView commandoIvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvWhatsapp == null) {
        break missingId;
      }

      id = R.id.commando_rl_search;
      RelativeLayout commandoRlSearch = ViewBindings.findChildViewById(rootView, id);
      if (commandoRlSearch == null) {
        break missingId;
      }

      id = R.id.commando_toolbar;
      View commandoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commandoToolbar == null) {
        break missingId;
      }
      // Same pattern as the bottom bar: the toolbar include is bound before nativeAd is looked up,
      // so an error from CommandoToolbarBinding.bind surfaces ahead of a missing nativeAd.
      CommandoToolbarBinding binding_commandoToolbar = CommandoToolbarBinding.bind(commandoToolbar);

      id = R.id.nativeAd;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new CommandoActivityBrowserFunctionBinding((RelativeLayout) rootView, commandoAdsss,
          binding_commandoBottomBar, commandoEtSearch, commandoIvDailymotion, commandoIvFacebook,
          commandoIvInstagram, commandoIvMenu, commandoIvReddit, commandoIvRumble,
          commandoIvSharechat, commandoIvTiktok, commandoIvTwitter, commandoIvVimeo,
          commandoIvWhatsapp, commandoRlSearch, binding_commandoToolbar, nativeAd);
    }
    // Lookups stop at the first missing view, so only one id is reported; for example, if
    // commando_et_search and nativeAd were both absent, id still holds R.id.commando_et_search and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
