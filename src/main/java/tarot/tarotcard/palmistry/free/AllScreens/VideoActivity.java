/*
 * Shows the videos passed in the intent as one list. addDate inserts a date header before each run
 * of equal dates, and CommonMthds.addAdvertisement then inserts ad rows into that result.
 * VideoAdapter receives the combined list of videos, headers and nulls.
 */
package tarot.tarotcard.palmistry.free.AllScreens;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tarot.tarotcard.palmistry.free.AdaPter.VideoAdapter;
import tarot.tarotcard.palmistry.free.MAin.CommonMthds;
import tarot.tarotcard.palmistry.free.MAin.ZaheratMAnager;
import tarot.tarotcard.palmistry.free.Modal.VideoDetails;
import tarot.tarotcard.palmistry.free.R;

/**
 * Shows the videos of one folder ("folderName", "listVideo") under date headers, with ad rows.
 */
public class VideoActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private VideoAdapter videoAdapter;

    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        activity = this;

        CommonMthds.toolbar(activity, getIntent().getStringExtra("folderName"));

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // The extra is cast unchecked to ArrayList<VideoDetails>. Ad rows are counted over headers
        // too, so videos v1 and v2 of one date and v3 of another give the rows ad, header, v1, v2,
        // header, v3.
        ArrayList<VideoDetails> listVideo = (ArrayList<VideoDetails>) getIntent().getSerializableExtra("listVideo");
        videoAdapter = new VideoAdapter(activity, CommonMthds.addAdvertisement(addDate(listVideo)));
        recyclerView.setAdapter(videoAdapter);

    }

    /**
     * Puts a header, a VideoDetails with a null path, before each run of videos of one date.
     */
    public static ArrayList<VideoDetails> addDate(ArrayList<VideoDetails> listVideo) {

        ArrayList<VideoDetails> list = new ArrayList<>();
        String date = null;
        for (VideoDetails video : listVideo) {
            // date starts null, so the first video always gets a header. Headers follow runs, not
            // distinct dates, so dates X, Y, X give three headers, and an empty input returns an
            // empty list.
            if (!video.getDateTaken().equals(date)) {
                list.add(new VideoDetails(null, null, null, null, video.getDateTaken()));
                date = video.getDateTaken();
            }
            list.add(video);
        }
        return list;
    }

    @Override
    public void onBackPressed() {
        ZaheratMAnager.show_GoogleInterstitialAd_Backpress(activity);
    }

}
