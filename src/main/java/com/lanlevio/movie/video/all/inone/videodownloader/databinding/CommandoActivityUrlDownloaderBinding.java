/*
 * Binds the commando_activity_url_downloader layout to a holder whose final fields give typed
 * access to eleven views, among them an EditText, a WebView and the nested toolbar binding. Both
 * inflate overloads create the tree and end in bind. bind checks each id in turn and only then
 * calls the private constructor, so an instance it returns never holds a null field. The toolbar's
 * own binding is built partway through, before the lookups that follow it. The first id that
 * cannot be found aborts bind with a NullPointerException whose message carries that id's resource
 * name.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

public final class CommandoActivityUrlDownloaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commandoAdvice1;

  @NonNull
  public final EditText commandoEtLink;

  @NonNull
  public final CommandoToolbarBinding commandoToolbar;

  @NonNull
  public final TextView commandoTvBrowser;

  @NonNull
  public final TextView commandoTvDownload;

  @NonNull
  public final TextView commandoTvLink;

  @NonNull
  public final TextView commandoTvPaste;

  @NonNull
  public final ImageView commandoTvPaste1;

  @NonNull
  public final RelativeLayout divbiy;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final WebView webview;

  /**
   * The constructor is private, so the only path to an instance goes through bind's null checks.
   */
  private CommandoActivityUrlDownloaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commandoAdvice1, @NonNull EditText commandoEtLink,
      @NonNull CommandoToolbarBinding commandoToolbar, @NonNull TextView commandoTvBrowser,
      @NonNull TextView commandoTvDownload, @NonNull TextView commandoTvLink,
      @NonNull TextView commandoTvPaste, @NonNull ImageView commandoTvPaste1,
      @NonNull RelativeLayout divbiy, @NonNull FrameLayout nativeAd,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.commandoAdvice1 = commandoAdvice1;
    this.commandoEtLink = commandoEtLink;
    this.commandoToolbar = commandoToolbar;
    this.commandoTvBrowser = commandoTvBrowser;
    this.commandoTvDownload = commandoTvDownload;
    this.commandoTvLink = commandoTvLink;
    this.commandoTvPaste = commandoTvPaste;
    this.commandoTvPaste1 = commandoTvPaste1;
    this.divbiy = divbiy;
    this.nativeAd = nativeAd;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoActivityUrlDownloaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoActivityUrlDownloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the inflated layout itself, which bind needs;
    // attaching to the parent happens by hand below.
    View root = inflater.inflate(R.layout.commando_activity_url_downloader, parent, false);
    if (attachToParent) {
      // This path requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoActivityUrlDownloaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order listed and the first null wins. A layout missing both
      // commando_advice1 and webview therefore reports only commando_advice1.
      id = R.id.commando_advice1;
      ImageView commandoAdvice1 = ViewBindings.findChildViewById(rootView, id);
      if (commandoAdvice1 == null) {
        break missingId;
      }

      id = R.id.commando_et_link;
      EditText commandoEtLink = ViewBindings.findChildViewById(rootView, id);
      if (commandoEtLink == null) {
        break missingId;
      }

      id = R.id.commando_toolbar;
      // The include is fetched as a plain View and only then turned into its nested binding.
      View commandoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commandoToolbar == null) {
        break missingId;
      }
      CommandoToolbarBinding binding_commandoToolbar = CommandoToolbarBinding.bind(commandoToolbar);

      id = R.id.commando_tv_browser;
      TextView commandoTvBrowser = ViewBindings.findChildViewById(rootView, id);
      if (commandoTvBrowser == null) {
        break missingId;
      }

      id = R.id.commando_tv_download;
      TextView commandoTvDownload = ViewBindings.findChildViewById(rootView, id);
      if (commandoTvDownload == null) {
        break missingId;
      }

      id = R.id.commando_tv_link;
      TextView commandoTvLink = ViewBindings.findChildViewById(rootView, id);
      if (commandoTvLink == null) {
        break missingId;
      }

      id = R.id.commando_tv_paste;
      TextView commandoTvPaste = ViewBindings.findChildViewById(rootView, id);
      if (commandoTvPaste == null) {
        break missingId;
      }

      id = R.id.commando_tv_paste1;
      // The found view is assigned to an ImageView variable, unlike the TextView for
      // commandoTvPaste. A view of another type under this id would fail with ClassCastException
      // rather than the missing-view error.
      ImageView commandoTvPaste1 = ViewBindings.findChildViewById(rootView, id);
      if (commandoTvPaste1 == null) {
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

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or it throws ClassCastException.
      return new CommandoActivityUrlDownloaderBinding((RelativeLayout) rootView, commandoAdvice1,
          commandoEtLink, binding_commandoToolbar, commandoTvBrowser, commandoTvDownload,
          commandoTvLink, commandoTvPaste, commandoTvPaste1, divbiy, nativeAd, webview);
    }
    // Only a break leads here, so id still holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
