/*
 * Minimal contract for anything that can produce an Iterator of items.
 */
package iterables;

import java.util.Iterator;

public interface SourceIterable<T> {
	Iterator<T> iterator();
}
