/*
 * Function0 that returns one serializer picked by kind, which is fixed at construction. The result
 * is a provider snapshot map serializer, a serializer from fieldSerializer for four QM request and
 * song types, a RichLyricLine serializer, or a route serializer. Kind 1 is the exception: it only
 * forces LyricsUi to initialize and returns null.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.online.source.qm.QmRequestBody;
import com.jalleria.hyperlyricsenhanced.online.source.qm.QmRequestModule;
import com.jalleria.hyperlyricsenhanced.online.source.qm.QmSearchBody;
import com.jalleria.hyperlyricsenhanced.online.source.qm.QmSongItem;
import com.jalleria.hyperlyricsenhanced.provider.ProviderTargetStateSnapshot;
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import io.github.torsania.lyricon.lyric.model.RichLyricLine;

import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

public final class ScreenFactory implements Function0 {
    /**
     * invoke has no other input, so one instance always yields the same kind of result.
     */
    public final int kind;

    public ScreenFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 returns ProviderTargetStateSnapshot's string-to-string map serializer.
                return ProviderTargetStateSnapshot.stringStringMapSerializer();
            case 1:
                {
                    // Reading the field forces the holder class to initialize.
                    ProvidableCompositionLocal holder = LyricsUi.stateKey;
                    // Callers of kind 1 must accept null.
                    return null;
                }
            case 2:
                return QmRequestBody.fieldSerializer();
            case 3:
                return QmRequestModule.fieldSerializer();
            case 4:
                return QmSearchBody.fieldSerializer();
            case 5:
                return QmSongItem.fieldSerializer();
            // Kinds 6 to 11 alternate between the imported RichLyricLine on even kinds and the
            // app's own lyric.model RichLyricLine on odd kinds. The pairs give its first, second
            // and third serializer.
            case 6:
                return RichLyricLine.firstFieldSerializer();
            case 7:
                return com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine.firstFieldSerializer();
            case 8:
                return RichLyricLine.secondFieldSerializer();
            case 9:
                return com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine.secondFieldSerializer();
            case 10:
                return RichLyricLine.thirdFieldSerializer();
            case 11:
                return com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine.thirdFieldSerializer();
            case 12:
                // Kinds 12 to 28 map, in order, onto Route types from AppleLyricsImageBackground
                // to Log, each through createSerializer.
                return Route.AppleLyricsImageBackground.createSerializer();
            case 13:
                return Route.AppleLyricsImageBackgroundColor.createSerializer();
            case 14:
                return Route.AppleMusicOptimization.createSerializer();
            case 15:
                return Route.Changelog.createSerializer();
            case 16:
                return Route.ClassicAodSettings.createSerializer();
            case 17:
                return Route.Contributors.createSerializer();
            case 18:
                return Route.DynamicIslandNotification.createSerializer();
            case 19:
                return Route.Help.createSerializer();
            case 20:
                return Route.HookSettings.createSerializer();
            case 21:
                return Route.HyperIslandAlbumCoverWhitelist.createSerializer();
            case 22:
                return Route.HyperIslandPureMusicKeywords.createSerializer();
            case 23:
                return Route.HyperIslandRealRhythmCustom.createSerializer();
            case 24:
                return Route.HyperIslandSettings.createSerializer();
            case 25:
                return Route.HyperIslandTouchSettings.createSerializer();
            case 26:
                return Route.Licenses.createSerializer();
            case 27:
                return Route.LockScreenAodSettings.createSerializer();
            case 28:
                return Route.Log.createSerializer();
            // Kind 29 lands here. So does any unlisted value, negative or above 29, which returns
            // the LyricAnimation route serializer rather than failing.
            default:
                return Route.LyricAnimation.createSerializer();
        }
    }
}
