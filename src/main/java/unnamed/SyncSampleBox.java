/*
 * Writes an MP4 stss box: after the base box data, the body holds the sample count followed by
 * each sync sample as a 4-byte int.
 */
package unnamed;

import java.nio.ByteBuffer;

public class SyncSampleBox extends Mp4Box {

    public int[] syncSamples;

    public SyncSampleBox() {
        super(new BoxType("stss"));
    }

    public SyncSampleBox(int[] syncSamples) {
        super(new BoxType("stss"));
        this.syncSamples = syncSamples;
    }

    @Override
    public void writeBody(ByteBuffer bb) {
        super.writeBody(bb);
        // syncSamples must be set before writing, because the no-arg constructor leaves it null.
        // For {1, 31}, this writes 12 bytes: 2, then 1, then 31.
        bb.putInt(syncSamples.length);
        for (int i = 0; i < syncSamples.length; i++) {
            bb.putInt(syncSamples[i]);
        }
    }

}
