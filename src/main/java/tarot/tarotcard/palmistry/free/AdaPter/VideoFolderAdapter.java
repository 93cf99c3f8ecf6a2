/*
 * Lists video folders in a RecyclerView and puts a small native ad wherever the list holds a null
 * entry. getItemViewType picks the row type by checking for null, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder either fills a folder row or asks ZaheratMAnager to load
 * an ad into the slot. Tapping a folder row opens VideoActivity with that folder's name and video
 * list. The adapter keeps the list it is given and reads it on every call, so later changes to
 * that list show after a notify.
 */
package tarot.tarotcard.palmistry.free.AdaPter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tarot.tarotcard.palmistry.free.AllScreens.VideoActivity;
import tarot.tarotcard.palmistry.free.MAin.NewAdView;
import tarot.tarotcard.palmistry.free.MAin.ZaheratMAnager;
import tarot.tarotcard.palmistry.free.Modal.FolderDetails;
import tarot.tarotcard.palmistry.free.R;

public class VideoFolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<FolderDetails> list;
    private Activity activity;
    /**
     * View type codes: ITEM_AD for a null list entry, ITEM_DATA for anything else.
     */
    private int ITEM_DATA = 0, ITEM_AD = 1;

    public VideoFolderAdapter(Activity activity, ArrayList<FolderDetails> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (viewType == ITEM_DATA) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layoutvideo_folder, viewGroup, false);
            return new ItemHolder(view);
        } else if (viewType == ITEM_AD) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layoutadvertisement, viewGroup, false);
            return new AdHolder(view);
       }

        // Reached only for a type other than the two codes, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        int type = getItemViewType(position);
        // data is null for an ad slot, so it is read only inside the ITEM_DATA branch.
        final FolderDetails data = list.get(position);

        if (type == ITEM_DATA) {

            ItemHolder viewHolder = (ItemHolder) holder;

            viewHolder.tvName.setText(data.getFolderName());
            // The count comes from the size of the folder's video list, e.g. three videos show "3
            // Videos".
            viewHolder.tvVideos.setText(data.getListVideo().size()+" Videos");
            viewHolder.tvPath.setText(data.getFolderPath());
            // A new listener is set on each bind, so a recycled holder opens the folder it shows
            // now and not an earlier one.
            viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, VideoActivity.class);
                    intent.putExtra("folderName", data.getFolderName());
                    intent.putExtra("listVideo", data.getListVideo());
                    activity.startActivity(intent);
                }
            });

        } else if (type == ITEM_AD) {
            AdHolder viewHolder = (AdHolder) holder;
            // The ad is requested again each time this slot is bound, including after it scrolls
            // back into view.
            admobNativeSmallAd(viewHolder.templateView);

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
        // Nulls are the ad slots, and getItemCount counts them with the folders.
        if (list.get(position) == null) {
            return ITEM_AD;
        } else {
            return ITEM_DATA;
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        private LinearLayout llMain;
        private TextView tvName, tvVideos, tvPath;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            llMain = itemView.findViewById(R.id.idsMain);
            tvName = itemView.findViewById(R.id.tvName);
            tvVideos = itemView.findViewById(R.id.tvVideos);
            tvPath = itemView.findViewById(R.id.tvPath);

        }
    }

    public class AdHolder extends RecyclerView.ViewHolder {

        private NewAdView templateView;

        public AdHolder(@NonNull View itemView) {
            super(itemView);

            templateView = itemView.findViewById(R.id.templateView);

        }
    }
}
