/*
 * Serves as a one-argument function that passes each given type to the selection's compare.
 */
package app.crypto

class AdapterCallback(val selection: TypeSelection) : (KotlinType) -> Unit {
    override fun invoke(other: KotlinType) {
        selection.compare(other)
    }
}
