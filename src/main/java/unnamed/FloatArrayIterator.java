/*
 * Walks a float array from a public cursor; hasNext stays true while that index is below the array
 * length.
 */
package unnamed;

public final class FloatArrayIterator extends BaseIterator {
    public int index;
    public final float[] array;

    public FloatArrayIterator(float[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }
}
