/*
 * Immutable pairing of an integer code with a text label.
 */
package unnamed;

public final class LabeledCode {

    public final int code;
    public final String label;

    public LabeledCode(int code, int version, String label) {
        this.code = code;
        this.label = label;
    }

}
