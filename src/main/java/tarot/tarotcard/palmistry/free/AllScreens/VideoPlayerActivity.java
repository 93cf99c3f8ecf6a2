/*
 * Reads one VideoDetails from the "videoDetails" extra, titles the screen with its name and plays
 * its path in a VideoView. A MediaController is attached for play, pause and seeking, and back
 * goes through ZaheratMAnager.
 */
package tarot.tarotcard.palmistry.free.AllScreens;

import android.app.Activity;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import tarot.tarotcard.palmistry.free.MAin.CommonMthds;
import tarot.tarotcard.palmistry.free.MAin.ZaheratMAnager;
import tarot.tarotcard.palmistry.free.Modal.VideoDetails;
import tarot.tarotcard.palmistry.free.R;

/**
 * Plays the video given as "videoDetails", titled with its name.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    private VideoView videoView;

    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        activity = this;

        // The extra must be a real video, not a date header, since a header's name and path are
        // null.
        VideoDetails videoDetails = (VideoDetails) getIntent().getSerializableExtra("videoDetails");
        CommonMthds.toolbar(activity, videoDetails.getVideoName());

        videoView = findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(activity));
        videoView.setVideoPath(videoDetails.getVideoPath());
        // Calling start before the file is prepared records playing as the target, and playback
        // begins once preparation ends.
        videoView.start();

    }

    @Override
    public void onBackPressed() {
        ZaheratMAnager.show_GoogleInterstitialAd_Backpress(activity);
    }

}
