// Stand-in for the device's MediaStore provider (authority "media"), which Robolectric has not: it
// answers image and video queries with one row per file under root, computed from the file itself.
// The start and the tests register it.
package device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {

    /** The folder that holds the device's media: its external storage unless set. */
    public static File root;

    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "mkv", "webm", "avi", "mov");

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<HashMap<String, Object>> rows = new ArrayList<>();
        // Walks the files on every query and ignores selection and its arguments, whereas the
        // platform provider reads its indexed database and applies the selection.
        collect(root != null ? root : Environment.getExternalStorageDirectory(),
                uri.getPathSegments().contains("video") ? VIDEOS : IMAGES, rows);
        if (sortOrder != null) {
            // "column" or "column DESC"
            String[] order = sortOrder.trim().split("\\s+");
            // Sorts by the first ordering column only, while the platform's SQL ordering accepts
            // several.
            Comparator<HashMap<String, Object>> comparator = Comparator.comparing(row -> (Comparable) row.get(order[0]));
            rows.sort(order.length > 1 && order[1].equalsIgnoreCase("DESC") ? comparator.reversed() : comparator);
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (HashMap<String, Object> row : rows) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    private static void collect(File folder, List<String> extensions, List<HashMap<String, Object>> rows) {
        File[] files = folder.listFiles();
        for (File file : files == null ? new File[0] : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                collect(file, extensions, rows);
            } else if (extensions.contains(name.substring(name.lastIndexOf('.') + 1).toLowerCase())) {
                HashMap<String, Object> row = new HashMap<>();
                row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, folder.getName());
                row.put(MediaStore.MediaColumns.SIZE, file.length());
                row.put(MediaStore.Images.Media.DATE_TAKEN, file.lastModified());
                row.put(MediaStore.Video.Media.DURATION, duration(file));
                rows.add(row);
            }
        }
    }

    private static long duration(File file) {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(file.getPath());
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    /**
     * Removes nothing and returns 0, whereas the platform provider deletes the matching rows.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
