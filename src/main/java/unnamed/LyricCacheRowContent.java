/*
 * Composable row-content lambda for one online lyric cache source, with two roles chosen by kind.
 * Kind 0 copies its three fields into a kind 1 instance and hands it, wrapped by tk.J, to
 * OnlineLyricCacheScreen.ActionRow as that row's content. Any other kind fills the row: an
 * optional InfoLabel naming which cached parts were last used for this source, then a DangerButton
 * whose delete action is kept in the composer and reused across recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.MutableState;
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSourceStats;
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheUse;

import java.lang.invoke.VarHandle;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LyricCacheRowContent implements Function3
{
    /**
     * Entry whose last-used record picks the label; when null, no label is shown.
     */
    public CachedSongEntry state;
    /**
     * Its source selects which uses are read, and it decides when the delete action is rebuilt; it
     * must be non-null whenever state is.
     */
    public OnlineLyricCacheSourceStats stats;
    /**
     * Passed on, together with stats, to the delete action.
     */
    public MutableState extra;
    /**
     * 0 selects the wrapper role; any other value selects the row body.
     */
    public final int kind;
    
    public LyricCacheRowContent(final int kind) {
        this.kind = kind;
    }
    
    /**
     * Arguments are the RowScope, the Composer and an int of change flags; both branches return
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(final Object o, final Object o2, Object value) {
        switch (this.kind) {
            case 0: {
                final RowScope contentScope = (RowScope)o;
                final Composer composer = (Composer)o2;
                final int intValue = (int)value;
                // getClass only forces a NullPointerException if the scope is null.
                contentScope.getClass();
                // The body runs only when composer.Q agrees, otherwise T is called instead. Q gets
                // bit 0 of the flags and whether bits 0x11 differ from 0x10, so flags 0x10 pass
                // false and 0x11 pass true.
                if (composer.Q(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    // A fresh kind 1 copy carries the same three references, so the inner body
                    // sees what this wrapper held.
                    final LyricCacheRowContent content = new LyricCacheRowContent(1);
                    content.state = this.state;
                    content.stats = this.stats;
                    content.extra = this.extra;
                    // The fence keeps the field writes ordered before the instance is handed on.
                    VarHandle.storeStoreFence();
                    // tk.J receives the number -174638998 along with the copy, and its result is
                    // what ActionRow gets.
                    OnlineLyricCacheScreen.ActionRow((Function3) tk.J(-174638998, content, composer), composer, 6);
                }
                else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            default: {
                final RowScope contentScope2 = (RowScope)o;
                final Composer composer2 = (Composer)o2;
                final int intValue2 = (int)value;
                contentScope2.getClass();
                if (composer2.Q(intValue2 & 0x1, (intValue2 & 0x11) != 0x10)) {
                    final CachedSongEntry state = this.state;
                    // Stays null when state is null, usesOf returns null, or none of the three
                    // uses is present; then no label is drawn.
                    Number string = null;
                    // Picks the label that matches which cached parts were last used.
                    Label_0208: {
                        if (state != null) {
                            final Set usesOf = state.getLastUsed().usesOf(this.stats.getSource());
                            if (usesOf != null) {
                                final boolean contains = usesOf.contains(OnlineLyricCacheUse.LYRICS);
                                final boolean contains2 = usesOf.contains(OnlineLyricCacheUse.TRANSLATION);
                                final boolean contains3 = usesOf.contains(OnlineLyricCacheUse.PRONUNCIATION);
                                // Tests run from all three uses down to single ones, so the first
                                // match wins. For example, {LYRICS, PRONUNCIATION} fails the first
                                // two tests and takes the lyrics-pronunciation label.
                                if (contains && contains2 && contains3) {
                                    string = com.jalleria.hyperlyricsenhanced.R.string.online_lyric_cache_last_used;
                                    break Label_0208;
                                }
                                if (contains && contains2) {
                                    string = com.jalleria.hyperlyricsenhanced.R.string.online_lyric_cache_last_lyrics_translation;
                                    break Label_0208;
                                }
                                if (contains && contains3) {
                                    string = com.jalleria.hyperlyricsenhanced.R.string.online_lyric_cache_last_lyrics_pronunciation;
                                    break Label_0208;
                                }
                                if (contains2 && contains3) {
                                    string = com.jalleria.hyperlyricsenhanced.R.string.online_lyric_cache_last_pronunciation_translation;
                                    break Label_0208;
                                }
                                if (contains) {
                                    string = com.jalleria.hyperlyricsenhanced.R.string.online_lyric_cache_last_lyrics;
                                    break Label_0208;
                                }
                                if (contains2) {
                                    string = com.jalleria.hyperlyricsenhanced.R.string.online_lyric_cache_last_translation;
                                    break Label_0208;
                                }
                                if (contains3) {
                                    string = com.jalleria.hyperlyricsenhanced.R.string.online_lyric_cache_last_pronunciation;
                                    break Label_0208;
                                }
                            }
                        }
                    }
                    // Each branch calls Z with its own number, and both are followed by q(false),
                    // which keeps the label and no-label paths apart in the composer.
                    if (string == null) {
                        composer2.Z(-1464809263);
                    }
                    else {
                        composer2.Z(-1464809262);
                        OnlineLyricCacheScreen.InfoLabel(Resources2.stringResource(string.intValue(), composer2), composer2, 0);
                    }
                    composer2.q(false);
                    // The delete button is shown whatever the label outcome.
                    final String y = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.online_lyric_cache_delete, composer2);
                    // f reports whether stats differs from what this spot recorded, and L returns
                    // the value stored there.
                    final boolean f = composer2.f(this.stats);
                    final Object l = composer2.L();
                    // A new kind 3 MultiActionFunction2 bound to stats and extra is built and
                    // stored with i0 only when stats changed or the slot still holds
                    // AnimationDefaults2.sharedPool. Otherwise the stored action is reused, so
                    // recompositions with the same stats keep one action object.
                    if (f || l == AnimationDefaults2.sharedPool) {
                        value = new MultiActionFunction2(3);
                        ((MultiActionFunction2)value).receiver = this.stats;
                        ((MultiActionFunction2)value).argument = this.extra;
                        VarHandle.storeStoreFence();
                        composer2.i0(value);
                    }
                    else {
                        value = l;
                    }
                    // The value parameter now holds the action, which serves as the button's click
                    // function.
                    OnlineLyricCacheScreen.DangerButton(y, (Function0)value, composer2, 0);
                }
                else {
                    composer2.T();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
