/*
 * Subclass of AppsHolderBase that declares no members, so all its behavior is inherited.
 */
package iterables;

public class AppsBase extends AppsHolderBase {
}
