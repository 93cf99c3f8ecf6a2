/*
 * Shows one folder's images in a three-column grid, grouped under date headers. addDate rebuilds
 * the static list from GalleryFolderAdapter.listTempImages and adds a header entry with a null
 * image path whenever the date taken changes. The span lookup gives headers the full row. The list
 * and adapter are static so PhotoPagerActivity can update them after a rename or delete.
 */
package tarot.tarotcard.palmistry.free.AllScreens;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tarot.tarotcard.palmistry.free.AdaPter.GalleryFolderAdapter;
import tarot.tarotcard.palmistry.free.AdaPter.GalleryImageAdapter;
import tarot.tarotcard.palmistry.free.MAin.CommonMthds;
import tarot.tarotcard.palmistry.free.MAin.ZaheratMAnager;
import tarot.tarotcard.palmistry.free.Modal.GallDetails;
import tarot.tarotcard.palmistry.free.R;

public class PhotoActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    /**
     * Header entries have a null image path and carry the date, and photo entries carry a path.
     */
    public static ArrayList<GallDetails> list = new ArrayList<>();
    public static GalleryImageAdapter imageAdapter;

    private Activity activity;
    private String folderName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);

        activity = this;
        ZaheratMAnager.admobNativeSmallAd(this);
        folderName = getIntent().getStringExtra("folderName");

        CommonMthds.toolbar(activity, folderName);

        recyclerView = findViewById(R.id.recyclerView);

        // The list is built before the span lookup and the adapter first read it.
        addDate();

        gridLayoutManager = new GridLayoutManager(activity, 3);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A header takes all 3 columns, a photo takes 1.
                if (list.get(position).getImagePath() == null)
                    return 3;
                else
                    return 1;
            }
        });

        recyclerView.setLayoutManager(gridLayoutManager);

        imageAdapter = new GalleryImageAdapter(activity, list);
        recyclerView.setAdapter(imageAdapter);

    }

    public void addDate(){

        // Clearing first keeps a second visit from adding everything twice.
        list.clear();
        String date = "";
        for (int i = 0; i<GalleryFolderAdapter.listTempImages.size(); i++) {

            String currentDate = GalleryFolderAdapter.listTempImages.get(i).getDateTaken();

            // The first image always gets a header. After that, date holds its date, so the check
            // below does not add a second header.
            if (i == 0) {
                list.add(new GallDetails(null, currentDate));
                date = currentDate;
            }

            // Only the previous image is compared, so equal dates share a header only when they
            // are next to each other: dates A, A, B give header A, photo, photo, header B, photo.
            if (!date.equals(currentDate)){
                list.add(new GallDetails(null, currentDate));
                date = currentDate;
            }

            list.add(GalleryFolderAdapter.listTempImages.get(i));

        }

    }

}
