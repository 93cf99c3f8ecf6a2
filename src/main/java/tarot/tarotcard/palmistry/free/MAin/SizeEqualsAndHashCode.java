/*
 * Shared equality and hash helpers for ISize values that compare only width and height, so equal
 * sizes also hash alike.
 */
package tarot.tarotcard.palmistry.free.MAin;

class SizeEqualsAndHashCode {
    private SizeEqualsAndHashCode() {
    }

    static boolean equals(ISize size, Object other) {
        if (size == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof ISize)) {
            return false;
        } else {
            ISize otherSize = (ISize)other;
            if (size.width() != otherSize.width()) {
                return false;
            } else {
                return size.height() == otherSize.height();
            }
        }
    }

    static int hashCode(ISize size) {
        // For example, width 4 and height 3 give 4*31+3 = 127, and any size with the same width
        // and height gives the same hash.
        return size.width() * 31 + size.height();
    }
}
