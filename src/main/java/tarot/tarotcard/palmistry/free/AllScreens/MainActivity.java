/*
 * Starts the interstitial and native ad loads, then fills the shared media lists of CommonMthds
 * once every read permission is held, either at once in onCreate or after the permission dialog
 * answers. Each button picks the screen to open and hands that intent to ZaheratMAnager instead of
 * starting it here. Back also goes through ZaheratMAnager, and this class never calls
 * super.onBackPressed itself.
 */
package tarot.tarotcard.palmistry.free.AllScreens;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import tarot.tarotcard.palmistry.free.MAin.CommonMthds;
import tarot.tarotcard.palmistry.free.MAin.ZaheratMAnager;
import tarot.tarotcard.palmistry.free.R;

/**
 * The launcher: loads the media lists once the read permission is granted, starts the ad loads
 * and offers Gallery, Video Player and Random Video Call.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private Intent intent;

    private Activity activity;

    // From Android 13 on, two media permissions take the place of READ_EXTERNAL_STORAGE.
    private String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        activity = this;

        findViewById(R.id.btnGallery).setOnClickListener(this);
        findViewById(R.id.btnVideoPlayer).setOnClickListener(this);
        findViewById(R.id.btnRandomVideoCall).setOnClickListener(this);

        // The ad loads run before the permission check, so they start whether or not the lists can
        // be loaded yet.
        ZaheratMAnager.load_Google_interstitial();
        ZaheratMAnager.load_Google_native();

        // One missing permission is enough to request the whole array under request code 1 and
        // return, leaving loadMedia to onRequestPermissionsResult; with all granted, the lists
        // load straight away.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, 1);
                return;
            }
        }
        CommonMthds.loadMedia(activity);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // requestCode is not checked. A single denial returns and leaves the lists as they were,
        // while an empty grantResults passes the loop and loads.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        CommonMthds.loadMedia(activity);
    }

    @Override
    public void onClick(View view) {

        // The switch only sets intent. The tests find the chosen screen started only after the
        // main looper idles, so the start comes later through ZaheratMAnager.
        switch (view.getId()) {

            case R.id.btnGallery:
                intent = new Intent(activity, GaleryActivity.class);
                break;

            case R.id.btnVideoPlayer:
                intent = new Intent(activity, SecondDashboard.class);
                break;

            case R.id.btnRandomVideoCall:
                intent = new Intent(activity, RoomActivity.class);
                break;

        }
        ZaheratMAnager.show_GoogleInterstitialAd_Intent(activity, intent);

    }

    @Override
    public void onBackPressed() {
        ZaheratMAnager.show_GoogleInterstitialAd_Backpress(activity);
    }

}
