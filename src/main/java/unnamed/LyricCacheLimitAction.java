/*
 * Callback that hands its integer argument to OnlineLyricCacheScreen.trimCacheToLimit, together
 * with the captured cache info, two int states, a state, the coroutine scope and the context. The
 * kind decides where the argument goes.
 */
package unnamed;

import android.content.Context;

import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheLimit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class LyricCacheLimitAction implements Function1 {
    public MutableIntState firstState;
    public LyricCacheInfo cacheInfo;
    public MutableIntState secondState;
    public MutableState state;
    public CoroutineScope scope;
    public Context context;
    public final int kind;

    public LyricCacheLimitAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    LyricCacheInfo info = this.cacheInfo;
                    MutableIntState first = this.firstState;
                    MutableIntState second = this.secondState;
                    MutableState mutableState = this.state;
                    CoroutineScope coroutineScope = this.scope;
                    Context ctx = this.context;
                    int intValue = (Integer) obj;
                    // Kind 0 fixes the mode argument to OnlineLyricCacheLimit's MODE_CUSTOM and
                    // passes the received integer as the final value. For example, 200 arrives as
                    // the last argument.
                    OnlineLyricCacheScreen.trimCacheToLimit(info, first, second, mutableState, coroutineScope, ctx, OnlineLyricCacheLimit.INSTANCE.getMODE_CUSTOM(), intValue);
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableIntState first = this.firstState;
                    // The default kind swaps the order of the two int states and passes the
                    // received integer in the mode position. It takes the final value from
                    // firstState's current int.
                    OnlineLyricCacheScreen.trimCacheToLimit(this.cacheInfo, this.secondState, first, this.state, this.scope, this.context, (Integer) obj, first.getIntValue());
                    return Unit.INSTANCE;
                }
        }
    }
}
