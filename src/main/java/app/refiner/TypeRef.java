/*
 * Generic class with no members, serving as the key type in RefinerKeys.
 */
package app.refiner;

public final class TypeRef<T> {}
