/*
 * Encodes recorded 16-bit PCM audio to AAC in an MPEG-4 file, trims PCM audio or video by time,
 * and copies or joins video files track by track, all on the device. Each public entry point first
 * claims the shared running flag with a compare-and-set. While one operation holds it, any other
 * caller gets a result with alreadyRunning set and touches no file. The winner calls copyTracks
 * (MediaExtractor into MediaMuxer), encodePcm (file into MediaCodec into MediaMuxer) or trimPcm (a
 * plain byte copy). The PCM paths find the samples of WAV input through isWav and readWavHeader
 * and move the stream with skipFully. Success is judged only by dest being non-empty, and an
 * exception is logged and becomes the result message.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Encodes, joins and trims the recorded media on the device, with the platform's MediaCodec,
 * MediaExtractor and MediaMuxer. Recorded audio (WAV, or raw 16-bit PCM) is encoded to AAC in an
 * MPEG-4 (M4A) file; recorded video is copied track by track into a new MP4 file. One operation
 * runs at a time: a second call while one runs returns at once with alreadyRunning set.
 */
public class OpusEncoder {

    private static final String TAG = "OpusEncoder";
    /**
     * Bit rate in bits per second requested from the AAC encoder in encodePcm.
     */
    private static final int AAC_BIT_RATE = 64000;
    /**
     * Each dequeue call waits at most 10 ms. The encode loop polls input and output in turn, so a
     * timeout only means trying again on the next pass.
     */
    private static final int TIMEOUT_US = 10000;
    /**
     * One 1 MiB buffer is reused for every sample in copyTracks; readSampleData fills it from
     * offset 0 with one whole compressed sample at a time.
     */
    private static final int SAMPLE_BUFFER_SIZE = 1024 * 1024;

    /**
     * Process-wide flag shared by all four entry points. It is true while an operation runs and is
     * reset in each finally, so a thrown exception does not leave it set.
     */
    private static final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Copies the recorded video's tracks into dest (an MP4 ready to upload).
     */
    public static EncodingResult encode(String source, String dest) {
        EncodingResult result = new EncodingResult();
        // compareAndSet flips false to true atomically, so of two concurrent callers only one
        // proceeds.
        if (!running.compareAndSet(false, true)) {
            result.alreadyRunning = true;
            result.message = "An encoding is already running";
            return result;
        }
        try {
            // A start of 0 means no seek, and an end of Long.MAX_VALUE lets every sample pass the
            // timeUs > endUs test. audioOnly false keeps at most one video and one audio track.
            copyTracks(new String[]{source}, dest, 0, Long.MAX_VALUE, false);
            result.success = new File(dest).length() > 0;
            result.message = result.success ? "" : "Empty output";
        } catch (Exception e) {
            AppUtils.logError(TAG, "encode: " + e.getMessage());
            // String.valueOf turns a null exception message into the text "null" rather than
            // leaving message null.
            result.message = String.valueOf(e.getMessage());
        } finally {
            running.set(false);
        }
        return result;
    }

    /**
     * Encodes recorded audio (a WAV file, or raw mono 16-bit PCM at sampleRate) to AAC in dest.
     */
    public static EncodingResult encode(String source, String dest, int sampleRate) {
        EncodingResult result = new EncodingResult();
        if (!running.compareAndSet(false, true)) {
            result.alreadyRunning = true;
            result.message = "An encoding is already running";
            return result;
        }
        try {
            // encodePcm treats an end of Long.MAX_VALUE as the end of the sample data and never
            // multiplies it, so this range covers the whole recording.
            encodePcm(source, dest, sampleRate, 0, Long.MAX_VALUE);
            result.success = new File(dest).length() > 0;
            result.message = result.success ? "" : "Empty output";
        } catch (Exception e) {
            AppUtils.logError(TAG, "encode: " + e.getMessage());
            result.message = String.valueOf(e.getMessage());
        } finally {
            running.set(false);
        }
        return result;
    }

