/*
 * Source of items that can also hand out another source by index.
 */
package iterables;

public interface PartitionedIterable<T> extends SourceIterable<T> {

	SourceIterable<T> partition(int index);
}
