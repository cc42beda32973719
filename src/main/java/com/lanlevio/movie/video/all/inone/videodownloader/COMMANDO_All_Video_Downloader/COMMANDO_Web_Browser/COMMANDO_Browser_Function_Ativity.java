/*
 * Hosts the browser start screen: a grid of site buttons, a search bar, an overflow menu and a
 * bottom bar, each of which opens another screen, mostly after an interstitial ad. onCreate binds
 * the layout and then wires the toolbar, search bar, site buttons and bottom bar in that order.
 * The statuses button follows a separate path: it checks for a stored folder grant, shows an
 * explanation dialog if none is stored, launches the system folder picker, and in onActivityResult
 * keeps the picked tree URI only if it matches one of two statuses paths. Three static helpers
 * (dialog, picker intent, folder check) are public so the main screen's status tile can reuse the
 * same flow.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_URL_Downloader.COMMANDO_URL_Downloader_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Downloader.COMMANDO_Image_Download_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Get_Permission;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Images_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.Common_Code.COMMANDO_MainActivity;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityBrowserFunctionBinding;

import java.io.File;

public class COMMANDO_Browser_Function_Ativity extends AppCompatActivity {
    /**
     * View binding for the whole layout, created in onCreate; every listener below reaches its
     * views through it, so it must be set before any wiring method runs.
     */
    CommandoActivityBrowserFunctionBinding commando_binding;
    /**
     * Permission helper that is re-created on each check, so each check reads the currently stored
     * statuses URI rather than a cached one.
     */
    COMMANDO_Get_Permission commando_iGet_whatsapp_permission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating through the binding and then passing its root to setContentView makes
        // findViewById and the binding fields refer to the same view tree.
        commando_binding = CommandoActivityBrowserFunctionBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());

        // The native banner is loaded into the nativeAd container of this layout, so that
        // container must exist in the bound layout.
        new Native_Ads(COMMANDO_Browser_Function_Ativity.this).Native_Banner_Ads(findViewById(R.id.nativeAd));
        // The wiring calls only attach listeners and run no navigation, so their order affects
        // nothing visible; each needs the binding to exist already.
        commando_Toolbar();
        commando_Content();
        commando_Clicks();
        commando_Manage_Bottom_Bar();
    }

    /**
     * Sets the fixed title text and makes the back arrow go through onBackPressed, so it gets the
     * same throttle and ad as the system back key.
     */
    public void commando_Toolbar() {
        commando_binding.commandoToolbar.commandoTvTittle.setText("Video Downloader");
        commando_binding.commandoToolbar.commandoIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * The search bar opens the browser with no URL extra, unlike the site buttons, which each pass
     * a start address.
     */
    public void commando_Content() {
        commando_binding.commandoRlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(COMMANDO_Browser_Function_Ativity.this, COMMANDO_Browser_Activity.class));
            }
        });
        commando_binding.commandoIvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three-dots icon opens the overflow menu built in commando_Open_Pop_Up.
                commando_Open_Pop_Up();
            }
        });

    }

    /**
     * Each site button follows the same steps: build an intent for the browser activity carrying a
     * start address under the key Web_Main_URL, request an interstitial, and start the intent only
     * inside onAdClosed, so the browser opens only after that callback runs.
     */
    public void commando_Clicks() {

        commando_binding.commandoIvFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(COMMANDO_Browser_Function_Ativity.this, COMMANDO_Browser_Activity.class);
                intent.putExtra("Web_Main_URL", "https://www.facebook.com/");
                // The intent is built before the ad is requested so the anonymous callback can
                // capture it; it is effectively final and is only launched later.
                new Interstitial_Ads().showInterstitialView(COMMANDO_Browser_Function_Ativity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });
            }
        });

        commando_binding.commandoIvSharechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(COMMANDO_Browser_Function_Ativity.this, COMMANDO_Browser_Activity.class);
                intent.putExtra("Web_Main_URL", "https://sharechat.com/");
                new Interstitial_Ads().showInterstitialView(COMMANDO_Browser_Function_Ativity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });
            }
        });

        commando_binding.commandoIvInstagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(COMMANDO_Browser_Function_Ativity.this, COMMANDO_Browser_Activity.class);
                intent.putExtra("Web_Main_URL", "https://www.instagram.com/");
                new Interstitial_Ads().showInterstitialView(COMMANDO_Browser_Function_Ativity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });
            }
        });

        commando_binding.commandoIvWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The statuses button skips the ad here; the ad is shown later, in
                // commando_Move_To_Whatsapp_Images, once a stored folder grant exists.
                commando_Check_Whatsapp_Permission();

            }
        });

        commando_binding.commandoIvTiktok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(COMMANDO_Browser_Function_Ativity.this, COMMANDO_Browser_Activity.class);
                // This address and the next one open a login page rather than the home page, so
                // the user signs in before browsing.
                intent.putExtra("Web_Main_URL", "https://www.tiktok.com/login");
                new Interstitial_Ads().showInterstitialView(COMMANDO_Browser_Function_Ativity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });

            }
        });

        commando_binding.commandoIvTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(COMMANDO_Browser_Function_Ativity.this, COMMANDO_Browser_Activity.class);
                intent.putExtra("Web_Main_URL", "https://twitter.com/i/flow/login");
                new Interstitial_Ads().showInterstitialView(COMMANDO_Browser_Function_Ativity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });
            }
        });

        commando_binding.commandoIvDailymotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(COMMANDO_Browser_Function_Ativity.this, COMMANDO_Browser_Activity.class);
                intent.putExtra("Web_Main_URL", "https://www.dailymotion.com/in");
                new Interstitial_Ads().showInterstitialView(COMMANDO_Browser_Function_Ativity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });
            }
        });

        commando_binding.commandoIvVimeo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(COMMANDO_Browser_Function_Ativity.this, COMMANDO_Browser_Activity.class);
                intent.putExtra("Web_Main_URL", "https://vimeo.com/");
                new Interstitial_Ads().showInterstitialView(COMMANDO_Browser_Function_Ativity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });
            }
        });

        commando_binding.commandoIvReddit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(COMMANDO_Browser_Function_Ativity.this, COMMANDO_Browser_Activity.class);
                intent.putExtra("Web_Main_URL", "https://www.reddit.com/");
                new Interstitial_Ads().showInterstitialView(COMMANDO_Browser_Function_Ativity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });
            }
        });

        commando_binding.commandoIvRumble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(COMMANDO_Browser_Function_Ativity.this, COMMANDO_Browser_Activity.class);
                // The start address carries a query string, so the browser opens on a filtered
                // listing instead of the site root.
                intent.putExtra("Web_Main_URL", "https://rumble.com/videos?date=this-week");
                new Interstitial_Ads().showInterstitialView(COMMANDO_Browser_Function_Ativity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });
            }
        });


    }

    /**
     * Bottom bar buttons that mirror the full browser's controls; on this start screen there is no
     * page history, so back leaves the screen and forward only shows a toast.
     */
    public void commando_Manage_Bottom_Bar() {
        commando_binding.commandoBottomBar.commandoIvPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        commando_binding.commandoBottomBar.commandoIvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen loads no pages, so there is never a forward page; the toast explains
                // why the button does nothing.
                Toast.makeText(COMMANDO_Browser_Function_Ativity.this, "No Forward  Page Found", Toast.LENGTH_SHORT).show();
            }
        });

        commando_binding.commandoBottomBar.commandoIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The plus button opens the screen for pasting a link to download, again only
                // after the ad callback.
                Intent intent = new Intent(COMMANDO_Browser_Function_Ativity.this, COMMANDO_URL_Downloader_Activity.class);

                new Interstitial_Ads().showInterstitialView(COMMANDO_Browser_Function_Ativity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {

                        startActivity(intent);
                    }
                });
            }
        });

        // Its label holds the open tab count, which onResume sets; tapping opens the tab list
        // screen after the ad.
        commando_binding.commandoBottomBar.commandoTvNewTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new Interstitial_Ads().showInterstitialView(COMMANDO_Browser_Function_Ativity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {

                        startActivity(new Intent(COMMANDO_Browser_Function_Ativity.this, COMMANDO_New_Tab_Activity.class));

                    }
                });
            }
        });

        commando_binding.commandoBottomBar.commandoIvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new Interstitial_Ads().showInterstitialView(COMMANDO_Browser_Function_Ativity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        // The download button opens the downloads screen behind an ad, like the
                        // other bottom bar actions.
                        startActivity(new Intent(COMMANDO_Browser_Function_Ativity.this, COMMANDO_Image_Download_Activity.class));
                    }
                });

            }
        });

    }

    /**
     * Builds and shows the overflow menu as a focusable popup, then wires its six rows. The first
     * three rows dismiss the popup and open bookmark, history or settings screens behind an ad;
     * the last three only toast because this screen has no current page URL.
     */
    private void commando_Open_Pop_Up() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent is needed because the view belongs to a popup, not to this
        // activity's hierarchy.
        View popupView = inflater.inflate(R.layout.commando_browser_menu, null);
        // Width and height wrap the content; true makes the popup
        // focusable.
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);


        // Showing is posted to the menu icon so it runs after that view is attached and laid out;
        // showAtLocation needs the window token of an attached view.
        commando_binding.commandoIvMenu.post(new Runnable() {
            public void run() {

                // The popup is anchored at the top with fixed pixel offsets of 250 and 340, so its
                // place does not follow the icon's actual position.
                popupWindow.showAtLocation(commando_binding.commandoIvMenu, Gravity.TOP, 250, 340);
            }
        });
        // The rows are looked up in the inflated popup view, not in the activity binding, since
        // they are not part of the activity layout.
        LinearLayout commando_Bookmark = popupView.findViewById(R.id.commando_ln_bookmark);
        LinearLayout commando_History = popupView.findViewById(R.id.commando_ln_history);
        LinearLayout commando_Setting = popupView.findViewById(R.id.commando_ln_setting);
        LinearLayout commando_Add_Bookmark = popupView.findViewById(R.id.commando_ln_add_bookmark);
        LinearLayout commando_Copy_Link = popupView.findViewById(R.id.commando_ln_copy_url);
        LinearLayout commando_Share_Url = popupView.findViewById(R.id.commando_ln_share_url);


        commando_Bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Interstitial_Ads().showInterstitialView(COMMANDO_Browser_Function_Ativity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(COMMANDO_Browser_Function_Ativity.this, COMMANDO_Bookmark_Activity.class));

                    }
                });
                // The popup is dismissed right after the ad is requested, without waiting for
                // onAdClosed, so the menu is already gone when the ad appears.
                popupWindow.dismiss();
            }
        });

        commando_History.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Interstitial_Ads().showInterstitialView(COMMANDO_Browser_Function_Ativity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(COMMANDO_Browser_Function_Ativity.this, COMMANDO_History_Activity.class));

                    }
                });
                popupWindow.dismiss();
            }
        });

        commando_Setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Interstitial_Ads().showInterstitialView(COMMANDO_Browser_Function_Ativity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(COMMANDO_Browser_Function_Ativity.this, COMMANDO_Browser_Setting_Activity.class));

                    }
                });
                popupWindow.dismiss();
            }
        });

        // Adding a bookmark, copying and sharing all need a current page URL, which this screen
        // never has, so each of these rows only toasts.
        commando_Add_Bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(COMMANDO_Browser_Function_Ativity.this, "No Url Found For Add Bookmark", Toast.LENGTH_SHORT).show();
            }
        });
        commando_Copy_Link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(COMMANDO_Browser_Function_Ativity.this, "No Url Found For Copy", Toast.LENGTH_SHORT).show();
            }
        });
        commando_Share_Url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(COMMANDO_Browser_Function_Ativity.this, "No Url Found Share", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * The single place that opens the statuses image screen, always behind an interstitial; both
     * the direct path and the after-picker paths end here.
     */
    public void commando_Move_To_Whatsapp_Images() {

        new Interstitial_Ads().showInterstitialView(COMMANDO_Browser_Function_Ativity.this, new Interstitial_Ads.AdCloseListener() {
            @Override
            public void onAdClosed() {

                startActivity(new Intent(COMMANDO_Browser_Function_Ativity.this,
                        COMMANDO_Images_Activity.class));
            }
        });

    }

    /**
     * Entry point of the statuses flow: a non-empty stored URI sends the user straight on, while
     * an empty one shows the explanation dialog, whose Allow button runs commando_Permission.
     */
    public void commando_Check_Whatsapp_Permission() {
        commando_iGet_whatsapp_permission = new COMMANDO_Get_Permission(this);
        if (!commando_iGet_whatsapp_permission.get_WhatsApp_Uri().equalsIgnoreCase("")) {
            //  start new activity
            commando_Move_To_Whatsapp_Images();
        } else {
            // The method reference passes commando_Permission as the Runnable, so the static
            // dialog can call back into this activity without knowing its type.
            commando_Permission_Dialog(this, this::commando_Permission);
        }
    }

    /**
     * Explains the folder grant; its Allow button runs commando_allow. The main screen's status
     * tile shows it too.
     */
    public static void commando_Permission_Dialog(Activity activity, Runnable commando_allow) {
        // Inflated with a null parent because the AlertDialog supplies its own window and the view
        // is attached through setView.
        View dialog_view = LayoutInflater.from(activity).inflate(R.layout.commando_dialog_whatsapp_permission, null);
        final AlertDialog permission_dialog = new AlertDialog.Builder(activity).create();
        // A transparent window background lets the custom layout's own shape and corners show
        // instead of the default dialog frame.
        permission_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        permission_dialog.setView(dialog_view);
        dialog_view.findViewById(R.id.commando_tvAllow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before running the callback closes the dialog before the folder
                // picker or next screen is launched, so it does not remain behind them.
                permission_dialog.dismiss();
                commando_allow.run();
            }
        });
        permission_dialog.show();
    }

    /**
     * Checks the stored URI again before launching the picker, so if a grant already exists the
     * picker is skipped and the images screen opens directly.
     */
    public void commando_Permission() {
        commando_iGet_whatsapp_permission = new COMMANDO_Get_Permission(this);
        if (commando_iGet_whatsapp_permission.get_WhatsApp_Uri().equalsIgnoreCase("")) {
            try {
                // The result comes back to onActivityResult under the request code shared with the
                // main screen, which is why that constant is used here.
                startActivityForResult(commando_Folder_Picker_Intent(this), COMMANDO_MainActivity.REQUEST_ACTION_OPEN_DOCUMENT_TREE);
            } catch (Exception e) {
                // If no activity can handle the picker intent, the exception is only printed and
                // the user simply stays on this screen.
                e.printStackTrace();
            }
        } else {
            commando_Move_To_Whatsapp_Images();
        }
    }

    /**
     * The folder picker, opening at the WhatsApp statuses folder. The main screen's status tile
     * opens it too.
     */
    public static Intent commando_Folder_Picker_Intent(Context context) {
        // Builds the picker intent so that it opens at the statuses folder. The folder part is
        // percent-encoded, with %3A for the colon and %2F for each slash, matching the document ID
        // format the external storage provider uses.
        StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        Intent intent;
        String folder_main = commando_Get_WhatsApp_Folder();
        // createOpenDocumentTreeIntent exists only from API 29, so older versions build a plain
        // ACTION_OPEN_DOCUMENT_TREE intent with a fixed URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            StorageVolume volume = sm.getPrimaryStorageVolume();
            intent = volume.createOpenDocumentTreeIntent();
            Uri uri = intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);
            String uri_text = uri.toString();
            // The volume intent's initial URI points at the volume root; replacing the segment
            // turns it into a document URI that can carry a path after the colon.
            uri_text = uri_text.replace("/root/", "/document/");
            uri_text += "%3A" + folder_main;
            uri = Uri.parse(uri_text);
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            // On older versions the primary volume's document URI is written out in full, with the
            // folder path appended after the encoded colon.
            Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3A" + folder_main);
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
        }
        // The grant flags request read, write, persistable and prefix access, so the tree can
        // later be kept across restarts with takePersistableUriPermission.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        return intent;
    }

    /**
     * Picks which of two statuses locations to target by checking the file system, returning it
     * already percent-encoded for use in a document URI.
     */
    public static String commando_Get_WhatsApp_Folder() {
        String folder_main = "";
        // The newer location is under Android/media in the shared external storage root; only
        // whether it exists as a directory is checked.
        File originalDirectory = new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp/WhatsApp"
                + File.separator + "Media" + File.separator + ".Statuses");
        // If that directory exists the encoded newer path is returned; otherwise the older
        // top-level path is used, even if that one does not exist either.
        if (originalDirectory.isDirectory()) {
            folder_main = "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
        } else {
            folder_main = "WhatsApp%2FMedia%2F.Statuses";
        }
        return folder_main;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the folder picker request are handled; any other request code is left
        // to the superclass call.
        if (requestCode == COMMANDO_MainActivity.REQUEST_ACTION_OPEN_DOCUMENT_TREE) {
            // A cancelled picker returns a code other than RESULT_OK and is ignored silently,
            // leaving the user on this screen.
            if (resultCode == Activity.RESULT_OK) {
                // The picked tree URI is checked and stored by the shared helper; a false result
                // means the user picked some other folder.
                if (commando_Keep_Statuses_Folder(this, data.getData())) {
                    commando_Move_To_Whatsapp_Images();
                } else {
                    Toast.makeText(COMMANDO_Browser_Function_Ativity.this, "Select Right Folder", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Keeps read access to the picked folder and stores it when it is the statuses folder; says
     * whether it was. The main screen's status tile uses it too.
     */
    public static boolean commando_Keep_Statuses_Folder(Activity activity, Uri uri) {
        try {
            // Read access is kept before the path check, so it is taken even for a folder that
            // then fails the check; a failure here is only printed and the check still runs.
            activity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only an exact string match on one of the two statuses tree URIs is accepted, so picking
        // a parent or child folder, or one on another volume, returns false.
        if (uri.toString().equals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses")
                || uri.toString().equals("content://com.android.externalstorage.documents/tree/primary%3AWhatsApp%2FMedia%2F.Statuses")) {

            // The stored string is what get_WhatsApp_Uri later returns, so once it is saved the
            // statuses button goes straight to the images screen.
            new COMMANDO_Get_Permission(activity).set_WhatsApp_Uri(uri.toString());
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps at least one tab in the shared tab list, so a fresh start shows a count of 1
        // instead of 0.
        if (COMMANDO_Web_Browser_Constant.commando_tab_list.size() == 0) {
            COMMANDO_Web_Browser_Constant.commando_tab_list.add("Homepage");
        }
        // Prefixing an empty string turns the int into a String, so setText takes text rather than
        // treating the number as a string resource ID; for example 3 tabs displays 3.
        commando_binding.commandoBottomBar.commandoTvNewTab.setText("" + COMMANDO_Web_Browser_Constant.commando_tab_list.size());
    }

    @Override
    public void onBackPressed() {
        // When the throttle check returns false the press is dropped, so rapid repeated presses do
        // not queue several ads or finish calls.
        if (!COMMANDO_Constant.OnBackPressSlow()) {
            return;
        }
        // The screen is finished only from the ad's close callback, so leaving always goes through
        // the back-press ad flow.
        new Interstitial_Ads().BackshowInterstitial(COMMANDO_Browser_Function_Ativity.this, new Interstitial_Ads.AdCloseListener() {
            @Override
            public void onAdClosed() {
                COMMANDO_Browser_Function_Ativity.this.finish();
            }
        });

    }
}
