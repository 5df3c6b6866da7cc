/*
 * Each overridden member forwards its call unchanged to the wrapped delegate, so this mapper
 * returns exactly what the delegate returns.
 */
package app.crypto

import app.annotations.Annotations

class DelegatingTypeMapper(
    val delegate: TypeMapper
) : TypeMapper() {

    /**
     * A getter rather than a stored value, so each read asks the delegate again.
     */
    override val isMarked
        get() = delegate.isMarked

    override fun mapType(
        topLevelType: KotlinType,
        position: Position
    ) = delegate.mapType(
        topLevelType,
        position
    )

    override fun filterAnnotations(annotations: Annotations) =
        delegate.filterAnnotations(annotations)

    override fun resolve(topLevelType: KotlinType?) =
        delegate.resolve(topLevelType)
}
