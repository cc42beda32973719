/*
 * Shows one RecyclerView row per download, keyed by download id, with its file name, status label,
 * percent progress, time left and speed. Rows are created or refreshed through addDownload, and
 * refreshed or dropped through update, which also supplies the ETA and speed for each row.
 * onBindViewHolder reads the stored entry and uses its status to set the action button's label and
 * click handler. Pause, resume, retry and remove taps go back as ids to the
 * COMMANDO_DownloadListener, while a completed row opens the player through a shared static list.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_Update_Downloader;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Downloader.COMMANDO_Play_Download_Video_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Downloader.COMMANDO_Video_Downloader_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class COMMANDO_DownloadAdapter extends RecyclerView.Adapter<COMMANDO_DownloadAdapter.ViewHolder> {

    /**
     * Row order is insertion order, so a list index is also the adapter position passed to the
     * notify calls; addDownload keeps at most one entry per id.
     */
    private final List<commando_DownloadData> commando_downloads = new ArrayList<>();
    /**
     * Receives only download ids; the adapter itself never pauses, resumes or removes anything.
     */
    private final COMMANDO_DownloadListener commando_DownloadListener;

    public COMMANDO_DownloadAdapter(COMMANDO_DownloadListener commando_DownloadListener) {
        this.commando_DownloadListener = commando_DownloadListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.commando_download_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // Holders are recycled, so the previous row's click handler and disabled state are cleared
        // first; otherwise a status without a case below would keep another download's action.
        viewHolder.commando_actionButton.setOnClickListener(null);
        viewHolder.commando_actionButton.setEnabled(true);
        final commando_DownloadData commando_downloadData = commando_downloads.get(position);
        final Status status = commando_downloadData.commando_download.getStatus();
        final Context context = viewHolder.itemView.getContext();

        // The row title is the last segment of the download's file path.
        File file = new File(commando_downloadData.commando_download.getFile());


        viewHolder.commando_titleTextView.setText(file.getName());


        viewHolder.commando_statusTextView.setText(getStatusString(status));
        int progress = commando_downloadData.commando_download.getProgress();
        if (progress == -1) { // Download progress is undetermined at the moment.
            progress = 0;
        }
        viewHolder.commando_progressBar.setProgress(progress);
        // Both the bar and the text use the same clamped value.
        viewHolder.commando_progressTextView.setText(context.getString(R.string.commando_percent_progress, progress));

        // -1 is the default in commando_DownloadData until update supplies a real ETA, so rows
        // added through addDownload alone show no time.
        if (commando_downloadData.commando_eta == -1) {
            viewHolder.commando_timeRemainingTextView.setText("");
        } else {
            viewHolder.commando_timeRemainingTextView.setText(COMMANDO_Utils.getETAString(context, commando_downloadData.commando_eta));
        }

        // 0 is the default speed, and here it blanks the field rather than letting
        // getDownloadSpeedString print a zero bytes value.
        if (commando_downloadData.commando_downloadedBytesPerSecond == 0) {
            viewHolder.commando_downloadedBytesPerSecondTextView.setText("");
        } else {
            viewHolder.commando_downloadedBytesPerSecondTextView.setText(COMMANDO_Utils.getDownloadSpeedString(context, commando_downloadData.commando_downloadedBytesPerSecond));
        }
        // Statuses without a case here leave the button enabled with no click handler and with
        // whatever text the recycled view last held.
        switch (status) {
            case COMPLETED: {
                viewHolder.commando_actionButton.setText(R.string.commando_view);
                viewHolder.commando_actionButton.setOnClickListener(view -> {


                    // Below API 23 the View tap does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        File downloadedFile = new File(commando_downloadData.commando_download.getFile());

                        List<File> videoList = new ArrayList<>();
                        videoList.add(downloadedFile);

                        // The player reads this shared static list, so it is replaced by a
                        // one-element list, and position 0 in the intent points at that file.
                        COMMANDO_Video_Downloader_Constant.commando_video_list = videoList;

                        Intent intent = new Intent(context, COMMANDO_Play_Download_Video_Activity.class);
                        intent.putExtra("Position", 0);
                        context.startActivity(intent);                    }
                });
                break;
            }
            case DOWNLOADING:
            case QUEUED: {
                viewHolder.commando_actionButton.setText(R.string.commando_pause);
                viewHolder.commando_actionButton.setOnClickListener(view -> {
                    // Disabled until the next update rebinds the row, where the button is enabled
                    // again, so repeated taps do not send repeated calls.
                    viewHolder.commando_actionButton.setEnabled(false);
                    commando_DownloadListener.onPauseDownload(commando_downloadData.commando_download.getId());
                });
                break;
            }
            case PAUSED: {
                viewHolder.commando_actionButton.setText(R.string.commando_resume);
                viewHolder.commando_actionButton.setOnClickListener(view -> {
                    viewHolder.commando_actionButton.setEnabled(false);
                    commando_DownloadListener.onResumeDownload(commando_downloadData.commando_download.getId());
                });
                break;
            }
            case FAILED: {
                viewHolder.commando_actionButton.setText(R.string.commando_retry);
                viewHolder.commando_actionButton.setOnClickListener(view -> {
                    viewHolder.commando_actionButton.setEnabled(false);
                    commando_DownloadListener.onRetryDownload(commando_downloadData.commando_download.getId());
                });
                break;
            }
            case ADDED: {
                viewHolder.commando_actionButton.setText(R.string.commando_download);
                viewHolder.commando_actionButton.setOnClickListener(view -> {
                    viewHolder.commando_actionButton.setEnabled(false);
                    // A download that is only added starts through the same resume callback as a
                    // paused one.
                    commando_DownloadListener.onResumeDownload(commando_downloadData.commando_download.getId());
                });
                break;
            }
        }

        // Remove is never disabled, so each tap sends another onRemoveDownload call until update
        // drops the row.
        viewHolder.commando_btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                commando_DownloadListener.onRemoveDownload(commando_downloadData.commando_download.getId());
            }
        });

    }


    /**
     * Linear search by id. A known id keeps its ETA and speed and only swaps the Download object;
     * a new id is appended, so with three rows it lands at index 3 and notifyItemInserted(3) is
     * sent.
     */
    public void addDownload(final Download download) {
        boolean found = false;
        commando_DownloadData commando_downloadData = null;
        int i = 0, position = -1;
        for (; i < commando_downloads.size(); i++) {
            commando_downloadData = commando_downloads.get(i);
            if (commando_downloadData.commando_id == download.getId()) {
                found = true;
                position = i;
                break;
            }
        }

        if (!found) {
            commando_downloadData = new commando_DownloadData();
            commando_downloadData.commando_id = download.getId();
            commando_downloadData.commando_download = download;
            commando_downloads.add(commando_downloadData);
            notifyItemInserted(commando_downloads.size() - 1);
        } else {
            commando_downloadData.commando_download = download;
            notifyItemChanged(position);
        }
    }


    @Override
    public int getItemCount() {
        return commando_downloads.size();
    }

    /**
     * Ids not in the list are ignored, so a download must first go through addDownload before its
     * progress shows. REMOVED and DELETED drop the row; any other status stores the download with
     * the given ETA and speed.
     */
    public void update(final Download download, long eta, long commando_downloadedBytesPerSecond) {
        for (int position = 0; position < commando_downloads.size(); position++) {
            commando_DownloadData commando_downloadData = commando_downloads.get(position);
            if (commando_downloadData.commando_id == download.getId()) {
                switch (download.getStatus()) {
                    case REMOVED: {
                        commando_downloads.remove(position);
                        notifyItemRemoved(position);
                        break;
                    }
                    case DELETED: {
                        commando_downloads.remove(position);
                        notifyItemRemoved(position);
                        break;
                    }
                    default: {
                        commando_downloadData.commando_download = download;
                        commando_downloadData.commando_eta = eta;
                        commando_downloadData.commando_downloadedBytesPerSecond = commando_downloadedBytesPerSecond;
                        notifyItemChanged(position);
                    }
                }
                // Returning right after the first match keeps the loop from going on with shifted
                // indices once an element has been removed.
                return;
            }
        }
    }

    /**
     * Maps a status to a fixed label; ADDED, like any other status without a case, gets "Unknown".
     */
    private String getStatusString(Status status) {

        switch (status) {
            case COMPLETED:
                return "Done";
            case DOWNLOADING:
                return "Downloading";
            case FAILED:
                return "Error";
            case PAUSED:
                return "Paused";
            case QUEUED:
                return "Waiting in Queue";
            case REMOVED:
                return "Removed";
            case NONE:
                return "Not Queued";
            default:
                return "Unknown";
        }

    }


    /**
     * Looks up every child view once per inflated row, so binding only sets values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView commando_titleTextView;
        final TextView commando_statusTextView;
        public final ProgressBar commando_progressBar;
        public final TextView commando_progressTextView;
        final TextView commando_timeRemainingTextView;
        final TextView commando_downloadedBytesPerSecondTextView;
        public final AppCompatTextView commando_actionButton, commando_btnRemove;

        ViewHolder(View view) {
            super(view);

            commando_titleTextView = view.findViewById(R.id.commando_titleTextView);
            commando_statusTextView = view.findViewById(R.id.commando_status_TextView);
            commando_progressBar = view.findViewById(R.id.commando_progressBar);
            commando_actionButton = view.findViewById(R.id.commando_actionButton);
            commando_btnRemove = view.findViewById(R.id.commando_btnRemove);
            commando_progressTextView = view.findViewById(R.id.commando_progress_TextView);
            commando_timeRemainingTextView = view.findViewById(R.id.commando_remaining_TextView);
            commando_downloadedBytesPerSecondTextView = view.findViewById(R.id.commando_downloadSpeedTextView);
        }

    }

    /**
     * Per-row state: the latest Download plus the ETA in milliseconds and the speed in bytes per
     * second passed to update.
     */
    public static class commando_DownloadData {

        public Download commando_download;
        public int commando_id;
        long commando_eta = -1;
        long commando_downloadedBytesPerSecond = 0;

        /**
         * Equality and hash use only the id, so two entries for the same download compare equal
         * whatever their progress.
         */
        @Override
        public int hashCode() {
            return commando_id;
        }

        @Override
        public String toString() {
            // Gives an empty string before a Download is attached.
            if (commando_download == null) {
                return "";
            }
            return commando_download.toString();
        }

        @Override
        public boolean equals(Object obj) {
            return obj == this ||
                    obj instanceof commando_DownloadData && ((commando_DownloadData) obj).commando_id == commando_id;
        }

    }



}
