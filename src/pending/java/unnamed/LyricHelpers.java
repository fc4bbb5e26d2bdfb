/*
 * Collects static helpers and small interface implementations. They cover hue-based curve lookups
 * and tone searches that feed contrast and size values, icon-span-aware deletion around the caret,
 * a header-name check, cipher suite interning, mirrored curve interpolation and lock-free removal
 * from a shared ordered set. The remaining methods are key, layout, hit-test and profile-install
 * callbacks. The only shared state they touch is CipherSuite.instances and
 * CompositionHost.runningInfos; kind affects nothing but toString.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.KeyEvent;

import com.jalleria.hyperlyricsenhanced.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

// findModeForCode is in the build: src/main/java/unnamed/LyricHelpers.java.
public class LyricHelpers implements HorizontalArrangement, VerticalArrangement, ContentScaling, EasingFunction, KeyEventHandler, ProfileDiagnostics, HitTestSource, ViewTreeKeyProvider {
    public final int kind;

    public LyricHelpers(int kind) {
        this.kind = kind;
    }

    /**
     * Seven hue breakpoints spanning 0 to 360 bound six intervals, each paired with one entry of
     * the second array; those values alternate between 10 and 0.
     */
    public static double sineCurveUpper(HctColor color) {
        return CommonHelpers.valueForHue(color, new double[]{0.0, 71.0, 124.0, 253.0, 278.0, 300.0, 360.0},
                new double[]{10.0, 0.0, 10.0, 0.0, 10.0, 0.0});
    }

    /**
     * Six breakpoints bound five intervals whose values alternate between -14 and 10.
     */
    public static double sineCurveLower(HctColor color) {
        return CommonHelpers.valueForHue(color, new double[]{0.0, 38.0, 105.0, 140.0, 333.0, 360.0},
                new double[]{-14.0, 10.0, -14.0, 10.0, -14.0});
    }

    // Deletes around a collapsed selection, widening the range to cover every IconSpan it touches
    public static boolean deleteSpansAround(final DeleteAwareInputConnection deleteAwareInputConnection, final Editable editable, final int edgeLength, final int size, final boolean surrogatePairAware) {
        // A null editable or a negative count returns false without touching the text.
        if (editable != null && edgeLength >= 0 && size >= 0) {
            int start = Selection.getSelectionStart(editable);
            int end = Selection.getSelectionEnd(editable);
            // Only a collapsed caret is handled; a missing selection or a real range returns
            // false.
            if (start != -1 && end != -1 && start == end) {
                int iconSpanStartIndex;
                int iconSpanEndIndex;
                // In this mode edgeLength and size count code points, so a surrogate pair moves
                // the index by two chars; in the other mode they count plain chars.
                if (surrogatePairAware) {
                    // Step back edgeLength code points; an unpaired surrogate yields -1
                    iconSpanStartIndex = start;
                    int remainingBefore = Math.max(edgeLength, 0);
                    int textLength = editable.length();
                    backward:
                    {
                        // A start outside 0..length skips the walk and falls through to the -1
                        // failure value.
                        if (iconSpanStartIndex >= 0 && textLength >= iconSpanStartIndex && remainingBefore >= 0) {
                            invalidBefore:
                            while (true) {
                                // awaitingHigh resets after each complete pair. Example: text "ab"
                                // followed by one surrogate pair at chars 2 and 3, caret at 4,
                                // edgeLength 1: char 3 is low, char 2 is high, the count reaches 0
                                // and the start stops at 2, so the whole pair is covered.
                                boolean awaitingHigh = false;
                                while (true) {
                                    if (remainingBefore == 0) {
                                        break backward;
                                    }
                                    // Running off the front is fine unless half a pair was read;
                                    // otherwise the start clamps to 0. For example, caret 1 with
                                    // edgeLength 3 ends at 0.
                                    if (--iconSpanStartIndex < 0) {
                                        if (awaitingHigh) {
                                            break invalidBefore;
                                        }
                                        iconSpanStartIndex = 0;
                                        break backward;
                                    }
                                    char ch = editable.charAt(iconSpanStartIndex);
                                    // After a low surrogate, the previous char must be its high
                                    // half; the pair then counts as one code point.
                                    if (awaitingHigh) {
                                        if (!Character.isHighSurrogate(ch)) {
                                            break invalidBefore;
                                        }
                                        remainingBefore--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(ch)) {
                                        remainingBefore--;
                                        continue;
                                    }
                                    // Walking backward, a high surrogate met first has no low half
                                    // after it, so the text is treated as malformed.
                                    if (Character.isHighSurrogate(ch)) {
                                        break invalidBefore;
                                    }
                                    awaitingHigh = true;
                                }
                            }
                        }
                        iconSpanStartIndex = -1;
                    }
                    // Step forward size code points; an unpaired surrogate yields -1
                    int remainingAfter = Math.max(size, 0);
                    iconSpanEndIndex = editable.length();
                    forward:
                    {
                        if (end >= 0 && iconSpanEndIndex >= end && remainingAfter >= 0) {
                            invalidAfter:
                            while (true) {
                                boolean awaitingLow = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        // All requested code points are consumed, so the end index
                                        // becomes the advanced caret position.
                                        iconSpanEndIndex = end;
                                        break forward;
                                    }
                                    // Reaching the text end is allowed, keeping the end at length,
                                    // unless a high surrogate is still waiting for its low half.
                                    if (end >= iconSpanEndIndex) {
                                        if (awaitingLow) {
                                            break invalidAfter;
                                        }
                                        break forward;
                                    }
                                    char ch = editable.charAt(end);
                                    if (awaitingLow) {
                                        if (!Character.isLowSurrogate(ch)) {
                                            break invalidAfter;
                                        }
                                        remainingAfter--;
                                        end++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(ch)) {
                                        remainingAfter--;
                                        end++;
                                        continue;
                                    }
                                    // Walking forward, a low surrogate met first has no high half
                                    // before it.
                                    if (Character.isLowSurrogate(ch)) {
                                        break invalidAfter;
                                    }
                                    end++;
                                    awaitingLow = true;
                                }
                            }
                        }
                        iconSpanEndIndex = -1;
                    }
                    // A failed walk on either side aborts the whole deletion.
                    if (iconSpanStartIndex == -1 || iconSpanEndIndex == -1) {
                        return false;
                    }
                } else {
                    // Plain mode clamps char offsets to the text. For example, caret 5 with
                    // edgeLength 2 and size 3 in a 6-char text gives the range 3..6.
                    iconSpanStartIndex = Math.max(start - edgeLength, 0);
                    iconSpanEndIndex = Math.min(end + size, editable.length());
                }

                // Each IconSpan overlapping the range widens it to the span's full extent, so no
                // icon is left partly deleted.
                final IconSpan[] iconSpans = editable.getSpans(iconSpanStartIndex, iconSpanEndIndex, IconSpan.class);
                // With no IconSpan in range, false is returned and no plain text is deleted here.
                if (iconSpans != null && iconSpans.length > 0) {
                    for (final IconSpan iconSpan : iconSpans) {
                        int spanStart = editable.getSpanStart(iconSpan);
                        int spanEnd = editable.getSpanEnd(iconSpan);
                        iconSpanStartIndex = Math.min(spanStart, iconSpanStartIndex);
                        iconSpanEndIndex = Math.max(spanEnd, iconSpanEndIndex);
                    }
                    // Clamped again because the widened bounds come from span positions rather
                    // than from the text length.
                    final int max = Math.max(iconSpanStartIndex, 0);
                    final int min = Math.min(iconSpanEndIndex, editable.length());
                    // The batch edit groups the delete into one change on the input connection.
                    deleteAwareInputConnection.beginBatchEdit();
                    editable.delete(max, min);
                    deleteAwareInputConnection.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isHopByHopHeader(String name) {
        // Returns false as soon as StringsKt.y reports a match with any of the eight listed names,
        // and true for every other name.
        return !StringsKt.y("Connection", name)
                && !StringsKt.y("Keep-Alive", name)
                && !StringsKt.y("Proxy-Authenticate", name)
                && !StringsKt.y("Proxy-Authorization", name)
                && !StringsKt.y("TE", name)
                && !StringsKt.y("Trailers", name)
                && !StringsKt.y("Transfer-Encoding", name)
                && !StringsKt.y("Upgrade", name);
    }

    public static double clampTopValue(HueChroma palette, double min, double max) {
        // Starts the tone search at 100 and walks down. coerceIn throws IllegalArgumentException
        // when min is greater than max.
        return RangesKt.coerceIn(searchBestValue(palette.hue, palette.chroma * 1.0, 100.0, true), min, max);
    }

    public static double clampBottomValue(HueChroma palette, double min, double max) {
        // Starts the tone search at 0 and walks up, then clamps the result the same way.
        return RangesKt.coerceIn(searchBestValue(palette.hue, palette.chroma, 0.0, false), min, max);
    }

    /**
     * Only exact double matches of the eight listed levels get fixed tables; any other input keeps
     * its own value for the first two slots and falls back to 7.0 and 21.0. Example: 4.5 gives
     * (4.5, 4.5, 7.0, 11.0), while 5.0 gives (5.0, 5.0, 7.0, 21.0).
     */
    public static final ContrastLevels resolveMetrics(final double current) {
        if (current == 1.5) {
            return new ContrastLevels(1.5, 1.5, 3.0, 5.5);
        }
        if (current == 3.0) {
            return new ContrastLevels(3.0, 3.0, 4.5, 7.0);
        }
        if (current == 4.5) {
            return new ContrastLevels(4.5, 4.5, 7.0, 11.0);
        }
        if (current == 6.0) {
            return new ContrastLevels(6.0, 6.0, 7.0, 11.0);
        }
        if (current == 7.0) {
            return new ContrastLevels(7.0, 7.0, 11.0, 21.0);
        }
        if (current == 9.0) {
            return new ContrastLevels(9.0, 9.0, 11.0, 21.0);
        }
        if (current == 11.0) {
            return new ContrastLevels(11.0, 11.0, 21.0, 21.0);
        }
        if (current == 21.0) {
            return new ContrastLevels(21.0, 21.0, 21.0, 21.0);
        }
        return new ContrastLevels(current, current, 7.0, 21.0);
    }

    public static final double resolveTargetSize(HctColor color, boolean enabled) {
        DeviceKind deviceKind = DeviceKind.PHONE;
        double value = sineCurveUpper(color);
        // Disabled always gives 18; enabled gives 6 when the curve value lies in [105, 125), else
        // 14.
        return enabled ? value >= 105.0 && value < 125.0 ? 6 : 14 : 18;
    }

    public static final CipherSuite registerCipherSuite(LyricHelpers companion, String name) {
        // Always builds a new suite and puts it into the shared map, replacing any entry already
        // stored under name.
        CipherSuite suite = new CipherSuite(name);
        CipherSuite.instances.put(name, suite);
        return suite;
    }

    // Piecewise-linear lookup of |value| in the curve, mirrored for negative values
    public static final float interpolateCurve(float value, final float[] originalCurveX, final float[] originalCurveY) {
        final float abs = Math.abs(value);
        final float signum = Math.signum(value);
        // binarySearch needs originalCurveX sorted ascending; an exact hit returns that y carrying
        // the input's sign.
        int binarySearch = Arrays.binarySearch(originalCurveX, abs);
        if (binarySearch >= 0) {
            return signum * originalCurveY[binarySearch];
        }
        // A miss returns -(insertionPoint) - 1, so this recovers the index of the first x above
        // abs.
        int upperIndex = -(binarySearch + 1);
        int lowerIndex = upperIndex - 1;
        // Past the last point, the result follows the line from the origin through the last point.
        // Example: last point (2, 4) and value -3 give 4 / 2 * -3 = -6; a last x of 0 would divide
        // by zero, so it returns 0.
        if (lowerIndex >= originalCurveX.length - 1) {
            float lastX = originalCurveX[originalCurveX.length - 1];
            float lastY = originalCurveY[originalCurveX.length - 1];
            if (lastX == 0.0F) {
                return 0.0F;
            }
            return lastY / lastX * value;
        }
        float startX;
        float endX;
        float startY;
        float endY;
        // Below the first point, the origin (0, 0) serves as the lower end of the segment.
        if (lowerIndex == -1) {
            endX = originalCurveX[0];
            endY = originalCurveY[0];
            startX = 0.0F;
            startY = 0.0F;
        } else {
            startX = originalCurveX[lowerIndex];
            endX = originalCurveX[upperIndex];
            startY = originalCurveY[lowerIndex];
            endY = originalCurveY[upperIndex];
        }
        // Equal x values would divide by zero, so the fraction becomes 0 and the result is startY.
        // Example: points (1, 2) and (3, 6) with value 2 give a fraction of 0.5 and a result of 4.
        float fraction = startX == endX ? 0.0F : (abs - startX) / (endX - startX);
        return ((endY - startY) * Math.max(0.0F, Math.min(1.0F, fraction)) + startY) * signum;
    }

    // Unlinks the entry from the shared ordered set, retrying until the compare-and-set succeeds
    public static final void removeMapping(final RecomposerInfo info) {
        AtomicStateFlow initialState = CompositionHost.runningInfos;
        AtomicStateFlow state;
        OrderedSetState current;
        OrderedSetState updated;
        do {
            // Each attempt rereads the state, so a retry works from the latest snapshot rather
            // than a stale one.
            state = CompositionHost.runningInfos;
            current = (OrderedSetState) state.getValue();
            HashTrieMap map = current.map;
            final Links links = (Links) map.get(info);
            // An absent entry leaves updated identical to current, which ends the loop without a
            // compareAndSet.
            if (links == null) {
                updated = current;
            } else {
                final Object previous = links.previous;
                final Object next = links.next;
                final HashMapNode root = map.root;
                // A null info hashes as 0, matching how the trie stores a null key.
                final HashMapNode newRoot = root.remove(info != null ? info.hashCode() : 0, 0, info);
                // An unchanged root means the trie removed nothing, so the map is kept as is.
                if (root != newRoot) {
                    if (newRoot == null) {
                        map = HashTrieMap.EMPTY;
                        map.getClass();
                    } else {
                        map = new HashTrieMap(newRoot, map.size() - 1);
                    }
                }
                final Sentinels endOfChain = Sentinels.END_OF_CHAIN;
                // Each neighbour is rewritten to point past the removed entry; END_OF_CHAIN marks
                // a side with no neighbour.
                if (previous != endOfChain) {
                    Links previousLinks = (Links) map.get(previous);
                    map = map.put(previous, new Links(previousLinks.previous, next));
                }
                if (next != endOfChain) {
                    Links nextLinks = (Links) map.get(next);
                    map = map.put(next, new Links(previous, nextLinks.next));
                }
                // Removing the head makes next the new first, and removing the tail makes previous
                // the new last. Example: in A<->B<->C, removing A gives first = B, with B's
                // previous set to END_OF_CHAIN.
                Object first = previous != endOfChain ? current.first : next;
                Object last = next != endOfChain ? current.last : previous;
                updated = new OrderedSetState(first, last, map);
            }
        } while (current != updated && !state.compareAndSet(current, updated));
    }

    public static final Response stripCachedBody(Response original) {
        Response response = original;
        // Null input and bodiless responses are returned unchanged; otherwise a copy is built with
        // its body set to null.
        ResponseBody body = original != null ? original.body : null;
        if (body != null) {
            ResponseBuilder builder = original.newBuilder();
            builder.body = null;
            response = builder.build();
        }
        return response;
    }

    // Moves the tone one step at a time until a color reaches the requested chroma
    public static double searchBestValue(double hue, double chroma, double tone, boolean decreasing) {
        // best holds the most chromatic color seen so far. The loop returns best's tone once best
        // reaches the requested chroma or the current tone leaves 0..100.
        HctColor best = HctColors.of(hue, chroma, tone);
        double bestTone = tone;
        while (true) {
            double bestChroma = best.chroma;
            if (!(bestChroma < chroma) || !(0.0 <= tone) || !(tone <= 100.0)) {
                return bestTone;
            }
            tone += decreasing ? -1.0 : 1.0;
            HctColor candidate = HctColors.of(hue, chroma, tone);
            // A step is kept only if it raises chroma, so on a plateau the earliest tone wins.
            if (bestChroma < candidate.chroma) {
                bestTone = tone;
                best = candidate;
            }
        }
    }

    @Override
    public float getSpacing() {
        return 0.0F;
    }

    @Override
    public float easeOutCubic(float fraction) {
        // For example, t = 0.5 gives 1 - 0.125 = 0.875; t = 0 gives 0 and t = 1 gives 1.
        return 1.0F - (float) Math.pow(1.0F - fraction, 3.0);
    }

    @Override
    public boolean isSupported(ModifierNode modifierNode) {
        return false;
    }

    @Override
    public int getPriority() {
        return 8;
    }

    @Override
    public long packSizeBits(long widthBits, long heightBits) {
        float scale = CommonHelpers.scaleFactor(widthBits, heightBits);
        // The same scale fills both 32-bit halves; the mask stops the low half's sign bit from
        // spreading into the high half.
        long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
        int marker = ScaleFactorSupport.marker;
        return packed;
    }

    @Override
    public boolean isEnabledState(ModifierNode node) {
        return SemanticsChecks.accepts(UiHelpers.semanticsNode(NodeUtils.requireLayoutNode(node), false));
    }

    @Override
    public int getViewTreeOwnerId() {
        return R.id.view_tree_navigation_event_dispatcher_owner;
    }

    @Override
    public boolean isReadOnly(LayoutNode layoutNode) {
        SemanticsConfig config = layoutNode.semanticsConfig();
        // A null semantics config counts as read-only; only a config with isClearing set returns
        // false.
        return !(config != null && config.isClearing);
    }

    @Override
    public void drawOverlayLine(LayoutNode layoutNode, long position, HitTestResult result, int pointerType, boolean isInLayer) {
        NodeChain nodes = layoutNode.nodes;
        NodeCoordinator outer = nodes.outerCoordinator;
        PointerHitSource pointerSource = NodeCoordinator.pointerSource;
        // The position is converted into the outer coordinator's space before the semantics hit
        // test writes its hits into result.
        long localPosition = outer.fromParentPosition(position);
        nodes.outerCoordinator.hitTest(NodeCoordinator.semanticsSource, localPosition, result, 1, isInLayer);
    }

    @Override
    public KeyCommand onKeyEvent(KeyEvent event) {
        int metaState = CommonHelpers.metaState(event);
        int selecting = MetaStates.SELECT;
        KeyCommand action = null;

        // Exactly the SELECT meta state maps to selection commands, and meta state 1 maps to plain
        // movement or line deletion. Any other combination, or an unlisted key, falls through to
        // KeyMappings.fallback.
        if (metaState == selecting) {
            long keyCode = ValueHelpers.key(event.getKeyCode());
            if (Keys.matches(keyCode, Keys.lineLeftKey)) {
                action = KeyCommand.SELECT_LINE_LEFT;
            } else if (Keys.matches(keyCode, Keys.lineRightKey)) {
                action = KeyCommand.SELECT_LINE_RIGHT;
            } else if (Keys.matches(keyCode, Keys.homeKey)) {
                action = KeyCommand.SELECT_HOME;
            } else if (Keys.matches(keyCode, Keys.endKey)) {
                action = KeyCommand.SELECT_END;
            }
        } else if (metaState == 1) {
            long keyCode = ValueHelpers.key(event.getKeyCode());
            if (Keys.matches(keyCode, Keys.lineLeftKey)) {
                action = KeyCommand.LINE_LEFT;
            } else if (Keys.matches(keyCode, Keys.lineRightKey)) {
                action = KeyCommand.LINE_RIGHT;
            } else if (Keys.matches(keyCode, Keys.homeKey)) {
                action = KeyCommand.HOME;
            } else if (Keys.matches(keyCode, Keys.endKey)) {
                action = KeyCommand.END;
            } else if (Keys.matches(keyCode, Keys.deleteLineKey)) {
                action = KeyCommand.DELETE_FROM_LINE_START;
            }
        }

        return action != null ? action : KeyMappings.fallback.onKeyEvent(event);
    }

    public List createExecutorList(Executor executor) {
        // Wraps one factory for the executor in an immutable single-element list.
        return Collections.singletonList(new ExecutorCallAdapterFactory(executor));
    }

    public List getEmptyList() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                // Only kind 1 has its own name; every other kind uses Object's default.
                return "Arrangement#SpaceBetween";
            default:
                return super.toString();
        }
    }

    @Override
    public void arrangeSpacing(Density density, int totalSize, int[] sizes, int[] outPositions) {
        LayoutArranger.spaceBetween(totalSize, sizes, outPositions, false);
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Ltr passes false as the last argument to spaceBetween and every other direction passes
        // true; arrangeSpacing always passes false.
        if (layoutDirection == LayoutDirection.Ltr) {
            LayoutArranger.spaceBetween(totalSize, sizes, outPositions, false);
        } else {
            LayoutArranger.spaceBetween(totalSize, sizes, outPositions, true);
        }
    }

    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void logInstallResult(int i, Object obj) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 log at error level with obj cast to Throwable, so obj must be a
        // Throwable or null for them. Every other code logs at debug level, and 9 or any unlisted
        // code logs an empty message.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    @Override
    public boolean canHandle(HitTestResult result, LayoutNode layoutNode) {
        return false;
    }

    /**
     * Synchronized on this instance, so lookups through the same helper run one at a time.
     */
    public synchronized CipherSuite getOrCreateCipherSuite(String name) {
        // Throws NullPointerException for a null name before the map is read.
        name.getClass();

        LinkedHashMap cache = CipherSuite.instances;
        CipherSuite instance = (CipherSuite) cache.get(name);

        if (instance != null) {
            return instance;
        }

        // Suites are registered under either the TLS_ or the SSL_ prefix
        String alternateName;
        if (StringsKt.Y(name, "TLS_")) {
            // Both prefixes are four chars long, so substring(4) swaps one prefix for the other.
            alternateName = "SSL_" + name.substring(4);
        } else if (StringsKt.Y(name, "SSL_")) {
            alternateName = "TLS_" + name.substring(4);
        } else {
            alternateName = name;
        }

        // A suite found under the other prefix is reused and also stored under name, so both
        // spellings return one instance. Example: asking for an SSL_ name after its TLS_ twin is
        // cached returns the TLS_ instance.
        instance = (CipherSuite) cache.get(alternateName);
        if (instance == null) {
            instance = new CipherSuite(name);
        }

        cache.put(name, instance);
        return instance;
    }
}
