/*
 * Lists the videos of one folder, chosen by index from the process-wide
 * COMMANDO_Video_Player_Global.commando_video_folders. The intent supplies the toolbar title under
 * "Tittle" and the folder index under "Position". onCreate sets up the toolbar before
 * commando_Content reads the index and binds the adapter. The index is looked up in the shared
 * list as it is when the screen is created, so that list must already hold the chosen folder by
 * then. Back handling matches the folder screen: a throttle check, then an interstitial whose
 * close finishes the activity.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Player;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Player.COMMANDO_Video_Adapter.COMMANDO_Video_List_Adapter;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Player.COMMANDO_Video_Model.COMMANDO_Video_Folder_Model;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Player.COMMANDO_Video_Model.COMMANDO_Video_List_Model;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityVideoListBinding;

import java.util.ArrayList;
import java.util.List;

public class COMMANDO_Video_List_Activity extends AppCompatActivity {
    CommandoActivityVideoListBinding commando_binding;
    String commando_tittle;
    int commando_position;
    private List<COMMANDO_Video_Folder_Model> commando_video_folder_list;

    ArrayList<COMMANDO_Video_List_Model> commando_video_list;
    ArrayList<COMMANDO_Video_List_Model> commando_adapter_video_list;

    COMMANDO_Video_List_Adapter commando_list_adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commando_binding = CommandoActivityVideoListBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());

        new Native_Ads(this).Native_Ad(findViewById(R.id.nativeAd));


        commando_Toolbar();

        commando_Content();
    }

    public void commando_Toolbar() {
        commando_tittle = getIntent().getStringExtra("Tittle");
        commando_binding.commandoToolbar.commandoTvTittle.setText(commando_tittle);
        commando_binding.commandoToolbar.commandoIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    public void commando_Content() {
        // When "Position" is missing it defaults to 0. When it lies past the end of
        // commando_video_folders, for example when the system restores this screen in a new
        // process and the shared list is empty, the screen closes.
        commando_position = getIntent().getIntExtra("Position", 0);
        commando_video_folder_list = new ArrayList<>();
        commando_video_list = new ArrayList<>();
        commando_adapter_video_list = new ArrayList<>();

        // Replaces the empty list made just above with the shared static list itself, not a copy,
        // so the index is checked against whatever that list holds at this moment.
        commando_video_folder_list = COMMANDO_Video_Player_Global.commando_video_folders;
        // Example: with three folders, Position 2 shows the third folder, while Position 3 closes
        // the screen before anything is bound.
        if (commando_position >= commando_video_folder_list.size()) {
            finish();
            return;
        }

        // The cast requires the folder's getVideos to hand back an ArrayList.
        commando_video_list = (ArrayList<COMMANDO_Video_List_Model>) commando_video_folder_list.get(commando_position).getVideos();
        // The entries are copied into a separate list for the adapter, so changes to the adapter's
        // list leave the folder's own list unchanged. The video objects themselves are shared
        // between the two lists.
        for (int i = 0; i < commando_video_list.size(); i++) {
            commando_adapter_video_list.add(commando_video_list.get(i));
        }

        commando_binding.commandoRlVideoRecycle.setLayoutManager(new LinearLayoutManager(COMMANDO_Video_List_Activity.this));
        commando_list_adapter = new COMMANDO_Video_List_Adapter(COMMANDO_Video_List_Activity.this, commando_adapter_video_list);
        commando_binding.commandoRlVideoRecycle.setAdapter(commando_list_adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        // When OnBackPressSlow returns false the press is ignored; otherwise finish waits for the
        // interstitial's close callback.
        if (!COMMANDO_Constant.OnBackPressSlow()) {
            return;
        }
        new Interstitial_Ads().BackshowInterstitial(COMMANDO_Video_List_Activity.this, new Interstitial_Ads.AdCloseListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }
}
