/*
 * Holds three static lists that loadMedia refills from two MediaStore queries, images first and
 * then videos, each sorted newest first. Rows are grouped by parent directory through a map whose
 * lists are the very objects stored in the folder entries, so each folder fills up as later rows
 * arrive. The rest are stateless formatters for dates, durations, sizes and file names, plus the
 * ad-row and toolbar helpers.
 */
package tarot.tarotcard.palmistry.free.MAin;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import tarot.tarotcard.palmistry.free.Modal.FolderDetails;
import tarot.tarotcard.palmistry.free.Modal.GallDetails;
import tarot.tarotcard.palmistry.free.Modal.GalleryFolderDetails;
import tarot.tarotcard.palmistry.free.Modal.VideoDetails;

/**
 * The media lists every screen shares, loaded from the MediaStore, and small helpers.
 */
public class CommonMthds {

    public static ArrayList<GalleryFolderDetails> listImageFolder = new ArrayList<>();
    public static ArrayList<FolderDetails> listFolder = new ArrayList<>();
    public static ArrayList<VideoDetails> listAllVideo = new ArrayList<>();

    public static String shareText = "Shared from Gallery";

    // Images read the first three columns, videos all six.
    private static final String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_TAKEN, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.Video.Media.DURATION,
            MediaStore.MediaColumns.SIZE};

    /**
     * The activity must be an AppCompatActivity with a support action bar, or the cast or the
     * title call fails.
     */
    public static void toolbar(Activity activity, String title) {
        ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);
    }

    /**
     * Refills the three lists from the MediaStore, newest first, one folder per directory in the
     * order of its newest file.
     */
    public static void loadMedia(Context context) {
        // Clearing in place empties the lists for everyone holding them, so a second call never
        // doubles entries.
        listImageFolder.clear();
        listFolder.clear();
        listAllVideo.clear();

        HashMap<String, ArrayList<GallDetails>> images = new HashMap<>();
        Cursor cursor = query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 3);
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            // The key is the parent path, not the bucket name, so two directories with the same
            // display name stay apart.
            String folder = new File(path).getParent();
            if (!images.containsKey(folder)) {
                images.put(folder, new ArrayList<GallDetails>());
                // The folder takes the bucket name of its first row, which is its newest, and is
                // listed before its first image is added.
                listImageFolder.add(new GalleryFolderDetails(cursor.getString(1), images.get(folder)));
            }
            images.get(folder).add(new GallDetails(path, getDate(cursor.getLong(2))));
        }
        cursor.close();

        HashMap<String, ArrayList<VideoDetails>> videos = new HashMap<>();
        cursor = query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 6);
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            String folder = new File(path).getParent();
            if (!videos.containsKey(folder)) {
                videos.put(folder, new ArrayList<VideoDetails>());
                listFolder.add(new FolderDetails(cursor.getString(1), folder, videos.get(folder)));
            }
            // Column 3 is the display name and column 4 the duration, both past the three columns
            // of the image query.
            VideoDetails video = new VideoDetails(cursor.getString(3), path, getDuration(cursor.getLong(4)),
                    getFileSizeInFormat(cursor.getLong(5)), getDate(cursor.getLong(2)));
            videos.get(folder).add(video);
            listAllVideo.add(video);
        }
        cursor.close();
    }

    /**
     * Both queries sort by the images' DATE_TAKEN column name, which the video query also projects
     * at index 2.
     */
    private static Cursor query(Context context, Uri uri, int columns) {
        return context.getContentResolver().query(uri, Arrays.copyOf(projection, columns), null, null,
                MediaStore.Images.Media.DATE_TAKEN + " DESC");
    }

    /**
     * Formats the date as a two-digit day, the English short month and the four-digit year, in the
     * device time zone.
     */
    private static String getDate(long millis) {
        return new SimpleDateFormat("dd MMM yyyy", Locale.US).format(millis);
    }

    private static String getDuration(long millis) {
        // Minutes are not folded into hours: 125000 ms gives "02:05", and 3725000 ms gives
        // "62:05".
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Returns a copy of list with a null entry, an ad row, before entries 0, 5, 10 and so on.
     */
    public static <T> ArrayList<T> addAdvertisement(ArrayList<T> list) {
        ArrayList<T> tempList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Ad rows sit before indexes 0, 5 and 10, so seven entries become null, e0 to e4,
            // null, e5, e6, nine rows in all; an empty list stays empty.
            if (i % 5 == 0) {
                tempList.add(null);
            }
            tempList.add(list.get(i));
        }
        return tempList;
    }

    public static int dpToPx(int dp) {
        // Uses the system display density, so 16 dp at density 2.75 gives 44 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static String getFileNameFromPath(String path) {
        // Without a slash, lastIndexOf is -1 and the whole path comes back.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The extension with its dot, or "" where the rename dialog keeps the whole name: no dot, or
     * one only at the start.
     */
    public static String getExtensionFromPath(String path) {
        String fileName = getFileNameFromPath(path);
        // "a.b.jpg" gives ".jpg", while ".nomedia" has its dot at index 0 and gives "".
        return fileName.indexOf('.') > 0 ? fileName.substring(fileName.lastIndexOf('.')) : "";
    }

    public static String getFileSizeInFormat(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        // Divides by 1024 until the value is under 1024 or the unit is GB. 1536 gives "1.5 KB",
        // 500 gives exactly "500 B", and 2 to the 42nd gives "4096.0 GB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit == 0 ? size + " B" : String.format(Locale.US, "%.1f %s", value, units[unit]);
    }
}
