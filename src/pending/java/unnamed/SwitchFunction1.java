/*
 * Multi-kind single-argument function in which kind picks the body and the argument is cast to
 * that body's type, so a mismatch throws ClassCastException. The bodies map song, line and word
 * data, apply a translation receiver and evaluate a translation request policy. Others refresh or
 * update a navigation owner, schedule or cancel a task, pick a device style, configure keyframes,
 * draw a shaded ring gradient and supply color-scheme values. Every kind without a case in this
 * switch reaches default, whose argument must be a ColorContext.
 */
package unnamed;

import android.content.Context;

import com.jalleria.hyperlyricsenhanced.IAppleMusicTranslationReceiver;
import com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord;
import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine;
import com.jalleria.hyperlyricsenhanced.root.island.renderer.BaseIslandRenderer;
import com.jalleria.hyperlyricsenhanced.root.source.AppleMissingLyricsSongMapper;
import com.jalleria.hyperlyricsenhanced.root.source.AppleMusicDirectBridge;
import com.jalleria.hyperlyricsenhanced.root.source.AppleOnlineTranslationRequestPolicy;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public final class SwitchFunction1 implements Function1 {
    /**
     * Fixed at construction, so one instance always runs the same body.
     */
    public final int kind;

    public SwitchFunction1(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 is in src/main/java/unnamed/SwitchFunction1.java.
            case 1:
                // Kinds 1, 4, 5, 9 and 10 only cast the argument, hand it to a static mapper or
                // policy, and return that result.
                return AppleMissingLyricsSongMapper.convertSong((SongInfo) obj);
            // Kinds 2 and 3 are in src/main/java/unnamed/SwitchFunction1.java.
            case 4:
                {
                    IAppleMusicTranslationReceiver receiver = (IAppleMusicTranslationReceiver) obj;
                    return AppleMusicDirectBridge.applyReceiver(receiver);
                }
            case 5:
                return AppleOnlineTranslationRequestPolicy.evaluate((String) obj);
            // Kind 6 is in src/main/java/unnamed/SwitchFunction1.java.
            case 7:
                {
                    NavigationOwnerFallback navigationOwnerFallback = (NavigationOwnerFallback) obj;
                    // getClass() here and in the later cases throws NullPointerException on a null
                    // argument before any work is done.
                    navigationOwnerFallback.getClass();
                    // Kind 7 refreshes through ComposeUtils, while kind 8 below calls
                    // requestUpdate on the owner directly.
                    ComposeUtils.refresh(navigationOwnerFallback);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    NavigationOwnerFallback navigationOwnerFallback2 = (NavigationOwnerFallback) obj;
                    navigationOwnerFallback2.requestUpdate();
                    return Unit.INSTANCE;
                }
            case 9:
                return BaseIslandRenderer.mapLine((RichLyricLine) obj);
            case 10:
                return BaseIslandRenderer.mapWord((LyricWord) obj);
            // Kind 11 (a no-op over compose's TextLayoutResult) is in src/main/java/unnamed/SwitchFunction1.java.
            // Kinds 12 and 13 are in src/main/java/unnamed/SwitchFunction1.java.
            // Kinds 14 and 15 are in src/main/java/unnamed/SwitchFunction1.java.
            case 16:
                {
                    CompositionKey node = (CompositionKey) obj;
                    // The Context is the node's current value for ContextKeys.localContext.
                    LocalKey key = ContextKeys.localContext;
                    node.getClass();
                    Object style;
                    // Leanback (TV) devices get their own style.
                    if (!((Context) NodeLocals.currentValueOf(node, key)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        // Only a null check on the companion; the chosen style is
                        // DefaultDeviceStyle.INSTANCE.
                        DeviceStyle.Companion.getClass();
                        style = DefaultDeviceStyle.INSTANCE;
                    } else {
                        style = TvDeviceStyle.INSTANCE;
                    }
                    return style;
                }
            case 17:
                {
                    ScheduledTask scheduledTask = (ScheduledTask) obj;
                    scheduledTask.getClass();
                    // Kind 17 schedules the task with 0, and kind 18 below cancels it through the
                    // same TaskRunner.
                    TaskRunner.schedule(scheduledTask, 0);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ScheduledTask scheduledTask2 = (ScheduledTask) obj;
                    scheduledTask2.getClass();
                    TaskRunner.cancel(scheduledTask2);
                    return Unit.INSTANCE;
                }
            // Kinds 19 and 21 are in src/main/java/unnamed/SwitchFunction1.java.
            // Kind 22 is in src/main/java/unnamed/SwitchFunction1.java.
            case 23:
                {
                    SpringParams params = (SpringParams) obj;
                    params.getClass();
                    // The duration of 300 is set first. The keyframe at (0.85, 200) then gets
                    // EasingDefaults.standard, and that same easing object is given to the
                    // keyframe at (0.803, 300).
                    params.durationMs = 300;
                    EasingCurve easing = (EasingCurve) (params.keyframe(0.85f, 200).easing = EasingDefaults.standard);
                    params.keyframe(0.803f, 300).easing = easing;
                    return Unit.INSTANCE;
                }
            // Kind 24 is in src/main/java/unnamed/SwitchFunction1.java.
            // Kind 25 (a word's text) is in src/main/java/unnamed/SwitchFunction1.java.
            case 26:
                {
                    Pair[] pairs = new Pair[4];
                    AnimatorHolder animatorHolder = (AnimatorHolder) obj;
                    animatorHolder.getClass();
                    // Worked numbers at density 2 and extent 100: ring width 12, half ring 6, fade
                    // 4.
                    float ringWidth = animatorHolder.density() * 6.0f;
                    float halfRing = ringWidth / 2.0f;
                    float fade = animatorHolder.density() * 2.0f;
                    long shade = PackedColor.copyWithAlpha(0.25f, PackedColor.Gray);
                    // With those numbers, the ring radius is 50 - 6 = 44, the outer edge 50, the
                    // gradient radius 54 and the inner edge 38.
                    float ringRadius = SizeUtils.extent(animatorHolder.drawTarget.size()) / 2.0f - halfRing;
                    float ringOuter = ringRadius + halfRing;
                    float gradientRadius = ringOuter + fade;
                    float ringInner = ringRadius - halfRing;
                    // Stops are fractions of the gradient radius: max(38 - 4, 0) / 54 ≈ 0.63, then
                    // 38 / 54 ≈ 0.70, 50 / 54 ≈ 0.93, and 1. Coercing at 0 keeps the first stop
                    // from going negative on small targets.
                    Float firstStop = RangesKt.coerceAtLeast(ringInner - fade, 0.0f) / gradientRadius;
                    long transparent = PackedColor.Transparent;
                    // Colors run transparent, shade, shade, transparent, so the shade is solid
                    // between the inner and outer edges and fades over the fade distance on each
                    // side.
                    pairs[0] = TuplesKt.to(firstStop, PackedColor.box(transparent));
                    pairs[1] = TuplesKt.to(ringInner / gradientRadius, PackedColor.box(shade));
                    pairs[2] = TuplesKt.to(ringOuter / gradientRadius, PackedColor.box(shade));
                    pairs[3] = TuplesKt.to(gradientRadius / gradientRadius, PackedColor.box(transparent));
                    Pair[] stopPairs = CollectionsKt.listOf(pairs).toArray(new Pair[0]);
                    Pair[] stopPairsCopy = Arrays.copyOf(stopPairs, stopPairs.length);
                    // The pairs are split into two parallel lists of equal length, colors and stop
                    // fractions, kept in the same order.
                    int colorCount = stopPairsCopy.length;
                    ArrayList colors = new ArrayList<>(colorCount);
                    for (int index = 0; index < colorCount; index++) {
                        colors.add(PackedColor.box(((PackedColor) stopPairsCopy[index].getSecond()).value));
                    }
                    int stopCount = stopPairsCopy.length;
                    ArrayList stops = new ArrayList<>(stopCount);
                    for (int index = 0; index < stopCount; index++) {
                        stops.add(Float.valueOf(((Number) stopPairsCopy[index].getFirst()).floatValue()));
                    }
                    // Both packed halves are NaN floats: the gradient has no fixed center.
                    GradientBrush brush = new GradientBrush(colors, stops, 9205357640488583168L, gradientRadius);
                    GradientDrawBlock block = new GradientDrawBlock();
                    block.brush = brush;
                    block.gradientRadius = gradientRadius;
                    block.ringRadius = ringRadius;
                    block.ringWidth = ringWidth;
                    // The draw block carries the brush and the three measures, and drawWith
                    // returns whatever the holder gives for it.
                    return animatorHolder.drawWith(block);
                }
            case 27:
                {
                    ColorContext colorContext = (ColorContext) obj;
                    colorContext.getClass();
                    // Kind 27 returns the context's contrast level unchanged.
                    return colorContext.contrastLevel;
                }
            case 28:
                {
                    ColorContext colorContext2 = (ColorContext) obj;
                    boolean z = true;
                    colorContext2.getClass();
                    if (colorContext2.variant != SchemeVariant.MONOCHROME) {
                        z = false;
                    }
                    // Returns 30.0 for the MONOCHROME variant and 80.0 for any other variant.
                    return z ? 30.0 : 80.0;
                }
            default:
                ((ColorContext) obj).getClass();
                // Returns the same fixed values whatever the context, which is only null-checked.
                return new DimensionsHolder(1.0, 1.0, 3.0, 4.5);
        }
    }
}
