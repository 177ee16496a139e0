package unnamed;

import androidx.work.Data;

/**
 * Host of the answer pages: the audio, video and text fragments hand it the upload work data of
 * a posted answer, and it queues the upload.
 */
public interface UploadInterface {
    /**
     * Takes the builder, not built Data; the host builds it.
     */
    void startContentWorkUpload(Data.Builder data);
}
