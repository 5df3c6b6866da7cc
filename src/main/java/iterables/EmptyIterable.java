/*
 * Shared empty source: iteration yields nothing, and partition returns the same EMPTY instance for
 * any skip value, so results stay empty.
 */
package iterables;

import java.util.Iterator;

import java.util.Collections;

public final class EmptyIterable implements SourceIterable, PartitionedIterable {

	public final static EmptyIterable EMPTY = new EmptyIterable();

	@Override
	public final Iterator iterator() {
		return Collections.emptyIterator();
	}

	@Override
	public final SourceIterable partition(int skip) {
		return EMPTY;
	}
}
