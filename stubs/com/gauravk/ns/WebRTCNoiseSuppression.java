// Stand-in for the native WebRTC noise-suppression library (not served here): it suppresses nothing
// and answers status 0, so the recorder keeps the unprocessed WAV file.
package com.gauravk.ns;

import java.io.IOException;

public final class WebRTCNoiseSuppression {

    private WebRTCNoiseSuppression() {
    }

    /** Returns a status above 0 when noise was suppressed into outputPath; this stand-in never does. */
    public static int process(String inputPath, String outputPath, int level) throws IOException {
        return 0;
    }
}
