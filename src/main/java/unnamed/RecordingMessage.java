/*
 * Holds one recording record as optional scalars plus three repeated message lists, and converts
 * it to and from the protocol buffer wire format. writeTo and getSerializedSize walk the same
 * fields in the same order with the same null checks, so a field added to one must be added to the
 * other. mergeFrom reads tags until the end of input, overwriting scalars and appending to the
 * arrays. equals and hashCode cover the same fields and treat a null and an empty unknown-field
 * set alike.
 */
package unnamed;

import java.io.IOException;

public final class RecordingMessage extends BaseMessage<RecordingMessage> {

    /**
     * Null means not set; such fields are skipped when writing and sizing.
     */
    public Long timestampMillis = null;
    public String fileName = null;
    public Integer sequenceNumber = null;
    /**
     * Starts as an empty array, and mergeFrom appends to it, so parsing into a reused message
     * accumulates entries.
     */
    public RecordingEvent[] eventsA = RecordingEvent.emptyArray();
    public RecordingMarker[] eventsB = RecordingMarker.emptyArray();
    public ConfigMessage[] eventsC = ConfigMessage.emptyArray();
    public String label = null;
    public Boolean flagged = null;

    public RecordingMessage() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        // Field numbers run from 1 to 8; each scalar is written only when non-null.
        if (timestampMillis != null) {
            output.writeInt64(1, timestampMillis.longValue());
        }
        if (fileName != null) {
            output.writeString(2, fileName);
        }
        if (sequenceNumber != null) {
            output.writeInt32(3, sequenceNumber.intValue());
        }
        // Each element becomes its own field-4 entry, and null elements are skipped, so they do
        // not survive a write and a read.
        if (eventsA != null && eventsA.length > 0) {
            for (int i = 0; i < eventsA.length; i++) {
                final RecordingEvent element = eventsA[i];
                if (element != null) {
                    output.writeMessage(4, element);
                }
            }
        }
        if (eventsB != null && eventsB.length > 0) {
            for (int i = 0; i < eventsB.length; i++) {
                final RecordingMarker element = eventsB[i];
                if (element != null) {
                    output.writeMessage(5, element);
                }
            }
        }
        if (eventsC != null && eventsC.length > 0) {
            for (int i = 0; i < eventsC.length; i++) {
                final ConfigMessage element = eventsC[i];
                if (element != null) {
                    output.writeMessage(6, element);
                }
            }
        }
        if (label != null) {
            output.writeString(7, label);
        }
        if (flagged != null) {
            output.writeBool(8, flagged.booleanValue());
        }
        // The base class writes its part after the known fields.
        super.writeTo(output);
    }

    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof RecordingMessage)) {
            return false;
        }
        final RecordingMessage other = (RecordingMessage) object;
        // A null field equals only a null field; Long.equals also requires the other value to be a
        // Long.
        if (timestampMillis == null) {
            if (other.timestampMillis != null) return false;
        } else if (!timestampMillis.equals(other.timestampMillis)) return false;

        if (fileName == null) {
            if (other.fileName != null) return false;
        } else if (!fileName.equals(other.fileName)) return false;

        if (sequenceNumber == null) {
            if (other.sequenceNumber != null) return false;
        } else if (!sequenceNumber.equals(other.sequenceNumber)) return false;

        // Arrays are compared element by element through ArrayHelper rather than by reference.
        if (!ArrayHelper.arraysEqual(eventsA, other.eventsA)) return false;

        if (!ArrayHelper.arraysEqual(eventsB, other.eventsB)) return false;

        if (!ArrayHelper.arraysEqual(eventsC, other.eventsC)) return false;

        if (label == null) {
            if (other.label != null) return false;
        } else if (!label.equals(other.label)) return false;

        if (flagged == null) {
            if (other.flagged != null) return false;
        } else if (!flagged.equals(other.flagged)) return false;

        // A null and an empty unknown-field set count as equal, matching hashCode, which adds 0
        // for both.
        if (unknownFields == null || unknownFields.isEmpty()) {
            return other.unknownFields == null || other.unknownFields.isEmpty();
        }
        return unknownFields.equals(other.unknownFields);
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash and multiplies by 31, covering the fields equals checks,
        // so equal messages hash equal.
        int result = LogMessageBuilder.classHash(RecordingMessage.class, 527, 31);
        result = (result + (timestampMillis == null ? 0 : timestampMillis.hashCode())) * 31;
        result = (result + (fileName == null ? 0 : fileName.hashCode())) * 31;
        result = (result + (sequenceNumber == null ? 0 : sequenceNumber.hashCode())) * 31;
        result = (result + ArrayHelper.arrayHash(eventsA)) * 31;
        result = (result + ArrayHelper.arrayHash(eventsB)) * 31;
        result = (result + ArrayHelper.arrayHash(eventsC)) * 31;
        result = (result + (label == null ? 0 : label.hashCode())) * 31;
        result = (result + (flagged == null ? 0 : flagged.hashCode())) * 31;
        return result + (unknownFields == null || unknownFields.isEmpty() ? 0 : unknownFields.hashCode());
    }

    @Override
    public final int getSerializedSize() {
        // Mirrors writeTo: every field written there is counted here with the same null checks.
        int size = super.getSerializedSize();
        if (timestampMillis != null) {
            size += CodedOutput.computeInt64Size(1, timestampMillis.longValue());
        }
        if (fileName != null) {
            size += CodedOutput.computeStringSize(2, fileName);
        }
        if (sequenceNumber != null) {
            size += CodedOutput.computeInt32Size(3, sequenceNumber.intValue());
        }
        if (eventsA != null && eventsA.length > 0) {
            for (int i = 0; i < eventsA.length; i++) {
                final RecordingEvent element = eventsA[i];
                if (element != null) {
                    size += CodedOutput.computeMessageSize(4, element);
                }
            }
        }
        if (eventsB != null && eventsB.length > 0) {
            for (int i = 0; i < eventsB.length; i++) {
                final RecordingMarker element = eventsB[i];
                if (element != null) {
                    size += CodedOutput.computeMessageSize(5, element);
                }
            }
        }
        if (eventsC != null && eventsC.length > 0) {
            for (int i = 0; i < eventsC.length; i++) {
                final ConfigMessage element = eventsC[i];
                if (element != null) {
                    size += CodedOutput.computeMessageSize(6, element);
                }
            }
        }
        if (label != null) {
            size += CodedOutput.computeStringSize(7, label);
        }
        // A bool costs its tag plus one byte for the value; field 8 has a one-byte tag, so 2 bytes
        // in all.
        if (flagged != null) {
            flagged.booleanValue();
            size += CodedOutput.computeTagSize(8);
            size++;
        }
        return size;
    }

    @Override
    public final ProtoMessage mergeFrom(final CodedInput input) throws IOException {
        while (true) {
            // A tag is the field number times 8 plus the wire type: 8 is field 1 varint, 18 field
            // 2 length-delimited, 24 field 3 varint, 34, 42, 50 and 58 fields 4 to 7
            // length-delimited, and 64 field 8 varint.
            final int tag = input.readTag();
            switch (tag) {
                // A tag of 0 marks the end of input.
                case 0:
                    return this;
                default: {
                    // Unknown tags go to the base class, and a false result stops parsing.
                    if (!super.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // A later occurrence of a scalar field overwrites the earlier value.
                    timestampMillis = Long.valueOf(input.readInt64());
                    break;
                }
                case 18: {
                    fileName = input.readString();
                    break;
                }
                case 24: {
                    sequenceNumber = Integer.valueOf(input.readInt32());
                    break;
                }
                case 34: {
                    // arrayLength is how many consecutive field-4 entries ProtoParse reports from
                    // the current one; new elements go after the existing ones.
                    final int arrayLength = ProtoParse.repeatedFieldLength(input, 34);
                    final int i = eventsA == null ? 0 : eventsA.length;
                    final RecordingEvent[] newArray = new RecordingEvent[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(eventsA, 0, newArray, 0, i);
                    }
                    // The tag between elements is read here but not after the last, because the
                    // outer loop reads the next tag; with 2 existing and 3 new the array has 5
                    // slots, indexes 2 and 3 fill here and index 4 after.
                    for (int index = i; index < newArray.length - 1; ++index) {
                        newArray[index] = new RecordingEvent();
                        input.readMessage(newArray[index]);
                        input.readTag();
                    }
                    newArray[newArray.length - 1] = new RecordingEvent();
                    input.readMessage(newArray[newArray.length - 1]);
                    eventsA = newArray;
                    break;
                }
                case 42: {
                    // Same append pattern as field 4, applied to the markers.
                    final int arrayLength = ProtoParse.repeatedFieldLength(input, 42);
                    final int i = eventsB == null ? 0 : eventsB.length;
                    final RecordingMarker[] newArray2 = new RecordingMarker[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(eventsB, 0, newArray2, 0, i);
                    }
                    for (int index = i; index < newArray2.length - 1; ++index) {
                        newArray2[index] = new RecordingMarker();
                        input.readMessage(newArray2[index]);
                        input.readTag();
                    }
                    newArray2[newArray2.length - 1] = new RecordingMarker();
                    input.readMessage(newArray2[newArray2.length - 1]);
                    eventsB = newArray2;
                    break;
                }
                case 50: {
                    // Same append pattern again, for the config messages in field 6.
                    final int arrayLength = ProtoParse.repeatedFieldLength(input, 50);
                    final int i = eventsC == null ? 0 : eventsC.length;
                    final ConfigMessage[] newArray3 = new ConfigMessage[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(eventsC, 0, newArray3, 0, i);
                    }
                    for (int index = i; index < newArray3.length - 1; ++index) {
                        newArray3[index] = new ConfigMessage();
                        input.readMessage(newArray3[index]);
                        input.readTag();
                    }
                    newArray3[newArray3.length - 1] = new ConfigMessage();
                    input.readMessage(newArray3[newArray3.length - 1]);
                    eventsC = newArray3;
                    break;
                }
                case 58: {
                    label = input.readString();
                    break;
                }
                case 64: {
                    // As the last case it needs no break before the loop reads the next tag.
                    flagged = input.readBool();
                }
            }
        }

    }
}
