/*
 * Shows a four-page swipe intro with a dot indicator and a native ad, then moves on to the country
 * screen. The pager adapter builds each page from the commando_pages drawable array, so the page
 * count and the Next button's last-page test both follow that array's length. The Next button on
 * the last page and a completed slide on the skip view both go through commando_next.
 * commando_next opens the country screen only from the interstitial's close callback, so that
 * callback is the single way forward from this screen.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.Common_Code;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityIntroBinding;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoItemViewpagerBinding;

/**
 * Intro pages opened by the splash. Next pages through the swipes; on the last page, or when the
 * skip bar is slid, the country picker opens after the interstitial closes.
 */
public class COMMANDO_IntroActivity extends AppCompatActivity {
    /**
     * Drawable for each intro page, in order. Its length sets getCount and the last index Next
     * checks, so adding a drawable adds a page with no other change.
     */
    private final int[] commando_pages = {R.drawable.commando_swipe1, R.drawable.commando_swipe2,
            R.drawable.commando_swipe3, R.drawable.commando_swipe4};
    private CommandoActivityIntroBinding commando_binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commando_binding = CommandoActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());
        new Native_Ads(this).Native_Ad(commando_binding.nativeAd);

        // A fresh page binding is inflated for each position and attached to the container at
        // once. instantiateItem then returns that root, which isViewFromObject matches by
        // identity.
        commando_binding.originalViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return commando_pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                CommandoItemViewpagerBinding page = CommandoItemViewpagerBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
                page.originalImageview.setImageResource(commando_pages[position]);
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removing the returned view keeps the container from piling up pages as the pager
                // drops off-screen positions.
                container.removeView((View) object);
            }
        });
        commando_binding.originalDotsIndicator.setViewPager(commando_binding.originalViewPager);

        commando_binding.originalBtnNext.setOnClickListener(v -> {
            int commando_current = commando_binding.originalViewPager.getCurrentItem();
            // With four pages, taps on pages 0, 1 and 2 move to 1, 2 and 3. A tap on page 3 fails
            // the test 3 < 3 and leaves through commando_next.
            if (commando_current < commando_pages.length - 1) {
                commando_binding.originalViewPager.setCurrentItem(commando_current + 1);
            } else {
                commando_next();
            }
        });
        commando_binding.originalLytSkip1.setOnSlideCompleteListener(slideView -> commando_next());
    }

    private void commando_next() {
        // A new Interstitial_Ads is made on each call. Without onAdClosed being called, the
        // country screen never opens, and this screen is not finished here.
        new Interstitial_Ads().showInterstitialView(this, new Interstitial_Ads.AdCloseListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(COMMANDO_IntroActivity.this, COMMANDO_CountryActivity.class));
            }
        });
    }
}
