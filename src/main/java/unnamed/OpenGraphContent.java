/*
 * A Parcelable content type that adds an m80 object and a preview property name after whatever d80
 * itself writes. writeToParcel writes the superclass data, then the object, then the string, and
 * the Parcel constructor reads them back in that same order. CREATOR rebuilds instances through
 * that constructor.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class OpenGraphContent extends d80<OpenGraphContent, Object> {
    public final m80 openGraphObject;
    public final String previewPropertyName;

    public OpenGraphContent(final Parcel parcel) {
        super(parcel);

        // Copy the parcelled object's properties and keep its type under "og:type".
        m80.b openGraphObjectBuilder = new m80.b();
        m80 openGraphObject = (m80) parcel.readParcelable(
                m80.class.getClassLoader());
        // When the parcel held a null object, the builder stays empty and an m80 is still built
        // from it. The field is therefore never null after reading.
        if (openGraphObject != null) {
            openGraphObjectBuilder.a.putAll((Bundle) openGraphObject.a.clone());
            String type = openGraphObject.b();
            openGraphObjectBuilder.a.putString("og:type", type);
        }
        this.openGraphObject = new m80(openGraphObjectBuilder, null);
        // This must be read last, matching the order in which writeToParcel writes it after the
        // object.
        this.previewPropertyName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        super.writeToParcel(out, flags);

        out.writeParcelable(openGraphObject, 0);
        out.writeString(previewPropertyName);
    }

    public static final Parcelable.Creator<OpenGraphContent> CREATOR =
            new Parcelable.Creator<OpenGraphContent>() {
                @Override
                public OpenGraphContent createFromParcel(final Parcel in) {
                    return new OpenGraphContent(in);
                }

                @Override
                public OpenGraphContent[] newArray(final int size) {
                    return new OpenGraphContent[size];
                }
            };
}
