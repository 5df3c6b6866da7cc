/*
 * ClassDescriptor that also exposes a ScopeHandle through getDelegate.
 */
package app.refiner;

import core.ScopeHandle;

import crypto.ClassDescriptor;

public interface ToolbarHost extends ClassDescriptor {

  ScopeHandle getDelegate();
}
