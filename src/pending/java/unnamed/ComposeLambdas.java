/*
 * Dispatches many two-argument callbacks by kind, each with its own receiver and argument types.
 * Kinds 7, 8 and 9 push a modifier, composition locals or a measure policy into a UI node. Kind 8
 * also invalidates layout on a direction change and tells every local-reading modifier node.
 * Composer kinds rerun one composable with adjusted flags. Kind 16 saves pager position as a list,
 * and kind 17 runs a block on a handler. Any other kind returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.Modifier;

public final class ComposeLambdas implements Function2 {
    public final int kind;

    public ComposeLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Composer composer;
        int param;
        switch(kind) {
            // Cases 0, 1 (the search labels) and 2 to 5 (empty content) are in src/main/java/unnamed/ComposeLambdas.java.
            case 7:
                UiNode parent1 = (UiNode)(UiNodeHandle)receiver;
                parent1.setModifier((NodeModifier)argument);
                return Unit.INSTANCE;
            case 8:
                UiNode parent2 = (UiNode)(UiNodeHandle)receiver;
                LocalValues values = (LocalValues)argument;
                // The locals are stored first, then density, layout direction and view settings
                // are each read from this same map.
                parent2.localValues = values;
                ModifierChain chain = parent2.chain;
                LocalKey localCompositionalDensity = ResourceKeys.DENSITY_KEY;
                LocalValueMap valueMap = (LocalValueMap)values;
                valueMap.getClass();
                parent2.setDensity((ScreenDensity)UiKt.readLocal(valueMap, localCompositionalDensity));
                LocalKey localLayoutDirection = ResourceKeys.DIRECTION_KEY;
                LocalValueMap valueMap2 = (LocalValueMap)values;
                NodeDirection ambient = (NodeDirection)UiKt.readLocal(valueMap2, localLayoutDirection);
                // Only a real direction change costs work. Measurements, the parent's layer (or,
                // at the root, the owner view), a remeasure request and each chain node's
                // onLayoutDirectionChange are all triggered.
                if(parent2.direction != ambient) {
                    parent2.direction = ambient;
                    parent2.invalidateMeasurements();
                    UiNode parentNode = parent2.getParentNode();
                    if(parentNode != null) {
                        parentNode.invalidateLayer();
                    }
                    else {
                        NodeOwner owner = parent2.owner;
                        if(owner != null) {
                            ((OwnerView)owner).invalidate();
                        }
                    }
                    parent2.requestRemeasure();
                    for(ModifierNode node1 = chain.head; node1 != null; node1 = node1.child) {
                        node1.onLayoutDirectionChange();
                    }
                }
                parent2.setViewSettings((ViewSettings)UiKt.readLocal(valueMap2, ResourceKeys.SETTINGS_KEY));
                // notify every node in the chain that reads local values
                ModifierNode nodes = chain.head;
                // Bit 0x8000 marks nodes that read locals. If the head's childKindMask lacks it,
                // no node in the chain needs telling and the walk is skipped.
                if((nodes.childKindMask & 0x8000) != 0) {
                    while(nodes != null) {
                        if((nodes.kindMask & 0x8000) != 0) {
                            ModifierNode content = nodes;
                            SpanBuffer buffer = null;
                            while(content != null) {
                                // A detached consumer cannot react now, so it is flagged with
                                // pendingInvalidation instead of being called.
                                if((content instanceof LocalConsumer)) {
                                    ModifierNode nodeState = ((ModifierNode)(LocalConsumer)content).node;
                                    if(nodeState.attached) {
                                        NodeTraversal.onLocalsChanged(nodeState);
                                    }
                                    else {
                                        nodeState.pendingInvalidation = true;
                                    }
                                }
                                else if((content.kindMask & 0x8000) != 0 && (content instanceof DelegateHolderNode)) {
                                    // Delegates are scanned for the same bit. A single match is
                                    // processed directly as the next content. With two or more,
                                    // all matches go onto the buffer stack. Example: matches A and
                                    // C push A then C, and content becomes null.
                                    ModifierNode delegate = ((DelegateHolderNode)content).firstDelegate;
                                    int matches = 0;
                                    for(; delegate != null; delegate = delegate.child) {
                                        if((delegate.kindMask & 0x8000) != 0) {
                                            if(++matches == 1) {
                                                content = delegate;
                                            }
                                            else {
                                                if(buffer == null) {
                                                    buffer = new SpanBuffer(new ModifierNode[16]);
                                                }
                                                if(content != null) {
                                                    buffer.add(content);
                                                    content = null;
                                                }
                                                buffer.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one match, content already points at that
                                    // delegate, so the loop continues without popping.
                                    if(matches == 1) {
                                        continue;
                                    }
                                }
                                // Otherwise the next node to handle is taken from the buffer
                                // stack.
                                content = NodeUtils.popNode(buffer);
                            }
                        }
                        // The walk stops at the first node whose childKindMask lacks the bit,
                        // instead of visiting the rest of the chain.
                        if((nodes.childKindMask & 0x8000) == 0) {
                            break;
                        }
                        nodes = nodes.child;
                    }
                }
                return Unit.INSTANCE;
            case 9:
                UiNode parent4 = (UiNode)(UiNodeHandle)receiver;
                parent4.setMeasurePolicy((MeasureRules)argument);
                return Unit.INSTANCE;
            case 10:
                UiNodeHandle parent5 = (UiNodeHandle)receiver;
                ((Integer)argument).getClass();
                ((UiNode)parent5).getClass();
                // Only casts and null-checks its inputs. A wrong type still throws, but nothing
                // changes.
                return Unit.INSTANCE;
            case 11:
                composer = (Composer)receiver;
                ((Number)argument).intValue();
                // The int argument is read and dropped. The composable reruns with
                // RecomposeFlags.adjust(0x1) as its flags, like the other composer kinds here.
                ComposeSubcomposer.mainContent(RecomposeFlags.adjust(0x1), composer);
                return Unit.INSTANCE;
            case 12:
                return CoroutineContext.DefaultImpls.a((CoroutineContext)receiver, (CoroutineContext.Element)argument);
            // 13 to 15 (kotlinx.coroutines' context folds) are in src/main/java/unnamed/ComposeLambdas.java.
            case 16:
                ObservableScrollState scope = (ObservableScrollState)receiver;
                PagerPosition pager = (PagerPosition)argument;
                // Saves page index, scroll offset clamped to -0.5..0.5 (0.7 becomes 0.5) and
                // currentOffset, in that order.
                return CollectionsKt.listOf(new Object[]{pager.scrollPosition.page.getIntValue(), RangesKt.coerceIn(pager.scrollPosition.offset.getFloatValue(), -0.5f, 0.5f), pager.currentOffset()});
            case 17:
                AuthenticationResultHandler handler = (AuthenticationResultHandler)receiver;
                Function1 drawBlock = (Function1)argument;
                handler.getClass();
                drawBlock.getClass();
                // Both inputs are null-checked, then the block is run with the handler as its
                // argument.
                drawBlock.invoke(handler);
                return Unit.INSTANCE;
            case 18:
                composer = (Composer)receiver;
                ((Number)argument).intValue();
                ComposeSubcomposer.listContent(RecomposeFlags.adjust(0x1), composer);
                return Unit.INSTANCE;
            case 19:
                composer = (Composer)receiver;
                ((Number)argument).intValue();
                PreviewScreenKt.previewScreen(RecomposeFlags.adjust(0x1), composer);
                return Unit.INSTANCE;
            case 20:
                composer = (Composer)receiver;
                ((Number)argument).intValue();
                CardsKt.cardContent(RecomposeFlags.adjust(0x1), composer);
                return Unit.INSTANCE;
            case 21:
                composer = (Composer)receiver;
                ((Number)argument).intValue();
                AnimationHelpers.animatedContent(RecomposeFlags.adjust(0x1), composer);
                return Unit.INSTANCE;
            case 22:
                composer = (Composer)receiver;
                ((Number)argument).intValue();
                ComposeSubcomposer.dialogContent(RecomposeFlags.adjust(0x1), composer);
                return Unit.INSTANCE;
            // 23 (the real rhythm page's restart) is in src/main/java/unnamed/ComposeLambdas.java.
            case 25:
                composer = (Composer)receiver;
                ((Number)argument).intValue();
                ScreenContentKt.screenContent(RecomposeFlags.adjust(0x1), composer);
                return Unit.INSTANCE;
        }
        // The default (LazyListState's saver) is in src/main/java/unnamed/ComposeLambdas.java.
        return Unit.INSTANCE;
    }
}
