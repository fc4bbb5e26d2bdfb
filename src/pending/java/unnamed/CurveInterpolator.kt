/*
 * Interpolates a vector value over durationMillis through keyframes kept at millisecond
 * timestamps. getValue and getVelocity clamp the play time to [0, durationMillis] and call
 * prepareSegments. On first use, prepareSegments allocates the result vectors and a seconds copy
 * of the timestamps, and it builds an arc spline whenever spline differs from
 * ModifierNodeDefaults.emptySpline. findIndex locates the segment holding a time and
 * evaluateSegment applies that segment's easing. With a spline, values and velocities come from
 * its arcs. Otherwise the value is a linear mix of the two neighbouring keyframes, and the
 * velocity is a one-millisecond finite difference.
 */
package unnamed

class CurveInterpolator : DurationSource {
    /**
     * Keyframe times in milliseconds. findIndex needs them in ascending order.
     */
    var timestamps: MutableLineCache? = null
    /**
     * Keyframe infos keyed by millisecond timestamp. A timestamp may have no entry at 0 or at
     * durationMillis.
     */
    var keyframes: MutableSettingsItemBase? = null
    var durationMillis: Int = 0
    var defaultEasing: EasingFunction? = null
    /**
     * One mode per timestamp. prepareSegments fills every entry with 0.
     */
    var modes: IntArray? = null
    /**
     * The timestamps converted to seconds, the time axis of the spline.
     */
    var times: FloatArray? = null
    var valueVector: ValueVector? = null
    var velocityVector: ValueVector? = null
    /**
     * Inputs of the last spline build. A new spline is built only when one of them changes.
     */
    var lastInitialValue: ValueVector? = null
    var lastTargetValue: ValueVector? = null
    /**
     * Scratch arrays, padded to an even length, that receive each arc's x/y pair before it is
     * copied into a vector.
     */
    var positionArray: FloatArray? = null
    var velocityArray: FloatArray? = null
    var spline: TaskExecutor? = null

    override fun getDuration(): Int {
        return durationMillis
    }

    override fun getDelay(): Int {
        return 0
    }

    /** Binary search over the timestamps; returns the segment that contains [time]. */
    fun findIndex(time: Int): Int {
        val cache = timestamps!!
        val count = cache.size
        // An empty cache skips the search, reports through Logger4.fail and returns 0.
        if (count > 0) {
            var low = 0
            var high = count - 1
            var result = -1
            while (true) {
                if (low <= high) {
                    val mid = (low + high) ushr 1
                    if (cache.content[mid] < time) {
                        low = mid + 1
                    } else if (cache.content[mid] > time) {
                        high = mid - 1
                    } else {
                        result = mid
                        break
                    }
                } else {
                    // Not found: result encodes the insertion point low as -(low+1).
                    result = -(low + 1)
                    break
                }
            }
            // An exact hit returns its index. A time before the first timestamp gives -1 and
            // returns -1.
            if (result >= -1) {
                return result
            }
            // Otherwise returns low-1, the segment that starts below time. With stamps
            // [0,300,1000] and time 500, low ends at 2, result is -3 and the return is 1.
            return -(result + 2)
        }
        Logger4.fail("")
        return 0
    }

    fun evaluateSegment(segment: Int, time: Int, fractionOnly: Boolean): Float {
        val cache = timestamps!!
        // At or past the last timestamp there is no segment to ease, so the raw time is returned
        // in seconds.
        if (segment >= cache.size - 1) {
            return time.toFloat() / 1000.0f
        }
        val start = cache.get(segment)
        val end = cache.get(segment + 1)
        if (time == start) {
            return start.toFloat() / 1000.0f
        }
        val span = end - start
        val keyframe = keyframes!!.get(start) as KeyframeSpecElementInfo?
        val easing = keyframe?.easing ?: defaultEasing
        val spanFloat = span.toFloat()
        val eased = easing!!.transform((time - start).toFloat() / spanFloat)
        // With stamps 300 and 1000, time 650 and linear easing: the fraction is 0.5, and the full
        // result is (700×0.5+300)/1000 = 0.65 seconds.
        return if (fractionOnly) eased else ((spanFloat * eased + start.toFloat()) / 1000.0f)
    }

