/*
 * Parcelable creator that rebuilds a ParcelableEntry from a parcel of numbered fields.
 * createFromParcel reads a header that gives the object's end position. It then reads fields until
 * that end, keeps ids 2 to 9 and skips every other id. After the loop it checks the end and builds
 * the entry. Fields that never appear stay null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop below uses this end position to stop at the object's last byte.
        int end = ParcelReader.readHeader(parcel);
        String field2 = null;
        byte[] field3 = null;
        byte[][] field4 = null;
        byte[][] field5 = null;
        byte[][] field6 = null;
        byte[][] field7 = null;
        int[] field8 = null;
        byte[][] field9 = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each field header hold the field id, and the full header goes to
            // the reader. Example: low bits of 3 fill field3.
            switch (65535 & header) {
                case 2:
                    field2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readByteArray(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.readByteArrayArray(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.readByteArrayArray(parcel, header);
                    break;
                case 6:
                    field6 = ParcelReader.readByteArrayArray(parcel, header);
                    break;
                case 7:
                    field7 = ParcelReader.readByteArrayArray(parcel, header);
                    break;
                case 8:
                    field8 = ParcelReader.readIntArray(parcel, header);
                    break;
                case 9:
                    field9 = ParcelReader.readByteArrayArray(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped instead of failing, so extra fields do not stop the
                    // read.
                    ParcelReader.skipField(parcel, header);
            }
        }

        ParcelReader.checkEnd(parcel, end);
        return new ParcelableEntry(field2, field3, field4, field5, field6, field7, field8, field9);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array for reading arrays of entries; its slots start out null.
        return new ParcelableEntry[size];
    }
}
