/*
 * Holds static ComposableLambda singletons, built once at class initialisation, so callers share
 * one instance and don't make a new lambda per composition. Each one wraps a Composer.Block around
 * one indexed content lambda. Six fields use ExtraContentLambdas with indices 0 to 5 in
 * declaration order. Twenty-seven fields use ContentLambdas and cover each index from 3 to 29
 * exactly once. Every entry passes false as the tracked flag and a key that differs from every
 * other key in the class.
 */
package com.jalleria.hyperlyricsenhanced.ui.navigation;

import unnamed.ContentLambdas;
import unnamed.Composer;
import unnamed.ExtraContentLambdas;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NavigationLambdaCache {
    /**
     * The first argument is the group key that Compose uses to identify this lambda, so changing
     * it or reusing another field's key breaks that identity.
     */
    public static final ComposableLambda logContent = ComposableLambdaKt.composableLambdaInstance(-1637414074, false, new Composer.Block(new ExtraContentLambdas(0)));
    /**
     * Each field's index is a literal argument, not its position in the list. Reordering these
     * declarations therefore leaves each lambda's behaviour unchanged, though static
     * initialisation still runs in this textual order.
     */
    public static final ComposableLambda licensesContent = ComposableLambdaKt.composableLambdaInstance(1390842482, false, new Composer.Block(new ExtraContentLambdas(1)));
    public static final ComposableLambda poetryContent = ComposableLambdaKt.composableLambdaInstance(-890387532, false, new Composer.Block(new ExtraContentLambdas(2)));
    public static final ComposableLambda helpContent = ComposableLambdaKt.composableLambdaInstance(-1072116769, false, new Composer.Block(new ExtraContentLambdas(3)));
    public static final ComposableLambda changelogContent = ComposableLambdaKt.composableLambdaInstance(628558799, false, new Composer.Block(new ExtraContentLambdas(4)));
    public static final ComposableLambda contributorsContent = ComposableLambdaKt.composableLambdaInstance(-493005471, false, new Composer.Block(new ExtraContentLambdas(5)));
    /**
     * Field numbers don't match the ContentLambdas index: composable01 wraps index 3, composable02
     * index 5 and composable11 index 14. When tracing what a field shows, look up its index, not
     * its name.
     */
    public static final ComposableLambda composable01 = ComposableLambdaKt.composableLambdaInstance(1570414871, false, new Composer.Block(new ContentLambdas(3)));
    public static final ComposableLambda composable02 = ComposableLambdaKt.composableLambdaInstance(621875016, false, new Composer.Block(new ContentLambdas(5)));
    public static final ComposableLambda composable03 = ComposableLambdaKt.composableLambdaInstance(2038096138, false, new Composer.Block(new ContentLambdas(17)));
    public static final ComposableLambda composable04 = ComposableLambdaKt.composableLambdaInstance(80996608, false, new Composer.Block(new ContentLambdas(21)));
    public static final ComposableLambda composable05 = ComposableLambdaKt.composableLambdaInstance(-1133784185, false, new Composer.Block(new ContentLambdas(22)));
    public static final ComposableLambda composable06 = ComposableLambdaKt.composableLambdaInstance(118147943, false, new Composer.Block(new ContentLambdas(23)));
    public static final ComposableLambda composable07 = ComposableLambdaKt.composableLambdaInstance(315788331, false, new Composer.Block(new ContentLambdas(24)));
    public static final ComposableLambda composable08 = ComposableLambdaKt.composableLambdaInstance(190771779, false, new Composer.Block(new ContentLambdas(26)));
    public static final ComposableLambda composable09 = ComposableLambdaKt.composableLambdaInstance(148613108, false, new Composer.Block(new ContentLambdas(27)));
    public static final ComposableLambda composable10 = ComposableLambdaKt.composableLambdaInstance(-1058423625, false, new Composer.Block(new ContentLambdas(28)));
    /**
     * composable11 takes index 14, between composable10 (28) and composable12 (25), so the indices
     * aren't in order even within one run of names.
     */
    public static final ComposableLambda composable11 = ComposableLambdaKt.composableLambdaInstance(49202235, false, new Composer.Block(new ContentLambdas(14)));
    public static final ComposableLambda composable12 = ComposableLambdaKt.composableLambdaInstance(298548728, false, new Composer.Block(new ContentLambdas(25)));
    public static final ComposableLambda composable13 = ComposableLambdaKt.composableLambdaInstance(1308277486, false, new Composer.Block(new ContentLambdas(29)));
    /**
     * Numbering jumps from composable13 to composable20. composable20 wraps index 4, which fills
     * the gap between composable01 (3) and composable02 (5).
     */
    public static final ComposableLambda composable20 = ComposableLambdaKt.composableLambdaInstance(78660560, false, new Composer.Block(new ContentLambdas(4)));
    public static final ComposableLambda composable21 = ComposableLambdaKt.composableLambdaInstance(319583991, false, new Composer.Block(new ContentLambdas(6)));
    public static final ComposableLambda composable22 = ComposableLambdaKt.composableLambdaInstance(1437115516, false, new Composer.Block(new ContentLambdas(7)));
    public static final ComposableLambda composable23 = ComposableLambdaKt.composableLambdaInstance(635775606, false, new Composer.Block(new ContentLambdas(8)));
    public static final ComposableLambda composable24 = ComposableLambdaKt.composableLambdaInstance(1209718057, false, new Composer.Block(new ContentLambdas(9)));
    public static final ComposableLambda composable25 = ComposableLambdaKt.composableLambdaInstance(-1478150211, false, new Composer.Block(new ContentLambdas(10)));
    public static final ComposableLambda composable26 = ComposableLambdaKt.composableLambdaInstance(572447457, false, new Composer.Block(new ContentLambdas(11)));
    public static final ComposableLambda composable27 = ComposableLambdaKt.composableLambdaInstance(1898497321, false, new Composer.Block(new ContentLambdas(12)));
    public static final ComposableLambda composable28 = ComposableLambdaKt.composableLambdaInstance(800918819, false, new Composer.Block(new ContentLambdas(13)));
    public static final ComposableLambda composable29 = ComposableLambdaKt.composableLambdaInstance(386769950, false, new Composer.Block(new ContentLambdas(15)));
    public static final ComposableLambda composable30 = ComposableLambdaKt.composableLambdaInstance(204725754, false, new Composer.Block(new ContentLambdas(16)));
    public static final ComposableLambda composable31 = ComposableLambdaKt.composableLambdaInstance(-2094405363, false, new Composer.Block(new ContentLambdas(18)));
    public static final ComposableLambda composable32 = ComposableLambdaKt.composableLambdaInstance(1670615055, false, new Composer.Block(new ContentLambdas(19)));
    /**
     * This last entry has index 20, and with it every ContentLambdas index from 3 to 29 is used
     * once. A new entry with an index in that range would reuse a block already wrapped here.
     */
    public static final ComposableLambda composable33 = ComposableLambdaKt.composableLambdaInstance(1584904372, false, new Composer.Block(new ContentLambdas(20)));
}