    fun prepareSegments(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector) {
        val frames = keyframes
        val stamps = timestamps

        val needsSpline = spline != ModifierNodeDefaults.emptySpline
        // One-time setup, keyed on valueVector still being null.
        if (valueVector == null) {
            valueVector = initialValue.newVector()
            velocityVector = initialVelocity.newVector()
            val count = stamps!!.size
            val seconds = FloatArray(count)
            for (index in 0 until count) {
                seconds[index] = stamps.get(index) / 1000.0f
            }
            this.times = seconds
            val modeCount = stamps.size
            val modeArray = IntArray(modeCount)
            for (index in 0 until modeCount) {
                frames!!.get(stamps.get(index)) as KeyframeSpecElementInfo?
                modeArray[index] = 0
            }
            modes = modeArray
        }

        // Skips the rebuild when there is to be no spline, or when the cached initial and target
        // values are unchanged.
        if (!needsSpline || (spline != ModifierNodeDefaults.emptySpline && this.lastInitialValue == initialValue && this.lastTargetValue == targetValue)) {
            return
        }

        this.lastInitialValue = initialValue
        this.lastTargetValue = targetValue
        // Pad to an even size so values can be read in x/y pairs
        var paddedSize = initialValue.size() % 2
        paddedSize += initialValue.size()
        positionArray = FloatArray(paddedSize)
        velocityArray = FloatArray(paddedSize)
        val count = stamps!!.size
        val points = Array(count) { FloatArray(0) }
        for (index in 0 until count) {
            val time = stamps.get(index)
            val keyframe = frames!!.get(time) as KeyframeSpecElementInfo?
            val values = if (time == 0 && keyframe == null) {
                FloatArray(paddedSize) { position -> initialValue.get(position) }
            } else if (time == durationMillis && keyframe == null) {
                FloatArray(paddedSize) { position -> targetValue.get(position) }
            } else {
                val keyframeValue = keyframe!!.value
                FloatArray(paddedSize) { position -> keyframeValue.get(position) }
            }
            points[index] = values
        }
        this.spline = TaskExecutor(modes!!, this.times!!, points)
    }

