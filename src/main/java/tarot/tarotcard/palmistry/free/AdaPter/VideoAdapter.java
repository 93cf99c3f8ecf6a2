/*
 * Drives a video list in which each entry is a video row, a date header or an ad slot. A null
 * entry is an ad, an entry with a null video path is a header, and any other entry is a playable
 * video. Video rows show a thumbnail, name, duration, size and path, plus an options menu for
 * delete, share, play and details. Deleting removes the file from storage and the same path from
 * the shared CommonMthds.listAllVideo and folder lists before dropping the row here. Playing goes
 * through the row's cta button, which adds the list's video entries to the static listTemp and
 * starts VideoPlayerActivity with the tapped entry.
 */
package tarot.tarotcard.palmistry.free.AdaPter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;

import tarot.tarotcard.palmistry.free.AllScreens.VideoPlayerActivity;
import tarot.tarotcard.palmistry.free.MAin.CommonMthds;
import tarot.tarotcard.palmistry.free.MAin.NewAdView;
import tarot.tarotcard.palmistry.free.MAin.ZaheratMAnager;
import tarot.tarotcard.palmistry.free.Modal.VideoDetails;
import tarot.tarotcard.palmistry.free.R;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<VideoDetails> list;
    private Activity activity;
    private int ITEM_DATA = 0;
    private int ITEM_DATE = 1;
    private int ITEM_AD = 2;
    /**
     * Static and shared by all instances. Each tap on a play button appends the current list's
     * video entries to it.
     */
    public static ArrayList<VideoDetails> listTemp = new ArrayList<>();



    public VideoAdapter(Activity activity, ArrayList<VideoDetails> list) {
        this.activity = activity;
        this.list = list;

    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Bound to the cta view. The Play menu item reuses this button's click listener.
         */
        private Button openbutton;

        private LinearLayout llMain;
        private ImageView imgThumbnail,imgOption;
        private TextView tvName,tvDuration,tvSize,tvPath;




        public ItemHolder(View itemView) {
            super(itemView);

            openbutton = itemView.findViewById(R.id.cta);
            llMain=itemView.findViewById(R.id.idsMain);
            imgThumbnail = itemView.findViewById(R.id.imgThumbnail);
            tvName = itemView.findViewById(R.id.tvName);
            tvDuration = itemView.findViewById(R.id.tvDuration);
            tvSize = itemView.findViewById(R.id.tvSize);
            tvPath = itemView.findViewById(R.id.tvPath);
            imgOption = itemView.findViewById(R.id.imgOption);



        }


    }

    public class DateHolder extends RecyclerView.ViewHolder {

        private TextView tvDate;

        public DateHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);



        }


    }

    public class AdHolder extends RecyclerView.ViewHolder {
        private NewAdView templateView;

        public AdHolder(View itemView) {
            super(itemView);
            templateView = itemView.findViewById(R.id.templateView);
            // Runs once per holder at creation, so every ad row in this list shows the template's
            // imgOption view.
            templateView.getNativeAdView().findViewById(R.id.imgOption).setVisibility(View.VISIBLE);

        }
    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type from getItemViewType gets its own layout. Ad rows use the same
        // layoutadvertisement template that RoomAdapter inflates.
        if(viewType == ITEM_DATA){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutvideo, parent, false);
            return new ItemHolder(view);
        }else if(viewType == ITEM_DATE){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutdate, parent, false);
            return new DateHolder(view);
        }else if(viewType == ITEM_AD){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutadvertisement, parent, false);
            return new AdHolder(view);
        }

      return null;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,final int position) {
        final int type = getItemViewType(position);

        // This is null for ad rows, and it is only read in the branches that expect a non-null
        // entry.
        final VideoDetails data = list.get(position);

        if(type==ITEM_DATA){

            final ItemHolder itemHolder = (ItemHolder) holder;
            // Glide loads from the video file path itself, with no loading placeholder. The
            // primary color shows if the load fails.
            Glide
                    .with(activity)
                    .load(data.getVideoPath())
                    .priority(Priority.IMMEDIATE)
                    .apply(new RequestOptions().centerCrop()
                            .error(R.color.colorPrimary))
                    .into(itemHolder.imgThumbnail);

            itemHolder.tvName.setText(data.getVideoName());
            itemHolder.tvDuration.setText(data.getDuration());
            itemHolder.tvSize.setText(data.getSize());
            itemHolder.tvPath.setText(data.getVideoPath());
            itemHolder.imgOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new popup is built on each tap and anchored to the options icon.
                    PopupMenu popupMenu = new PopupMenu(activity, itemHolder.imgOption);
                    popupMenu.inflate(R.menu.menu_option);

                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            switch (menuItem.getItemId()) {
                                case R.id.menuDelete:
                                    // Deletion waits for the user to confirm. Cancel, or tapping
                                    // outside the cancelable dialog, closes it without touching
                                    // the file.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                    builder.setMessage("Are you sure you want to delete?")
                                            .setCancelable(true)
                                            .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            // The whole delete runs only if the file is present
                                            // and is deleted. Otherwise no list changes and no
                                            // toast is shown.
                                            File deleteFile = new File(data.getVideoPath());

                                            if (deleteFile.exists() && deleteFile.delete()) {
                                                Toast.makeText(activity,"File deleted",Toast.LENGTH_SHORT).show();
                                                // The scan request for the deleted file's URI lets
                                                // the media scanner drop the file from the media
                                                // store.
                                                activity.sendBroadcast(
                                                        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                                Uri.fromFile(deleteFile)));

                                                // Entries are matched by path string, so any shared
                                                // entry for this file is targeted, not only this
                                                // object.
                                                for (int i = 0; i < CommonMthds.listAllVideo.size(); i++) {
                                                    if (CommonMthds.listAllVideo.get(i).getVideoPath().equals(data.getVideoPath())) {
                                                        CommonMthds.listAllVideo.remove(i);
                                                    }
                                                }

                                                // Each folder's own video list is searched the same
                                                // way, so folder contents follow the deletion.
                                                for (int i = 0; i < CommonMthds.listFolder.size(); i++) {
                                                    for (int j = 0; j < CommonMthds.listFolder.get(i).getListVideo().size(); j++) {
                                                        if (CommonMthds.listFolder.get(i).getListVideo().get(j).getVideoPath().equals(data.getVideoPath())) {
                                                            CommonMthds.listFolder.get(i).getListVideo().remove(j);
                                                        }
                                                    }
                                                }
                                                // The bound position goes stale after earlier removals
                                                int index = list.indexOf(data);
                                                // indexOf relies on VideoDetails.equals. A result of
                                                // -1 means the entry is no longer in this list, and
                                                // nothing is notified.
                                                if (index >= 0) {
                                                    list.remove(index);
                                                    // Notifying the single removal lets RecyclerView
                                                    // animate the row out and shift the later positions.
                                                    notifyItemRemoved(index);
                                                }
                                            }
                                        }
                                    }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });
                                    AlertDialog alert = builder.create();
                                    alert.show();
                                    return true;
                                case R.id.menuShare:
                                    // The share sends the app's content URI for the path, readable
                                    // by the target app, with the video name as subject; the
                                    // chooser lets the user pick the target app.
                                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File( data.getVideoPath()));
                                    Intent intent = new Intent(Intent.ACTION_SEND);
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    intent.setType("video/*");
                                    intent.putExtra(Intent.EXTRA_SUBJECT,data.getVideoName());
                                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                                    activity.startActivity(Intent.createChooser(intent, "Share Video"));
                                    return true;
                                case R.id.menuPlay:
                                    // This fires the same listener as tapping the row's cta
                                    // button, so the Play item and the button behave alike.
                                    itemHolder.openbutton.performClick();
                                    return true;
                                case R.id.menuDetails:
                                    AlertDialog.Builder builder2 = new AlertDialog.Builder(activity);
                                    LayoutInflater inflater = activity.getLayoutInflater();
                                    // Inflated with no parent, because the dialog takes the view
                                    // through setView.
                                    View view2 = inflater.inflate(R.layout.dialog_video_property, null);
                                    builder2.setView(view2);
                                    builder2.setTitle("Properties");


                                    // An empty handler is enough, because an AlertDialog button
                                    // dismisses the dialog after its handler runs.
                                    builder2.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    });
                                    // These views belong to the inflated dialog. Their names match
                                    // the row holder's fields, but they are separate views.
                                    TextView tvFile = view2.findViewById(R.id.tvFile);
                                    TextView tvLocation = view2.findViewById(R.id.tvLocation);
                                    TextView tvSize = view2.findViewById(R.id.tvSize);
                                    TextView tvDuration = view2.findViewById(R.id.tvDuration);
                                    tvFile.setText(data.getVideoName());
                                    tvLocation.setText(data.getVideoPath());
                                    tvSize.setText(data.getSize());
                                    tvDuration.setText(data.getDuration());
                                    AlertDialog alert2 = builder2.create();
                                    alert2.show();
                                    return true;
                                default:
                                    // Returning false leaves any other menu item unhandled.
                                    return false;
                            }
                        }
                    });
                    popupMenu.show();
                }
            });
            itemHolder.openbutton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {



                            // Ad slots (null) and date headers (null path) are skipped, so only
                            // playable entries are added.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i) != null && list.get(i).getVideoPath() != null) {
                                    listTemp.add(list.get(i));
                                }
                            }
                            Intent intent = new Intent(activity, VideoPlayerActivity.class);
                            // The tapped entry is sent whole as videoDetails. That compiles only
                            // because VideoDetails matches a putExtra overload such as
                            // Serializable or Parcelable.
                            intent.putExtra("videoDetails", data);
                            activity.startActivity(intent);

                        }
                    });

            }else if(type==ITEM_DATE){
            DateHolder dateHolder = (DateHolder) holder;
            // Headers carry their text in dateTaken.
            dateHolder.tvDate.setText(data.getDateTaken());

        }else if (type == ITEM_AD) {
            AdHolder adHolder = (AdHolder) holder;
            // A native ad is requested into the template on every bind of an ad row, including
            // rebinds of recycled holders.
            admobNativeSmallAd(adHolder.templateView);
        }


    }


    public void admobNativeSmallAd(NewAdView templateView) {
        ZaheratMAnager.admobNativeSmallAdwithTemplate(activity, templateView);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The null check has to come first, because the path check below would throw
        // NullPointerException on an ad slot.
        if (list.get(position) == null) {
            return ITEM_AD;
        } else if (list.get(position).getVideoPath() == null) {
            return ITEM_DATE;
        } else {
            return ITEM_DATA;
        }
    }
}
