/*
 * Probes the classpath once, when the class loads, to tell a real Android runtime from a plain JVM
 * or a Robolectric test. isAndroid is true only when libcore.io.Memory loads and Robolectric does
 * not.
 */
package unnamed;

/**
 * A detector for whether or not we are running on Android.
 */
public final class PlatformDetector {

    public static final Class<?> memoryClass;
    public static final boolean isRobolectric;

    static {
        Class<?> mc;
        try {
            //noinspection HardcodedStringLiteral
            mc = Class.forName("libcore.io.Memory");
        } catch (Throwable t) {
            // Any Throwable counts as absent.
            mc = null;
        }
        memoryClass = mc;

        Class<?> robolectric;
        try {
            //noinspection HardcodedStringLiteral
            robolectric = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable t) {
            robolectric = null;
        }
        isRobolectric = (robolectric != null);
    }

    public static boolean isAndroid() {
        return memoryClass != null && !isRobolectric;
    }
}
