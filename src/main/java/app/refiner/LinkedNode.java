/*
 * Immutable linked-list node that pairs a KotlinType with the node after it.
 */
package app.refiner;

import crypto.KotlinType;

public final class LinkedNode {

  public final KotlinType value;
  public final LinkedNode next;

  public LinkedNode(KotlinType value, LinkedNode next) {
    this.value = value;
    this.next = next;
  }
}
