/*
 * Maps one argument to a result chosen by the variant set in the constructor. Some cases build
 * objects, such as a panel-state holder or a created state. Some act on layout nodes, layers or
 * callbacks and return Unit. Others hand the argument to conversion helpers. A variant with no
 * case leaves the switch and throws.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.online.source.ne.NeSource;
import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.NotificationMediaAmbientFlowHooker;
import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.NotificationMediaCoverStyleHooker;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import kotlinx.serialization.json.JsonBuilder;

public final class ArgMapper implements Function1 {
    public final int variant;

    public ArgMapper(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        String empty = "";
        switch (variant) {
            case 0:
                {
                    IntervalItem item = (IntervalItem) obj;
                    return GeneralUtils.joinRange("[", item.start, item.end, ", ", ")");
                }
            // Only checks the argument for null; the returned CreatedState does not depend on it.
            case 2:
                {
                    ((CreationContext) obj).getClass();
                    return new CreatedState();
                }
            // Variants 3 and 4 are in src/main/java/unnamed/ArgMapper.java.
            case 7:
                {
                    // Unboxing throws on a null index.
                    int index = (Integer) obj;
                    Object defaults = PanelStateHolder.defaults;
                    // getOrNull returns null for a negative index or one past the end of the list,
                    // and that null becomes Collapsed, so index -1 gives Collapsed.
                    PanelState orNull = (PanelState) CollectionsKt.getOrNull(PanelState.entriesList, index);
                    PanelState state = orNull == null ? PanelState.Collapsed : orNull;
                    PanelStateHolder holder = new PanelStateHolder();
                    holder.state = StateFactory.createState(state);
                    return holder;
                }
            // Variant 8 is in src/main/java/unnamed/ArgMapper.java.
            case 9:
                return NeSource.convertByte((Byte) obj);
            case 10:
                return NeSource.convertEntry((Map.Entry) obj);
            case 11:
                return NeSource.convertInt((Integer) obj);
            case 12:
                {
                    Callback action = ((ActionHolder) obj).action;
                    // A holder with no action does nothing and returns Unit.
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    LayerNode node = (LayerNode) obj;
                    UiNode layoutNode = node.layoutNode;
                    try {
                        // The layer is updated only while the node reports itself valid.
                        if (node.isValid()) {
                            node.updateLayer(true);
                        }
                    } catch (Throwable e) {
                        // Any failure is passed to the layout node's rethrow, and the throw null
                        // that follows means this path never returns normally.
                        layoutNode.rethrow(e);
                        throw null;
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    LayerHandle layer = ((LayerNode) obj).layer;
                    // With no layer attached there is nothing to invalidate; a non-null layer must
                    // be a RenderLayer, or the cast fails.
                    if (layer != null) {
                        ((RenderLayer) layer).invalidate();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                return NotificationMediaAmbientFlowHooker.convertValue(obj);
            case 17:
                return NotificationMediaCoverStyleHooker.convertMethod((Method) obj);
            case 18:
                {
                    ModifierNodeImpl node = (ModifierNodeImpl) obj;
                    // Detached nodes are left alone; only attached nodes ask their host for an
                    // update.
                    if (node.isAttached()) {
                        node.host.requestUpdate();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    IdHolder holder = (IdHolder) obj;
                    holder.getClass();
                    // A null holder throws at getClass(); otherwise the target's id is returned as
                    // it is.
                    return holder.target.getId();
                }
            // Variants 22 and 23 are in src/main/java/unnamed/ArgMapper.java.
        }
        // Reached by any variant without a case. For example, variant 1 gives "Unknown variant:
        // 1".
        throw new IllegalStateException("Unknown variant: " + variant);
    }
}
