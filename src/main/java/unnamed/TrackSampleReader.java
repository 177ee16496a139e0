/*
 * Keeps one output slot per track and checks a short header in the parsed data before handing the
 * data to SampleParserOld.parse. The output array is sized to the track list and starts with null
 * slots.
 */
package unnamed;

import java.util.List;

public final class TrackSampleReader {
    public final List<Track> tracks;
    public final TrackOutput[] trackOutputs;

    public TrackSampleReader(List<Track> tracks) {
        this.tracks = tracks;
        trackOutputs = new TrackOutput[tracks.size()];
    }

    public void read(long dataEndPosition, ByteReader parsedData) {
        // The header needs nine bytes, two ints and one unsigned byte; shorter input is ignored,
        // and a header that does not match is skipped without error.
        if (parsedData.remaining() < 9) {
            return;
        }
        int sampleData = parsedData.readInt();
        int soundFourCc = parsedData.readInt();
        int soundRate = parsedData.readUnsignedByte();
        if (sampleData == 434 && soundFourCc == SampleParserOld.SOUND_FORMAT_MP3 && soundRate == 3) {
            SampleParserOld.parse(dataEndPosition, parsedData, trackOutputs);
        }
    }
}
