/*
 * Holds a message with five optional fields: an int priority, two repeated lists of nested
 * messages and two flags. It converts the message to and from a tagged wire format through
 * CodedOutput and CodedInput. writeTo and computeSerializedSize walk the fields under the same
 * null checks and field numbers, so the computed size matches the bytes written. mergeFrom reads
 * tags until it meets a tag of 0, filling or appending to those same fields, and passes
 * unrecognised tags to the base class. equals and hashCode treat a null and an empty unknown-field
 * set alike.
 */
package unnamed;

import java.io.IOException;

public final class ConfigMessage extends BaseMessage<ConfigMessage> {

    /**
     * A single zero-length array is shared and created on the first emptyArray call; volatile lets
     * the double-checked locking publish it fully to other threads.
     */
    public static volatile ConfigMessage[] emptyArrayCache;

    public Integer priority = null;
    public ItemMessage[] primaryItems = ItemMessage.emptyArray();
    public SubItemMessage[] secondaryItems = SubItemMessage.emptyArray();
    public Boolean enabledFlag = null;
    public Boolean visibleFlag = null;

    public ConfigMessage() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    public static ConfigMessage[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (ArrayUtil.LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new ConfigMessage[0];
                }
            }
        }
        return emptyArrayCache;
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        // A null boxed field means the field is absent and writes nothing. Field numbers 1 to 5
        // must match those in computeSerializedSize and the tags in mergeFrom.
        if (this.priority != null) {
            output.writeInt32(1, this.priority);
        }
        if (this.primaryItems != null && this.primaryItems.length > 0) {
            for (int i = 0; i < this.primaryItems.length; i++) {
                ItemMessage element = this.primaryItems[i];
                // Null entries in a repeated array are skipped, so an array {a, null, b} writes
                // two field-2 messages.
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        if (this.secondaryItems != null && this.secondaryItems.length > 0) {
            for (int j = 0; j < this.secondaryItems.length; j++) {
                SubItemMessage element2 = this.secondaryItems[j];
                if (element2 != null) {
                    output.writeMessage(3, element2);
                }
            }
        }
        if (this.enabledFlag != null) {
            output.writeBool(4, this.enabledFlag);
        }
        if (this.visibleFlag != null) {
            output.writeBool(5, this.visibleFlag);
        }
        super.writeTo(output);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigMessage)) {
            return false;
        }
        ConfigMessage other = (ConfigMessage) obj;
        if (this.priority == null) {
            if (other.priority != null) {
                return false;
            }
        } else if (!this.priority.equals(other.priority)) {
            return false;
        }
        if (!ArrayUtil.arrayEquals(this.primaryItems, other.primaryItems)) {
            return false;
        }
        if (!ArrayUtil.arrayEquals(this.secondaryItems, other.secondaryItems)) {
            return false;
        }
        if (this.enabledFlag == null) {
            if (other.enabledFlag != null) {
                return false;
            }
        } else if (!this.enabledFlag.equals(other.enabledFlag)) {
            return false;
        }
        if (this.visibleFlag == null) {
            if (other.visibleFlag != null) {
                return false;
            }
        } else if (!this.visibleFlag.equals(other.visibleFlag)) {
            return false;
        }
        // A message that holds no unknown fields equals one whose unknown-field set is null.
        if (this.unknownFields == null || this.unknownFields.isEmpty()) {
            return other.unknownFields == null || other.unknownFields.isEmpty();
        }
        return this.unknownFields.equals(other.unknownFields);
    }

    @Override
    public final int hashCode() {
        // Each field folds in as h = (h + fieldHash) * 31, in the same order as equals, and a null
        // field adds 0. Unknown fields add 0 when null or empty, which keeps hashCode consistent
        // with equals.
        int h2 = AppUtils2.classHash(ConfigMessage.class, 527, 31);
        int h4 = (h2 + (this.priority == null ? 0 : this.priority.hashCode())) * 31;
        int h6 = (ArrayUtil.arrayHash(this.primaryItems) + h4) * 31;
        int h8 = (ArrayUtil.arrayHash(this.secondaryItems) + h6) * 31;
        int h10 = (h8 + (this.enabledFlag == null ? 0 : this.enabledFlag.hashCode())) * 31;
        int h12 = (h10 + (this.visibleFlag == null ? 0 : this.visibleFlag.hashCode())) * 31;
        return h12 + (this.unknownFields != null && !this.unknownFields.isEmpty() ? this.unknownFields.hashCode() : 0);
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.priority != null) {
            size += CodedOutput.computeInt32Size(1, this.priority);
        }
        if (this.primaryItems != null && this.primaryItems.length > 0) {
            for (int i = 0; i < this.primaryItems.length; i++) {
                ItemMessage element = this.primaryItems[i];
                if (element != null) {
                    size += CodedOutput.computeMessageSize(2, element);
                }
            }
        }
        if (this.secondaryItems != null && this.secondaryItems.length > 0) {
            for (int j = 0; j < this.secondaryItems.length; j++) {
                SubItemMessage element2 = this.secondaryItems[j];
                if (element2 != null) {
                    size += CodedOutput.computeMessageSize(3, element2);
                }
            }
        }
        // A bool takes one byte after its tag, so each present flag adds computeTagSize plus 1.
        if (this.enabledFlag != null) {
            this.enabledFlag.booleanValue();
            size += CodedOutput.computeTagSize(4) + 1;
        }
        if (this.visibleFlag != null) {
            this.visibleFlag.booleanValue();
            // Returning here gives the same result as adding to size and falling through to the
            // final return.
            return size + CodedOutput.computeTagSize(5) + 1;
        }
        return size;
    }

    @Override
    public final MessageMerger mergeFrom(CodedInput input) throws IOException {
        while (true) {
            // Each tag is (fieldNumber << 3) | wireType. So 8 is field 1 as a varint, 18 and 26
            // are fields 2 and 3 as length-delimited entries, and 32 and 40 are fields 4 and 5 as
            // varints.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.priority = input.readInt32();
                    continue;
                case 18:
                    // New entries are appended after any items already held. Example: 2 existing
                    // items and a count of 3 give a 5-slot array. Slots 2 and 3 are read in the
                    // loop, each followed by readTag to consume the next entry's tag. Slot 4 is
                    // read afterwards with no readTag, so the outer loop fetches the next field's
                    // tag. The last slot is filled unconditionally, so the count must be at least
                    // one.
                    int i = ProtoParse.repeatedLength(input, 18);
                    int length = this.primaryItems == null ? 0 : this.primaryItems.length;
                    ItemMessage[] newArray = new ItemMessage[length + i];
                    if (length != 0) {
                        System.arraycopy(this.primaryItems, 0, newArray, 0, length);
                    }
                    int i2 = length;
                    while (i2 < newArray.length - 1) {
                        ItemMessage itemMessage = new ItemMessage();
                        newArray[i2] = itemMessage;
                        input.readMessage(itemMessage);
                        input.readTag();
                        i2++;
                    }
                    ItemMessage itemMessage2 = new ItemMessage();
                    newArray[i2] = itemMessage2;
                    input.readMessage(itemMessage2);
                    this.primaryItems = newArray;
                    continue;
                case 26:
                    // Uses the same append scheme as field 2, for the field-3 array.
                    int i3 = ProtoParse.repeatedLength(input, 26);
                    int length2 = this.secondaryItems == null ? 0 : this.secondaryItems.length;
                    SubItemMessage[] newArray2 = new SubItemMessage[length2 + i3];
                    if (length2 != 0) {
                        System.arraycopy(this.secondaryItems, 0, newArray2, 0, length2);
                    }
                    int i4 = length2;
                    while (i4 < newArray2.length - 1) {
                        SubItemMessage subItemMessage = new SubItemMessage();
                        newArray2[i4] = subItemMessage;
                        input.readMessage(subItemMessage);
                        input.readTag();
                        i4++;
                    }
                    SubItemMessage subItemMessage2 = new SubItemMessage();
                    newArray2[i4] = subItemMessage2;
                    input.readMessage(subItemMessage2);
                    this.secondaryItems = newArray2;
                    continue;
                case 32:
                    this.enabledFlag = input.readBool();
                    continue;
                case 40:
                    this.visibleFlag = input.readBool();
                    continue;
                default:
                    // If the base class consumes the unknown tag, the loop goes on to the next
                    // tag; otherwise parsing stops and returns the message as read so far.
                    if (super.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
