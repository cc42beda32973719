/*
 * Reads the image URL list from the intent's key.BUNDLE bundle, pages through it with an inline
 * PagerAdapter and opens on the POSITION_ID page. Every button resolves its image through
 * commando_currentImage, so it acts on whatever page the pager shows when tapped. Save and share
 * go straight to COMMANDO_WallpaperHelper. Setting a wallpaper first asks for the screen, then
 * loads the image as a Bitmap with Glide and passes it on together with the progress dialog.
 * commando_images is shared by the adapter and the buttons.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.snackbar.Snackbar;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper.COMMANDO_Util.COMMANDO_WallpaperHelper;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityWallpaperDetailBinding;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoItemSliderWallpaperBinding;

import java.util.List;

/**
 * Full-screen pager over the grid's image URLs, opened at POSITION_ID. The buttons save, share or
 * set the wallpaper of the page on screen.
 */
public class COMMANDO_ActivityWallpaperDetail extends AppCompatActivity {

    CommandoActivityWallpaperDetailBinding commando_binding;
    /**
     * Read once in onCreate. The adapter is never notified of changes, so the page count assumes
     * the list stays as it is.
     */
    List<String> commando_images;
    COMMANDO_WallpaperHelper commando_wallpaperHelper;

    // Keys of COMMANDO_WallpaperHelper.commando_setWallpaperOffline, in the order of the first
    // three items of R.array.commando_dialog_set_wallpaper; the fourth item is "set with".
    private static final String[] commando_screens = {"home_screen", "lock_screen", "both"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commando_binding = CommandoActivityWallpaperDetailBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());
        commando_binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // The starter must put a bundle under key.BUNDLE holding a List of URL strings under
        // key.ARRAY_LIST. Without the bundle, the next line throws.
        Bundle bundle = getIntent().getBundleExtra("key.BUNDLE");
        commando_images = (List<String>) bundle.getSerializable("key.ARRAY_LIST");
        commando_wallpaperHelper = new COMMANDO_WallpaperHelper(this);

        // The adapter goes in before setCurrentItem because ViewPager ignores the position while
        // it has no pages. A position past the end lands on the last page.
        commando_binding.viewPager.setAdapter(new commando_SliderAdapter());
        commando_binding.viewPager.setCurrentItem(getIntent().getIntExtra("POSITION_ID", 0));

        // Each tap makes a new ProgressDialog for the helper and passes the URL of the page on
        // screen at that moment.
        commando_binding.lytAction.btnSave.setOnClickListener(view ->
                commando_wallpaperHelper.commando_downloadWallpaperOffline(commando_binding.commandoCoordinatorLayout, new ProgressDialog(this), commando_currentImage()));
        commando_binding.lytAction.commandoBtnShare.setOnClickListener(view ->
                commando_wallpaperHelper.commando_shareWallpaperOffline(new ProgressDialog(this), commando_currentImage()));
        commando_binding.lytAction.commandoBtnSetWallpaper.setOnClickListener(view -> commando_showSetDialog());
    }

    /**
     * The pager's current item indexes commando_images directly, since page i shows image i.
     */
    private String commando_currentImage() {
        return commando_images.get(commando_binding.viewPager.getCurrentItem());
    }

    private void commando_showSetDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.commando_dialog_set_title)
                .setItems(R.array.commando_dialog_set_wallpaper, (dialog, which) -> {
                    // Choices 0 to 2 map onto commando_screens; for example, which 1 gives
                    // "lock_screen". The fourth choice, or any later one, goes to the other-app
                    // path without a Bitmap.
                    if (which < commando_screens.length) {
                        commando_setWallpaper(commando_screens[which]);
                    } else {
                        commando_wallpaperHelper.commando_setWallpaperFromOtherAppOffline(commando_currentImage());
                    }
                })
                .show();
    }

    // Loads the page's image as a bitmap, then hands it to the helper for the chosen screen.
    private void commando_setWallpaper(String screen) {
        View view = commando_binding.commandoCoordinatorLayout;
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.commando_msg_preparing_wallpaper));
        // Blocks input while Glide loads. On success the helper receives the dialog instead of it
        // being dismissed here.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Glide.with(this) ties the load to this activity, so the request is dropped if the
        // activity is destroyed first.
        Glide.with(this).asBitmap().load(Uri.parse(commando_currentImage())).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                commando_wallpaperHelper.commando_setWallpaperOffline(view, progressDialog, bitmap, screen);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                Snackbar.make(view, getString(R.string.commando_snack_bar_error), Snackbar.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }

            // Nothing holds the Bitmap after it is handed on, so there is nothing to release.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    class commando_SliderAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return commando_images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's root view itself as the key, so an identity check
            // is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflating with attach set to true adds the page to the container, as PagerAdapter
            // expects. destroyItem removes that same view.
            CommandoItemSliderWallpaperBinding page = CommandoItemSliderWallpaperBinding.inflate(getLayoutInflater(), container, true);
            // The spinner stays until the image is ready, also when the load fails.
            Glide.with(COMMANDO_ActivityWallpaperDetail.this)
                    .load(Uri.parse(commando_images.get(position)))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide carry on with its default failure
                            // handling on the ImageView.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            page.commandoProgressBar.setVisibility(View.GONE);
                            // Returning false leaves Glide to put the drawable into the ImageView
                            // itself.
                            return false;
                        }
                    })
                    .into(page.imageView);
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
