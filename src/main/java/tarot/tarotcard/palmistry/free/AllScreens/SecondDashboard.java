/*
 * Shows AllFolderFragment inside frameLayout under a "Video Player" toolbar. Back is sent to the
 * interstitial ad helper.
 */
package tarot.tarotcard.palmistry.free.AllScreens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import tarot.tarotcard.palmistry.free.MAin.CommonMthds;
import tarot.tarotcard.palmistry.free.MAin.ZaheratMAnager;
import tarot.tarotcard.palmistry.free.MainActivityParts.AllFolderFragment;
import tarot.tarotcard.palmistry.free.R;

public class SecondDashboard extends AppCompatActivity {

    private Intent intent;

    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_video_player);

        activity = this;

        CommonMthds.toolbar(this, "Video Player");

        // replace rather than add, so when onCreate runs again after recreation the new fragment
        // takes the container's place instead of stacking on the old one.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new AllFolderFragment()).commit();

    }

    @Override
    public void onBackPressed() {
        ZaheratMAnager.show_GoogleInterstitialAd_Backpress(activity);
    }

}
