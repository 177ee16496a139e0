/*
 * Subtype of EntryDataSet for chart entries that adds no members.
 */
package unnamed;

public interface ItemSource<T extends ChartEntry> extends EntryDataSet<T> {
}
