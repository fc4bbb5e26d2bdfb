/*
 * Works out, for one lyric line, how wide its scrolling area is and how its text runs must shift
 * so the stream position stays in view. The constructor fixes every width once. contentWidth comes
 * from the line's last stop or progress. overflow is set when partial mode may extend past the
 * render width, partialRun when only one segment has to slide, and totalWidth from whichever case
 * applies. layout then takes the first matching branch among overflow, partial run, scrollable
 * line and fitting line. It returns text runs plus a hit target and uses computeStart to turn the
 * caller's offset into the line's start x.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;

/**
 * position holds the stream position on the x axis, and tail, free and reversed are the alignment
 * flags that computeStart and the fitting branch of layout read.
 */
public final class LyricLineLayout {
    public final PreferenceStore line;
    public final float totalWidth;
    public final float contentWidth;
    public final float overflow;
    public final float width;
    public final float position;
    public final boolean tail;
    public final boolean free;
    public final boolean reversed;
    public final RangeBounds partialRun;
    public final boolean hasPartial;

    public LyricLineLayout(float progress, float renderWidth, PreferenceStore lineData, float streamWidth,
                           boolean syncEnabled, boolean rtlLayout, boolean reversedStream, boolean enablePartial) {
        this.width = renderWidth;
        this.line = lineData;
        this.position = streamWidth;
        this.tail = syncEnabled;
        this.free = rtlLayout;
        this.reversed = reversedStream;
        // A null line still gets a width from progress alone, because the last stop fraction then
        // counts as 0.
        float resolvedTotalWidth = Math.max(progress, lineData != null ? lineData.getLastStopFraction() : 0.0F);
        this.contentWidth = resolvedTotalWidth;
        // hasPartial needs a line and a stream position strictly between 0 and renderWidth.
        // Whenever it is false, layout returns null.
        boolean partialActivationGate = lineData != null && streamWidth > 0.0F && streamWidth < renderWidth;
        this.hasPartial = partialActivationGate;
        float allowedOverflow = 0.0F;

        if (enablePartial && (partialActivationGate || (lineData == null && streamWidth == 0.0F))) {
            // With width 100, contentWidth 150 and position 40, adjustedStart is 34 and overflow
            // is 116, so totalWidth becomes 216. With a null line at position 0, the start is half
            // the width, 50.
            float adjustedStart = streamWidth > 0.0F && streamWidth < renderWidth ? 0.85F * streamWidth
                    : renderWidth / 2.0F;
            allowedOverflow = RangesKt.coerceAtLeast(resolvedTotalWidth - adjustedStart, 0.0F);
        }

        this.overflow = allowedOverflow;
        RangeBounds run = null;
        if (partialActivationGate && resolvedTotalWidth <= renderWidth && lineData != null) {
            RangeBounds hit = lineData.findSegmentAt(0.0F, streamWidth);
            // Example: width 100, contentWidth 90, position 80 and a hit segment starting at x 60
            // give 80 + 90 - 60 = 110, which is more than 100.05, so the segment becomes the
            // partial run.
            if (hit != null && streamWidth + resolvedTotalWidth - hit.startX > 0.05F + renderWidth) {
                run = hit;
            }
        }
        this.partialRun = run;

        float resolvedWidth;
        // Overflow takes precedence over the partial run, which takes precedence over the plain
        // content width.
        if (allowedOverflow > 0.0F) {
            resolvedWidth = renderWidth + allowedOverflow;
        } else if (run != null) {
            resolvedWidth = run.getSpanWidth() + renderWidth;
        } else {
            resolvedWidth = resolvedTotalWidth;
        }
        this.totalWidth = resolvedWidth;
    }

