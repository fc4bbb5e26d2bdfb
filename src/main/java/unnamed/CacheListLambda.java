/*
 * Supplies two Compose content lambdas for the online lyric cache screen, picked by kind. Kind 0
 * builds a padded, full-width card whose content is a new kind-1 instance, and kind 1 emits one
 * settings item per lyric source. Both kinds read the cacheState and owner fields, which are set
 * after construction and before invoke, and kind 0 copies its own pair into the nested instance.
 * Kind 1 takes the sources in the order of cacheState's sorted entries, or falls back to every
 * Source entry with no stats when cacheState or its list is null.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.online.model.Source;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

public final class CacheListLambda implements Function3 {
  public LyricCacheInfo cacheState;
  public AppContext owner;
  public final int kind;

  public CacheListLambda(int i) {
    this.kind = i;
  }

  @Override // kotlin.jvm.functions.Function3
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    // Every kind other than 0 runs the default branch.
    int i = this.kind;
    switch (i) {
      case 0: {
        LyricCacheInfo cacheState = this.cacheState;
        AppContext owner = this.owner;
        LazyItemScope gradientBuilder = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int i2 = (Integer) obj3;
        gradientBuilder.getClass();
        // The third argument is an int of flags: bit 1, and whether the bits under mask 17 differ
        // from 16, go to composer.Q. When it returns false the body is skipped and composer.T runs
        // instead.
        if (composer.Q(i2 & 1, (i2 & 17) != 16)) {
          // Both padding helpers are given values of 12, and full width is applied after them.
          Modifier modifier = AppVersionConstants.paddingEach(AppVersionConstants.paddingSymmetric(Modifier.Companion, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fillMaxWidth);
          CacheListLambda cacheListLambda = new CacheListLambda(1);
          cacheListLambda.cacheState = cacheState;
          cacheListLambda.owner = owner;
          // The fence keeps the two field writes above ordered before the instance is handed to
          // tk.J, so the nested lambda is fully set when it is published.
          VarHandle.storeStoreFence();
          ContainerKt.card(modifier, null, null, tk.J(1839174766, cacheListLambda, composer), composer, 24582, 14);
        } else {
          composer.T();
        }
        return Unit.INSTANCE;
      }
      default: {
        LyricCacheInfo cacheState2 = this.cacheState;
        AppContext owner2 = this.owner;
        ColumnScope scope = (ColumnScope) obj;
        Composer composer2 = (Composer) obj2;
        int i3 = (Integer) obj3;
        scope.getClass();
        if (composer2.Q(1 & i3, (i3 & 17) != 16)) {
          Iterable items;
          ArrayList arrayList;
          // With stats, each pair is (entry.source, entry). Without them, every Source is paired
          // with null, so three Sources give three items with a null summary.
          if (cacheState2 != null && (items = cacheState2.getSortedSourceEntries()) != null) {
            arrayList = new ArrayList(CollectionsShims.g(items));
            for (CacheEntry sourceCacheStats : (Iterable<CacheEntry>) items) {
              arrayList.add(TuplesKt.to(sourceCacheStats.source, sourceCacheStats));
            }
          } else {
            Iterable entries = Source.getEntries();
            arrayList = new ArrayList(CollectionsShims.g(entries));
            for (Source source : (Iterable<Source>) entries) {
              arrayList.add(TuplesKt.to(source, null));
            }
          }
          for (Pair pair2 : (ArrayList<Pair>) arrayList) {
            Source source2 = (Source) pair2.component1();
            CacheEntry sourceCacheStats2 = (CacheEntry) pair2.component2();
            String sourceName = SourcePriorityKt.sourceName(source2, composer2);
            String summary;
            // A missing stats object leaves the summary null. This branch still opens with
            // composer.Z and closes with composer.q(false), so the calls stay paired as in the
            // other branch.
            if (sourceCacheStats2 == null) {
              composer2.Z(-1161312831);
              composer2.q(false);
              summary = null;
            } else {
              java.util.List songs = sourceCacheStats2.getSongs();
              composer2.Z(-1161312830);
              // A source with no songs shows the empty-cache string resource. Otherwise
              // formatCacheSummary gets the song count and the total byte size, for example 5
              // songs and their summed bytes.
              if (songs.isEmpty()) {
                summary = GeneralUtils.groupedString(composer2, 1352964696,
                    com.jalleria.hyperlyricsenhanced.R.string.online_lyric_cache_empty, composer2, false);
              } else {
                composer2.Z(1352966450);
                summary = OnlineLyricCacheScreen.formatCacheSummary(songs.size(), sourceCacheStats2.getTotalSizeBytes(), composer2, 0);
                composer2.q(false);
              }
              composer2.q(false);
            }
            // The single | makes both composer checks run every time. The Function0 is rebuilt
            // only when either check reports a change or the stored value equals
            // AnimationDefaults2.sharedPool; otherwise the instance returned by composer2.L is
            // reused.
            boolean changed = composer2.h(owner2) | composer2.d(source2.ordinal());
            Object rememberedValue = composer2.L();
            if (changed || rememberedValue == AnimationDefaults2.sharedPool) {
              MultiActionFunction2 multiActionFunction2 = new MultiActionFunction2(0);
              rememberedValue = multiActionFunction2;
              multiActionFunction2.receiver = owner2;
              multiActionFunction2.argument = source2;
              VarHandle.storeStoreFence();
              composer2.i0(rememberedValue);
            }
            // The item gets the source name, the possibly null summary and the remembered lambda
            // as its Function0 argument.
            AodSettingsKt.showSettingsItem(sourceName, summary, null, null, (Function0) rememberedValue, false, false, composer2, 0, 3574);
          }
        } else {
          composer2.T();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
