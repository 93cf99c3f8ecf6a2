/*
 * Shows one folder's photos as a grid of square image tiles broken up by date header rows. The
 * list mixes both kinds: an entry whose image path is null is a header showing its date, and any
 * other entry is an image. Tapping an image collects the paths of all image entries into the
 * static listTemp and finds where the tapped path sits in that header-free list. It then starts
 * PhotoPagerActivity with the list and that index, so the pager can open on the tapped photo.
 */
package tarot.tarotcard.palmistry.free.AdaPter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import tarot.tarotcard.palmistry.free.AllScreens.PhotoPagerActivity;
import tarot.tarotcard.palmistry.free.MAin.CommonMthds;
import tarot.tarotcard.palmistry.free.Modal.GallDetails;
import tarot.tarotcard.palmistry.free.R;

public class GalleryImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<GallDetails> list;
    private Activity activity;
    private int ITEM_DATA = 0;
    private int ITEM_DATE = 1;
    /**
     * Static and reused: it is cleared and refilled on each image tap, then sent in the intent
     * under listImage.
     */
    public static ArrayList<String> listTemp = new ArrayList<>();


    public GalleryImageAdapter(Activity activity, ArrayList<GallDetails> list) {
        this.activity = activity;
        this.list = list;

    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        public LinearLayout llMain;
        public ImageView imgThumbnail;





        public ItemHolder(View itemView) {
            super(itemView);
            llMain=itemView.findViewById(R.id.idsMain);
            imgThumbnail = itemView.findViewById(R.id.imgThumbnail);

            // Square tiles, three per row
            int width = itemView.getResources().getDisplayMetrics().widthPixels;
            int usableWidth = width - CommonMthds.dpToPx(15);
            // For a 720 px screen where dpToPx(15) gives 30, each tile is (720 - 30) / 3 = 230 px
            // square.
            int tileSize = usableWidth / 3;
            llMain.getLayoutParams().width = tileSize;

            llMain.getLayoutParams().height = tileSize;



        }


    }

    public class DateHolder extends RecyclerView.ViewHolder {

        public TextView tvDate;

        public DateHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);



        }


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout chosen here must match the holder cast in onBindViewHolder, which uses the
        // same getItemViewType result for the position.
        if(viewType == ITEM_DATA){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutimage, parent, false);
            return new ItemHolder(view);
        }else if(viewType == ITEM_DATE){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutdate, parent, false);
            return new DateHolder(view);
        }
      return null;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final int type = getItemViewType(position);

        final GallDetails data = list.get(position);

        if(type==ITEM_DATA){

            final ItemHolder itemHolder = (ItemHolder) holder;
            // Unlike the folder tiles, this load sets no priority and falls back to the launcher
            // icon on error. The loading gif is shown while the image loads.
            Glide.with(activity).load(data.getImagePath()).apply(new RequestOptions().centerCrop().error(R.mipmap.ic_launcher)).thumbnail(Glide.with(activity).load(R.drawable.sloading_gif)).into(itemHolder.imgThumbnail);
            itemHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Header entries are skipped by the null check below, so indexes in listTemp
                    // count images only.
                    listTemp.clear();
                    for (int i = 0; i < list.size(); i++) {
                        if(list.get(i).getImagePath()!=null){
                            listTemp.add(list.get(i).getImagePath());
                        }

                    }
                    // The value stays -1 only if no path in listTemp equals the tapped one.
                    int pos = -1;

                    // The scan keeps the last matching index. With rows [date, A, B, date, C],
                    // tapping C gives 2 rather than adapter position 4.
                    for (int i = 0; i < listTemp.size(); i++) {
                        if (listTemp.get(i).equals(data.getImagePath())) {
                            pos = i;
                        }
                    }

                    Intent intent = new Intent(activity, PhotoPagerActivity.class);
                    intent.putExtra("listImage", listTemp);
                    intent.putExtra("selectedPosition",pos);
                    activity.startActivity(intent);
                }
            });
        }else if(type==ITEM_DATE){
            DateHolder dateHolder = (DateHolder) holder;
            // Header rows carry their text in dateTaken, since their image path is null.
            dateHolder.tvDate.setText(data.getDateTaken());
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null image path is the only marker of a header row. Every other entry becomes an image
        // tile.
        if(list.get(position).getImagePath()==null){
            return ITEM_DATE;
        }else{
            return ITEM_DATA;
        }
    }
}
