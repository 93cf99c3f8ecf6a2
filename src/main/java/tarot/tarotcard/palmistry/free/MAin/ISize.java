/*
 * Implementations report two int measures through width() and height().
 */
package tarot.tarotcard.palmistry.free.MAin;

/**
 * A width and a height; SizeEqualsAndHashCode holds the equality rules of its implementations.
 */
public interface ISize {

    int width();

    int height();
}
