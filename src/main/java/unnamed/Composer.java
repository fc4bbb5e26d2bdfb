/*
 * Wraps the Compose runtime's composer so this program's composable bodies can call it by the many
 * member names they use, each handing on to one runtime call. Instances come only from of(), which
 * returns a wrapper it is given and otherwise wraps the runtime's composer. Each start, end or
 * skip of a group, node or provider is followed by sync(), which copies the insert flag and
 * composite key hash into public fields, so bodies reading those fields see their current group.
 * Block works the other way, turning the runtime's composer argument into this wrapper before a
 * body runs.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

/**
 * The Compose runtime's Composer under the names the decompiled composables use (av0, UiComposer,
 * ComposerHost, ... all point here). Each member hands on to the served runtime's composer; the
 * properties those files read as fields (inserting, the composite key hash) are kept current after
 * every group or node call.
 */
public final class Composer implements androidx.compose.runtime.Composer {
    /**
     * Public so callers can pass it straight to library composables, but calls made on it directly
     * leave the mirrored fields below stale until the next call through this wrapper syncs them.
     */
    public final androidx.compose.runtime.Composer real;
    /**
     * Read once at construction and never refreshed by sync().
     */
    public final CoroutineContext coroutineContext;
    /**
     * S, inserting and isInserting always hold the same value, the runtime's inserting flag as of
     * the last sync().
     */
    public boolean S;
    public boolean inserting;
    public boolean isInserting;
    /**
     * All six long fields hold the runtime's composite key hash as of the last sync(). For
     * example, after startRestartGroup(k) returns, they show the hash of the group just opened,
     * not its parent's.
     */
    public long T;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compositionKey;
    public long compoundKey;
    public long compoundHash;

