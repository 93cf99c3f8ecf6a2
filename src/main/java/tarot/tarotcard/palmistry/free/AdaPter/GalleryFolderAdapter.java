/*
 * Binds a list of gallery folders to square grid tiles, each showing the folder's first image as a
 * thumbnail, the folder name and its image count. There is only one view type, so every row is
 * created and bound as an ItemHolder. Tapping a tile stores that folder's image list in the static
 * listTempImages field. It then passes a PhotoActivity intent carrying the folder name to
 * ZaheratMAnager.show_GoogleInterstitialAd_Intent instead of starting it directly.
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
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import tarot.tarotcard.palmistry.free.AllScreens.PhotoActivity;
import tarot.tarotcard.palmistry.free.MAin.CommonMthds;
import tarot.tarotcard.palmistry.free.MAin.ZaheratMAnager;
import tarot.tarotcard.palmistry.free.Modal.GallDetails;
import tarot.tarotcard.palmistry.free.Modal.GalleryFolderDetails;
import tarot.tarotcard.palmistry.free.R;

public class GalleryFolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<GalleryFolderDetails> list;
    private Activity activity;
    /**
     * Static, so every adapter instance shares it. Each tile tap replaces it with the tapped
     * folder's own list object.
     */
    public static ArrayList<GallDetails> listTempImages = new ArrayList<>();
    private int ITEM_DATA = 0;


    public GalleryFolderAdapter(Activity activity, ArrayList<GalleryFolderDetails> list) {
        this.activity = activity;
        this.list = list;

    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        private LinearLayout llMain;
        private ImageView imgThumbnail;
        private TextView tvName,tvImages;




        public ItemHolder(View itemView) {
            super(itemView);
            llMain=itemView.findViewById(R.id.idsMain);
            imgThumbnail = itemView.findViewById(R.id.imgThumbnail);
            tvName = itemView.findViewById(R.id.tvName);
            tvImages = itemView.findViewById(R.id.tvImages);

            // Square tiles, three per row
            int width = itemView.getResources().getDisplayMetrics().widthPixels;
            // With a 1080 px wide screen and dpToPx(15) returning 45, usableWidth is 1035 and
            // tileSize is 345.
            int usableWidth = width - CommonMthds.dpToPx(15);
            // Integer division drops any remainder, so the three tiles together can be a pixel or
            // two short of usableWidth.
            int tileSize = usableWidth / 3;
            // This writes into the layout params the inflated idsMain view already has, fixing the
            // tile square whatever size its XML gives.
            llMain.getLayoutParams().width = tileSize;

            llMain.getLayoutParams().height = tileSize;



        }


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType always returns ITEM_DATA, so this is the branch that runs.
        if(viewType == ITEM_DATA){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutimage_folder, parent, false);
            return new ItemHolder(view);
        }
      return null;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final int type = getItemViewType(position);
        final GalleryFolderDetails data = list.get(position);
        if(type==ITEM_DATA){

            final ItemHolder itemHolder = (ItemHolder) holder;

            // The folder needs at least one image, since get(0) throws IndexOutOfBoundsException
            // on an empty list. The loading gif shows while the image loads, and the primary color
            // replaces it if loading fails.
            Glide
                    .with(activity)
                    .load(data.getListImage().get(0).getImagePath())
                    .priority(Priority.IMMEDIATE)
                    .apply(new RequestOptions().centerCrop()
                            .error(R.color.colorPrimary))
                    .thumbnail(Glide.with(activity).load(R.drawable.sloading_gif))
                    .into(itemHolder.imgThumbnail);

            itemHolder.tvName.setText(data.getFolderName());
            // A folder holding 12 images shows "12 Images".
            itemHolder.tvImages.setText(data.getListImage().size()+" Images");
            itemHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // This is assigned before the intent is handed on, so the list is already in
                    // place when the ad helper receives the intent.
                    listTempImages = data.getListImage();
                    Intent intent = new Intent(activity, PhotoActivity.class);
                    intent.putExtra("folderName",data.getFolderName());
                    ZaheratMAnager.show_GoogleInterstitialAd_Intent(activity,intent);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {

        return ITEM_DATA;

    }
}
