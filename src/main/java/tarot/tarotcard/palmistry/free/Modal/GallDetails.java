/*
 * A photo path and its formatted date. Only the path is settable, so an entry can point to a
 * renamed file while keeping its date.
 */
package tarot.tarotcard.palmistry.free.Modal;

/**
 * One photo of a folder; a null imagePath marks a date header whose label is dateTaken.
 */
public class GallDetails {

    private String imagePath;
    private String dateTaken;

    public GallDetails(String imagePath, String dateTaken) {
        this.imagePath = imagePath;
        this.dateTaken = dateTaken;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getDateTaken() {
        return dateTaken;
    }
}