    /**
     * Private, so of() is the only way in; sync() here fills the mirrored fields before any body
     * can read them.
     */
    private Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        this.coroutineContext = real.getApplyCoroutineContext();
        sync();
    }

    /** The composer a decompiled body expects, for the one real Compose hands in. */
    public static Composer of(Object composer) {
        // A wrapper passed back in is returned as is, so nested bodies share one instance and its
        // fields. Any other argument is cast to the runtime's Composer and wrapped anew on each
        // call, and the cast throws ClassCastException for an object of another type.
        return composer instanceof Composer ? (Composer) composer
                : new Composer((androidx.compose.runtime.Composer) composer);
    }

    /**
     * Reads the runtime state once and writes that one value to every alias, so the mirrored
     * fields always agree with one another.
     */
    private void sync() {
        boolean ins = real.getInserting();
        S = ins;
        inserting = ins;
        isInserting = ins;
        long hash = real.getCompositeKeyHashCode();
        T = hash;
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        compositionKey = hash;
        compoundKey = hash;
        compoundHash = hash;
    }

    // Restart groups and skipping
    @Override
    public Composer startRestartGroup(int key) {
        // Returns this wrapper rather than the runtime's composer, so chained calls keep going
        // through the syncing members.
        real.startRestartGroup(key);
        sync();
        return this;
    }

    public void a0(int key) { startRestartGroup(key); }

    @Override
    public ItemKey2 endRestartGroup() {
        // A null scope from the runtime stays null; only a non-null one is wrapped in ItemKey2, so
        // callers test for null before setting a restart block on it.
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new ItemKey2(scope);
    }

    /**
     * s is endRestartGroup under another name and returns the same wrapped scope or null.
     */
    public ItemKey2 s() { return endRestartGroup(); }

    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        // The runtime's own argument order, parametersChanged first. The overload below takes the
        // same two values swapped, and Java picks between them by the static types at the call:
        // boolean first or int first.
        return real.shouldExecute(parametersChanged, flags);
    }

    /** The decompiled order: flags first, then whether a parameter changed. */
    public boolean shouldExecute(int flags, boolean parametersChanged) { return real.shouldExecute(parametersChanged, flags); }
    /**
     * Q forwards to the flags-first overload, which puts the arguments back in the runtime's
     * order.
     */
    public boolean Q(int flags, boolean parametersChanged) { return shouldExecute(flags, parametersChanged); }

    @Override
    public void skipToGroupEnd() {
        // Syncs because skipping moves the composer to the end of the current group.
        real.skipToGroupEnd();
        sync();
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
        sync();
    }

    /** R8's name for skipToGroupEnd, where the body is skipped. */
    public void T() { skipToGroupEnd(); }

    /**
     * A pure read that moves nothing, so no sync() follows; the same holds for getDefaultsInvalid,
     * rememberedValue, the changed checks and consume below.
     */
    @Override
    public boolean getSkipping() { return real.getSkipping(); }

    @Override
    public void startDefaults() {
        // Defaults blocks open and close like groups, so both calls sync.
        real.startDefaults();
        sync();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
        sync();
    }

    @Override
    public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    /**
     * V and r go through the syncing defaults calls; y reads getDefaultsInvalid directly.
     */
    public void V() { startDefaults(); }
    public void r() { endDefaults(); }
    public boolean y() { return real.getDefaultsInvalid(); }

    // Groups
    @Override
    public void startReplaceGroup(int key) {
        // Z and the one-argument startMovableGroup are routed here, so each of them opens a
        // replace group.
        real.startReplaceGroup(key);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
        sync();
    }

    @Override
    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        sync();
    }

    public void Z(int key) { startReplaceGroup(key); }
    /** With one argument it opens an if-branch group, a replace group. */
    public void startMovableGroup(int key) { startReplaceGroup(key); }

    /** The runtime's end(isNode): a node when true, else the group opened last. */
    public void end(boolean isNode) {
        // Each branch syncs through the method it calls. With false it closes a replace group,
        // matching startReplaceGroup, Z or the one-argument startMovableGroup.
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /**
     * q and the names after it that take a flag all route to end(isNode). So endNode(false) closes
     * a group rather than a node, and endReplaceable(true) calls endNode().
     */
    public void q(boolean isNode) { end(isNode); }
    public void endGroup(boolean isNode) { end(isNode); }
    public void endReplaceableGroup(boolean isNode) { end(isNode); }
    public void endReplaceable(boolean isNode) { end(isNode); }
    public void endReplaceGroup(boolean isNode) { end(isNode); }
    public void endNode(boolean isNode) { end(isNode); }
    /**
     * With no argument this always closes a node, unlike finishNode(boolean) below, which follows
     * its flag.
     */
    public void finishNode() { endNode(); }
    public void finishNode(boolean isNode) { end(isNode); }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        // dataKey tells this group apart from its siblings; X is the same call under another name.
        real.startMovableGroup(key, dataKey);
        sync();
    }

    public void X(int key, Object dataKey) { startMovableGroup(key, dataKey); }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
        sync();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        real.startReusableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
        sync();
    }

    // remember slots
    @Override
    public Object rememberedValue() { return real.rememberedValue(); }
    /**
     * L reads the slot without sync. A caller that finds no usable value stores one through
     * updateRememberedValue or i0.
     */
    public Object L() { return real.rememberedValue(); }

    @Override
    public void updateRememberedValue(Object value) { real.updateRememberedValue(value); }
    public void i0(Object value) { real.updateRememberedValue(value); }

    // changed
    @Override
    public boolean changed(Object value) { return real.changed(value); }
    @Override
    public boolean changed(boolean value) { return real.changed(value); }
    @Override
    public boolean changed(char value) { return real.changed(value); }
    @Override
    public boolean changed(byte value) { return real.changed(value); }
    @Override
    public boolean changed(short value) { return real.changed(value); }
    @Override
    public boolean changed(int value) { return real.changed(value); }
    @Override
    public boolean changed(float value) { return real.changed(value); }
    @Override
    public boolean changed(long value) { return real.changed(value); }
    @Override
    public boolean changed(double value) { return real.changed(value); }
    @Override
    public boolean changedInstance(Object value) { return real.changedInstance(value); }

    /**
     * The short names fix the overload: d, e and c pass a primitive int, long or float so no
     * boxing happens, g passes a boolean, f compares any object by equality, and h compares by
     * instance identity.
     */
    public boolean f(Object value) { return real.changed(value); }
    public boolean h(Object value) { return real.changedInstance(value); }
    public boolean g(boolean value) { return real.changed(value); }
    public boolean d(int value) { return real.changed(value); }
    public boolean e(long value) { return real.changed(value); }
    public boolean c(float value) { return real.changed(value); }

    // CompositionLocals
    @Override
    public <T> T consume(CompositionLocal<T> key) { return real.consume(key); }
    public <T> T j(CompositionLocal<T> key) { return real.consume(key); }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    /**
     * Casts the runtime's map to PersistentCompositionLocalMap, the type callers declare; each
     * name below returns this method's result.
     */
    public PersistentCompositionLocalMap l() { return (PersistentCompositionLocalMap) real.getCurrentCompositionLocalMap(); }
    public PersistentCompositionLocalMap currentLocalMap() { return l(); }
    public PersistentCompositionLocalMap currentLocals() { return l(); }
    public PersistentCompositionLocalMap currentCompositionLocalMap() { return l(); }
    public PersistentCompositionLocalMap currentCompositionLocalScope() { return l(); }
    public PersistentCompositionLocalMap currentLocalValues() { return l(); }
    public PersistentCompositionLocalMap localMap() { return l(); }
    public PersistentCompositionLocalMap getLocalValuesMap() { return l(); }

    /**
     * Providers open a group of their own, so start and end both sync, for the singular and plural
     * forms alike.
     */
    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        real.startProviders(values);
        sync();
    }

    @Override
    public void endProviders() {
        real.endProviders();
        sync();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        real.startProvider(value);
        sync();
    }

    @Override
    public void endProvider() {
        real.endProvider();
        sync();
    }

    // Nodes
    @Override
    public void startNode() {
        // Node calls sync so the fields reflect the node just started or ended; c0, k and l0 below
        // go through these syncing members.
        real.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    public void c0() { startReusableNode(); }

    /**
     * In the usual node sequence, startNode comes first, then createNode while inserting or
     * useNode otherwise, then setters such as ComposeConstants' SET_* functions, then endNode.
     */
    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        real.createNode(factory);
        sync();
    }

    public <T> void k(Function0<? extends T> factory) { createNode(factory); }

    @Override
    public void useNode() {
        real.useNode();
        sync();
    }

    public void l0() { useNode(); }

    @Override
    public void endNode() {
        real.endNode();
        sync();
    }

    /**
     * Reads the live value from the runtime, unlike the mirrored fields, which can lag if calls
     * went to real directly.
     */
    @Override
    public long getCompositeKeyHashCode() { return real.getCompositeKeyHashCode(); }

    @Override
    public boolean getInserting() { return real.getInserting(); }

    // The rest hands on unchanged.
    @Override
    public Applier<?> getApplier() { return real.getApplier(); }
    @Override
    public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override
    public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    /**
     * The int hash, read live; it is not one of the mirrored long fields.
     */
    @Override
    public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); }
    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { real.insertMovableContentReferences(references); }
    @Override
    public void sourceInformation(String sourceInformation) { real.sourceInformation(sourceInformation); }
    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) { real.sourceInformationMarkerStart(key, sourceInformation); }
    @Override
    public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    /**
     * deactivateToEndGroup and endToMarker move the composer, so they sync; the other pass-through
     * members only read or record and leave the fields as they are.
     */
    @Override
    public void deactivateToEndGroup(boolean changed) {
        real.deactivateToEndGroup(changed);
        sync();
    }
    @Override
    public void disableReusing() { real.disableReusing(); }
    @Override
    public void enableReusing() { real.enableReusing(); }
    @Override
    public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override
    public void endToMarker(int marker) {
        real.endToMarker(marker);
        sync();
    }
    /**
     * Records block to run against the current node with value when changes are applied; nothing
     * moves here, so no sync follows.
     */
    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, kotlin.Unit> block) { real.apply(value, block); }
    @Override
    public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    @Override
    public void recordUsed(RecomposeScope scope) { real.recordUsed(scope); }
    @Override
    public void recordSideEffect(Function0<kotlin.Unit> effect) { real.recordSideEffect(effect); }
    @Override
    public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override
    public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override
    public CancellationHandle scheduleFrameEndCallback(Function0<kotlin.Unit> action) { return real.scheduleFrameEndCallback(action); }
    @Override
    public CompositionContext buildContext() { return real.buildContext(); }
    @Override
    public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override
    public ControlledComposition getComposition() { return real.getComposition(); }
    @Override
    public void disableSourceInformation() { real.disableSourceInformation(); }

    /**
     * A decompiled composable block handed to real Compose: the runtime calls it with its own
     * composer, and the block receives this class, the type it casts to.
     */
    public static final class Block implements FunctionBase, Function2, Function3, Function4, Function5, Function6 {
        /**
         * The wrapped body. Which invoke overload may be called depends on the Function interface
         * it implements.
         */
        public final Object block;

        public Block(Object block) {
            this.block = block;
        }

        /** The wrapped block's arity (less the composer and changed), which Kotlin's function casts check. */
        @Override
        public int getArity() {
            // A FunctionBase arity wins. Otherwise the first matching interface from Function2
            // upward decides, and anything else reports 6. For example, a body implementing only
            // Function3 reports 3, so only invoke(p1, composer, changed) suits it.
            return block instanceof FunctionBase ? ((FunctionBase) block).getArity() : block instanceof Function2 ? 2
                    : block instanceof Function3 ? 3 : block instanceof Function4 ? 4 : block instanceof Function5 ? 5 : 6;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Swaps the runtime's composer for a wrapper before the body sees it; changed passes
            // through untouched. Calling an overload the body does not implement throws
            // ClassCastException at the cast.
            return ((Function2) block).invoke(of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3) block).invoke(p1, of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4) block).invoke(p1, p2, of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
            return ((Function5) block).invoke(p1, p2, p3, of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
            return ((Function6) block).invoke(p1, p2, p3, p4, of(composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            // Equality and hash both follow the wrapped body, so two wrappers around equal bodies
            // count as the same function.
            return other instanceof Block && ((Block) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }
}
