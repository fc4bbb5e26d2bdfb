package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// The members whose callers compile; the others are still in src/pending/java/unnamed/AodSettingsKt.java.
public abstract class AodSettingsKt {
    public static final ComposableLambda textStyleX = ComposableLambdaKt.composableLambdaInstance(183024799, false, new Composer.Block(new SettingsScreenContent2(16)));
}
