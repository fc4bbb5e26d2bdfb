/*
 * Places the wrapped placeable at offset 0, 0 in the given placement scope, and every variant
 * makes the same call.
 */
package unnamed

class PlacementLambda(
    @JvmField val placeable: Placeable,
    @JvmField val variant: Int
) : Function1<PlacementScope, Unit> {
    override fun invoke(placementScope: PlacementScope) {
        when (variant) {
            0 -> PlacementScope.place(placementScope, placeable, 0, 0)
            1 -> PlacementScope.place(placementScope, placeable, 0, 0)
            else -> PlacementScope.place(placementScope, placeable, 0, 0)
        }
    }
}
