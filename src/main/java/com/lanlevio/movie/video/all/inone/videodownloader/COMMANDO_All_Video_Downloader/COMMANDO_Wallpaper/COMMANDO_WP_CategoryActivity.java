/*
 * onCreate fills the native ad slot, sets up a two-column grid whose adapter shares
 * commando_categories, installs the tap handler and only then asks the service for the categories.
 * The Retrofit callback appends the answer to that shared list and notifies the adapter. A tap
 * stores the category's URLs in the static commando_ListOfImages and opens
 * COMMANDO_WallpaperActivity only after the interstitial reports it closed. Leaving the screen
 * likewise waits on the back interstitial.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper.COMMANDO_Adapter.COMMANDO_AdapterCategory;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper.COMMANDO_Model.COMMANDO_DataBody;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper.COMMANDO_Model.COMMANDO_Wallpaper_Category;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper.COMMANDO_Util.COMMANDO_Api_Utilities;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityWpCategoryBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wallpaper categories from the wallpaper service. A tapped category's image URLs go into
 * commando_ListOfImages, which COMMANDO_WallpaperActivity then shows as a grid.
 */
public class COMMANDO_WP_CategoryActivity extends AppCompatActivity {

    // An ArrayList, because the grid hands it on as a Serializable.
    public static List<String> commando_ListOfImages = new ArrayList<>();

    CommandoActivityWpCategoryBinding commando_binding;
    /**
     * The adapter holds this same list, so appending to it and calling notifyDataSetChanged is
     * what makes new rows appear.
     */
    List<COMMANDO_Wallpaper_Category.MyWallpaper> commando_categories = new ArrayList<>();
    COMMANDO_AdapterCategory commando_adapterCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commando_binding = CommandoActivityWpCategoryBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());

        new Native_Ads(this).Native_Ad(commando_binding.nativeAd);

        commando_binding.commandoToolbar.commandoIvBack.setOnClickListener(view -> onBackPressed());
        commando_binding.commandoToolbar.commandoTvTittle.setSelected(true);
        commando_binding.commandoToolbar.commandoTvTittle.setText("Wallpaper");

        commando_adapterCategory = new COMMANDO_AdapterCategory(this, commando_categories);
        // Two categories per row.
        commando_binding.commandoRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        commando_binding.commandoRecyclerView.setAdapter(commando_adapterCategory);
        commando_adapterCategory.setOnItemClickListener(new COMMANDO_AdapterCategory.OnItemClickListener() {
            @Override
            public void onItemClick(View view, COMMANDO_Wallpaper_Category.MyWallpaper category, int position) {
                // Copied before the ad runs, so the next screen reads this category's URLs. A
                // category with no images list makes this copy throw.
                commando_ListOfImages = new ArrayList<>(category.images);
                Intent i = new Intent(COMMANDO_WP_CategoryActivity.this, COMMANDO_WallpaperActivity.class);
                // Both extras carry the same category label.
                i.putExtra("Folder", category.pastel1);
                i.putExtra("Name", category.pastel1);
                // The next screen opens only from onAdClosed, so nothing starts until the ad flow
                // calls back.
                new Interstitial_Ads().showInterstitialView(COMMANDO_WP_CategoryActivity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(i);
                    }
                });
            }
        });

        commando_getCategories();
    }

    // The progress bar shows until the service answers; no categories at all shows commando_nodata.
    private void commando_getCategories() {
        commando_binding.commandoProgress.setVisibility(View.VISIBLE);
        commando_binding.commandoNodata.setVisibility(View.GONE);
        // Retrofit's Android callbacks arrive on the main thread, which lets them update the views
        // directly.
        COMMANDO_Api_Utilities.INSTANCE.getWallPaper().GetWallpaperCategory(new COMMANDO_DataBody()).enqueue(new Callback<COMMANDO_Wallpaper_Category>() {
            @Override
            public void onResponse(Call<COMMANDO_Wallpaper_Category> call, Response<COMMANDO_Wallpaper_Category> response) {
                commando_binding.commandoProgress.setVisibility(View.GONE);
                // An unsuccessful status, a missing body or a missing data array leaves the list
                // untouched.
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    commando_categories.addAll(response.body().data);
                    commando_adapterCategory.notifyDataSetChanged();
                }
                // Covers the cases above as well as an answer whose data array is empty.
                if (commando_categories.isEmpty()) {
                    commando_binding.commandoNodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<COMMANDO_Wallpaper_Category> call, Throwable t) {
                commando_binding.commandoProgress.setVisibility(View.GONE);
                // A network or parsing failure shows the empty message, just as an empty answer
                // does.
                commando_binding.commandoNodata.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The toolbar's back arrow also lands here, so both ways out wait for the back
        // interstitial before finish().
        new Interstitial_Ads().BackshowInterstitial(this, () -> finish());
    }
}
