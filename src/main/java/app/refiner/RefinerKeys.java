/*
 * Holds one static ServiceKey named KotlinTypeRefiner, typed as TypeRef<Object>.
 */
package app.refiner;

import core.ServiceKey;

public final class RefinerKeys {

  public static final ServiceKey<TypeRef<Object>> refinerKey = new ServiceKey<>("KotlinTypeRefiner");
}
