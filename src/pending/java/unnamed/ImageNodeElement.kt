/*
 * Builds and updates a ProgressHost from eight configuration fields. create makes a new host,
 * copies the fields, and sets up a loader state, a layout cache and timing fields in their unset
 * state. update copies the fields onto an existing host and reacts to a cleared placeholder or a
 * changed darkText. equals and hashCode cover the same eight fields.
 */
package unnamed

internal class ImageNodeElement : NodeElement<ProgressHost>() {
    /**
     * Reading a lateinit field before it is assigned throws UninitializedPropertyAccessException.
     * create, update, equals and hashCode all read these fields.
     */
    lateinit var model: ColorSpec
    lateinit var imageLoader: () -> Any?
    lateinit var backgroundColor: (Any?) -> Any?
    var foregroundColor: ((Any?) -> Any?)? = null
    lateinit var contentLayoutScope: (Any?, Any?) -> Any?
    var placeholderCount: Int = 0
    /**
     * When this changes from non-null to null, update calls clearPlaceholder on the host.
     */
    var placeholderContent: PlaceholderSpec? = null
    var darkText: Boolean = false

    override fun create(): ProgressHost {
        val host = ProgressHost()
        host.model = model
        host.imageLoader = imageLoader
        host.backgroundColor = backgroundColor
        host.foregroundColor = foregroundColor
        host.contentLayoutScope = contentLayoutScope
        host.placeholderCount = placeholderCount
        host.placeholderContent = placeholderContent
        host.darkText = darkText
        // The loader state and its handle point at each other, and the loader state starts with
        // the host's imageLoader.
        val loaderState = LoaderState()
        loaderState.loader = imageLoader
        // Two NaN floats packed into one long: an unspecified size
        loaderState.packedSize = 9205357640488583168L
        val handle = LoaderHandle()
        handle.state = loaderState
        loaderState.handle = handle
        host.loaderState = loaderState
        val cache = LayoutCache()
        cache.host = host
        cache.scaleX = 1.0f
        cache.scaleY = 1.0f
        // This is the same unspecified-size marker the loader state uses.
        cache.packedSize = 9205357640488583168L
        cache.direction = FlowDirection.Ltr
        cache.mode = 1
        cache.workspace = Workspace()
        cache.coefficients = DoubleArray(14)
        cache.startValues = FloatArray(7)
        cache.endValues = FloatArray(7)
        cache.startFrames = arrayOfNulls<FloatArray>(8)
        cache.endFrames = arrayOfNulls<FloatArray>(8)
        cache.weights = FloatArray(8)
        cache.scratch = FloatArray(32)
        // NaN never equals anything, itself included, so these fields can only be tested as unset
        // with isNaN. The -1 indices are set to their unset value along with them.
        cache.left = Float.NaN
        cache.top = Float.NaN
        cache.right = Float.NaN
        cache.bottom = Float.NaN
        cache.centerX = Float.NaN
        cache.centerY = Float.NaN
        cache.anchorIndex = -1
        cache.originX = Float.NaN
        cache.originY = Float.NaN
        cache.originAngle = Float.NaN
        cache.targetX = Float.NaN
        cache.targetY = Float.NaN
        cache.targetWidth = Float.NaN
        cache.targetHeight = Float.NaN
        cache.targetIndex = -1
        cache.boundsLeft = Float.NaN
        cache.boundsTop = Float.NaN
        cache.boundsRight = Float.NaN
        cache.boundsBottom = Float.NaN
        cache.lastFraction = Float.NaN
        cache.lastIndex = -1
        host.layoutCache = cache
        // These are two separate HostCallback instances, both bound to this host.
        host.measureCallback = HostCallback(host)
        host.drawCallback = HostCallback(host)
        host.activeState = StateFactory.create(false)
        host.progress = FloatHolder(0.0f)
        val reporter = ProgressReporter(24)
        reporter.owner = host
        host.reporter = reporter
        host.contentState = StateValue(null, SharedConstants.equalityPolicy)
        host.firstBuffer = Buffers.create()
        host.secondBuffer = Buffers.create()
        host.startWidth = Float.NaN
        host.startHeight = Float.NaN
        host.endWidth = Float.NaN
        host.endHeight = Float.NaN
        host.startAlpha = Float.NaN
        host.endAlpha = Float.NaN
        host.cornerTopLeft = Float.NaN
        host.cornerTopRight = Float.NaN
        host.cornerBottomRight = Float.NaN
        host.cornerBottomLeft = Float.NaN
        host.frameIndex = -1
        host.startTime = 0L
        host.elapsedTime = 0L
        return host
    }

    override fun update(modifier: ProgressHost) {
        // Both flags compare the host's old values with the new ones, so they must be computed
        // before the copies below. For example, a host with darkText true and an element with
        // false give themeChanged true.
        val placeholderContent = this.placeholderContent
        val themeChanged = modifier.darkText != darkText
        val placeholderCleared = modifier.placeholderContent != null && placeholderContent == null
        modifier.model = model
        modifier.loaderState.loader = imageLoader
        modifier.backgroundColor = backgroundColor
        modifier.foregroundColor = foregroundColor
        modifier.contentLayoutScope = contentLayoutScope
        modifier.placeholderCount = placeholderCount
        modifier.placeholderContent = placeholderContent
        modifier.darkText = darkText
        // clearPlaceholder runs after the new fields are stored. On a theme change, colours are
        // restored only when switching to darkText false, and the host is invalidated either way.
        if (placeholderCleared) {
            modifier.clearPlaceholder()
        }
        if (themeChanged) {
            if (!darkText) {
                modifier.restoreColors()
            }
            NodeInvalidator.invalidate(modifier)
        }
        // refresh runs on every update, whether or not anything changed.
        modifier.refresh()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageNodeElement) return false
        return model == other.model && imageLoader == other.imageLoader && backgroundColor == other.backgroundColor && foregroundColor == other.foregroundColor && contentLayoutScope == other.contentLayoutScope &&
            placeholderCount == other.placeholderCount && placeholderContent == other.placeholderContent && darkText == other.darkText
    }

    override fun hashCode(): Int {
        // Each step adds the next field's hash to the total and multiplies by 31. A null
        // foregroundColor or placeholderContent adds 0, and darkText adds 1231 for true or 1237
        // for false.
        val hashCode = model.hashCode() * 31
        val numberHashCode = (imageLoader.hashCode() + hashCode) * 31
        val backgroundHash = (backgroundColor.hashCode() + numberHashCode) * 31
        // 29791 is 31 * 31 * 31: two always-null parts hash to 0 here
        val foregroundHash = (backgroundHash + (foregroundColor?.hashCode() ?: 0)) * 29791
        val layoutHash = (contentLayoutScope.hashCode() + foregroundHash) * 29791
        val countHash = GeneralUtils.combineHash(placeholderCount, layoutHash, 31)
        val contentHash = (countHash + (placeholderContent?.hashCode() ?: 0)) * 31
        return darkText.hashCode() + contentHash
    }
}
