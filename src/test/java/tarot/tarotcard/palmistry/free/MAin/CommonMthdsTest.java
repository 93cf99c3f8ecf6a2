/*
 * Pins CommonMthds' path and size-text helpers.
 */
package tarot.tarotcard.palmistry.free.MAin;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommonMthdsTest {

    @Test
    public void extensionIsWhatTheRenameDialogStrips() {
        assertEquals("a.b.jpg", CommonMthds.getFileNameFromPath("/sdcard/DCIM/a.b.jpg"));
        // The extension keeps its dot and begins at the last dot of the name; a name without one,
        // a leading-dot name and a dot only in a folder name all give empty.
        assertEquals(".jpg", CommonMthds.getExtensionFromPath("/sdcard/DCIM/a.b.jpg"));
        assertEquals("", CommonMthds.getExtensionFromPath("/sdcard/DCIM/README"));
        assertEquals("", CommonMthds.getExtensionFromPath("/sdcard/DCIM/.hidden"));
        assertEquals("", CommonMthds.getExtensionFromPath("/sdcard/v1.2/README"));
    }

    @Test
    public void sizeIsFormattedInItsLargestUnit() {
        assertEquals("1023 B", CommonMthds.getFileSizeInFormat(1023));
        assertEquals("1.0 KB", CommonMthds.getFileSizeInFormat(1024));
        assertEquals("1.0 MB", CommonMthds.getFileSizeInFormat(1024 * 1024));
        // 3L << 29 is 1610612736 bytes, which is 1.5 GB; GB is the top unit, so 2^41 bytes shows
        // as 2048.0 GB.
        assertEquals("1.5 GB", CommonMthds.getFileSizeInFormat(3L << 29));
        assertEquals("2048.0 GB", CommonMthds.getFileSizeInFormat(1L << 41));
    }
}
