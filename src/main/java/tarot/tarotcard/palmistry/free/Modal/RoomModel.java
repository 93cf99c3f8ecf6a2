/*
 * An immutable value of a room name, its online count as text and a drawable resource id, all set
 * once in the constructor.
 */
package tarot.tarotcard.palmistry.free.Modal;

/**
 * A video call room: its name, the online count text and its picture.
 */
public class RoomModel {

    private String name;
    private String online;
    private int drawableId;

    public RoomModel(String name, String online, int drawableId) {
        this.name = name;
        this.online = online;
        this.drawableId = drawableId;
    }

    public String getName() {
        return name;
    }

    public String getOnline() {
        return online;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
