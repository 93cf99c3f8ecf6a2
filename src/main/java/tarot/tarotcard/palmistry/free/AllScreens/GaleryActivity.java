/*
 * Shows the image folders from the shared CommonMthds.listImageFolder in a three-column grid under
 * a "Gallery" toolbar. Back is sent to the interstitial ad helper.
 */
package tarot.tarotcard.palmistry.free.AllScreens;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tarot.tarotcard.palmistry.free.AdaPter.GalleryFolderAdapter;
import tarot.tarotcard.palmistry.free.MAin.CommonMthds;
import tarot.tarotcard.palmistry.free.MAin.ZaheratMAnager;
import tarot.tarotcard.palmistry.free.R;

public class GaleryActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    private GalleryFolderAdapter imageFolderAdapter;

    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        activity = this;

        CommonMthds.toolbar(this, "Gallery");

        recyclerView = findViewById(R.id.recyclerView);
        gridLayoutManager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        // The adapter gets the shared list itself, not a copy, so it shows whatever that list
        // holds when the grid binds.
        imageFolderAdapter = new GalleryFolderAdapter(activity, CommonMthds.listImageFolder);
        recyclerView.setAdapter(imageFolderAdapter);

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so what happens on back is left to ZaheratMAnager.
        ZaheratMAnager.show_GoogleInterstitialAd_Backpress(activity);
    }
}
