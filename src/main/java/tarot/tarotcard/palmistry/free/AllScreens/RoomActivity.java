/*
 * Builds 100 made-up rooms, each with one of five fixed names, its matching image and a random
 * online count. It then adds ad slots to the list and shows it in a vertical list through
 * RoomAdapter under a "Random Video Call" toolbar.
 */
package tarot.tarotcard.palmistry.free.AllScreens;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import tarot.tarotcard.palmistry.free.AdaPter.RoomAdapter;
import tarot.tarotcard.palmistry.free.MAin.CommonMthds;
import tarot.tarotcard.palmistry.free.MAin.ZaheratMAnager;
import tarot.tarotcard.palmistry.free.Modal.RoomModel;
import tarot.tarotcard.palmistry.free.R;

public class RoomActivity extends AppCompatActivity {

    private RoomAdapter chatRoomAdapter;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;

    private Activity activity;
    private ArrayList<RoomModel> list = new ArrayList<>();

    /**
     * drawables and names share the same five names, so a name picked from names always finds its
     * image here.
     */
    HashMap<String, Integer> drawables = new HashMap<String, Integer>();
    HashMap<Integer, String> names = new HashMap<Integer, String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vatuordo);

        activity = this;

        CommonMthds.toolbar(this, "Random Video Call");

        recyclerView = findViewById(R.id.recyclerView);
        linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);

        drawables.put("Dil Dosti", R.drawable.sdil_dosti);
        drawables.put("Friends", R.drawable.sfriends_elite);
        drawables.put("Funzone", R.drawable.sfunzone);
        drawables.put("Princess", R.drawable.sprincess_girls);
        drawables.put("Womaniya", R.drawable.swomaniya);

        names.put(0, "Dil Dosti");
        names.put(1, "Friends");
        names.put(2, "Funzone");
        names.put(3, "Princess");
        names.put(4, "Womaniya");

        for (int i = 0; i < 100; i++) {
            Random random = new Random();
            // nextInt(901) gives 0 to 900, so the count runs from 100 to 1000 inclusive.
            int online = random.nextInt(901) + 100;
            // 0 to 4, exactly the keys in names.
            int index = random.nextInt(5);
            Log.d("ffffff",String.valueOf(index));
            String name = names.get(index);
            int drawable = drawables.get(name);
            // The name gets the index added, e.g. index 2 gives "Funzone2".
            list.add(new RoomModel(name+index, online+" Online", drawable));
        }

        // Must run before the adapter is built, since the adapter has to get the list with the ad
        // slots.
        addAdvertisement();

        chatRoomAdapter = new RoomAdapter(activity, list);
        recyclerView.setAdapter(chatRoomAdapter);

    }

    public void addAdvertisement() {

        try {

            // null entries mark ad slots, one before every five rooms: 100 rooms give 20 ad slots
            // and 120 entries. Only this field is repointed. Anything still holding the old list
            // does not see the ad slots.
            list = CommonMthds.addAdvertisement(list);

        } catch (Exception e) {
            // On failure, list keeps the 100 rooms without ad slots.
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so what happens on back is left to ZaheratMAnager.
        ZaheratMAnager.show_GoogleInterstitialAd_Backpress(activity);
    }

}
