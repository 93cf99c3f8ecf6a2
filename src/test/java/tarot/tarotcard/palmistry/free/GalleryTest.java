/*
 * Drives the gallery path end to end over four files: three in DCIM/Camera, written on two days
 * and including the 1536-byte a.b.jpg, and one older file in Pictures. Each test starts at
 * MainActivity, opens the gallery and goes through folder rows and photo rows into the pager. It
 * checks what the screens show and what rename and delete do to the files and to
 * CommonMthds.listImageFolder, PhotoActivity.list and GalleryImageAdapter.listTemp.
 */
package tarot.tarotcard.palmistry.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import tarot.tarotcard.palmistry.free.AdaPter.GalleryImageAdapter;
import tarot.tarotcard.palmistry.free.AllScreens.GaleryActivity;
import tarot.tarotcard.palmistry.free.AllScreens.MainActivity;
import tarot.tarotcard.palmistry.free.AllScreens.PhotoActivity;
import tarot.tarotcard.palmistry.free.AllScreens.PhotoPagerActivity;
import tarot.tarotcard.palmistry.free.MAin.CommonMthds;
import tarot.tarotcard.palmistry.free.Modal.GallDetails;

public class GalleryTest extends AppTestBase {

    private File a, b, c;
    private GaleryActivity gallery;

    @Before
    public void photos() throws Exception {
        // The times give the newest-first order c, b, a within Camera, with b and a sharing one
        // day. Pictures/d.jpg is older than all three, so Camera is gallery row 0.
        a = file("DCIM/Camera/a.b.jpg", "2024-05-01T10", 1536);
        b = file("DCIM/Camera/b.jpg", "2024-05-01T11", 10);
        c = file("DCIM/Camera/c.png", "2024-05-02T10", 10);
        file("Pictures/d.jpg", "2024-04-01T10", 10);
        MainActivity activity = start();
        activity.findViewById(R.id.btnGallery).performClick();
        gallery = next(activity);
    }

    private PhotoActivity folder(int position) throws Exception {
        row((RecyclerView) gallery.findViewById(R.id.recyclerView), position).performClick();
        return next(gallery);
    }

    /**
     * Pager positions index PhotoActivity.list with its header rows included, so 1 is c and 4 is
     * a.
     */
    private PhotoPagerActivity pager(int folder, int position) throws Exception {
        PhotoActivity photos = folder(folder);
        row((RecyclerView) photos.findViewById(R.id.recyclerView), position).performClick();
        return next(photos);
    }

    @Test
    public void galleryShowsTheImageFolders() {
        View camera = row((RecyclerView) gallery.findViewById(R.id.recyclerView), 0);
        assertEquals("Camera", text(camera, R.id.tvName));
        // Camera counts its three photos, not its headers, and Pictures counts one.
        assertEquals("3 Images", text(camera, R.id.tvImages));
        assertEquals("1 Images", text(row((RecyclerView) gallery.findViewById(R.id.recyclerView), 1), R.id.tvImages));
    }

    @Test
    public void folderShowsItsPhotosUnderDateHeadersAndTheAd() throws Exception {
        PhotoActivity photos = folder(0);
        RecyclerView recyclerView = photos.findViewById(R.id.recyclerView);

        // A header before each run of one date, spanning the three columns.
        String[] paths = new String[5];
        for (int i = 0; i < 5; i++) {
            paths[i] = PhotoActivity.list.get(i).getImagePath();
        }
        // Index 0 heads c's day and index 2 heads the day of b and a, so row 2 shows the older
        // date.
        assertArrayEquals(new String[]{null, c.getPath(), null, b.getPath(), a.getPath()}, paths);
        assertEquals("01 May 2024", text(row(recyclerView, 2), R.id.tvDate));
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanSizeLookup();
        assertEquals(3, spans.getSpanSize(2));
        assertEquals(1, spans.getSpanSize(3));
        // The native ad is read from the separate templateView, outside the list.
        assertEquals("Test Ad", text(photos.findViewById(R.id.templateView), R.id.tvHeadline));
    }

