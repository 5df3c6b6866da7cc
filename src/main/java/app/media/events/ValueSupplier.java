/*
 * Wraps a ValueSource and returns that same instance from every get call.
 */
package app.media.events;

import app.util.Supplier;

public final class ValueSupplier implements Supplier {
    public final ValueSource source;

    public ValueSupplier(ValueSource source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return source;
    }
}
