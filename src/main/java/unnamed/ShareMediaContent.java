/*
 * Parcelable share content that carries a list of ShareMedia on top of the fields ShareContent
 * handles. The parcel constructor and writeToParcel must keep the same order: base fields first,
 * then the media array. CREATOR lets Android rebuild instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.share.model.ShareMedia;

import java.util.Arrays;
import java.util.List;

public final class ShareMediaContent extends ShareContent<ShareMediaContent, Object> {
    public static final Parcelable.Creator<ShareMediaContent> CREATOR = new Parcelable.Creator() {
        @Override
 public Object createFromParcel(Parcel parcel) {
  return new ShareMediaContent(parcel);
 }

        @Override
 public Object[] newArray(int size) {
  return new ShareMediaContent[size];
 }
    };
    public final List<ShareMedia> media;

    public ShareMediaContent(Parcel parcel) {
        super(parcel);
        Parcelable[] items = parcel.readParcelableArray(ShareMedia.class.getClassLoader());
        // Arrays.copyOf turns the generic Parcelable[] into a ShareMedia[]; asList then gives a
        // fixed-size list, so elements cannot be added or removed.
        media = Arrays.asList(Arrays.copyOf(items, items.length, ShareMedia[].class));
    }

    public List<ShareMedia> getMedia() {
        return media;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelableArray(media.toArray(new ShareMedia[0]), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