    /**
     * Joins the recorded video parts, in the order of their index, into dest.
     */
    public static MergeResult mergeFiles(String directory, Map<Integer, String> files, String dest) {
        MergeResult result = new MergeResult();
        if (!running.compareAndSet(false, true)) {
            result.alreadyRunning = true;
            result.message = "An encoding is already running";
            return result;
        }
        try {
            List<Integer> keys = new ArrayList<>(files.keySet());
            // Keys are sorted numerically, so part 2 comes before part 10 whatever order the map
            // iterates in.
            java.util.Collections.sort(keys);
            List<String> parts = new ArrayList<>();
            for (Integer key : keys) {
                String path = files.get(key);
                // Relative names are resolved against directory; absolute paths, or a null
                // directory, leave the path as given.
                if (path != null && !new File(path).isAbsolute() && directory != null) {
                    path = new File(directory, path).getPath();
                }
                // Null entries and files that do not exist are skipped. If none remain, copyTracks
                // throws "No source files" and the message reports it.
                if (path != null && new File(path).exists()) {
                    parts.add(path);
                }
            }
            copyTracks(parts.toArray(new String[0]), dest, 0, Long.MAX_VALUE, false);
            // Counts only the parts that existed and were joined, not every entry of the map.
            result.mergedFiles = parts.size();
            result.success = new File(dest).length() > 0;
            result.message = result.success ? "" : "Empty output";
        } catch (Exception e) {
            AppUtils.logError(TAG, "mergeFiles: " + e.getMessage());
            result.message = String.valueOf(e.getMessage());
        } finally {
            running.set(false);
        }
        return result;
    }

    /**
     * Writes the part of source between startMs and endMs to dest: recorded audio (WAV or raw
     * PCM) as raw 16-bit PCM, a video copied from the key frame at or before startMs.
     */
    public static TrimResult trim(String source, String dest, long startMs, long endMs, boolean audio, int sampleRate) {
        TrimResult result = new TrimResult(false, "", startMs, endMs);
        if (!running.compareAndSet(false, true)) {
            result.alreadyRunning = true;
            result.message = "An encoding is already running";
            return result;
        }
        try {
            if (audio) {
                // Audio is trimmed as raw PCM bytes with no encoding step, so dest holds bare
                // samples without a WAV header.
                trimPcm(source, dest, sampleRate, startMs, endMs);
            } else {
                // Milliseconds become microseconds for MediaExtractor. A start above 0 seeks to
                // the previous sync frame, so the output can begin a little before startMs.
                copyTracks(new String[]{source}, dest, startMs * 1000, endMs * 1000, audio);
            }
            result.success = new File(dest).length() > 0;
            result.message = result.success ? "" : "Empty output";
        } catch (Exception e) {
            AppUtils.logError(TAG, "trim: " + e.getMessage());
            result.message = String.valueOf(e.getMessage());
        } finally {
            running.set(false);
        }
        return result;
    }

