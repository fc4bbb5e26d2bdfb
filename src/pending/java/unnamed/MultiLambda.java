/*
 * Picks one two-argument function by caseId. The cases are saver callbacks that return a saved map
 * or a mode ordinal, and screen cases that call a composable with the composer and return Unit.
 * Others are page transforms that move and scale a layer from a page offset, and forwards to the
 * lyric cache, translation matching and notification helpers. Each case casts its arguments to its
 * own types, and a caseId with no case throws IllegalStateException.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine;
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricResponseCache;
import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.NativeApi;
import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.NotificationMediaCardClick;
import com.jalleria.hyperlyricsenhanced.root.source.OnlineTranslationMatcher;
import com.jalleria.hyperlyricsenhanced.root.source.OnlineTranslationSelection;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class MultiLambda implements Function2 {
    public final int caseId;

    public MultiLambda(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String g1;
        switch (this.caseId) {
            case 0:
                SaveScope saveScope = (SaveScope) obj;
                ComposableSaveableWrapper composableSaveableWrapper = (ComposableSaveableWrapper) obj2;
                // An empty saved map becomes null, so the caller receives null rather than an
                // empty map.
                Map performSave = composableSaveableWrapper.performSave();
                if (performSave.isEmpty()) {
                    return null;
                }
                return performSave;
            case 1:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PanelComposables.render(LyricSettingsUtils.spreadBits(1), composer);
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                UiResources.render(LyricSettingsUtils.spreadBits(1), composer2);
                return Unit.INSTANCE;
            // Cases 3, 19 and 21 (list keys) are in src/main/java/unnamed/MultiLambda.java.
            case 4:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                MiscComposables.render(LyricSettingsUtils.spreadBits(1), composer3);
                return Unit.INSTANCE;
            case 11:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                TextDrawer.render(LyricSettingsUtils.spreadBits(1), composer10);
                return Unit.INSTANCE;
            case 12:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                WindowComposables.renderPrimary(LyricSettingsUtils.spreadBits(1), composer11);
                return Unit.INSTANCE;
            case 13:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                WindowComposables.renderSecondary(LyricSettingsUtils.spreadBits(1), composer12);
                return Unit.INSTANCE;
            case 14:
                LayerTransform layerTransform = (LayerTransform) obj;
                PageOffsetInfo pageOffset = (PageOffsetInfo) obj2;
                layerTransform.getClass();
                pageOffset.getClass();
                // Page width is the upper 32 bits of the packed size; the sign is flipped for
                // right-to-left.
                float f = (int) (pageOffset.size >> 32);
                float a = pageOffset.progress();
                boolean z = pageOffset.direction == LayoutDirection.Rtl;
                float f2 = z ? -1.0f : 1.0f;
                // Non-positive progress slides the page by its share of the full width, rounded.
                // Positive progress moves it a quarter as far the other way and shrinks it by up
                // to 10%. With width 1000 left-to-right, progress -0.3 gives translation 300, and
                // 0.4 gives -100 with scale 0.96.
                if (a <= 0.0f) {
                    layerTransform.setTranslationX(Math.round(RangesKt.coerceIn(-a, 0.0f, 1.0f) * f * f2));
                } else {
                    layerTransform.setTranslationX(RangesKt.coerceIn(a, 0.0f, 1.0f) * f * (z ? 1.0f : -1.0f) * 0.25f);
                    layerTransform.setScale(1.0f - (RangesKt.coerceIn(a, 0.0f, 1.0f) * 0.1f));
                }
                return Unit.INSTANCE;
            case 15:
                LayerTransform layerTransform2 = (LayerTransform) obj;
                PageOffsetInfo pageOffset2 = (PageOffsetInfo) obj2;
                layerTransform2.getClass();
                pageOffset2.getClass();
                float a2 = pageOffset2.progress();
                if (a2 <= 0.0f) {
                    // Height is the lower 32 bits of the packed size: progress -0.5 on height 800
                    // gives translation 400, and positive progress leaves the layer as it was.
                    layerTransform2.setTranslationY(RangesKt.coerceIn(-a2, 0.0f, 1.0f) * ((int) (pageOffset2.size & 4294967295L)));
                }
                return Unit.INSTANCE;
            // Checks both arguments' types and null-ness, then returns without changing the layer.
            case 16:
                ((LayerTransform) obj).getClass();
                ((PageOffsetInfo) obj2).getClass();
                return Unit.INSTANCE;
            case 17:
                SaveScope saveScope2 = (SaveScope) obj;
                ModeHolder modeHolder = (ModeHolder) obj2;
                saveScope2.getClass();
                modeHolder.getClass();
                // Saves the mode as its enum ordinal, so DisplayMode's first constant saves as 0.
                return Integer.valueOf(((DisplayMode) modeHolder.mode.getValue()).ordinal());
            case 18:
                // Forwarding cases hand both arguments, cast as needed, to the named helper and
                // return its result.
                return NotificationMediaCardClick.getPlayerView((NativeApi) obj, obj2);
            case 20:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                OnlineLyricCacheScreen.CacheUsageSummary(LyricSettingsUtils.spreadBits(1), composer13);
                return Unit.INSTANCE;
            case 22:
                return OnlineLyricResponseCache.onLoadFailed((String) obj, (Throwable) obj2);
            case 23:
                return OnlineTranslationMatcher.selectLine((Integer) obj, (MatchedLine) obj2);
            case 24:
                return OnlineTranslationMatcher.scoreLine((Integer) obj, (MatchedLine) obj2);
            case 25:
                return OnlineTranslationSelection.matchLines((RichLyricLine) obj, (RichLyricLine) obj2);
            case 26:
                return OnlineTranslationSelection.mergeLines((RichLyricLine) obj, (RichLyricLine) obj2);
            case 28:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                HyperLyricUtil.SearchScreen(LyricSettingsUtils.spreadBits(1), composer15);
                return Unit.INSTANCE;
        }
        // Reached only when caseId matches no case, since every case returns.
        throw new IllegalStateException("Unknown case: " + this.caseId);
    }
}