    @Test
    public void pagerOpensAtThePhotoAndPagesThroughItsFolderOnly() throws Exception {
        // Opening the Pictures pager first checks that the later Camera pager does not keep the
        // earlier page list.
        pager(1, 1);
        ViewPager viewPager = pager(0, 4).findViewById(R.id.viewPager);
        // Three pages means headers are left out. List position 4, which is a, comes after the
        // headers at 0 and 2, so it becomes page 2.
        assertEquals(3, viewPager.getAdapter().getCount());
        assertEquals(2, viewPager.getCurrentItem());
    }

    @Test
    public void pagerShowsPropertiesSharesAndSetsAs() throws Exception {
        PhotoPagerActivity pager = pager(0, 4);

        pager.findViewById(R.id.imgDetails).performClick();
        View properties = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("a.b.jpg", text(properties, R.id.tvFile));
        assertEquals(a.getPath(), text(properties, R.id.tvLocation));
        // 1536 bytes divided by 1024 once gives 1.5 KB.
        assertEquals("1.5 KB", text(properties, R.id.tvSize));

        pager.findViewById(R.id.idsShare).performClick();
        // Share and set-as start a chooser, so the real intent is read from its EXTRA_INTENT, and
        // its uri must lead back to the 1536-byte file.
        Intent share = shadowOf(pager).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(1536, size(share, share.getParcelableExtra(Intent.EXTRA_STREAM)));

        pager.findViewById(R.id.idsSetAs).performClick();
        Intent setAs = shadowOf(pager).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals(1536, size(setAs, setAs.getData()));
    }

    @Test
    public void renameKeepsTheExtensionAndUpdatesEveryList() throws Exception {
        PhotoPagerActivity pager = pager(0, 4);
        pager.findViewById(R.id.idsRename).performClick();
        EditText etName = ShadowDialog.getLatestDialog().findViewById(R.id.etName);
        // The field holds the name up to its last dot, so .jpg is kept out of it and added back to
        // "sunset".
        assertEquals("a.b", etName.getText().toString());
        etName.setText("sunset");
        confirm();

        File renamed = new File(a.getParent(), "sunset.jpg");
        assertTrue(renamed.exists());
        assertFalse(a.exists());
        // a is index 2 of Camera's own list, position 4 of PhotoActivity.list and page 2 of the
        // pager, and all three must show the new path.
        assertEquals(renamed.getPath(), CommonMthds.listImageFolder.get(0).getListImage().get(2).getImagePath());
        assertEquals(renamed.getPath(), PhotoActivity.list.get(4).getImagePath());
        assertEquals(renamed.getPath(), GalleryImageAdapter.listTemp.get(2));
    }

    @Test
    public void renameToATakenNameReplacesNoFileAndChangesNoList() throws Exception {
        PhotoPagerActivity pager = pager(0, 4);
        pager.findViewById(R.id.idsRename).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etName)).setText("b");
        confirm();

        // "b" plus the kept extension is b.jpg, which is already taken. b keeps its 10 bytes
        // rather than a's 1536, and every list still holds a's old path.
        assertTrue(a.exists());
        assertEquals(10, b.length());
        assertEquals(a.getPath(), PhotoActivity.list.get(4).getImagePath());
        assertEquals(a.getPath(), GalleryImageAdapter.listTemp.get(2));
        assertEquals("File not renamed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteRemovesThePhotoAndClosesThePager() throws Exception {
        // Position 1 is c, the only photo of its day.
        PhotoPagerActivity pager = pager(0, 1);
        pager.findViewById(R.id.idsDelete).performClick();
        confirm();

        assertFalse(c.exists());
        assertEquals(2, CommonMthds.listImageFolder.get(0).getListImage().size());
        // Going from five rows to three means c goes, and so does its day's header, which now
        // heads nothing.
        assertEquals(3, PhotoActivity.list.size());
        assertTrue(pager.isFinishing());
    }

    @Test
    public void deleteOfAPhotoAlreadyGoneChangesNoList() throws Exception {
        PhotoPagerActivity pager = pager(0, 1);
        // c vanishes from disk before the delete is confirmed.
        c.delete();
        pager.findViewById(R.id.idsDelete).performClick();
        confirm();

        // Both counts stay as before, 3 photos and 5 rows, yet the pager closes all the same.
        assertEquals(3, CommonMthds.listImageFolder.get(0).getListImage().size());
        assertEquals(5, PhotoActivity.list.size());
        assertTrue(pager.isFinishing());
    }
}
