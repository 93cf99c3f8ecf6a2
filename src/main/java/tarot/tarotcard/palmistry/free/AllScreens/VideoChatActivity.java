/*
 * Titles the screen with the "name" extra and shows the drawable whose resource id arrives as the
 * "id" extra; back goes through ZaheratMAnager.
 */
package tarot.tarotcard.palmistry.free.AllScreens;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import tarot.tarotcard.palmistry.free.MAin.CommonMthds;
import tarot.tarotcard.palmistry.free.MAin.ZaheratMAnager;
import tarot.tarotcard.palmistry.free.R;

/**
 * The video call of one room: its name ("name") over its picture ("id").
 */
public class VideoChatActivity extends AppCompatActivity {

    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_chat);

        activity = this;

        CommonMthds.toolbar(activity, getIntent().getStringExtra("name"));

        ImageView icon = findViewById(R.id.icons);
        // The id is read as an int extra, so the sender must put an int; any other type, or no
        // extra, gives the default 0.
        icon.setImageResource(getIntent().getIntExtra("id", 0));

    }

    @Override
    public void onBackPressed() {
        ZaheratMAnager.show_GoogleInterstitialAd_Backpress(activity);
    }

}
