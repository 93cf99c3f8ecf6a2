/*
 * Checks the launch path of MainActivity. With media permissions granted, starting it fills
 * CommonMthds' static image, folder and video lists from the files laid out under storage, and
 * each of the three launcher buttons starts its own screen. The second test shows the lists stay
 * empty until a permission result grants both media permissions.
 */
package tarot.tarotcard.palmistry.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import tarot.tarotcard.palmistry.free.AllScreens.GaleryActivity;
import tarot.tarotcard.palmistry.free.AllScreens.MainActivity;
import tarot.tarotcard.palmistry.free.AllScreens.RoomActivity;
import tarot.tarotcard.palmistry.free.AllScreens.SecondDashboard;
import tarot.tarotcard.palmistry.free.MAin.CommonMthds;

public class LauncherTest extends AppTestBase {

    @Test
    public void startLoadsTheMediaAndOpensTheThreeScreens() throws Exception {
        file("DCIM/Camera/a.jpg", "2024-05-01T12", 10);
        file("Pictures/b.png", "2024-05-02T12", 10);
        file("Movies/c.mp4", "2024-05-03T12", 10);
        // A text file in a video folder is not counted below, so the video list holds one entry,
        // not two.
        file("Movies/notes.txt", "2024-05-03T12", 10);

        MainActivity activity = start();

        assertEquals(2, CommonMthds.listImageFolder.size());
        // Pictures comes first, and its file is dated a day after the DCIM one.
        assertEquals("Pictures", CommonMthds.listImageFolder.get(0).getFolderName());
        assertEquals(1, CommonMthds.listFolder.size());
        assertEquals(1, CommonMthds.listAllVideo.size());

        activity.findViewById(R.id.btnGallery).performClick();
        assertEquals(GaleryActivity.class, next(activity).getClass());
        activity.findViewById(R.id.btnVideoPlayer).performClick();
        assertEquals(SecondDashboard.class, next(activity).getClass());
        activity.findViewById(R.id.btnRandomVideoCall).performClick();
        assertEquals(RoomActivity.class, next(activity).getClass());
    }

    @Test
    public void listsWaitForThePermission() throws Exception {
        file("Movies/c.mp4", "2024-05-03T12", 10);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        // The lists are static, so entries from an earlier test would otherwise survive and hide
        // the empty result.
        CommonMthds.listAllVideo.clear();

        MainActivity activity = start();
        assertEquals(0, CommonMthds.listAllVideo.size());

        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // One grant and one denial is not enough: only the result with both granted, two lines on,
        // loads the video.
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(0, CommonMthds.listAllVideo.size());
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(1, CommonMthds.listAllVideo.size());
    }
}