    public final LineLayout layout(float yOffset) {
        if (!hasPartial) {
            return null;
        }
        PreferenceStore line = this.line;
        if (line != null) {
            // Here totalWidth is width plus a positive overflow, so startX is the raw scroll
            // offset passed in.
            float startX = computeStart(yOffset);
            float overflow = this.overflow;
            float position = this.position;

            // The line overflows: the active segment slides in as the line scrolls
            if (overflow > 0.0F) {
                SpanDefaults interp = LineLayout.INTERPOLATOR;
                RangeBounds hit = line.findSegmentAt(0.0F, position);
                float extensionDistance;
                if (hit != null) {
                    extensionDistance = position - hit.startX;
                } else {
                    extensionDistance = 0.0F;
                }
                // Trace: position 40 and hit.startX 30 give extensionDistance 10, and overflow 116
                // caps it at 10. startX -5 gives a factor of 0.5, so the segment and everything
                // after it shift by 5. At startX 0 the shift is the full 10, and at -10 or below
                // it is 0.
                float maxExtension = Math.min(extensionDistance, overflow);
                float extensionAmount;
                if (maxExtension > 0.0F) {
                    extensionAmount = RangesKt.coerceIn(startX / maxExtension + 1.0F, 0.0F, 1.0F)
                            * extensionDistance;
                } else {
                    extensionAmount = 0.0F;
                }

                List<TextRun> runs;
                if (hit != null && extensionAmount > 0.0F) {
                    int startIndex = hit.startIndex;
                    List<TextRun> list = CollectionsKt.createListBuilder();
                    // Text before the hit segment stays in place, while the shifted run always
                    // reaches the last stop offset.
                    if (startIndex > 0) {
                        list.add(new TextRun(0, startIndex, 0.0F, 0.0F));
                    }
                    list.add(new TextRun(startIndex, line.getLastStopOffset(), extensionAmount, hit.startX));
                    runs = CollectionsKt.build(list);
                } else {
                    runs = CollectionsKt.listOf(new TextRun(0, line.getLastStopOffset(), 0.0F, 0.0F));
                }

                ShadowBoundary hitTarget = UiHelpers.findHitTarget(line, startX, position, runs);
                return new LineLayout(position, runs, hitTarget);
            }

            float width = this.width;
            RangeBounds partialRun = this.partialRun;
            if (partialRun != null) {
                SpanDefaults interp = LineLayout.INTERPOLATOR;
                float displayedWidth = width - contentWidth;
                float cachedWidth = partialRun.getSpanWidth();
                int endIndex = partialRun.endIndex;
                // progress goes from 0 at scroll 0 to 1 once the line has scrolled left by the
                // run's span width.
                float progress = RangesKt.coerceIn(-startX / cachedWidth, 0.0F, 1.0F);
                float runStartX = partialRun.startX;
                float shift = position - runStartX;
                ArrayList<TextRun> runs = new ArrayList<>(3);
                int startIndex = partialRun.startIndex;
                if (startIndex > 0) {
                    runs.add(new TextRun(0, startIndex, shift * progress, 0.0F));
                }

                // With width 100, contentWidth 90, position 80 and a run from x 60 to 75, shift is
                // 20. At progress 0 earlier text stays put while the run and later text move by
                // 20. At progress 1 earlier text moves by 20 and later text by (75 - 80 + 10) + 20
                // = 25.
                runs.add(new TextRun(startIndex, endIndex, shift, runStartX));
                if (endIndex < line.getLastStopOffset()) {
                    int lastOffset = line.getLastStopOffset();
                    float endX = partialRun.endX;
                    runs.add(new TextRun(endIndex, lastOffset, (endX - position + displayedWidth) * progress + shift,
                            endX));
                }

                ShadowBoundary hitTarget = UiHelpers.findHitTarget(line, startX, position, runs);
                return new LineLayout(position, runs, hitTarget);
            }

            float totalWidth = this.totalWidth;
            if (totalWidth > width) {
                SpanDefaults interp = LineLayout.INTERPOLATOR;
                // scrollLimit is the most negative scroll offset. hitA is the segment under the
                // position at scroll 0, and hitB is the one under it at full scroll.
                float scrollLimit = -(totalWidth - width);
                RangeBounds hitA = line.findSegmentAt(0.0F, position);
                RangeBounds hitB = line.findSegmentAt(scrollLimit, position);
                float leftDistance;
                if (hitA != null) {
                    leftDistance = RangesKt.coerceAtLeast(position - (hitA.startX + 0.0F), 0.0F);
                } else {
                    leftDistance = 0.0F;
                }

                float rightDistance;
                if (hitB != null) {
                    rightDistance = RangesKt.coerceAtLeast(hitB.endX + scrollLimit - position, 0.0F);
                } else {
                    rightDistance = 0.0F;
                }

                // If the two distances together exceed the scroll range, both are scaled so their
                // sum fits it exactly. Example: width 100 and totalWidth 160 give scrollLimit -60
                // and spare 60. Position 50, hitA.startX 30 and hitB.endX 120 give left 20 and
                // right 10, so there is no scaling. rightOverflowWeight is then min(30, 40) = 30
                // and the curve strength is (30 / 10 - 1) / 2 = 1.
                float spareCapacity = RangesKt.coerceAtLeast(0.0F - scrollLimit, 0.0F);
                float combinedDistance = leftDistance + rightDistance;
                float scaleFactor;
                if (combinedDistance > spareCapacity && combinedDistance > 0.0F) {
                    scaleFactor = spareCapacity / combinedDistance;
                } else {
                    scaleFactor = 1.0F;
                }

                float leftAmount = leftDistance * scaleFactor;
                float rightAmount = scaleFactor * rightDistance;
                float rightOverflowWeight = Math.min(3.0F * rightDistance,
                        RangesKt.coerceAtLeast(spareCapacity - leftAmount, 0.0F));
                float easedCurveStrength = rightAmount > 0.0F
                        ? RangesKt.coerceIn((rightOverflowWeight / rightAmount - 1.0F) / 2.0F, 0.0F, 1.0F) : 0.0F;
                // The left shift fades linearly to 0 over the first leftAmount of scroll. If there
                // is no left amount but there is some scroll range, the left shift is dropped
                // entirely.
                if (leftAmount > 0.0F) {
                    leftDistance *= RangesKt.coerceIn(1.0F - (0.0F - startX) / leftAmount, 0.0F, 1.0F);
                } else if (spareCapacity != 0.0F) {
                    leftDistance = 0.0F;
                }

                float rightShift;
                if (rightOverflowWeight > 0.0F) {
                    // rightProgress stays 0 until the scroll comes within rightOverflowWeight of
                    // the limit and reaches 1 at the limit. easedCurveStrength blends between
                    // linear and interpolated progress.
                    float rightProgress = RangesKt.coerceIn(1.0F - (startX - scrollLimit) / rightOverflowWeight,
                            0.0F, 1.0F);
                    rightShift = ((LineLayout.INTERPOLATOR.getInterpolation(rightProgress) - rightProgress)
                            * easedCurveStrength + rightProgress) * -rightDistance;
                } else {
                    rightShift = 0.0F;
                }

                int lastOffset = line.getLastStopOffset();
                // The sorted set removes duplicate break indices, so there are at most three runs,
                // and fewer when a hit segment touches an end of the line.
                List<Integer> breaks = CollectionsKt.toList(SetsKt.sortedSetOf(new Integer[]{Integer.valueOf(0),
                        Integer.valueOf(lastOffset), Integer.valueOf(hitA != null ? hitA.startIndex : 0),
                        Integer.valueOf(hitB != null ? hitB.endIndex : lastOffset)}));
                ArrayList<TextRun> runs = new ArrayList<>(breaks.size());
                int lastIndex = breaks.size() - 1;
                int index = 0;
                while (index < lastIndex) {
                    int runStart = breaks.get(index).intValue();
                    index++;
                    int runEnd = breaks.get(index).intValue();
                    if (runEnd > runStart) {
                        float shift;
                        // A run gets the left shift if it starts at or after hitA's start, and
                        // also gets the right shift if it ends at or before hitB's end.
                        if (hitA != null && runStart >= hitA.startIndex) {
                            shift = leftDistance + 0.0F;
                        } else {
                            shift = 0.0F;
                        }
                        if (hitB != null && runEnd <= hitB.endIndex) {
                            shift += rightShift;
                        }

                        // Merge with the previous run when both move by the same amount
                        TextRun previous = CollectionsKt.lastOrNull(runs);
                        if (previous != null && previous.shift == shift) {
                            runs.set(runs.size() - 1, new TextRun(previous.start, runEnd, previous.shift,
                                    previous.anchor));
                            continue;
                        }

                        // Anchor at the start of the segment that contains runStart
                        ArrayList segments = (ArrayList) line.segments;
                        float anchor = 0.0F;
                        if (runStart > 0) {
                            // The binary search assumes segments are sorted by startIndex and do
                            // not overlap. If runStart is 0 or no segment contains it, the anchor
                            // stays 0.
                            int high = segments.size() - 1;
                            int low = 0;
                            while (low <= high) {
                                // This parses as (low + high) >>> 1, and the unsigned shift keeps
                                // the midpoint non-negative even if the sum overflows int.
                                int mid = low + high >>> 1;
                                RangeBounds segment = (RangeBounds) segments.get(mid);
                                if (runStart < segment.startIndex) {
                                    high = mid - 1;
                                } else {
                                    if (runStart < segment.endIndex) {
                                        anchor = segment.startX;
                                        break;
                                    }
                                    low = mid + 1;
                                }
                            }
                        }

                        runs.add(new TextRun(runStart, runEnd, shift, anchor));
                    }
                }

                // The loop adds no run only when all break indices are equal, so one empty run is
                // put in its place.
                if (runs.isEmpty()) {
                    runs.add(new TextRun(0, lastOffset, 0.0F, 0.0F));
                }

                ShadowBoundary hitTarget = UiHelpers.findHitTarget(line, startX, position, runs);
                return new LineLayout(position, runs, hitTarget);
            }

            // reversed takes precedence over free, and free over tail; with none of them set the
            // alignment is HEAD.
            LineAlignment alignment = this.reversed ? LineAlignment.TAIL
                    : this.free ? LineAlignment.FREE : this.tail ? LineAlignment.TAIL : LineAlignment.HEAD;
            SpanDefaults interp = LineLayout.INTERPOLATOR;
            RangeBounds hitResult = line.findSegmentAt(startX, position);
            // If no segment lies under the position, the whole line becomes one unshifted run and
            // there is no hit target.
            if (hitResult == null) {
                List<TextRun> runs = CollectionsKt.listOf(new TextRun(0, line.getLastStopOffset(), 0.0F, 0.0F));
                return new LineLayout(position, runs, null);
            }

            int hitEndIndex = hitResult.endIndex;
            int startIndex = hitResult.startIndex;
            float hitEndX = hitResult.endX;
            float hitStartX = hitResult.startX;
            // leadShift is the rightward move that brings the segment's start to the position, and
            // trailShift is the leftward move that brings its end there. The two flags check, with
            // 0.05 tolerance, that the line end stays within width after the lead shift and that
            // the line start stays at 0 or beyond after the trail shift.
            float leadShift = RangesKt.coerceAtLeast(position - (startX + hitStartX), 0.0F);
            float trailShift = RangesKt.coerceAtMost(position - (startX + hitEndX), 0.0F);
            boolean fullyVisibleRight = line.getLastStopFraction() + startX + leadShift <= width + 0.05F;
            boolean fullyVisibleLeft = startX + trailShift >= -0.05F;
            int ordinal = alignment.ordinal();
            boolean anchorAtStart;
            // Ordinal 0 anchors at the segment start and ordinal 1 at its end. Ordinal 2 keeps the
            // start unless the lead shift would push the line past the right edge, or the trail
            // shift fits on the left and is smaller. Example: width 100, last stop 80, startX 10,
            // position 50 and a segment from 30 to 45 give leadShift 10 and trailShift -5. Both
            // fit and 10 is larger than 5, so the end is anchored and the text up to it shifts by
            // -5.
            if (ordinal != 0) {
                anchorAtStart = true;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Checks.noWhenBranchMatched();
                        return null;
                    }
                    if (!fullyVisibleRight
                            || fullyVisibleLeft && !(Math.abs(leadShift) <= Math.abs(trailShift))) {
                        anchorAtStart = false;
                    }
                } else {
                    anchorAtStart = false;
                }
            } else {
                anchorAtStart = true;
            }

