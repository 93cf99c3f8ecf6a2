/*
 * main hands the folder to a JUnit run of start. That method serves the folder as MediaStore
 * content, grants both media permissions and sets up MainActivity. It then prints the title, the
 * launcher buttons and the image and video folders that were loaded.
 */
package tarot.tarotcard.palmistry.free;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import device.MediaStoreProvider;
import tarot.tarotcard.palmistry.free.AllScreens.MainActivity;
import tarot.tarotcard.palmistry.free.MAin.CommonMthds;

/**
 * The start, not a test: runs the app under Robolectric on a folder of photos and videos, as the
 * device's storage, and prints what the launcher shows and what it loaded.
 * mvn -q test-compile exec:exec -Dfolder=DIR
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * args[0] must be given; without it main throws before any run.
     */
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Passed as a system property because the test method runs in Robolectric's own class
        // loader, where static fields set here would be separate copies.
        System.setProperty("start.folder", args[0]);
        // Prints the trace of the first failure and exits with status 1; the loop never reaches a
        // second failure.
        for (Failure failure : JUnitCore.runClasses(Start.class).getFailures()) {
            System.out.println(failure.getTrace());
            System.exit(1);
        }
        System.exit(0);
    }

    @Test
    public void start() {
        // Set before the activity is set up, because the lists are filled during setup, as the
        // printout below relies on.
        MediaStoreProvider.root = new File(System.getProperty("start.folder"));
        // Registered under the authority media, the one MediaStore content URIs use.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Granted up front; without them the lists stay empty until a permission result arrives.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        System.out.println("Screen: " + activity.getSupportActionBar().getTitle());
        ViewGroup buttons = (ViewGroup) activity.findViewById(R.id.btnGallery).getParent();
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View button = buttons.getChildAt(i);
            // Every child of the button row is cast to TextView, so any other view there would
            // throw.
            System.out.println("  [" + ((TextView) button).getText() + "]");
        }
        System.out.println("Photo folders: " + CommonMthds.listImageFolder.size());
        for (int i = 0; i < CommonMthds.listImageFolder.size(); i++) {
            System.out.println("  " + CommonMthds.listImageFolder.get(i).getFolderName() + ": "
                    + CommonMthds.listImageFolder.get(i).getListImage().size() + " Images");
        }
        System.out.println("Video folders: " + CommonMthds.listFolder.size());
        for (int i = 0; i < CommonMthds.listFolder.size(); i++) {
            System.out.println("  " + CommonMthds.listFolder.get(i).getFolderName() + ": "
                    + CommonMthds.listFolder.get(i).getListVideo().size() + " Videos, "
                    + CommonMthds.listFolder.get(i).getFolderPath());
        }
    }
}
