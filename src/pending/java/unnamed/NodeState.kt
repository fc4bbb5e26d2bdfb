/*
 * Describes a TrackingNode and keeps one in step with it. create copies every field into a fresh
 * node, along with a SnapshotValue state that starts at null and a fixed packed position. update
 * copies the fields onto an existing node and calls recreate only when that node already has an
 * instance and its size, dimensions, clipping, visibility, layer, view or density changed. refresh
 * runs on every update, and equals and hashCode cover the same nine fields.
 */
package unnamed

class NodeState : NodeElement() {
    lateinit var source: OffsetSource

    @JvmField
    var offset: Float = 0f

    @JvmField
    var clipped: Boolean = false

    @JvmField
    var packedSize: Long = 0L

    @JvmField
    var width: Float = 0f

    @JvmField
    var height: Float = 0f

    @JvmField
    var visible: Boolean = false

    @JvmField
    var anchor: StateUpdateLambda? = null

    lateinit var layer: ModuleCatalog

    override fun create(): ElementNode {
        val node = TrackingNode()
        node.source = source
        node.anchor = anchor
        node.offset = offset
        node.clipped = clipped
        node.packedSize = packedSize
        node.width = width
        node.height = height
        node.visible = visible
        node.layer = layer
        node.state = SnapshotValue(null, ModuleCatalog.shared)
        // two packed Float.NaN halves
        node.packedPosition = 9205357640488583168L
        return node
    }

    override fun update(node: ElementNode) {
        // A node of any other type throws ClassCastException here.
        val target = node as TrackingNode
        // The old values are captured before the fields below are overwritten; otherwise every
        // comparison would see the new values. source, offset and anchor are not compared, so
        // changing only those leads to a refresh alone.
        val oldPackedSize = target.packedSize
        val oldWidth = target.width
        val oldClipped = target.clipped
        val oldHeight = target.height
        val oldVisible = target.visible
        val oldLayer = target.layer
        val oldView = target.view
        val oldDensity = target.density
        target.source = source
        target.offset = offset
        target.clipped = clipped
        target.packedSize = packedSize
        target.width = width
        target.height = height
        target.visible = visible
        target.anchor = anchor
        target.layer = layer
        // The view and density are looked up fresh and compared with the ones the node held before
        // this update.
        val currentView = ViewLookup.requireView(target)
        val currentDensity = NodeLookup.requireOwner(target).density
        if (target.instance != null) {
            if (packedSize != oldPackedSize ||
                !DimensionValue.areEqual(width, oldWidth) ||
                !DimensionValue.areEqual(height, oldHeight) ||
                clipped != oldClipped ||
                visible != oldVisible ||
                layer != oldLayer ||
                currentView != oldView ||
                currentDensity != oldDensity
            ) {
                target.recreate()
            }
        }
        target.refresh()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeState) return false
        // source and anchor compare by identity, width and height go through
        // DimensionValue.areEqual, and offset uses Float ==, so a NaN offset never equals itself.
        // An unset lateinit source or layer throws here and in hashCode.
        return source === other.source &&
                offset == other.offset &&
                clipped == other.clipped &&
                packedSize == other.packedSize &&
                DimensionValue.areEqual(width, other.width) &&
                DimensionValue.areEqual(height, other.height) &&
                visible == other.visible &&
                anchor === other.anchor &&
                layer == other.layer
    }

    override fun hashCode(): Int {
        // 961 is 31 squared, and each later field folds in with the multiplier 31.
        var result = source.hashCode() * 961
        result = CodeUtils.hashBoolean(GeneralUtils.hashFloatCombine(offset, result, 31), 31, clipped)
        result = CodeUtils.hashLong(packedSize, result, 31)
        result = GeneralUtils.hashFloatCombine(width, result, 31)
        result = CodeUtils.hashBoolean(GeneralUtils.hashFloatCombine(height, result, 31), 31, visible)
        result = (result + (anchor?.hashCode() ?: 0)) * 31
        return layer.hashCode() + result
    }
}
