/*
 * Draws a path trimmed to a window of its length. startPath is drawn with startFraction, and
 * endPath, when set, with endFraction and a cached StrokeStyle. When shouldUpdatePath is set, draw
 * rebuilds sourcePath from pathList and then trims it. When only shouldReset is set, it just trims
 * again. Both flags are cleared on every draw. updateTrimmedPath writes the result into destPath,
 * which is sourcePath itself when the window covers the whole path.
 */
package unnamed

import android.graphics.Path

class TrimPathDrawable : PathContent() {
    var trimStart = 0.0f
    var trimEnd = 0.0f
    var trimOffset = 0.0f

    lateinit var pathList: List<*>

    lateinit var sourcePath: BrushHolder
    var startPath: AbstractDrawer? = null
    var endPath: AbstractDrawer? = null

    var startFraction = 0.0f
    var endFraction = 0.0f

    var shouldUpdatePath = false
    var shouldReset = false

    var shader: StrokeStyle? = null
    var shouldUpdateShader = false

    var shaderX = 0.0f
    var shaderY = 0.0f
    var shaderWidth = 0
    var shaderHeight = 0

    lateinit var destPath: BrushHolder

    /** Temporary path object to avoid unnecessary creations. */
    var tempPath: BrushHolder? = null

    lateinit var pathMeasure: Lazy<PathSegmentMeasurer>

    override fun toString(): String = sourcePath.toString()

    override fun draw(scope: CanvasScope) {
        if (shouldUpdatePath) {
            PathNodes.toPath(
                pathList,
                sourcePath,
            )
            updateTrimmedPath()
        } else if (shouldReset) {
            updateTrimmedPath()
        }

        shouldUpdatePath = false
        shouldReset = false

        startPath?.let {
            scope.drawPath(
                destPath,
                it,
                startFraction,
            )
        }

        endPath?.let {
            var currentShader = shader
            // The StrokeStyle is rebuilt from the shader size and origin only when
            // shouldUpdateShader is set or none exists yet. Later frames reuse it.
            if (shouldUpdateShader || currentShader == null) {
                currentShader = StrokeStyle(
                    shaderWidth,
                    shaderHeight,
                    16,
                    shaderX,
                    shaderY,
                )
                shader = currentShader
                shouldUpdateShader = false
            }

            scope.drawPath(
                destPath,
                it,
                endFraction,
                currentShader,
            )
        }
    }

    fun updateTrimmedPath() {
        // Only an exact trimStart of 0 and trimEnd of 1 share sourcePath untouched.
        if (trimStart == 0.0f && trimEnd == 1.0f) {
            destPath = sourcePath
            return
        }

        // If destPath is still the same object as sourcePath, it gets a fresh path, so extracting
        // segments never writes into the source. destPath must be assigned before this read.
        if (destPath == sourcePath) {
            destPath = PathFactory.newPath()
        } else {
            val fillType = destPath.androidPath.fillType
            destPath.reset()
            // Only even-odd survives the reset; every other fill type falls back to winding
            destPath.androidPath.fillType =
                if (fillType == Path.FillType.EVEN_ODD) Path.FillType.EVEN_ODD else Path.FillType.WINDING
        }
        pathMeasure.value.pathMeasure.setPath(sourcePath.androidPath, false)
        val len = pathMeasure.value.pathMeasure.length
        // Both ends wrap modulo 1 before scaling. For example, trimStart 0.6, trimEnd 0.9 and
        // trimOffset 0.2 on length 200 give animStart about 160 and animEnd about 20.
        val animEnd = (trimEnd + trimOffset) % 1.0f * len
        val animStart = (trimStart + trimOffset) % 1.0f * len
        // A window that crosses the path's start is built in two pieces, animStart to the end and
        // then zero to animEnd. tempPath is rewound before each piece so the pieces don't pile up.
        if (animStart > animEnd) {
            if (tempPath == null) {
                tempPath = PathFactory.newPath()
            }
            tempPath!!.rewind()
            pathMeasure.value.extractSegment(animStart, len, tempPath!!)
            BrushHolder.addPath(destPath, tempPath!!)
            tempPath!!.rewind()
            pathMeasure.value.extractSegment(0f, animEnd, tempPath!!)
            BrushHolder.addPath(destPath, tempPath!!)
        } else {
            pathMeasure.value.extractSegment(
                animStart,
                animEnd,
                destPath,
            )
        }
    }
}
