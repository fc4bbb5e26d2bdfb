/*
 * Dispatches one of many zero-argument callbacks chosen by kind, each casting target to the type
 * its branch needs. Side-effect branches mark states dirty, dispose a marker, install a store,
 * clear a toggle, flush queued node insertions and deletions, settle a swipe, refresh a pager, run
 * traced position dispatch or register a callback, and they end in Unit. The rest return something
 * built or read from target, such as an input connection, a callback router or a saved-state
 * Bundle. Every kind without its own case, such as 5 or 12, falls to default and needs a
 * ScrollSpec target, and any Throwable from a branch leaves invoke as the same object.
 */
package unnamed;

import androidx.compose.material3.WideNavigationRailValue;
import android.os.Bundle;
import android.os.Trace;
import android.view.inputmethod.BaseInputConnection;

import com.jalleria.hyperlyricsenhanced.service.LiveLyricService;

import io.github.torsania.lyricon.provider.ProviderBinder;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipInputStream;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.PolymorphicSerializer;

// Kinds 4, 5, 6, 7, 12, 15, 16 and 23 are in the build: src/main/java/unnamed/LambdaDispatcher3.java.
public final class LambdaDispatcher3 implements Function0 {
    public final int kind;
    public Object target;

    public LambdaDispatcher3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    ComposeConstants vd = (ComposeConstants) this.target;
                    PreferenceToggleFunction1 preference = vd.measureState;
                    // The primary state is always marked dirty, and the secondary state is marked
                    // too when present; a null secondary is skipped.
                    preference.primaryState.dirty = true;
                    StateOwner placeable = preference.secondaryState;
                    if (placeable != null) {
                        placeable.dirty = true;
                        break;
                    }
                    break;
                case 1:
                    MarkerOwner state = (MarkerOwner) this.target;
                    // Disposes only while handledState is false and a marker exists; the marker is
                    // cast to MarkerImpl.
                    if (!((Boolean) state.handledState.getValue()).booleanValue()) {
                        Marker marker = state.marker;
                        if (marker != null) {
                            ((MarkerImpl) marker).dispose();
                        }
                    }
                    break;
                case 2:
                    InputViewHolder savedStateDelegateBlock = (InputViewHolder) this.target;
                    // Creates a new connection on each invoke, not a full editor.
                    return new BaseInputConnection(savedStateDelegateBlock.view, false);
                case 3:
                    ManagedStore aux = ((ManagedStore) ((StoreOwner) this.target).holder.store);
                    // Installs at most once: a disposed store is ignored, and a second install
                    // fails through ErrorHelpers.throwIllegalState. installed is set only after
                    // install returns, so an exception from install leaves it false.
                    if (!aux.disposed) {
                        if (aux.installed) {
                            ErrorHelpers.throwIllegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        aux.install();
                        aux.installed = true;
                    }
                    break;
                // 5 (LyricInfoSource's session manager) is in src/main/java/unnamed/LambdaDispatcher3.java.
                // 6 (the main screen's back to its first page) is in src/main/java/unnamed/LambdaDispatcher3.java.
                // 7 (MediaSessionRegistry's sessions listener) is in src/main/java/unnamed/LambdaDispatcher3.java.
                case 8:
                    ToggleState toggleState = (ToggleState) this.target;
                    // Writes FALSE whatever the current value is.
                    toggleState.state.setValue(Boolean.FALSE);
                    break;
                case 9:
                    SettingsLambdaState lambdaState = (SettingsLambdaState) this.target;
                    // Reset before any queued change is processed.
                    lambdaState.scheduled = false;
                    // One set is shared by every dispatch call below. Whatever it holds is
                    // invalidated once per node after both queues are done, since a set keeps no
                    // duplicates.
                    HashSet seen = new HashSet();
                    IndexedNode insertions = lambdaState.insertions;
                    if (insertions != null) {
                        Object[] nodes = insertions.items;
                        int nodeCount = insertions.size;
                        for (int i = 0; i < nodeCount; i++) {
                            ComposeConstants node = (ComposeConstants) nodes[i];
                            if (lambdaState.insertionScopes == null) {
                                lambdaState.insertionScopes = new IndexedNode();
                            }
                            // Scope i pairs with node i by position; the scope list is created on
                            // demand before the lookup.
                            ScopeEntry scope = (ScopeEntry) lambdaState.insertionScopes.get(i);
                            ModifierNode delNode = node.nodeChain.head;
                            // Only the head of each inserted node's chain is dispatched, and only
                            // if it is attached; detached ones are skipped but still cleared
                            // below.
                            if (delNode.attached) {
                                SettingsLambdaState.dispatch(delNode, scope, seen);
                            }
                        }
                        insertions.clear();
                        if (lambdaState.insertionScopes != null) {
                            lambdaState.insertionScopes.clear();
                        }
                    }
                    IndexedNode deletions = lambdaState.deletions;
                    if (deletions != null) {
                        Object[] nodes = deletions.items;
                        int nodeCount = deletions.size;
                        for (int i = 0; i < nodeCount; i++) {
                            ModifierNode node = (InvalidatableNode) nodes[i];
                            if (lambdaState.deletionScopes == null) {
                                lambdaState.deletionScopes = new IndexedNode();
                            }
                            ScopeEntry scope = (ScopeEntry) lambdaState.deletionScopes.get(i);
                            // Deleted nodes are dispatched directly, again only while attached.
                            if (node.attached) {
                                SettingsLambdaState.dispatch(node, scope, seen);
                            }
                        }
                        deletions.clear();
                        if (lambdaState.deletionScopes != null) {
                            lambdaState.deletionScopes.clear();
                        }
                    }
                    // Invalidation waits until both queues and their scope lists are cleared.
                    for (InvalidatableNode invalidatable : (HashSet<InvalidatableNode>) seen) {
                        invalidatable.invalidate();
                    }
                    break;
                case 10:
                    SequenceGuard sequenceGuard = (SequenceGuard) this.target;
                    // Reads the source at call time, so each invoke can see a different value.
                    return sequenceGuard.source.current();
                case 11:
                    TextFieldState2 fieldState = (TextFieldState2) this.target;
                    OffsetInfo offset = (OffsetInfo) fieldState.endOffset.getValue();
                    // True when an end offset is present, false when the state holds null.
                    return offset != null;
                case 13:
                    NestedScrollChain chain = (NestedScrollChain) this.target;
                    return chain.scope;
                case 14:
                    ScrollConnectionNode node = (ScrollConnectionNode) this.target;
                    return node.resolveParent();
                // 15 (NotificationMediaAmbientFlowHooker's handler) is in src/main/java/unnamed/LambdaDispatcher3.java.
                case 17:
                    LayoutSpec spec = (LayoutSpec) this.target;
                    return initCallbackRouter(spec);
                case 18:
                    SwipeNode swipeNode = (SwipeNode) this.target;
                    // Settles only within threshold in either direction: with threshold 20,
                    // offsets from -20 to 20 settle and 25 does nothing.
                    if (Math.abs(swipeNode.offset) <= swipeNode.threshold) {
                        swipeNode.settle();
                    }
                    break;
                case 19:
                    PolymorphicSerializer serializer = (PolymorphicSerializer) this.target;
                    return PolymorphicSerializer.a(serializer);
                case 20:
                    LazyProvider provider = (LazyProvider) this.target;
                    return LazyProvider.provideValue(provider);
                case 21:
                    PageController pagerState = (PageController) this.target;
                    pagerState.refresh();
                    break;
                case 22:
                    ProviderBinder binder = (ProviderBinder) this.target;
                    return ProviderBinder.b(binder);
                case 24:
                    PositionDispatcher positionDispatcher = (PositionDispatcher) this.target;
                    // pending is cleared before dispatch, even if dispatch then throws.
                    positionDispatcher.pending = null;
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        positionDispatcher.dispatch();
                        Unit unit = Unit.INSTANCE;
                        break;
                    } finally {
                        Trace.endSection();
                    }
                case 25:
                    CacheEntry2 cacheEntry = (CacheEntry2) this.target;
                    ItemSpec itemSpec = cacheEntry.spec;
                    Object obj = cacheEntry.value;
                    // Computes only from an initialized value. A null value fails through
                    // Preconditions2.failState, and the null return is reached only if that call
                    // returns.
                    if (obj != null) {
                        return itemSpec.compute(cacheEntry, obj);
                    }
                    Preconditions2.failState("Value should be initialized");
                    return null;
                case 26:
                    StateRegistryHolder holder = (StateRegistryHolder) this.target;
                    ErrorReporter reporter = holder.reporter;
                    if (reporter != null) {
                        // The map is always empty, so the Bundle starts with no entries and holds
                        // only what writeTo adds.
                        Map userData = MapsKt.emptyMap();
                        Pair[] pairs;
                        if (userData.isEmpty()) {
                            pairs = new Pair[0];
                        } else {
                            ArrayList list = new ArrayList(userData.size());
                            for (Map.Entry entry : (Set<Map.Entry>) userData.entrySet()) {
                                list.add(TuplesKt.to((String) entry.getKey(), entry.getValue()));
                            }
                            pairs = (Pair[]) list.toArray(new Pair[0]);
                        }
                        Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(pairs, pairs.length));
                        reporter.writeTo(bundle);
                        // An empty Bundle gives null, just as a missing reporter does.
                        if (!bundle.isEmpty()) {
                            return bundle;
                        }
                    }
                    return null;
                case 27:
                    SavedStateTarget savedStateTarget = (SavedStateTarget) this.target;
                    return SavedStateSupport.provideValue(savedStateTarget);
                case 28:
                    RegistryOwner registryOwner = (RegistryOwnerImpl) this.target;
                    Registry registry = registryOwner.getRegistry();
                    RegistryCallback callback = new RegistryCallback(0);
                    callback.owner = registryOwner;
                    VarHandle.storeStoreFence();
                    // Each invoke registers a new callback carrying the owner; the fence orders
                    // that field write before register sees it.
                    registry.register(callback);
                    break;
                default:
                    ScrollSpec scrollSpec = (ScrollSpec) this.target;
                    return scrollSpec.resolve();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as IOException from getNextEntry) unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Called without a type argument, T is inferred as RuntimeException because it appears
        // only in a throws clause, so invoke needs no throws clause. The RuntimeException return
        // type exists only so callers can write throw, and the erased cast means nothing is ever
        // returned.
        throw (T) thrown;
    }

    /**
     * Builds a router whose dispatcher wraps a ProviderHookHandler aimed at spec. The dispatcher
     * is registered on the router and also kept in its dispatcher field, and router and
     * callbackContainer are the same object.
     */
    private static final CallbackRouter initCallbackRouter(LayoutSpec spec) {
        CallbackRouter callbackContainer = new CallbackRouter();
        CallbackRouter router = callbackContainer;
        ProviderHookHandler callbackHandler = new ProviderHookHandler();
        callbackHandler.target = spec;
        // Orders the handler's target write before the handler goes into the dispatcher.
        VarHandle.storeStoreFence();
        BackEventDispatcher dispatcher = new BackEventDispatcher(null, callbackHandler);
        callbackContainer.register(dispatcher);
        router.dispatcher = dispatcher;
        // Orders the dispatcher field write before the router is returned.
        VarHandle.storeStoreFence();
        return callbackContainer;
    }
}
