/*
 * Contract for matching two KotlinTypes. Its static scope field is set once, when the interface is
 * initialised, to AppsHolderBase's default Operations.
 */
package app.refiner;

import crypto.ClassDescriptor;
import crypto.KotlinType;

public interface ScopeProvider {

  Operations scope = createScope();

  static Operations createScope() {
    AppsHolderBase.Instance operations = AppsHolderBase.operations;
    return AppsHolderBase.Instance.DEFAULT_OPERATIONS;
  }

  boolean matches(KotlinType kt1, KotlinType kt2);

  interface PairPredicate {
    boolean test(ClassDescriptor cd1, ClassDescriptor cd2);
  }
}
