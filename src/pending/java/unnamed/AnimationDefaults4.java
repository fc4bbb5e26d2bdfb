/*
 * Helpers for box-style layout. showSection emits a childless layout node that measures with
 * defaultEasing and registers itself for restart. placeWithOffset positions a child using its own
 * alignment or a fallback. createSpecMap prebuilds AlignedBoxPolicy instances for the nine
 * ModuleCatalog alignments, and getEasing reads from the two maps it fills. Those maps are built
 * once in the static initializer and only read afterwards.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class AnimationDefaults4 {
    /**
     * Holds the policies built with flag true, keyed by alignment.
     */
    public static final KeyedCache springSpec;
    /**
     * Holds the policies built with flag false, keyed by alignment.
     */
    public static final KeyedCache tweenSpec;
    public static final BoxMeasurePolicy defaultEasing = BoxMeasurePolicy.DEFAULT;

    static {
        springSpec = createSpecMap(true);
        tweenSpec = createSpecMap(false);
    }

    public static final void showSection(Modifier iModifier, Composer composer, int i) {
        composer.startRestartGroup(-211209833);
        // Adds 4 if the modifier changed and 2 if not, so the low two bits let shouldExecute
        // decide whether this call may skip.
        int dirty = i | (composer.changed(iModifier) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, iModifier);
            CompositionLocalMap localMap = composer.currentLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // The node is created on first composition and reused afterwards, and its properties
            // are then applied in this fixed order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setter = ComposeConstants.SET_MEASURE_POLICY;
            ComposerHelpersKt.applyValue(composer, defaultEasing, setter);
            ComposerHelpersKt.applyValue(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.updateKeyHash(composer);
            ComposerHelpersKt.applyValue(composer, materialized, ComposeConstants.SET_MODIFIER);
            ComposerHelpersKt.applyValue(composer, keyHash, ComposeConstants.SET_KEY_HASH);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the group can restart; its updateBlock re-runs showSection with
        // the same modifier.
        ItemKey2 composerKt = composer.endRestartGroup();
        if (composerKt != null) {
            IslandContent ex = new IslandContent(0);
            ex.modifier = iModifier;
            VarHandle.storeStoreFence();
            composerKt.updateBlock = ex;
        }
    }

    public static final void placeWithOffset(SessionInfo session, MeasuredChild placeable, MeasurableNode measurable, LayoutDirection layoutDirection, int outerWidth, int outerHeight, ColorSet defaultAlignment) {
        Object data = measurable.getParentData();
        BoxChildData childData = data instanceof BoxChildData ? (BoxChildData) data : null;
        // A child's own BoxChildData alignment takes precedence over the caller's default. For
        // example, a 100 by 40 child in a 300 by 200 box passes (100<<32)|40 and (300<<32)|200 to
        // align, and the result goes to SessionInfo.place.
        ColorSet alignment = childData != null ? childData.alignment : null;
        if (alignment == null) {
            alignment = defaultAlignment;
        }
        // Sizes are packed as width in the high and height in the low 32 bits
        SessionInfo.place(session, placeable, alignment.align(((long) placeable.width << 32) | (placeable.height & 4294967295L), ((long) outerWidth << 32) | (outerHeight & 4294967295L), layoutDirection));
    }

    public static KeyedCache createSpecMap(boolean z) {
        // Sized for the nine alignments put below; each key maps to a policy built with the same
        // flag z.
        KeyedCache keyedCache = new KeyedCache(9);
        BiasAlignment topStart = ModuleCatalog.ALIGN_TOP_START;
        keyedCache.put(topStart, new AlignedBoxPolicy(topStart, z));
        BiasAlignment topCenter = ModuleCatalog.ALIGN_TOP_CENTER;
        keyedCache.put(topCenter, new AlignedBoxPolicy(topCenter, z));
        BiasAlignment topEnd = ModuleCatalog.ALIGN_TOP_END;
        keyedCache.put(topEnd, new AlignedBoxPolicy(topEnd, z));
        BiasAlignment centerStart = ModuleCatalog.ALIGN_CENTER_START;
        keyedCache.put(centerStart, new AlignedBoxPolicy(centerStart, z));
        BiasAlignment center = ModuleCatalog.ALIGN_CENTER;
        keyedCache.put(center, new AlignedBoxPolicy(center, z));
        BiasAlignment centerEnd = ModuleCatalog.ALIGN_CENTER_END;
        keyedCache.put(centerEnd, new AlignedBoxPolicy(centerEnd, z));
        BiasAlignment bottomStart = ModuleCatalog.ALIGN_BOTTOM_START;
        keyedCache.put(bottomStart, new AlignedBoxPolicy(bottomStart, z));
        BiasAlignment bottomCenter = ModuleCatalog.ALIGN_BOTTOM_CENTER;
        keyedCache.put(bottomCenter, new AlignedBoxPolicy(bottomCenter, z));
        BiasAlignment bottomEnd = ModuleCatalog.ALIGN_BOTTOM_END;
        keyedCache.put(bottomEnd, new AlignedBoxPolicy(bottomEnd, z));
        return keyedCache;
    }

    /**
     * Returns the cached policy for the nine known alignments. Any other alignment gets a fresh
     * AlignedBoxPolicy on each call, which is not stored in the map.
     */
    public static final IntrinsicMeasurePolicy getEasing(ColorSet alignment, boolean specificCenter) {
        KeyedCache map = specificCenter ? springSpec : tweenSpec;
        IntrinsicMeasurePolicy cached = (IntrinsicMeasurePolicy) map.get(alignment);
        return cached == null ? new AlignedBoxPolicy(alignment, specificCenter) : cached;
    }
}
