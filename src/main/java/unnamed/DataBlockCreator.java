/*
 * Rebuilds a DataBlock from a Parcel written as fields tagged with ids. readHeader gives the
 * position where the block ends. The loop reads each field's header int, dispatches on its id to
 * the matching ParcelReader call, and skips ids it does not know. Fields that never appear stay
 * null, except filter, which defaults to true. ensureFullyRead is then called with that end
 * position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataBlockCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The loop compares this value with dataPosition as the end of the block, not its start.
        int headerPosition = ParcelReader.readHeader(parcel);
        ParcelableItem itemField = null;
        byte[] byteField = null;
        int[] intField = null;
        String[] stringField = null;
        int[] count = null;
        byte[][] bytesArrays = null;
        ParcelableEntry[] parcelableArrayField = null;
        boolean filter = true;
        while (parcel.dataPosition() < headerPosition) {
            int readInt = parcel.readInt();
            // the low 16 bits hold the field id
            switch (0xffff & readInt) {
                case 2:
                    itemField = ParcelReader.readParcelable(parcel, readInt, ParcelableItem.CREATOR);
                    continue;
                case 3:
                    byteField = ParcelReader.readByteArray(parcel, readInt);
                    continue;
                case 4:
                    intField = ParcelReader.readIntArray(parcel, readInt);
                    continue;
                case 5:
                    stringField = ParcelReader.readStringArray(parcel, readInt);
                    continue;
                case 6:
                    // Field 6 is read as an int array into count, in the same way as field 4.
                    count = ParcelReader.readIntArray(parcel, readInt);
                    continue;
                case 7:
                    bytesArrays = ParcelReader.readByteArrayArray(parcel, readInt);
                    continue;
                case 8:
                    filter = ParcelReader.readBoolean(parcel, readInt);
                    continue;
                case 9:
                    parcelableArrayField = ParcelReader.readParcelableArray(parcel, readInt, ParcelableEntry.CREATOR);
                    continue;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    continue;
            }
        }
        ParcelReader.ensureFullyRead(parcel, headerPosition);
        // The constructor order differs from the order of field ids: filter (id 8) comes before
        // the id-9 array.
        return new DataBlock(itemField, byteField, intField, stringField, count, bytesArrays, filter, parcelableArrayField);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every slot null, for unmarshalling
        // Parcelable arrays.
        return new DataBlock[i];
    }
}
