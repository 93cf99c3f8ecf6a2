/*
 * Opens RoomActivity from the launcher and checks its list: 100 rooms with an ad row at every
 * sixth position, each room named and pictured from a fixed set of five. It also checks that a
 * room's video call button opens VideoChatActivity showing that room's name and picture.
 */
package tarot.tarotcard.palmistry.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import tarot.tarotcard.palmistry.free.AllScreens.MainActivity;
import tarot.tarotcard.palmistry.free.AllScreens.RoomActivity;
import tarot.tarotcard.palmistry.free.AllScreens.VideoChatActivity;

public class RoomsTest extends AppTestBase {

    /**
     * Kept in the same order as PICTURES, so a room's trailing digit indexes both lists.
     */
    private static final List<String> NAMES = Arrays.asList("Dil Dosti", "Friends", "Funzone", "Princess", "Womaniya");
    private static final List<Integer> PICTURES = Arrays.asList(R.drawable.sdil_dosti, R.drawable.sfriends_elite,
            R.drawable.sfunzone, R.drawable.sprincess_girls, R.drawable.swomaniya);

    private static int picture(View row) {
        // The resource id the row's icon drawable was inflated from, read through Robolectric's
        // shadow.
        return shadowOf(((ImageView) row.findViewById(R.id.icons)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void hundredRoomsWithAnAdRowBeforeEveryFifth() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.btnRandomVideoCall).performClick();
        RecyclerView recyclerView = ((RoomActivity) next(activity)).findViewById(R.id.recyclerView);

        // Ad rows sit at 0, 6, ..., 114: those 20, plus 100 rooms, make 120.
        assertEquals(120, recyclerView.getAdapter().getItemCount());
        for (int i = 0; i < 120; i++) {
            View row = row(recyclerView, i);
            assertEquals(i % 6 == 0, row.findViewById(R.id.tvName) == null);
            if (i % 6 != 0) {
                String name = ((TextView) row.findViewById(R.id.tvName)).getText().toString();
                // The name ends with the index of its picture.
                int index = name.charAt(name.length() - 1) - '0';
                assertEquals(NAMES.get(index) + index, name);
                assertEquals((int) PICTURES.get(index), picture(row));
                assertTrue(((TextView) row.findViewById(R.id.tvOnline)).getText().toString().matches("\\d{3,4} Online"));
            }
        }
    }

    @Test
    public void videoCallOpensTheRoomsCall() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.btnRandomVideoCall).performClick();
        RoomActivity rooms = next(activity);
        // Row 0 is an ad row, so row 1 is the first room.
        View room = row((RecyclerView) rooms.findViewById(R.id.recyclerView), 1);

        room.findViewById(R.id.btnVideoCall).performClick();
        VideoChatActivity call = next(rooms);

        assertEquals(((TextView) room.findViewById(R.id.tvName)).getText(), call.getSupportActionBar().getTitle());
        // picture() finds the first icons view in the call screen's window.
        assertEquals(picture(room), picture(call.getWindow().getDecorView()));
    }
}