    override fun getVelocity(playTimeNanos: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector {
        // Nanoseconds become milliseconds and are clamped to [0, durationMillis].
        val playTimeMillis = playTimeNanos / 1000000L
        val duration = durationMillis.toLong()
        val nonNegative = if (playTimeMillis < 0L) 0L else playTimeMillis
        val clamped = if (nonNegative > duration) duration else nonNegative
        // Only a negative durationMillis makes clamped negative. In that case initialVelocity is
        // returned unchanged.
        if (clamped >= 0L) {
            prepareSegments(initialValue, targetValue, initialVelocity)
            val velocity: ValueVector = velocityVector!!
            if (spline != ModifierNodeDefaults.emptySpline) {
                val time = clamped.toInt()
                // Eased progress in seconds, clamped below to the spline's time range.
                val progress = evaluateSegment(findIndex(time), time, false)
                val velocities = velocityArray!!

                val arcs = spline!!.arcs as Array<Array<ArcSegment>>
                val start = arcs[0][0].startTime
                val end = arcs[arcs.size - 1][0].endTime
                var clampedTime = if (progress < start) start else progress
                if (clampedTime > end) {
                    clampedTime = end
                }
                val length = velocities.size
                var found = false
                // Each row is a time slice and each column covers one x/y pair (offset steps by
                // 2). The first row with any arc ending at or after the time supplies the
                // velocities.
                for (row in arcs.indices) {
                    var offset = 0
                    var column = 0
                    while (offset < length - 1) {
                        val arc = arcs[row][column]
                        if (clampedTime <= arc.endTime) {
                            // A linear arc has a constant velocity, stored in its offsets.
                            if (arc.isLinear) {
                                velocities[offset] = arc.offsetX
                                velocities[offset + 1] = arc.offsetY
                            } else {
                                arc.setPoint(clampedTime)
                                velocities[offset] = arc.velocityX()
                                velocities[offset + 1] = arc.velocityY()
                            }
                            found = true
                        }
                        offset += 2
                        column++
                    }
                    if (found) {
                        break
                    }
                }
                for (index in velocities.indices) {
                    velocity.set(velocities[index], index)
                }
            } else {
                // Difference between the values one millisecond apart
                val previous = getValue((clamped - 1L) * 1000000L, initialValue, targetValue, initialVelocity)
                // getValue reuses its vector, so the earlier values wait in velocity.
                for (index in 0 until previous.size()) velocity.set(previous.get(index), index)
                val current = getValue(clamped * 1000000L, initialValue, targetValue, initialVelocity)
                val count = previous.size()
                for (index in 0 until count) {
                    // Scales the per-millisecond difference to per-second, e.g. 0.50 then 0.52
                    // gives 20.
                    velocity.set((current.get(index) - velocity.get(index)) * 1000.0f, index)
                }
            }
            return velocity
        }
        return initialVelocity
    }

    override fun getValue(playTimeNanos: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector {
        var startValue = initialValue
        var endValue = targetValue
        val stamps = timestamps

        val playTimeMillis = playTimeNanos / 1000000L
        val duration = durationMillis
        val nonNegative = if (playTimeMillis < 0L) 0L else playTimeMillis
        // Play time in milliseconds, clamped to [0, durationMillis].
        val time = (if (nonNegative <= duration.toLong()) nonNegative else duration.toLong()).toInt()
        val frames = keyframes!!
        val keyframe = frames.get(time) as KeyframeSpecElementInfo?
        if (keyframe != null) {
            return keyframe.value
        }
        if (time >= duration) {
            return targetValue
        }
        if (time <= 0) {
            return initialValue
        }
        prepareSegments(initialValue, targetValue, initialVelocity)
        val result = valueVector!!
        if (spline != ModifierNodeDefaults.emptySpline) {
            val progress = evaluateSegment(findIndex(time), time, false)
            val positions = positionArray!!
            val arcs = spline!!.arcs as Array<Array<ArcSegment>>
            var row = arcs.size - 1
            var boundary = arcs[0][0].startTime
            val end = arcs[row][0].endTime
            val length = positions.size
            // Inside the spline's range, the arc covering progress is evaluated. Linear arcs use
            // fraction = (progress − startTime) × timeScale.
            if (!(progress < boundary) && !(progress > end)) {
                var found = false
                for (index in arcs.indices) {
                    var offset = 0
                    var column = 0
                    while (offset < length - 1) {
                        val arc = arcs[index][column]
                        if (progress <= arc.endTime) {
                            if (arc.isLinear) {
                                val fraction = (progress - arc.startTime) * arc.timeScale
                                positions[offset] = SplineMath.scaledOffset(arc.endX, arc.startX, fraction, arc.startX)
                                positions[offset + 1] = SplineMath.scaledOffset(arc.endY, arc.startY, fraction, arc.startY)
                            } else {
                                arc.setPoint(progress)
                                positions[offset] = arc.sine * arc.radiusX + arc.offsetX
                                positions[offset + 1] = arc.cosine * arc.radiusY + arc.offsetY
                            }
                            found = true
                        }
                        offset += 2
                        column++
                    }
                    if (found) {
                        break
                    }
                }
            } else {
                // Outside the spline: extrapolate linearly from the nearest end
                if (progress > end) {
                    boundary = end
                } else {
                    row = 0
                }
                // Distance beyond the boundary. Each position is the arc's point at the boundary
                // plus its velocity times this distance.
                val overshoot = progress - boundary
                var offset = 0
                var column = 0
                while (offset < length - 1) {
                    val arc = arcs[row][column]
                    val linear = arc.isLinear
                    val offsetY = arc.offsetY
                    val offsetX = arc.offsetX
                    if (linear) {
                        val fraction = (boundary - arc.startTime) * arc.timeScale
                        positions[offset] = offsetX * overshoot + SplineMath.scaledOffset(arc.endX, arc.startX, fraction, arc.startX)
                        positions[offset + 1] = offsetY * overshoot + SplineMath.scaledOffset(arc.endY, arc.startY, fraction, arc.startY)
                    } else {
                        arc.setPoint(boundary)
                        val x = arc.sine * arc.radiusX + offsetX
                        positions[offset] = arc.velocityX() * overshoot + x
                        val y = arc.cosine * arc.radiusY + offsetY
                        positions[offset + 1] = arc.velocityY() * overshoot + y
                    }
                    offset += 2
                    column++
                }
            }
            // Copies every padded slot into the result vector.
            for (index in positions.indices) {
                result.set(positions[index], index)
            }
        } else {
            val segment = findIndex(time)
            val fraction = evaluateSegment(segment, time, true)
            // The segment's endpoints are its keyframes, falling back to initialValue or
            // targetValue where a timestamp has none.
            startValue = (frames.get(stamps!!.get(segment)) as KeyframeSpecElementInfo?)?.value ?: startValue
            endValue = (frames.get(stamps.get(segment + 1)) as KeyframeSpecElementInfo?)?.value ?: endValue
            val count = result.size()
            for (index in 0 until count) {
                val from = startValue.get(index)
                // Linear mix with the eased fraction: from 10 to 20 at 0.25 gives 12.5.
                result.set(endValue.get(index) * fraction + (1.0f - fraction) * from, index)
            }
        }
        return result
    }
}
