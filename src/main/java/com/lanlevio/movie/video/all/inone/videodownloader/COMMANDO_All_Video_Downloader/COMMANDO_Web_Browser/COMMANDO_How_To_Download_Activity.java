/*
 * Walks the user through four tutorial images in a ViewPager with a dots indicator, plus a native
 * banner ad. Both the page-change listener and the Next button treat index 3 as the last page: the
 * button reads "Got It" there, and tapping it returns to the settings screen, while on any other
 * page it advances by one. The inner ViewAdapter inflates one image layout per entry of
 * commando_how_to_download. Back navigation goes through the ad-gated onBackPressed.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityHowToDownloadBinding;

public class COMMANDO_How_To_Download_Activity extends AppCompatActivity {

    CommandoActivityHowToDownloadBinding commando_binding;
    ViewAdapter commando_viewAdapter;
    /**
     * One drawable per page; the hardcoded index 3 in onPageSelected and in the Next handler
     * relies on this array having four entries, so changing its length means changing both checks.
     */
    Integer[] commando_how_to_download = {R.drawable.commando_iv_how_to_download_1, R.drawable.commando_iv_how_to_download_2, R.drawable.commando_iv_how_to_download_3, R.drawable.commando_iv_how_to_download_4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commando_binding = CommandoActivityHowToDownloadBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());
        ViewGroup nativeAd = findViewById(R.id.nativeAd);
        new Native_Ads(this).Native_Banner_Ads(nativeAd);

        commando_Toolbar();
        commando_Content();
    }

    private void commando_Toolbar() {
        commando_binding.commandoIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void commando_Content() {

        commando_viewAdapter = new ViewAdapter(this, commando_how_to_download);
        commando_binding.commandoViewPager.setAdapter(commando_viewAdapter);
        // Bound after setAdapter, so the pager already holds its four pages when the indicator
        // attaches to it.
        commando_binding.commandoDotsIndicator.setViewPager(commando_binding.commandoViewPager);

        commando_binding.commandoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping to page 3 relabels the button "Got It"; swiping back to page 2 restores
                // "Next".
                if (position == 3) {
                    commando_binding.commandoTvNext.setText("Got It");
                } else {
                    commando_binding.commandoTvNext.setText("Next");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        commando_binding.commandoTvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the last page, the tap leaves the guide instead of advancing, so
                // setCurrentItem is never asked for an index past 3.
                if (commando_binding.commandoViewPager.getCurrentItem() == 3) {

                    Intent intent = new Intent(COMMANDO_How_To_Download_Activity.this, COMMANDO_Browser_Setting_Activity.class);
                    // If a settings screen is already in the task, the activities above it are
                    // cleared instead of a second copy being stacked; finish then closes this
                    // guide as well.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();

                } else {
                    commando_binding.commandoViewPager.setCurrentItem(commando_binding.commandoViewPager.getCurrentItem() + 1);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        // A false result from OnBackPressSlow drops the press; otherwise the guide finishes after
        // the interstitial closes.
        if (!COMMANDO_Constant.OnBackPressSlow()) {
            return;
        }
        new Interstitial_Ads().BackshowInterstitial(COMMANDO_How_To_Download_Activity.this, new Interstitial_Ads.AdCloseListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }

    /**
     * Page adapter over an array of drawable resource ids; each page is a freshly inflated view
     * showing one image, and that view doubles as the page's key object.
     */
    public class ViewAdapter extends PagerAdapter {

        private Context commando_context;
        private LayoutInflater commando_layoutInflater;
        Integer[] commando_dataList;

        public ViewAdapter(Context context, Integer[] commando_dataList) {
            this.commando_context = context;
            this.commando_dataList = commando_dataList;
        }

        @Override
        public int getCount() {
            return commando_dataList.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Works because instantiateItem returns the page view itself as the key.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            commando_layoutInflater = (LayoutInflater) commando_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the view is attached by hand to the pager container
            // below.
            View view = commando_layoutInflater.inflate(R.layout.commando_item_viewpager_1, null);

            ImageView imageView = view.findViewById(R.id.commando_imageview);
            imageView.setImageResource(commando_dataList[position]);

            // Index 0 only sets child order inside the container; the ViewPager lays pages out by
            // position, not by child order.
            container.addView(view, 0);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned, so pages scrolled out of the pager's
            // kept range are detached.
            container.removeView((View) object);
        }
    }


}
