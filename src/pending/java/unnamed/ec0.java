/*
 * Builds state on top of gj2. The constructor checks the initial offset fraction and creates
 * snapshot states seeded with the initial page and offset. It wires several helpers (position,
 * calculators, prefetch scheduler, scroll layout) back to this instance, and sets four flag states
 * to false. The page-count lambda is stored inside a state, so l() re-invokes it on every read.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class ec0 extends gj2 {
    public final LazyValue pageCountProvider;

    public static final ConverterPair saver = HyperLyricUtil.createStateHolder(
            new ComposeLambdaDispatcher(16),
            new ThemeValueSelector(17)
    );

    public ec0(int initialPage, float initialPageOffsetFraction, Function0 pageCount) {
        double d = initialPageOffsetFraction;
        // The value is widened to double before the comparison; for example, 0.6 is reported
        // through Logger3.a, while -0.5 and 0.5 pass.
        if (!(-0.5d <= d) || !(d <= 0.5d)) {
            Logger3.a("currentPageOffsetFraction " + initialPageOffsetFraction + " is not within the range -0.5 to 0.5");
        }

        c = SpringSpecs.O(PackedOffset.of(0L));

        // Points back to this instance and holds the initial page twice, in a ParcelableIntState
        // and a WindowedIndexState, plus the offset as a float state.
        aj2 position = new aj2();
        position.a = this;
        position.b = new ParcelableIntState(initialPage);
        position.c = PrimitiveSnapshotStateKt.mutableFloatStateOf(initialPageOffsetFraction);
        position.f = new WindowedIndexState(initialPage);
        // Each fence in this constructor follows the field writes into a newly made helper and
        // comes before that helper is passed on or stored.
        VarHandle.storeStoreFence();
        this.d = position;
        this.e = initialPage;

        g = Long.MAX_VALUE;

        DiagnosticsEntry entry = new DiagnosticsEntry(0);
        entry.e = this;
        VarHandle.storeStoreFence();
        k = LyricSettingsUtils.createStateHolder(entry);
        l = true;
        m = new LazyValue(SwipeDefaults.b, ModuleCatalog.POLICY_PERSISTENT);

        n = SwipeDefaults.a;
        p = BitmapFactory2.h();
        q = new ParcelableIntState(-1);
        r = new ParcelableIntState(initialPage);

        ModuleCatalog treePolicy = ModuleCatalog.POLICY_TREE;
        // The calculators built with arguments 1 and 2 are bound to this instance and wrapped with
        // POLICY_TREE by SpringSpecs.r into s and t.
        mt1 settledCalc = new mt1(1);
        settledCalc.e = this;
        VarHandle.storeStoreFence();
        s = SpringSpecs.r(treePolicy, settledCalc);

        mt1 targetCalc = new mt1(2);
        targetCalc.e = this;
        VarHandle.storeStoreFence();
        t = SpringSpecs.r(treePolicy, targetCalc);
        DiagnosticsEntry prefetchEntry = new DiagnosticsEntry(1);
        prefetchEntry.e = this;
        VarHandle.storeStoreFence();
        PrefetchScheduler scheduler = u = new PrefetchScheduler(prefetchEntry);

        FontStore store = new FontStore(6);
        store.e = this;
        VarHandle.storeStoreFence();
        mt1 countCalc = new mt1(3);
        countCalc.e = this;
        VarHandle.storeStoreFence();

        // Receives the FontStore, the scheduler also kept in u, and the count calculator through a
        // b44 holder; g, h and i start at -1, Integer.MAX_VALUE and Integer.MIN_VALUE.
        LyricsScrollLayout layout = new LyricsScrollLayout();
        layout.a = store;
        b02 defaultList = SharedDefaults.a;
        layout.b = new b02();
        layout.c = new c02();
        int defaultCount = h71.a;
        layout.d = new zz1();
        layout.e = new b02();
        layout.g = -1;
        layout.h = Integer.MAX_VALUE;
        layout.i = Integer.MIN_VALUE;
        layout.n = scheduler;
        b44 callbackHolder = new b44();
        callbackHolder.a = countCalc;
        VarHandle.storeStoreFence();
        layout.o = callbackHolder;
        VarHandle.storeStoreFence();
        v = layout;
        w = new te1();
        x = new gk();
        y = SpringSpecs.O(null);
        yg1 handle = new yg1(1);
        handle.b = this;
        VarHandle.storeStoreFence();
        z = handle;
        SizeConstraintsKt.b(0, 0, 0, 0, 15);
        A = new ItemPool();
        B = SpringSpecs.o();
        C = SpringSpecs.o();
        // The four flag states D to G all start from the same Boolean.FALSE.
        Boolean initial = Boolean.FALSE;
        D = SpringSpecs.O(initial);
        E = SpringSpecs.O(initial);
        F = SpringSpecs.O(initial);
        G = SpringSpecs.O(initial);
        // The lambda itself is stored, not its result, so a changed page count shows up on the
        // next l() call without rebuilding this state.
        this.pageCountProvider = SpringSpecs.O(pageCount);
    }

    @Override
    public final int l() {
        // Invokes the stored lambda and unboxes its Number; a non-Number result throws
        // ClassCastException.
        return ((Number) ((Function0) this.pageCountProvider.getValue()).invoke()).intValue();
    }


}
