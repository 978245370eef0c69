/*
 * Carries one gallery image's fields as a Parcelable, so it can travel in a Bundle or Intent.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. CREATOR
 * rebuilds each item through that constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of a gallery: a file (path) or a drawable (resId), its size and whether it is
 * selected.
 */
public class PhotoItem implements Parcelable {
    public int id;
    public long modified;
    public String path;
    public int width;
    public int height;
    public int resId;
    public boolean selected;

    /**
     * Items made here keep resId 0 and selected false.
     */
    public PhotoItem(int id, long modified, String path, int width, int height) {
        this.id = id;
        this.modified = modified;
        this.path = path;
        this.width = width;
        this.height = height;
    }

    protected PhotoItem(Parcel in) {
        id = in.readInt();
        modified = in.readLong();
        path = in.readString();
        width = in.readInt();
        height = in.readInt();
        resId = in.readInt();
        // selected travels as one byte, 1 for true, and any non-zero byte reads back as true.
        selected = in.readByte() != 0;
    }

    public long getModified() {
        return modified;
    }

    public String getPath() {
        return path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(modified);
        dest.writeString(path);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(resId);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, hence 0.
        return 0;
    }

    public static final Creator<PhotoItem> CREATOR = new Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel in) {
            return new PhotoItem(in);
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };
}
