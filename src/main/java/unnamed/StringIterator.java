/*
 * Read-only iterator over the owner's string list. The list iterator is taken once, at
 * construction, and each call delegates to it. remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator {

    public Iterator<String> iterator;
    public final StringListView owner;

    public StringIterator(StringListView owner) {
        this.owner = owner;
        this.iterator = this.owner.list.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return (String) this.iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
