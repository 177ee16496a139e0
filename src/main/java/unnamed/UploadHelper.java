package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Values sent with tus uploads.
 */
public class UploadHelper {

    /**
     * The Upload-Metadata of a file upload: its name under "filename", from which the server
     * names the stored file.
     */
    public static Map<String, String> buildMetadata(String fileName) {
        Map<String, String> metadata = new HashMap<>();
        // A new map on each call, so the caller may add further entries to it.
        metadata.put("filename", fileName);
        return metadata;
    }
}
