/*
 * Walks the video side of the app. The @Before method lays out five videos, then opens the video
 * player dashboard and its first folder. The tests check the folder list, the dated video list
 * with its ad rows, the options menu (share, details, play, delete) and the player. Deletes act on
 * real files, so counts here follow from which file is still on disk.
 */
package tarot.tarotcard.palmistry.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

import tarot.tarotcard.palmistry.free.AllScreens.MainActivity;
import tarot.tarotcard.palmistry.free.AllScreens.SecondDashboard;
import tarot.tarotcard.palmistry.free.AllScreens.VideoActivity;
import tarot.tarotcard.palmistry.free.AllScreens.VideoPlayerActivity;
import tarot.tarotcard.palmistry.free.MAin.CommonMthds;
import tarot.tarotcard.palmistry.free.MAin.NewAdView;
import tarot.tarotcard.palmistry.free.Modal.VideoDetails;

public class VideoTest extends AppTestBase {

    private File m1, m2;
    private SecondDashboard dashboard;
    private VideoActivity videos;
    private RecyclerView recyclerView;

    @Before
    public void videos() throws Exception {
        // Four videos in Movies across three days and one in DCIM; m2 alone is 2048 bytes, so its
        // size text tells it apart.
        m1 = file("Movies/m1.mp4", "2024-05-03T10", 10);
        m2 = file("Movies/m2.mp4", "2024-05-03T11", 2048);
        file("Movies/m3.mp4", "2024-05-01T10", 10);
        file("Movies/m4.mp4", "2024-04-30T10", 10);
        file("DCIM/v.mp4", "2024-04-01T10", 10);
        MainActivity activity = start();
        activity.findViewById(R.id.btnVideoPlayer).performClick();
        dashboard = next(activity);
        // Row 0 of the dashboard is an ad row, so row 1 opens Movies.
        row((RecyclerView) dashboard.findViewById(R.id.recyclerView), 1).performClick();
        videos = next(dashboard);
        recyclerView = videos.findViewById(R.id.recyclerView);
    }

    /**
     * Calls the popup's item listener directly with the chosen item, as a tap on that item would.
     */
    private void menu(int position, int item) {
        row(recyclerView, position).findViewById(R.id.imgOption).performClick();
        PopupMenu popupMenu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popupMenu).getOnMenuItemClickListener().onMenuItemClick(popupMenu.getMenu().findItem(item));
    }

    @Test
    public void videoPlayerListsTheFoldersWithAdRows() {
        RecyclerView folders = dashboard.findViewById(R.id.recyclerView);
        // One ad row plus the Movies and DCIM folders.
        assertEquals(3, folders.getAdapter().getItemCount());
        assertEquals(NewAdView.class, row(folders, 0).getClass());
        View movies = row(folders, 1);
        assertEquals("Movies", text(movies, R.id.tvName));
        assertEquals("4 Videos", text(movies, R.id.tvVideos));
        assertEquals(m1.getParent(), text(movies, R.id.tvPath));
        assertEquals("Movies", videos.getSupportActionBar().getTitle());
    }

    @Test
    public void folderShowsItsVideosUnderDateHeadersWithAdRows() {
        // a: ad row, d: date header, v: video
        String[] kinds = new String[recyclerView.getAdapter().getItemCount()];
        for (int i = 0; i < kinds.length; i++) {
            View row = row(recyclerView, i);
            kinds[i] = row instanceof NewAdView ? "a" : row.findViewById(R.id.tvDate) != null ? "d" : "v";
        }
        // Traced: an ad row; the 3 May header with m2 (11:00) then m1 (10:00); the 1 May header
        // with m3; an ad row at position 6; then the 30 Apr header with m4. Days, and videos
        // within a day, run newest first.
        assertArrayEquals(new String[]{"a", "d", "v", "v", "d", "v", "a", "d", "v"}, kinds);
        assertEquals("30 Apr 2024", text(row(recyclerView, 7), R.id.tvDate));
        View video = row(recyclerView, 2);
        assertEquals("m2.mp4", text(video, R.id.tvName));
        // A duration of 0 ms shows as 00:00, and 2048 bytes shows as 2.0 KB.
        assertEquals("00:00", text(video, R.id.tvDuration));
        assertEquals("2.0 KB", text(video, R.id.tvSize));
        assertEquals(m2.getPath(), text(video, R.id.tvPath));
        NewAdView ad = (NewAdView) row(recyclerView, 0);
        // In this list the ad's options button is shown.
        assertEquals(View.VISIBLE, ad.getNativeAdView().findViewById(R.id.imgOption).getVisibility());
        assertEquals("Test Ad", text(ad, R.id.tvHeadline));
    }

    @Test
    public void optionsMenuSharesShowsDetailsAndPlays() throws Exception {
        menu(2, R.id.menuShare);
        // Share starts a chooser, and the send intent it wraps is read from EXTRA_INTENT.
        Intent share = shadowOf(videos).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/*", share.getType());
        // The shared stream holds 2048 bytes, the size of m2, so row 2 is the one shared.
        assertEquals(2048, size(share, share.getParcelableExtra(Intent.EXTRA_STREAM)));

        menu(2, R.id.menuDetails);
        View details = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("m2.mp4", text(details, R.id.tvFile));
        assertEquals(m2.getPath(), text(details, R.id.tvLocation));
        assertEquals("2.0 KB", text(details, R.id.tvSize));
        assertEquals("00:00", text(details, R.id.tvDuration));

        menu(2, R.id.menuPlay);
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(m2.getPath(), ((VideoDetails) play.getSerializableExtra("videoDetails")).getVideoPath());
    }

    @Test
    public void deleteRemovesTheVideoEverywhere() {
        menu(2, R.id.menuDelete);
        confirm();
        // m2 is gone from disk, from the all-videos list (5 to 4), from the Movies folder (4 to 3)
        // and from the adapter (9 to 8 rows), and m1 moves up into row 2.
        assertFalse(m2.exists());
        assertEquals(4, CommonMthds.listAllVideo.size());
        assertEquals(3, CommonMthds.listFolder.get(0).getListVideo().size());
        assertEquals(8, recyclerView.getAdapter().getItemCount());
        assertEquals("m1.mp4", text(row(recyclerView, 2), R.id.tvName));
    }

    @Test
    public void deleteOfAVideoAlreadyGoneChangesNothing() {
        m2.delete();
        menu(2, R.id.menuDelete);
        confirm();
        // The file was already removed, yet the lists keep all five videos and the adapter keeps
        // its nine rows.
        assertEquals(5, CommonMthds.listAllVideo.size());
        assertEquals(4, CommonMthds.listFolder.get(0).getListVideo().size());
        assertEquals(9, recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void openButtonPlaysTheVideo() throws Exception {
        row(recyclerView, 2).findViewById(R.id.cta).performClick();
        VideoPlayerActivity player = next(videos);
        assertEquals("m2.mp4", player.getSupportActionBar().getTitle());
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.videoView));
        assertEquals(m2.getPath(), video.getVideoPath());
        // The player has been told to start, not just given the path.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
