/*
 * Sets up each screen test. Before every test it clears the static ad slots, points
 * MediaStoreProvider at a fresh temporary folder, registers it under the "media" authority and
 * grants both media permissions. Helpers then write files, start MainActivity, follow started
 * intents to the next screen, lay out list rows, read texts, check shared uris and confirm
 * dialogs. Each helper idles the main looper where later work was posted.
 */
package tarot.tarotcard.palmistry.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import device.MediaStoreProvider;
import tarot.tarotcard.palmistry.free.AllScreens.MainActivity;
import tarot.tarotcard.palmistry.free.MAin.Google_interstitial;
import tarot.tarotcard.palmistry.free.MAin.Google_native;

/**
 * The device for the screen tests: the MediaStore stand-in over a temporary folder, the read
 * permissions granted, no ad loaded; and steps through the app as a user takes them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void device() {
        // The ad slots are static and outlive a test.
        Google_interstitial.create().setInterstitialAd(null);
        Google_interstitial.create().setIsloading(false);
        Google_native.create().setUnifiedNativeAd(null);
        Google_native.create().setIsloading(false);
        // The root is assigned before the provider is set up, and a new TemporaryFolder for each
        // test gives every test an empty root.
        MediaStoreProvider.root = temp.getRoot();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Only the two media permissions are granted, so MainActivity loads at once only where it
        // asks for those two, from TIRAMISU on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** A file of the given size at path, last modified at time (yyyy-mm-ddThh, UTC). */
    protected File file(String path, String time, int size) throws Exception {
        File file = new File(temp.getRoot(), path);
        file.getParentFile().mkdirs();
        // The file holds size zero bytes. The time string gets minutes, seconds and Z appended, so
        // an hour string like the ones the tests pass is read as that hour in UTC.
        Files.write(file.toPath(), new byte[size]);
        file.setLastModified(java.time.Instant.parse(time + ":00:00Z").toEpochMilli());
        return file;
    }

    protected static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run, then starts the screen that from asked for. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) throws Exception {
        // Idling first lets work posted after a click run. The screen is then built with that very
        // intent, so its extras reach onCreate.
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The view of the row at position, laid out on a tall screen. */
    protected static View row(RecyclerView recyclerView, int position) {
        // Without measure and layout, the RecyclerView binds no rows and
        // findViewHolderForAdapterPosition returns null; the 20000 px height lets every row of
        // these small lists be laid out.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 20000);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The size of the file that an app given uri with read permission finds behind it. */
    protected static long size(Intent intent, Uri uri) throws Exception {
        // Checks what a receiving app needs before it queries: a content uri and the read-grant
        // flag on the intent.
        assertEquals("content", uri.getScheme());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE));
        }
    }

    /** Presses the positive button of the dialog on screen. */
    protected static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // button1 is the dialog's positive button; idling afterwards runs what the click posted.
        dialog.findViewById(android.R.id.button1).performClick();
        idle();
    }

}
