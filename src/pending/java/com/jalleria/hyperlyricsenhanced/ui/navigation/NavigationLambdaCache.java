package com.jalleria.hyperlyricsenhanced.ui.navigation;

import unnamed.ContentLambdas;
import unnamed.ComposableLambda5;
import unnamed.ExtraContentLambdas;

/**
 * Every field is built once during class initialization, shared by all readers and never
 * reassigned. All of them pass false as the second argument. The ContentLambdas selectors 3
 * through 29 each appear exactly once, and the ExtraContentLambdas selectors 0 through 5 each
 * appear once, so no two fields wrap the same selector. Field numbers follow declaration order,
 * not selector order.
 */
public abstract class NavigationLambdaCache {
    public static final ComposableLambda5 composable01 = new ComposableLambda5(1570414871, false, new ContentLambdas(3));
    public static final ComposableLambda5 composable02 = new ComposableLambda5(621875016, false, new ContentLambdas(5));
    public static final ComposableLambda5 composable03 = new ComposableLambda5(2038096138, false, new ContentLambdas(17));
    public static final ComposableLambda5 composable04 = new ComposableLambda5(80996608, false, new ContentLambdas(21));
    public static final ComposableLambda5 composable05 = new ComposableLambda5(-1133784185, false, new ContentLambdas(22));
    public static final ComposableLambda5 composable06 = new ComposableLambda5(118147943, false, new ContentLambdas(23));
    public static final ComposableLambda5 composable07 = new ComposableLambda5(315788331, false, new ContentLambdas(24));
    public static final ComposableLambda5 composable08 = new ComposableLambda5(190771779, false, new ContentLambdas(26));
    public static final ComposableLambda5 composable09 = new ComposableLambda5(148613108, false, new ContentLambdas(27));
    public static final ComposableLambda5 composable10 = new ComposableLambda5(-1058423625, false, new ContentLambdas(28));
    public static final ComposableLambda5 composable11 = new ComposableLambda5(49202235, false, new ContentLambdas(14));
    public static final ComposableLambda5 composable12 = new ComposableLambda5(298548728, false, new ContentLambdas(25));
    public static final ComposableLambda5 composable13 = new ComposableLambda5(1308277486, false, new ContentLambdas(29));
    /**
     * The next six fields use ExtraContentLambdas, selectors 0 to 5, instead of ContentLambdas.
     */
    public static final ComposableLambda5 logContent = new ComposableLambda5(-1637414074, false, new ExtraContentLambdas(0));
    public static final ComposableLambda5 licensesContent = new ComposableLambda5(1390842482, false, new ExtraContentLambdas(1));
    public static final ComposableLambda5 poetryContent = new ComposableLambda5(-890387532, false, new ExtraContentLambdas(2));
    public static final ComposableLambda5 helpContent = new ComposableLambda5(-1072116769, false, new ExtraContentLambdas(3));
    public static final ComposableLambda5 changelogContent = new ComposableLambda5(628558799, false, new ExtraContentLambdas(4));
    public static final ComposableLambda5 contributorsContent = new ComposableLambda5(-493005471, false, new ExtraContentLambdas(5));
    /**
     * ContentLambdas selectors resume at 4 here and fill the gaps left by the fields above.
     */
    public static final ComposableLambda5 composable20 = new ComposableLambda5(78660560, false, new ContentLambdas(4));
    public static final ComposableLambda5 composable21 = new ComposableLambda5(319583991, false, new ContentLambdas(6));
    public static final ComposableLambda5 composable22 = new ComposableLambda5(1437115516, false, new ContentLambdas(7));
    public static final ComposableLambda5 composable23 = new ComposableLambda5(635775606, false, new ContentLambdas(8));
    public static final ComposableLambda5 composable24 = new ComposableLambda5(1209718057, false, new ContentLambdas(9));
    public static final ComposableLambda5 composable25 = new ComposableLambda5(-1478150211, false, new ContentLambdas(10));
    public static final ComposableLambda5 composable26 = new ComposableLambda5(572447457, false, new ContentLambdas(11));
    public static final ComposableLambda5 composable27 = new ComposableLambda5(1898497321, false, new ContentLambdas(12));
    public static final ComposableLambda5 composable28 = new ComposableLambda5(800918819, false, new ContentLambdas(13));
    public static final ComposableLambda5 composable29 = new ComposableLambda5(386769950, false, new ContentLambdas(15));
    public static final ComposableLambda5 composable30 = new ComposableLambda5(204725754, false, new ContentLambdas(16));
    public static final ComposableLambda5 composable31 = new ComposableLambda5(-2094405363, false, new ContentLambdas(18));
    public static final ComposableLambda5 composable32 = new ComposableLambda5(1670615055, false, new ContentLambdas(19));
    public static final ComposableLambda5 composable33 = new ComposableLambda5(1584904372, false, new ContentLambdas(20));
}
