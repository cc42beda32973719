/*
 * Holds typed references to the seven required child views of the layout behind
 * R.layout.commando_activity_intro, plus its RelativeLayout root. Callers obtain it through either
 * inflate overload or through bind; inflating always ends in bind, which looks up each child by id
 * in a fixed order. The first id that finds no view stops the lookup and raises a
 * NullPointerException naming that id. No nested bindings are built, so every field is the raw
 * view found by its id.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import ng.max.slideview.SlideView;

public final class CommandoActivityIntroBinding implements ViewBinding {
    /**
     * Private top view, exposed through getRoot typed as RelativeLayout; bind casts the given view
     * to this type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout nativeAd;

    @NonNull
    public final TextView originalBtnNext;

    @NonNull
    public final DotsIndicator originalDotsIndicator;

    @NonNull
    public final FrameLayout originalFlAd;

    @NonNull
    public final LinearLayout originalLytIndicator;

    @NonNull
    public final SlideView originalLytSkip1;

    @NonNull
    public final ViewPager originalViewPager;

    private CommandoActivityIntroBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout nativeAd,
            @NonNull TextView originalBtnNext, @NonNull DotsIndicator originalDotsIndicator,
            @NonNull FrameLayout originalFlAd, @NonNull LinearLayout originalLytIndicator,
            @NonNull SlideView originalLytSkip1, @NonNull ViewPager originalViewPager) {
        this.rootView = rootView;
        this.nativeAd = nativeAd;
        this.originalBtnNext = originalBtnNext;
        this.originalDotsIndicator = originalDotsIndicator;
        this.originalFlAd = originalFlAd;
        this.originalLytIndicator = originalLytIndicator;
        this.originalLytSkip1 = originalLytSkip1;
        this.originalViewPager = originalViewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommandoActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommandoActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the layout root even when a parent is given; the
        // parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.commando_activity_intro, parent, false);
        // A true flag with a null parent ends in a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated view carrying these ids, but the root itself must be a
     * RelativeLayout, or the cast before construction throws ClassCastException.
     */
    @NonNull
    public static CommandoActivityIntroBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search, so a break leaves it holding the first id with no matching
        // view. Example: if nativeAd and original_btnNext resolve but original_dotsIndicator does
        // not, id holds original_dotsIndicator when control exits the block.
        missingId: {
            id = R.id.nativeAd;
            FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd == null) {
                break missingId;
            }

            id = R.id.original_btnNext;
            TextView originalBtnNext = ViewBindings.findChildViewById(rootView, id);
            if (originalBtnNext == null) {
                break missingId;
            }

            id = R.id.original_dotsIndicator;
            DotsIndicator originalDotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (originalDotsIndicator == null) {
                break missingId;
            }

            id = R.id.original_fl_ad;
            FrameLayout originalFlAd = ViewBindings.findChildViewById(rootView, id);
            if (originalFlAd == null) {
                break missingId;
            }

            id = R.id.original_lytIndicator;
            LinearLayout originalLytIndicator = ViewBindings.findChildViewById(rootView, id);
            if (originalLytIndicator == null) {
                break missingId;
            }

            id = R.id.original_lytSkip1;
            SlideView originalLytSkip1 = ViewBindings.findChildViewById(rootView, id);
            if (originalLytSkip1 == null) {
                break missingId;
            }

            id = R.id.original_viewPager;
            ViewPager originalViewPager = ViewBindings.findChildViewById(rootView, id);
            if (originalViewPager == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned views.
            return new CommandoActivityIntroBinding((RelativeLayout) rootView, nativeAd, originalBtnNext,
                    originalDotsIndicator, originalFlAd, originalLytIndicator, originalLytSkip1, originalViewPager);
        }
        // The id is converted to its package:type/entry name, so the message names, for example,
        // id/original_dotsIndicator rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
