package iterables;

import java.util.Iterator;

import iterators.Iterators;

public final class EmptyIterable implements SourceIterable, PartitionedIterable {

	public final static EmptyIterable EMPTY = new EmptyIterable();

	@Override
	public final Iterator iterator() {
		return Iterators.EMPTY;
	}

	@Override
	public final SourceIterable partition(int skip) {
		return EMPTY;
	}
}
