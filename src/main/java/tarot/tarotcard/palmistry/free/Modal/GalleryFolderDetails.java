/*
 * Pairs a folder's display name with its image list, kept by reference, so entries added to that
 * list later show through getListImage.
 */
package tarot.tarotcard.palmistry.free.Modal;

import java.util.ArrayList;

/**
 * An image folder and its photos, newest first.
 */
public class GalleryFolderDetails {

    private String folderName;
    private ArrayList<GallDetails> listImage;

    public GalleryFolderDetails(String folderName, ArrayList<GallDetails> listImage) {
        this.folderName = folderName;
        this.listImage = listImage;
    }

    public String getFolderName() {
        return folderName;
    }

    public ArrayList<GallDetails> getListImage() {
        return listImage;
    }
}
