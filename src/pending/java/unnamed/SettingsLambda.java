/*
 * For every kind, treats its argument as a LyricsPanelHost and, for each key and value in
 * KeyedOptions.ENTRIES, shows one panel titled with the key. Each panel's content is a kind 7
 * SettingItemContent carrying the key, the value, context and state.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SettingsLambda implements Function1 {
    public Context context;
    public ValueState state;
    public final int kind;

    public SettingsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            // Kind 0 (the hide-icon toggle) is in src/main/java/unnamed/SettingsLambda.java.
            default: {
                Context context = this.context;
                ValueState state = this.state;
                LyricsPanelHost host = (LyricsPanelHost) object;
                // Entries are cast to String keys and values, so any other type throws
                // ClassCastException; an empty map shows no panels.
                for (Map.Entry entry : (Set<Map.Entry>) KeyedOptions.ENTRIES.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    SettingItemContent content = new SettingItemContent(7);
                    content.data = key;
                    content.source = value;
                    content.extra = context;
                    content.state = state;
                    VarHandle.storeStoreFence();
                    // One showWithTitle call is made per entry, in the map's iteration order.
                    LyricsPanelHost.showWithTitle(host, key, ComposableLambdaKt.composableLambdaInstance(-228600885, true, new Composer.Block(content)), 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