    /**
     * Only a file whose first four bytes are "RIFF" counts as WAV. A shorter file or a read error
     * yields false, and the caller then treats the file as raw PCM.
     */
    private static boolean isWav(String path) {
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(path)) {
            return in.read(head) == 4 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F';
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Copies the samples of the given files' tracks, one after another, between startUs and endUs
     * of each file, into one MP4. With audioOnly only the audio track is kept.
     */
    private static void copyTracks(String[] sources, String dest, long startUs, long endUs, boolean audioOnly) throws IOException {
        // An empty list is rejected before a MediaMuxer opens dest.
        if (sources.length == 0) {
            throw new IOException("No source files");
        }
        MediaMuxer muxer = new MediaMuxer(dest, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        // Maps "video" and "audio" to muxer track indexes. It is shared by all sources, so the
        // output has at most one track of each kind, and later files write into the tracks the
        // first file created.
        Map<String, Integer> muxerTracks = new HashMap<>();
        boolean started = false;
        // Output time at which the next source begins; it is advanced after each source.
        long offsetUs = 0;
        ByteBuffer buffer = ByteBuffer.allocate(SAMPLE_BUFFER_SIZE);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        try {
            for (String source : sources) {
                MediaExtractor extractor = new MediaExtractor();
                try {
                    extractor.setDataSource(source);
                    // Per source: maps the extractor's track index to the muxer track that
                    // receives its samples.
                    Map<Integer, Integer> trackMap = new HashMap<>();
                    for (int i = 0; i < extractor.getTrackCount(); i++) {
                        MediaFormat format = extractor.getTrackFormat(i);
                        String mime = format.getString(MediaFormat.KEY_MIME);
                        // Tracks that are neither audio nor video, or that have no MIME type, are
                        // not copied.
                        if (mime == null || (!mime.startsWith("video/") && !mime.startsWith("audio/"))) {
                            continue;
                        }
                        if (audioOnly && !mime.startsWith("audio/")) {
                            continue;
                        }
                        String kind = mime.startsWith("video/") ? "video" : "audio";
                        if (!muxerTracks.containsKey(kind)) {
                            // MediaMuxer accepts addTrack only before start, so a kind first seen
                            // in a later source is dropped. For example, if the first part is
                            // video only, the audio of later parts is ignored.
                            if (started) {
                                continue;
                            }
                            // The orientation hint must also be set before start; only the first
                            // video track's rotation is used.
                            if (kind.equals("video") && format.containsKey("rotation-degrees")) {
                                muxer.setOrientationHint(format.getInteger("rotation-degrees"));
                            }
                            muxerTracks.put(kind, muxer.addTrack(format));
                        }
                        // Once selected, the track's samples come out of readSampleData
                        // interleaved with the other selected tracks in time order.
                        extractor.selectTrack(i);
                        trackMap.put(i, muxerTracks.get(kind));
                    }
                    // The muxer starts once, after the first source's tracks are added; later
                    // sources skip this block.
                    if (!started) {
                        if (muxerTracks.isEmpty()) {
                            throw new IOException("No media tracks in " + source);
                        }
                        muxer.start();
                        started = true;
                    }
                    if (startUs > 0) {
                        extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                    }
                    // Time of the first sample read after any seek. Subtracting it makes each
                    // source start at offsetUs in the output.
                    long firstUs = -1;
                    long lastUs = 0;
                    while (true) {
                        int size = extractor.readSampleData(buffer, 0);
                        // A negative size means the extractor has no more samples.
                        if (size < 0) {
                            break;
                        }
                        long timeUs = extractor.getSampleTime();
                        // Reading stops at the first sample past endUs, whichever track it belongs
                        // to.
                        if (timeUs > endUs) {
                            break;
                        }
                        if (firstUs < 0) {
                            firstUs = timeUs;
                        }
                        Integer track = trackMap.get(extractor.getSampleTrackIndex());
                        if (track != null) {
                            info.offset = 0;
                            info.size = size;
                            // Example: the second part has offsetUs 10,033,000 and firstUs 0, so
                            // its sample at 40,000 µs is written at 10,073,000 µs.
                            info.presentationTimeUs = offsetUs + timeUs - firstUs;
                            // The extractor's sync flag becomes the codec key-frame flag, so the
                            // muxer marks these samples as sync points.
                            info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                                    ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                            muxer.writeSampleData(track, buffer, info);
                            // Largest timestamp written for this source across all its tracks; the
                            // next offset is derived from it.
                            lastUs = Math.max(lastUs, info.presentationTimeUs);
                        }
                        extractor.advance();
                    }
                    // The next part starts one frame (about 33 ms) after this one ends.
                    offsetUs = lastUs + 33000;
                } finally {
                    // Each extractor is released even when copying its source throws.
                    extractor.release();
                }
            }
        } finally {
            try {
                // stop is called only after a successful start, because MediaMuxer.stop throws
                // IllegalStateException otherwise; release still runs in the inner finally.
                if (started) {
                    muxer.stop();
                }
            } finally {
                muxer.release();
            }
        }
    }

    /**
     * Encodes 16-bit PCM (read from a WAV file, or raw mono at sampleRate) between startMs and
     * endMs to AAC-LC in an MPEG-4 file.
     */
    private static void encodePcm(String source, String dest, int sampleRate, long startMs, long endMs) throws IOException {
        // Raw input is taken as mono; a WAV header overrides both this and sampleRate.
        int channels = 1;
        long dataLength;
        InputStream in = new BufferedInputStream(new FileInputStream(source));
        try {
            if (isWav(source)) {
                // The array holds the sample rate, the channel count, the byte offset of the
                // samples and their byte length, in that order.
                int[] header = readWavHeader(source);
                sampleRate = header[0];
                channels = header[1];
                long skip = header[2];
                dataLength = header[3];
                // Moves the buffered stream to the first sample byte, past the header.
                skipFully(in, skip);
            } else {
                // With no header, every byte of the file is a sample.
                dataLength = new File(source).length();
            }
            if (sampleRate <= 0) {
                // Falls back to 44100 Hz when neither the caller nor the header gives a positive
                // rate.
                sampleRate = 44100;
            }
            // Bytes per sample frame: two bytes of 16-bit sample for each channel.
            long frame = channels * 2L;
            long bytesPerSecond = (long) sampleRate * frame;
            // Dividing and multiplying by frame rounds down to a whole frame. Example: 11025 Hz
            // mono gives bytesPerSecond 22050; startMs 70 gives 1543 bytes, rounded down to 1542,
            // which keeps 16-bit samples and channels aligned.
            long startByte = Math.min(dataLength, startMs * bytesPerSecond / 1000 / frame * frame);
            // Long.MAX_VALUE is taken to mean the end of the data without multiplying it; other
            // ends are clamped to the data length.
            long endByte = endMs == Long.MAX_VALUE ? dataLength : Math.min(dataLength, endMs * bytesPerSecond / 1000 / frame * frame);
            skipFully(in, startByte);
            // An end at or before the start gives zero bytes, and only an end-of-stream buffer is
            // queued.
            long remaining = Math.max(0, endByte - startByte);

            MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channels);
            format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            format.setInteger(MediaFormat.KEY_BIT_RATE, AAC_BIT_RATE);
            format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16384);
            MediaCodec codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            codec.start();
            // The muxer track is added only when the encoder reports its output format, which
            // carries the codec-specific data the muxer needs.
            MediaMuxer muxer = new MediaMuxer(dest, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int track = -1;
            boolean muxing = false;
            try {
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                byte[] chunk = new byte[16384];
                long readBytes = 0;
                boolean inputDone = false;
                boolean outputDone = false;
                // Each pass feeds at most one input buffer and drains at most one output buffer,
                // until the output side reports end of stream.
                while (!outputDone) {
                    if (!inputDone) {
                        int inIndex = codec.dequeueInputBuffer(TIMEOUT_US);
                        if (inIndex >= 0) {
                            ByteBuffer inBuffer = codec.getInputBuffer(inIndex);
                            inBuffer.clear();
                            // Limited by the chunk array, the space in the codec buffer and the
                            // bytes left in range. When remaining reaches 0, want is 0, read
                            // becomes -1 and end of stream is queued.
                            int want = (int) Math.min(Math.min(chunk.length, inBuffer.remaining()), remaining);
                            int read = want > 0 ? in.read(chunk, 0, want) : -1;
                            // Timestamp from the bytes already fed. Example: 44100 Hz mono after
                            // 88,200 bytes gives 1,000,000 µs. It counts from startByte, so a
                            // trimmed range starts at 0.
                            long timeUs = readBytes * 1000000L / (sampleRate * channels * 2L);
                            // Also covers a file that ends before the data length the header gave.
                            if (read <= 0) {
                                codec.queueInputBuffer(inIndex, 0, 0, timeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                inputDone = true;
                            } else {
                                inBuffer.put(chunk, 0, read);
                                codec.queueInputBuffer(inIndex, 0, read, timeUs, 0);
                                readBytes += read;
                                remaining -= read;
                            }
                        }
                    }
                    int outIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US);
                    // The format change arrives once, before the first encoded output, and the
                    // muxer starts there.
                    if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        track = muxer.addTrack(codec.getOutputFormat());
                        muxer.start();
                        muxing = true;
                    } else if (outIndex >= 0) {
                        ByteBuffer outBuffer = codec.getOutputBuffer(outIndex);
                        // Codec-config buffers are not written because the muxer already got them
                        // through the output format; output arriving before the muxer started is
                        // dropped.
                        if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0 && muxing) {
                            // Limits the write to the valid bytes the codec reported in info.
                            outBuffer.position(info.offset);
                            outBuffer.limit(info.offset + info.size);
                            muxer.writeSampleData(track, outBuffer, info);
                        }
                        codec.releaseOutputBuffer(outIndex, false);
                        // Only end of stream on the output side ends the loop, so frames still
                        // inside the encoder are drained first.
                        outputDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    }
                }
            } finally {
                // Codec and muxer are released even when encoding throws; the input stream is
                // closed after both.
                codec.stop();
                codec.release();
                try {
                    if (muxing) {
                        muxer.stop();
                    }
                } finally {
                    muxer.release();
                }
            }
        } finally {
            in.close();
        }
    }

    /**
     * Copies the 16-bit PCM samples (of a WAV file, or raw mono at sampleRate) between startMs and
     * endMs to dest, without a header.
     */
    private static void trimPcm(String source, String dest, int sampleRate, long startMs, long endMs) throws IOException {
        // The header handling, default rate and byte range follow encodePcm, except that the bytes
        // are copied unchanged.
        int channels = 1;
        long dataLength;
        try (InputStream in = new BufferedInputStream(new FileInputStream(source));
             java.io.OutputStream out = new java.io.FileOutputStream(dest)) {
            if (isWav(source)) {
                int[] header = readWavHeader(source);
                sampleRate = header[0];
                channels = header[1];
                skipFully(in, header[2]);
                dataLength = header[3];
            } else {
                dataLength = new File(source).length();
            }
            if (sampleRate <= 0) {
                sampleRate = 44100;
            }
            long bytesPerSecond = (long) sampleRate * channels * 2;
            long frame = channels * 2L;
            long startByte = Math.min(dataLength, startMs * bytesPerSecond / 1000 / frame * frame);
            // The end is rounded down to a whole frame like the start and clamped to the data
            // length.
            long endByte = Math.min(dataLength, endMs * bytesPerSecond / 1000 / frame * frame);
            skipFully(in, startByte);
            long remaining = Math.max(0, endByte - startByte);
            byte[] buffer = new byte[8192];
            // Stops early if the file holds fewer bytes than the header claims.
            while (remaining > 0) {
                int read = in.read(buffer, 0, (int) Math.min(buffer.length, remaining));
                if (read <= 0) {
                    break;
                }
                out.write(buffer, 0, read);
                remaining -= read;
            }
        }
    }

    /**
     * InputStream.skip may return 0 without being at the end, so a single read tells a stall from
     * the end of the stream.
     */
    private static void skipFully(InputStream in, long count) throws IOException {
        while (count > 0) {
            long skipped = in.skip(count);
            if (skipped <= 0) {
                if (in.read() < 0) {
                    // At the end of the stream it returns without an error, so a start past the
                    // data just leaves nothing to read.
                    return;
                }
                skipped = 1;
            }
            count -= skipped;
        }
    }

    /**
     * Returns the sample rate, the channel count, the offset of the samples and their length.
     */
    private static int[] readWavHeader(String path) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            byte[] id = new byte[4];
            // Skips the 12-byte RIFF header: the "RIFF" id, the size field and the form type.
            file.seek(12);
            int sampleRate = 0;
            int channels = 1;
            // Walks the chunks while a full 8-byte chunk header (id and size) remains in the file.
            while (file.getFilePointer() + 8 <= file.length()) {
                file.readFully(id);
                // RandomAccessFile reads big-endian, and RIFF sizes are little-endian, hence
                // reverseBytes; the same holds for the fmt fields below.
                int size = Integer.reverseBytes(file.readInt());
                String chunk = new String(id, "US-ASCII");
                if (chunk.equals("fmt ")) {
                    long next = file.getFilePointer() + size;
                    // Skips the 2-byte audio format field; the channel count and the sample rate
                    // follow it, and seek(next) passes over the rest of the chunk.
                    file.readShort();
                    channels = Short.reverseBytes(file.readShort());
                    sampleRate = Integer.reverseBytes(file.readInt());
                    file.seek(next);
                } else if (chunk.equals("data")) {
                    // The size is read as unsigned 32 bits and clamped to the bytes actually left
                    // in the file, so a cut-short recording still yields its samples.
                    long length = Math.min(size & 0xffffffffL, file.length() - file.getFilePointer());
                    // A channel count below 1 is raised to 1. The offset is the file position just
                    // after the data chunk's header.
                    return new int[]{sampleRate, Math.max(1, channels), (int) file.getFilePointer(), (int) length};
                } else {
                    // RIFF chunks are padded to an even length, so an odd size skips one extra
                    // byte.
                    file.seek(file.getFilePointer() + size + (size & 1));
                }
            }
            // Reached when the chunks run out before a "data" chunk.
            throw new IOException("No data chunk in " + path);
        }
    }
}
