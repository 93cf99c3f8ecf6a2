/*
 * A value of five strings, already formatted by CommonMthds.loadMedia and set only in the
 * constructor. Being Serializable, single items and ArrayLists of them pass as intent extras, as
 * VideoActivity and VideoPlayerActivity read them.
 */
package tarot.tarotcard.palmistry.free.Modal;

import java.io.Serializable;

/**
 * One video; a null videoPath marks a date header whose label is dateTaken. Serializable so that
 * it travels in an intent.
 */
public class VideoDetails implements Serializable {

    private String videoName;
    private String videoPath;
    private String duration;
    private String size;
    private String dateTaken;

    /**
     * A date header sets only dateTaken and leaves the other four null.
     */
    public VideoDetails(String videoName, String videoPath, String duration, String size, String dateTaken) {
        this.videoName = videoName;
        this.videoPath = videoPath;
        this.duration = duration;
        this.size = size;
        this.dateTaken = dateTaken;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getDuration() {
        return duration;
    }

    public String getSize() {
        return size;
    }

    public String getDateTaken() {
        return dateTaken;
    }
}
