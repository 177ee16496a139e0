/*
 * Holds two ints; the constructor keeps only its third and seventh arguments.
 */
package unnamed;

public class IntPair {
    public final int first;
    public final int second;


    public IntPair(int x, int y, int value, int value1, int min, boolean b, int value2) {
        this.first = value;
        this.second = value2;
    }
}
