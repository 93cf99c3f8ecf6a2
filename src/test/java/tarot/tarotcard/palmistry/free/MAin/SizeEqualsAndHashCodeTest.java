/*
 * Checks that SizeEqualsAndHashCode matches ISize values on width and height alone.
 */
package tarot.tarotcard.palmistry.free.MAin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SizeEqualsAndHashCodeTest {

    /**
     * Each call returns a new instance, so the equal pairs below cannot rest on identity.
     */
    private static ISize size(final int width, final int height) {
        return new ISize() {
            public int width() {
                return width;
            }

            public int height() {
                return height;
            }
        };
    }

    @Test
    public void sizesMatchOnWidthAndHeightWhateverTheirClass() {
        ISize size = size(2, 3);
        assertTrue(SizeEqualsAndHashCode.equals(size, size));
        assertTrue(SizeEqualsAndHashCode.equals(size, size(2, 3)));
        assertFalse(SizeEqualsAndHashCode.equals(size, size(3, 3)));
        assertFalse(SizeEqualsAndHashCode.equals(size, size(2, 2)));
        assertFalse(SizeEqualsAndHashCode.equals(size, null));
        // Null, and an object that is not an ISize, give false rather than throwing.
        assertFalse(SizeEqualsAndHashCode.equals(size, "2x3"));
        // The exact value is pinned, so a change of hash formula fails here even while equal sizes
        // still hash alike.
        assertEquals(65, SizeEqualsAndHashCode.hashCode(size));
        assertEquals(SizeEqualsAndHashCode.hashCode(size), SizeEqualsAndHashCode.hashCode(size(2, 3)));
    }
}
