/*
 * A value holding a folder's display name, its directory path and its video list. The list is kept
 * by reference, so loadMedia's later additions show through getListVideo.
 */
package tarot.tarotcard.palmistry.free.Modal;

import java.util.ArrayList;

/**
 * A video folder: its name, its path and its videos, newest first.
 */
public class FolderDetails {

    private String folderName;
    private String folderPath;
    private ArrayList<VideoDetails> listVideo;

    public FolderDetails(String folderName, String folderPath, ArrayList<VideoDetails> listVideo) {
        this.folderName = folderName;
        this.folderPath = folderPath;
        this.listVideo = listVideo;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public ArrayList<VideoDetails> getListVideo() {
        return listVideo;
    }
}
