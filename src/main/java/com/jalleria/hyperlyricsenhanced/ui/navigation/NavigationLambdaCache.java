package com.jalleria.hyperlyricsenhanced.ui.navigation;

import unnamed.Composer;
import unnamed.ExtraContentLambdas;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// The fields whose callers compile; the others are still in src/pending/java/com/jalleria/hyperlyricsenhanced/ui/navigation/NavigationLambdaCache.java.
public abstract class NavigationLambdaCache {
    /**
     * The next six fields use ExtraContentLambdas, selectors 0 to 5, instead of ContentLambdas.
     */
    public static final ComposableLambda logContent = ComposableLambdaKt.composableLambdaInstance(-1637414074, false, new Composer.Block(new ExtraContentLambdas(0)));
    public static final ComposableLambda licensesContent = ComposableLambdaKt.composableLambdaInstance(1390842482, false, new Composer.Block(new ExtraContentLambdas(1)));
    public static final ComposableLambda poetryContent = ComposableLambdaKt.composableLambdaInstance(-890387532, false, new Composer.Block(new ExtraContentLambdas(2)));
    public static final ComposableLambda helpContent = ComposableLambdaKt.composableLambdaInstance(-1072116769, false, new Composer.Block(new ExtraContentLambdas(3)));
    public static final ComposableLambda changelogContent = ComposableLambdaKt.composableLambdaInstance(628558799, false, new Composer.Block(new ExtraContentLambdas(4)));
    public static final ComposableLambda contributorsContent = ComposableLambdaKt.composableLambdaInstance(-493005471, false, new Composer.Block(new ExtraContentLambdas(5)));
}
