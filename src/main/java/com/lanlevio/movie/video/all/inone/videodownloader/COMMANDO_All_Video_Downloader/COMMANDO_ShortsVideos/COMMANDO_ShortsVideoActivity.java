/*
 * Shows a vertically paged feed of short videos fetched as a JSON list from a remote endpoint.
 * onCreate checks connectivity and either starts the Volley request or opens a blocking retry
 * dialog, then attaches the adapter to commando_ListOfVideo. The response listener fills that
 * shared list, shuffles it and swaps the progress bar for the pager, while any failure swaps it
 * for the no-data image instead. onDestroy cancels the last request, and back presses go through
 * an interstitial before finishing.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_ShortsVideos;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class COMMANDO_ShortsVideoActivity extends AppCompatActivity {
    public ViewPager2 commando_viewPager2;
    public ImageView commando_nodata;
    ProgressBar commando_progressBar;
    /**
     * Kept in a field only so onDestroy can cancel the most recent request.
     */
    StringRequest commando_stringRequest;

    COMMANDO_VideosAdapter commando_videosAdapter;
    /**
     * Shared by reference with the adapter, which is refreshed with notifyDataSetChanged after
     * onResponse appends to it.
     */
    List<String> commando_ListOfVideo = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commando_activity_shorts_video);

        new Native_Ads(this).Native_Banner_Ads(findViewById(R.id.nativeAd));


        //TOOLBAR//
        ImageView commando_iv_back = findViewById(R.id.commando_iv_back);
        commando_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView commando_tv_tittle = findViewById(R.id.commando_tv_tittle);
        commando_tv_tittle.setSelected(true);
        commando_tv_tittle.setText("Short Video");

        //id //
        commando_progressBar = findViewById(R.id.commando_progress);
        commando_nodata = findViewById(R.id.commando_nodata);
        commando_viewPager2 = findViewById(R.id.commando_view);

        //api hit//
        if (commando_isOnline()) {
            try {
                commando_getShortsVideo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            commando_ErrorDialog();
        }

        //adapter//
        commando_videosAdapter = new COMMANDO_VideosAdapter(this, commando_ListOfVideo);
        commando_viewPager2.setAdapter(commando_videosAdapter);

        commando_viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                if (position != 0) {
                    int adSlot = position % 4;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Also true while a network is still connecting; any exception, such as a missing service,
     * counts as offline.
     */
    private boolean commando_isOnline() {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo != null && netInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap. Retry closes it and fetches the
     * list only while commando_isOnline() is true; otherwise it shows a toast and stays open.
     */
    private void commando_ErrorDialog() {
        final Dialog dialog = new Dialog(this, com.ads.R.style.CustomDialogAD);
        dialog.setContentView(R.layout.commando_no_internet_dialog);
        dialog.setCancelable(false);
        TextView retry = dialog.findViewById(R.id.retry_buttton);

        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commando_isOnline()) {
                    dialog.dismiss();
                    try {
                        commando_getShortsVideo();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(COMMANDO_ShortsVideoActivity.this, "Turn on Internet", Toast.LENGTH_SHORT).show();
                }

            }
        });

        dialog.show();
    }

    private void commando_getShortsVideo() throws Exception {
        // Each call builds a new request queue, so a retry does not share a queue with the launch
        // attempt.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // The endpoint comes from commando_decryptA applied to a fixed string and is never held in
        // plain form here.
        String URL = COMMANDO_AESSUtils.INSTANCE.commando_decryptA(this, "AE2F85AE0C35456189FCA784C16D55990D166A4A87627835BAB6260D1A117AB3C64E0DC082D9687F114C357EA056F8BE88A4BBA1611B2622147FBF45E37394F2A95149B3585C39862F644B8A0E54DDD55E58D3C0B2449870DA7CCA40095800B3");

        commando_stringRequest = new StringRequest(Request.Method.GET,
                URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    // A response without a "data" array throws JSONException; the no-data image
                    // then replaces the progress bar, as after a failed request.
                    JSONArray jsonArray = obj.getJSONArray("data");
                    // Each element is stored as its string form, so an object element is kept as
                    // its JSON text.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        commando_ListOfVideo.add(jsonArray.get(i).toString());
                    }

                    // The order changes on every load; for example a list a, b, c might show as c,
                    // a, b.
                    Collections.shuffle(commando_ListOfVideo);
                    commando_videosAdapter.notifyDataSetChanged();

                    commando_progressBar.setVisibility(View.GONE);
                    commando_viewPager2.setVisibility(View.VISIBLE);

                } catch (JSONException e) {
                    e.printStackTrace();
                    commando_progressBar.setVisibility(View.GONE);
                    commando_nodata.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures end the same way as an unparseable body.
                commando_progressBar.setVisibility(View.GONE);
                commando_nodata.setVisibility(View.VISIBLE);
            }
        });
        requestQueue.add(commando_stringRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A list still on its way is dropped, so it never reaches this closed screen.
        if (commando_stringRequest != null) {
            commando_stringRequest.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // When COMMANDO_Constant.OnBackPressSlow() returns false the press is ignored; otherwise
        // the screen finishes only once the interstitial's close callback runs.
        if (!COMMANDO_Constant.OnBackPressSlow()) {
            return;
        }
        new Interstitial_Ads().BackshowInterstitial(this, new Interstitial_Ads.AdCloseListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }
}
