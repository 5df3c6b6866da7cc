/*
 * Exposes a SourceIterable as both a Java Iterable and a Kotlin Sequence; each iterator() call
 * asks the source for a new iterator.
 */
package iterables;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IterableWrapper implements Iterable<Object>, Sequence {

	public final SourceIterable source;

	public IterableWrapper(SourceIterable source) {
		this.source = source;
	}

	@Override
	public final Iterator<Object> iterator() {
		return source.iterator();
	}
}
