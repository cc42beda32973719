/*
 * Collects the views of the commando_activity_how_to_download layout into final fields: a
 * ViewPager, a DotsIndicator, a back ImageView, a next text view, two RelativeLayouts and a
 * FrameLayout for a native ad. inflate inflates the tree and optionally attaches it, then bind
 * finds each id under the root in a fixed order. The private constructor runs only after all seven
 * lookups succeed; otherwise a NullPointerException names the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class CommandoActivityHowToDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view class from the dots indicator library; bind looks it up like any platform view, and
   * binding fails if its id is absent under the root.
   */
  @NonNull
  public final DotsIndicator commandoDotsIndicator;

  @NonNull
  public final ImageView commandoIvBack;

  @NonNull
  public final RelativeLayout commandoRlToolbar;

  @NonNull
  public final AppCompatTextView commandoTvNext;

  @NonNull
  public final ViewPager commandoViewPager;

  @NonNull
  public final RelativeLayout hfhvvf;

  @NonNull
  public final FrameLayout nativeAd;

  private CommandoActivityHowToDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull DotsIndicator commandoDotsIndicator, @NonNull ImageView commandoIvBack,
      @NonNull RelativeLayout commandoRlToolbar, @NonNull AppCompatTextView commandoTvNext,
      @NonNull ViewPager commandoViewPager, @NonNull RelativeLayout hfhvvf,
      @NonNull FrameLayout nativeAd) {
    this.rootView = rootView;
    this.commandoDotsIndicator = commandoDotsIndicator;
    this.commandoIvBack = commandoIvBack;
    this.commandoRlToolbar = commandoRlToolbar;
    this.commandoTvNext = commandoTvNext;
    this.commandoViewPager = commandoViewPager;
    this.hfhvvf = hfhvvf;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandoActivityHowToDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back unattached, ready for setContentView or a manual addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandoActivityHowToDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.commando_activity_how_to_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandoActivityHowToDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commando_dotsIndicator;
      // This is the first lookup, so a layout missing this id reports it even if later ids are
      // missing too.
      DotsIndicator commandoDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (commandoDotsIndicator == null) {
        break missingId;
      }

      id = R.id.commando_iv_back;
      ImageView commandoIvBack = ViewBindings.findChildViewById(rootView, id);
      if (commandoIvBack == null) {
        break missingId;
      }

      id = R.id.commando_rl_toolbar;
      RelativeLayout commandoRlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commandoRlToolbar == null) {
        break missingId;
      }

      id = R.id.commando_tv_next;
      AppCompatTextView commandoTvNext = ViewBindings.findChildViewById(rootView, id);
      if (commandoTvNext == null) {
        break missingId;
      }

      // Typed as the ViewPager from androidx.viewpager; any other view class with this id fails
      // with ClassCastException at this assignment.
      id = R.id.commando_viewPager;
      ViewPager commandoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (commandoViewPager == null) {
        break missingId;
      }

      id = R.id.hfhvvf;
      RelativeLayout hfhvvf = ViewBindings.findChildViewById(rootView, id);
      if (hfhvvf == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // All seven views have been found at this point; only the RelativeLayout cast of the root
      // can still fail.
      return new CommandoActivityHowToDownloadBinding((RelativeLayout) rootView,
          commandoDotsIndicator, commandoIvBack, commandoRlToolbar, commandoTvNext,
          commandoViewPager, hfhvvf, nativeAd);
    }
    // id keeps the last attempted lookup; for example, a missing hfhvvf leaves id equal to
    // R.id.hfhvvf, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
