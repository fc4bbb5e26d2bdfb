/*
 * A Function1 whose behaviour is fixed by the variant passed to its constructor. invoke casts the
 * argument to the type that variant expects and runs one small action. Variants 0 to 6 act on a
 * ComposeConstants only while it is active. Variants 8 to 10 throw. Variant 16 refreshes an
 * attached view, 17 normalizes text, 19 configures keyframes, 20 tags a task, and 21 and 26
 * delegate lookups. Actions with only a side effect return Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import io.github.torsania.lyricon.central.ProviderFlowDiagnostics;
import io.github.torsania.lyricon.lyric.model.LyricWord;
import io.github.torsania.lyricon.lyric.model.RichLyricLine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

/**
 * A single Function1 type whose behaviour is chosen by variant. Values 29 and above fall through
 * to the built copy's default branch.
 */
public final class SwitchingLambda implements Function1 {
    public final int variant;

    public SwitchingLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj to its own type, so a mismatched argument fails with
        // ClassCastException before any action runs.
        switch (this.variant) {
            // Variants 0 to 6 do nothing unless isActive() is true, and they return Unit either
            // way.
            case 0:
                ComposeConstants composeConstants = (ComposeConstants) obj;
                if (composeConstants.isActive()) {
                    ComposeConstants.moveToStartDefault(composeConstants, false, 7);
                }
                return Unit.INSTANCE;
            case 1:
                ComposeConstants composeConstants2 = (ComposeConstants) obj;
                if (composeConstants2.isActive()) {
                    ComposeConstants.moveToEndDefault(composeConstants2, false, 7);
                }
                return Unit.INSTANCE;
            case 2:
                ComposeConstants composeConstants3 = (ComposeConstants) obj;
                if (composeConstants3.isActive()) {
                    composeConstants3.dismiss();
                }
                return Unit.INSTANCE;
            case 3:
                ComposeConstants composeConstants4 = (ComposeConstants) obj;
                if (composeConstants4.isActive()) {
                    composeConstants4.hideLeading(false);
                }
                return Unit.INSTANCE;
            // Variants 3 and 4 make the same hideLeading(false) call, as variants 5 and 6 do with
            // hideTrailing(false).
            case 4:
                ComposeConstants composeConstants5 = (ComposeConstants) obj;
                if (composeConstants5.isActive()) {
                    composeConstants5.hideLeading(false);
                }
                return Unit.INSTANCE;
            case 5:
                ComposeConstants composeConstants6 = (ComposeConstants) obj;
                if (composeConstants6.isActive()) {
                    composeConstants6.hideTrailing(false);
                }
                return Unit.INSTANCE;
            case 6:
                ComposeConstants composeConstants7 = (ComposeConstants) obj;
                if (composeConstants7.isActive()) {
                    composeConstants7.hideTrailing(false);
                }
                return Unit.INSTANCE;
            case 8:
                // notImplemented returns a throwable, which is thrown here, so variants 8 to 10
                // never return normally.
                throw FacetConfig.notImplemented(obj);
            case 9:
                throw FacetConfig.notImplemented(obj);
            case 10:
                throw FacetConfig.notImplemented(obj);
            // Variant 13 only checks the argument's type through the cast, then returns Unit.
            case 13:
                ViewHost cache2 = (ViewHost) obj;
                return Unit.INSTANCE;
            case 16:
                RefreshingView rv = (RefreshingView) obj;
                // The refresh runs only while the view is attached to a window. A detached view is
                // left as it is.
                if (rv.isAttachedToWindow()) {
                    rv.refresh();
                }
                return Unit.INSTANCE;
            case 17:
                // A null argument is normalized as "". Any other argument uses its toString().
                String value = obj != null ? obj.toString() : null;
                return TextNormalizer.normalize(value != null ? value : "");
            case 19:
                KeyframesConfig keyframes = (KeyframesConfig) obj;
                keyframes.getClass();
                keyframes.durationMillis = 1600;
                // Both keyframes share the one easing read here from EasingCurves.standard.
                EasingCurve easing = EasingCurves.standard;
                keyframes.at(120.0F, 800).easing = easing;
                keyframes.at(30.0F, 1600).easing = easing;
                return Unit.INSTANCE;
            case 20:
                ScheduledTask task = (ScheduledTask) obj;
                task.getClass();
                // Puts the default RangeInfo under SemanticKeys.progressRange in the task.
                task.put(SemanticKeys.progressRange, RangeInfo.DEFAULT);
                return Unit.INSTANCE;
            case 21:
                StackTraceElement caller = (StackTraceElement) obj;
                return ProviderFlowDiagnostics.a(caller);
            case 26:
                LyricWord lyricWord = (LyricWord) obj;
                return RichLyricLine.b(lyricWord);
            // Cases 7, 11, 12, 14, 15, 18, 22 to 25, 27, 28 and the default are in src/main/java/unnamed/SwitchingLambda.java.
        }
        // Any variant not matched above ends here. For example, variant 30 throws "Unknown
        // variant: 30".
        throw new IllegalStateException("Unknown variant: " + this.variant);
    }
}
