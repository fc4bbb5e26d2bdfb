/*
 * Renders one row of a lazy list of cached online-lyric songs, from the item scope, the row index,
 * the Composer and change flags. It takes the entry at index from songs, keys a modifier by the
 * song's tag through cacheScope, and passes that modifier with index and songKeys.size() to
 * listItemPadding. It then opens a box node and draws SongCacheItem with the app label, a cached
 * flag from cachedTags, and a remembered click handler. All six fields must be set before the
 * first call.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSong;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class LyricCacheSongItem implements Function4 {
    public Set cachedTags;
    public ClickCallbackHolder onSelect;
    public Map packageNames;
    public List songs;
    public FlowCollector cacheScope;
    public List songKeys;

    @Override
    public Object invoke(Object object, Object object2, Object object3, Object object4) {
        LazyItemScope scope = (LazyItemScope) object;
        int index = ((Number) object2).intValue();
        Composer composer = (Composer) object3;
        int n = ((Number) object4).intValue();
        ClickCallbackHolder clickCallbackHolder = this.onSelect;
        int flags;
        // When the caller leaves bits 0x6 clear, the scope is checked here: 4 marks it changed, 2
        // unchanged.
        if ((n & 6) == 0) {
            flags = (composer.changed(scope) ? 4 : 2) | n;
        } else {
            flags = n;
        }
        // The same for the index in bits 0x30: 32 if changed, 16 if not.
        if ((n & 0x30) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // The second argument is false only when bits 2, 16 and 128 are set and bit 1 is clear.
        // For n = 128 with nothing changed, flags = 146, giving false; for n = 0, flags = 18,
        // giving true.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            CachedSongEntry item = (CachedSongEntry) this.songs.get(index);
            composer.startReplaceGroup(879301007);
            FlowCollector flowCollector = this.cacheScope;
            OnlineLyricCacheSong onlineLyricCacheSong = item.song;
            Modifier keyed = UiHelpers.keyedModifier(flowCollector, onlineLyricCacheSong.getTag());
            // The entry is read from songs, but the item count given for padding is
            // songKeys.size().
            Modifier padded = AodSettingsKt.listItemPadding(index, this.songKeys.size(), composer, keyed);
            BoxPolicy measurePolicy = IntrinsicMeasurePolicy.boxMeasurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localValues = composer.getLocalValuesMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.set(composer, localValues, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.set(composer, hashCode, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.syncCompositeKeyHash(composer);
            ComposerHelpersKt.set(composer, modifier, ComposeConstants.SET_MODIFIER);
            // Falls back to the package name when no app label is known
            String label = (String) this.packageNames.get(onlineLyricCacheSong.getPackageName());
            String appName = label == null ? onlineLyricCacheSong.getPackageName() : label;
            // True when the song's tag appears in cachedTags.
            boolean cached = this.cachedTags.contains(onlineLyricCacheSong.getTag());
            // The handler is rebuilt when the holder changes or when a different entry instance
            // sits at this index, so a click always refers to the entry currently shown.
            boolean bl = composer.changed(clickCallbackHolder) | composer.changedInstance(item);
            Object onClick = composer.rememberedValue();
            if (bl || onClick == AnimationDefaults2.sharedPool) {
                SongSelectHandler handler = new SongSelectHandler(1);
                onClick = handler;
                handler.holder = clickCallbackHolder;
                handler.entry = item;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onClick);
            }
            OnlineLyricCacheScreen.SongCacheItem(item, appName, cached, (Function0) onClick, composer, 0);
            // The box node is closed first with end(true), then the replace group opened with key
            // 879301007 is closed with end(false); the reverse order would not match how they were
            // opened.
            composer.end(true);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