            int fullHitEndIndex = line.getLastStopOffset();
            ArrayList<TextRun> runs = new ArrayList<>(2);
            // Anchoring at the start moves the hit segment and all later text. Anchoring at the
            // end moves all text up to the segment's end and leaves the rest in place.
            if (anchorAtStart) {
                if (startIndex > 0) {
                    runs.add(new TextRun(0, startIndex, 0.0F, 0.0F));
                }

                if (startIndex < fullHitEndIndex) {
                    runs.add(new TextRun(startIndex, fullHitEndIndex, leadShift, hitStartX));
                }
            } else {
                runs.add(new TextRun(0, hitEndIndex, trailShift, 0.0F));
                if (hitEndIndex < fullHitEndIndex) {
                    runs.add(new TextRun(hitEndIndex, fullHitEndIndex, 0.0F, hitEndX));
                }
            }

            ShadowBoundary hitTarget = UiHelpers.findHitTarget(line, startX, position, runs);
            return new LineLayout(position, runs, hitTarget);
        }
        Checks.illegalState("Required value was null.");
        return null;
    }

    /**
     * When the line does not scroll, width 100 and contentWidth 80 give a start of 20 for reversed
     * or tail and 10 for free.
     */
    public final float computeStart(float scrollX) {
        float start;
        if (totalWidth > width) {
            start = scrollX;
        } else if (reversed) {
            start = width - contentWidth;
        } else if (free) {
            start = (width - contentWidth) / 2.0F;
        } else if (tail) {
            start = width - contentWidth;
        } else {
            start = 0.0F;
        }

        return start;
    }
}
