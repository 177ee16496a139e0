/*
 * Immutable RowSource holding a ResourceRef together with a start offset and a count, all fixed at
 * construction.
 */
package unnamed;

public final class BoundValue implements RowSource {
    public final ResourceRef ref;
    public final int start;
    public final int count;

    public BoundValue(ResourceRef ref, int start, int count) {
        this.ref = ref;
        this.start = start;
        this.count = count;
    }
}
