/*
 * Lists chat rooms, each with an icon, a name, an online label and a video-call button, with
 * native ad rows mixed in. A null entry in the list marks an ad slot, and any other entry is a
 * RoomModel row. The call button builds a VideoChatActivity intent with the room's name and
 * drawable id and passes it to ZaheratMAnager.show_GoogleInterstitialAd_Intent. Ad rows hand their
 * NewAdView to ZaheratMAnager.admobNativeSmallAdwithTemplate whenever they are bound.
 */
package tarot.tarotcard.palmistry.free.AdaPter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tarot.tarotcard.palmistry.free.AllScreens.VideoChatActivity;
import tarot.tarotcard.palmistry.free.MAin.NewAdView;
import tarot.tarotcard.palmistry.free.MAin.ZaheratMAnager;
import tarot.tarotcard.palmistry.free.Modal.RoomModel;
import tarot.tarotcard.palmistry.free.R;

public class RoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<RoomModel> list;
    private Activity activity;
    private int ITEM_DATA = 0;
    private int ITEM_AD = 1;



    public RoomAdapter(Activity activity, ArrayList<RoomModel> list) {
        this.activity = activity;
        this.list = list;

    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView tvName, tvOnline;
        private Button btnVideoCall;





        public ItemHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icons);
            tvName = itemView.findViewById(R.id.tvName);
            tvOnline = itemView.findViewById(R.id.tvOnline);
            btnVideoCall = itemView.findViewById(R.id.btnVideoCall);



        }


    }

    public class AdHolder extends RecyclerView.ViewHolder {
        private NewAdView templateView;
        public AdHolder(@NonNull View itemView) {
            super(itemView);
            templateView=itemView.findViewById(R.id.templateView);
        }

    }





    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == ITEM_DATA){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutchat_room, parent, false);
            return new ItemHolder(view);
        }if (viewType == ITEM_AD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutadvertisement, parent, false);
            return new AdHolder(view);


        }
      return null;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final int type = getItemViewType(position);
        // For an ad slot this is null, and it is only dereferenced inside the ITEM_DATA branch.
        final RoomModel data = list.get(position);
        if(type==ITEM_DATA){

            final ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.tvName.setText(data.getName());
            itemHolder.tvOnline.setText(data.getOnline());
            // getDrawableId must name a drawable resource. The same int is also sent as the id
            // extra when a call starts.
            itemHolder.icon.setImageDrawable(activity.getResources().getDrawable(data.getDrawableId()));

            itemHolder.btnVideoCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(activity, VideoChatActivity.class);
                    intent.putExtra("name",data.getName());
                    // The drawable id, not a room key, goes out under the key id.
                    intent.putExtra("id",data.getDrawableId());
                    ZaheratMAnager.show_GoogleInterstitialAd_Intent(activity,intent);


                }
            });
         }    else if (type == ITEM_AD) {
            AdHolder adHolder = (AdHolder) holder;
            // This is called on every bind of an ad row, including when a recycled AdHolder is
            // rebound to another ad slot.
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
        // Whether the entry itself is null is the only thing that separates ads from rooms. The
        // list's owner must therefore insert null wherever an ad belongs.
        if (list.get(position) == null) {
            return ITEM_AD;
        }else {
            return ITEM_DATA;
        }

    }
}
