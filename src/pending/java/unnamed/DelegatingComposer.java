/*
 * Composition context for a child composer. Most operations are forwarded to
 * composer.parentContext, while the class keeps its own key hash, collection flags, lazily
 * supplied composition locals, a set of registered child composers and the inspection tables
 * recorded with it. startComposing and doneComposing step composer.childrenComposing up and down,
 * so they must come in pairs. unregisterComposer and dispose remove the affected composers'
 * composition data from every recorded table, and dispose then empties the child set.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposer extends BaseComposer {
    /**
     * Returned as stored by getCompositeKeyHash; nothing in this class changes it.
     */
    public long compositeKeyHash;
    public boolean collectingParameterInformation;
    public boolean collectingSourceInformation;
    /**
     * Stays null until the first recordInspectionTable call; later removals treat null as having
     * nothing to clean.
     */
    public HashSet inspectionTables;
    /**
     * Children added by registerComposer. unregisterComposer removes one child, and dispose clears
     * them all.
     */
    public ComposerSet composers;
    /**
     * Its getValue result is cast to CompositionLocalMap on each getCompositionLocalScope call.
     */
    public LazyValue compositionLocalScope;
    /**
     * The owning composer: the target of forwarded calls and of the childrenComposing counter.
     */
    public Composer composer;

    @Override
    public final void composeInitial(ControlledComposition composition, Function2 content) {
        composer.parentContext.composeInitial(composition, content);
    }

    @Override
    public final PausedComposition composeInitialPaused(ControlledComposition composition, PauseCallback shouldPause,
            Function2 content) {
        return composer.parentContext.composeInitialPaused(composition, shouldPause, content);
    }

    @Override
    public final void deletedMovableContent(MovableContentReference reference) {
        composer.parentContext.deletedMovableContent(reference);
    }

    @Override
    public final void doneComposing() {
        // A decrement without a matching startComposing call leaves the counter below its starting
        // value.
        composer.childrenComposing--;
    }

    @Override
    public final boolean getCollectingCallByInformation() {
        return composer.parentContext.getCollectingCallByInformation();
    }

    @Override
    public final boolean getCollectingParameterInformation() {
        return collectingParameterInformation;
    }

    @Override
    public final boolean getCollectingSourceInformation() {
        return collectingSourceInformation;
    }

    @Override
    public final long getCompositeKeyHash() {
        return compositeKeyHash;
    }

    @Override
    public final Composition getComposition() {
        return composer.composition;
    }

    @Override
    public final CompositionLocalMap getCompositionLocalScope() {
        return (CompositionLocalMap) compositionLocalScope.getValue();
    }

    @Override
    public final CoroutineContext getEffectCoroutineContext() {
        return composer.parentContext.getEffectCoroutineContext();
    }

    @Override
    public final boolean isStackTraceEnabled() {
        return composer.parentContext.isStackTraceEnabled();
    }

    @Override
    public final void insertMovableContent(MovableContentReference reference) {
        composer.parentContext.insertMovableContent(reference);
    }

    @Override
    public final void invalidate(ControlledComposition composition) {
        // The owning composer's composition is invalidated first, then the composition passed in.
        Composer composer = this.composer;
        composer.parentContext.invalidate(composer.composition);
        composer.parentContext.invalidate(composition);
    }

    @Override
    public final void movableContentStateReleased(MovableContentReference reference, MovableContentState state,
            Applier applier) {
        composer.parentContext.movableContentStateReleased(reference, state, applier);
    }

    @Override
    public final MovableContentState movableContentStateResolve(MovableContentReference reference) {
        return composer.parentContext.movableContentStateResolve(reference);
    }

    @Override
    public final PausedComposition recomposePaused(ControlledComposition composition, PauseCallback shouldPause,
            PausedComposition paused) {
        return composer.parentContext.recomposePaused(composition, shouldPause, paused);
    }

    @Override
    public final void recordInspectionTable(Set table) {
        HashSet tables = this.inspectionTables;
        // The table set is created lazily, and adding a table that is already present has no
        // effect.
        if (tables == null) {
            tables = new HashSet<>();
            this.inspectionTables = tables;
        }
        tables.add(table);
    }

    @Override
    public final void registerComposer(Composer child) {
        composers.add(child);
    }

    @Override
    public final void invalidateScope(RecomposeScope scope) {
        composer.parentContext.invalidateScope(scope);
    }

    @Override
    public final void registerComposition(CompositionRecord composition) {
        composer.parentContext.registerComposition(composition);
    }

    @Override
    public final ObserverHandle registerObserver(CompositionObserver observer) {
        return composer.parentContext.registerObserver(observer);
    }

    @Override
    public final void startComposing() {
        composer.childrenComposing++;
    }

    @Override
    public final void unregisterComposer(Composer child) {
        HashSet tables = this.inspectionTables;
        if (tables != null) {
            for (Set set : (HashSet<Set>) tables) {
                // Whenever tables exist, this makes a null child throw before its data is removed.
                child.getClass();
                set.remove(child.getCompositionData());
            }
        }
        // With no tables recorded, a null child is skipped instead of being removed.
        if (child != null) {
            composers.remove(child);
        }
    }

    @Override
    public final void unregisterComposition(CompositionRecord composition) {
        composer.parentContext.unregisterComposition(composition);
    }

    // Walks the occupied slots of the composer set, drops each composer's data
    // from the recorded inspection tables, then clears the set.
    public final void dispose() {
        ComposerSet composers = this.composers;
        // An empty set returns at once, leaving the tables unchanged.
        if (composers.isNotEmpty()) {
            HashSet tables = this.inspectionTables;
            if (tables != null) {
                Object[] elements = composers.elements;
                long[] metadata = composers.metadata;
                // Metadata holds one long per group of eight slots, one byte each. With fewer than
                // two longs, lastGroup is negative and no group is scanned.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // A group whose bytes all pass this mask test is skipped without scanning
                        // its slots.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // For group < lastGroup, the shifted sign bit is 0 and 8 slots are
                            // scanned. For group == lastGroup it is 1, so 7 are scanned. Example:
                            // metadata.length 3 gives lastGroup 1, with 8 slots read in group 0
                            // and 7 in group 1.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A low byte below 128 marks an occupied slot, and its element
                                // sits at index group * 8 + slot.
                                if ((0xffL & slots) < 128L) {
                                    Composer child = (Composer) elements[(group << 3) + slot];
                                    for (Set set : (HashSet<Set>) tables) {
                                        set.remove(child.getCompositionData());
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
            }
            // The child set is cleared even when no tables were recorded.
            composers.clear();
        }
    }
}
