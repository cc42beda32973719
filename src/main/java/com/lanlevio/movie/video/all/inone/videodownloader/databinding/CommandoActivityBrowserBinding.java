/*
 * Wraps the browser screen's views in final fields: a RelativeLayout root, nested bindings for the
 * bottom bar and toolbar, a download floating action button and a WebView. inflate always inflates
 * commando_activity_browser without attaching it and adds it to the parent itself only when asked,
 * then calls bind. bind resolves the bottom bar, button, toolbar and WebView in that order. It
 * throws a NullPointerException with the resource name of the first view that is absent.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances come only from bind, through the private constructor, so a binding never has a null
 * field.
 */
public final class CommandoActivityBrowserBinding implements ViewBinding {
  /**
   * Comes from casting the view passed to bind, so the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The bottom bar and toolbar are exposed as their own bindings, built from the included views
   * found below.
   */
  @NonNull
  public final CommandoBrowserBottomBarBinding commandoBottomBar;

  @NonNull
  public final FloatingActionButton commandoDownloadFab;

  @NonNull
  public final CommandoBrowserToolbarBinding commandoToolbar;

  @NonNull
  public final WebView commandoWebView;

  private CommandoActivityBrowserBinding(@NonNull RelativeLayout rootView,
      @NonNull CommandoBrowserBottomBarBinding commandoBottomBar,
      @NonNull FloatingActionButton commandoDownloadFab,
      @NonNull CommandoBrowserToolbarBinding commandoToolbar, @NonNull WebView commandoWebView) {
    this.rootView = rootView;
    this.commandoBottomBar = commandoBottomBar;
    this.commandoDownloadFab = commandoDownloadFab;
    this.commandoToolbar = commandoToolbar;
    this.commandoWebView = commandoWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone hierarchy with no parent, which the caller typically passes to
    // setContentView through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A caller passing attachToParent true must also
    // pass a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.commando_activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoActivityBrowserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing ID breaks out with id still set to it. For example, if the floating button is
    // absent, id equals R.id.commando_download_fab and the toolbar and WebView are never searched.
    missingId: {
      id = R.id.commando_bottom_bar;
      View commandoBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (commandoBottomBar == null) {
        break missingId;
      }
      // Fails inside the bottom bar's own bind if the included view lacks that layout's children.
      CommandoBrowserBottomBarBinding binding_commandoBottomBar = CommandoBrowserBottomBarBinding.bind(commandoBottomBar);

      id = R.id.commando_download_fab;
      FloatingActionButton commandoDownloadFab = ViewBindings.findChildViewById(rootView, id);
      if (commandoDownloadFab == null) {
        break missingId;
      }

      id = R.id.commando_toolbar;
      View commandoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commandoToolbar == null) {
        break missingId;
      }
      // Same as the bottom bar: the included toolbar view must contain its layout's own children.
      CommandoBrowserToolbarBinding binding_commandoToolbar = CommandoBrowserToolbarBinding.bind(commandoToolbar);

      id = R.id.commando_web_view;
      WebView commandoWebView = ViewBindings.findChildViewById(rootView, id);
      if (commandoWebView == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new CommandoActivityBrowserBinding((RelativeLayout) rootView,
          binding_commandoBottomBar, commandoDownloadFab, binding_commandoToolbar, commandoWebView);
    }
    // The exception text carries the resolved resource name rather than the numeric ID, so the
    // absent view can be identified from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
