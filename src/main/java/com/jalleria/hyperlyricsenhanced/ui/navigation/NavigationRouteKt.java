/*
 * Composes the root navigation host for one starting Route. It keeps a saveable back stack, seeded
 * with that route and saved through a list serializer of Route, and an AppContext around that
 * stack. It also keeps two preference-backed switches, and a FrameAction holding them is handed to
 * a disposable effect keyed on the preferences. The switches and the screen width decide the
 * parallel-window mode and the swipe-dismiss direction. These go with the stack into
 * NavDisplayContent under provided locals.
 */
package com.jalleria.hyperlyricsenhanced.ui.navigation;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

import top.yukonga.miuix.kmp.nav.SwipeDismissAction;

import unnamed.SlotHolder;
import unnamed.Helpers;
import unnamed.DispatchFunction2;
import androidx.navigation3.runtime.NavKey;
import unnamed.CompositionLocalFactory;
import unnamed.SurfaceComposables;
import unnamed.RememberHelpers;
import unnamed.AnimationDefaults2;
import unnamed.StackInitializer;
import unnamed.ContextKeys;
import unnamed.SpringSpecs;
import unnamed.tk;
import unnamed.JsonHolder;
import unnamed.FrameAction;
import unnamed.AppContext;
import unnamed.ItemKey2;
import unnamed.DefaultSpecHolder;
import unnamed.Callback;
import unnamed.Composer;
import unnamed.CompositionProviders;

public abstract class NavigationRouteKt {
    public static final void RouteContent(Route route, Composer composer, int i) {
        composer.a0(1772678854);
        // Worked example with i = 0: a true f(route) gives dirty = 4, and (4 & 3) != 2 is true. A
        // false one gives dirty = 2, which makes that test false.
        int dirty = i | (composer.f(route) ? 4 : 2);
        boolean parallelWindow = true;
        if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
            // The runtime array type is Route[], so storing any other NavKey into it later would
            // throw ArrayStoreException.
            NavKey[] initialKeys = (NavKey[]) new Route[]{route};
            Object savedSaver = composer.L();
            Object empty = AnimationDefaults2.sharedPool;
            // Each remembered value below follows the same pattern: compare what L returned with
            // AnimationDefaults2.sharedPool, and only on a match build the value and pass it to
            // i0. Later passes reuse that value.
            if (savedSaver == empty) {
                // Saver for the back stack built on the route list serializer
                KSerializer serializer = Route.Companion.serializer();
                ArrayListSerializer listSerializer = new ArrayListSerializer<>(serializer);
                Json json = JsonHolder.json;
                Callback save = new Callback(22);
                save.value = listSerializer;
                // The fence keeps the field store ahead of later stores that publish the Callback,
                // so whoever receives it through the Saver already sees value set. The same holds
                // for each fence below.
                VarHandle.storeStoreFence();
                DispatchFunction2 restore = new DispatchFunction2(19);
                restore.target = listSerializer;
                VarHandle.storeStoreFence();
                savedSaver = SaverKt.Saver(save, restore);
                composer.i0(savedSaver);
            }
            Saver saver = (Saver) savedSaver;
            Object[] inputs = new Object[0];
            boolean keysChanged = composer.h(initialKeys);
            Object savedInitializer = composer.L();
            // The initializer is rebuilt whenever h reports a change to the keys array, not only
            // on the first pass, so a new route gets a fresh initializer holding it.
            if (keysChanged || savedInitializer == empty) {
                StackInitializer initializer = new StackInitializer(0);
                savedInitializer = initializer;
                initializer.value = initialKeys;
                VarHandle.storeStoreFence();
                composer.i0(savedInitializer);
            }
            // The inputs array is empty: the stack is restored through the saver, and the
            // initializer is called only when nothing was restored.
            SnapshotStateList backStack = RememberSaveableKt.<SnapshotStateList>rememberSaveable(inputs, (Saver<SnapshotStateList, ?>) saver, (Function0<SnapshotStateList>) savedInitializer, composer, 0);
            Object savedAppContext = composer.L();
            if (savedAppContext == empty) {
                // It is built only on the empty-slot path, so it keeps whichever backStack
                // instance existed then. The false argument is fixed here.
                savedAppContext = new AppContext(backStack, false);
                composer.i0(savedAppContext);
            }
            AppContext appContext = (AppContext) savedAppContext;
            boolean supportsParallel = SurfaceComposables.isTabletWidth(composer);
            Context context = (Context) composer.j(ContextKeys.localContext);
            Object savedPreferences = composer.L();
            if (savedPreferences == empty) {
                // Mode 0 is Context.MODE_PRIVATE. This is the same file that LyricTileService
                // reads and writes.
                savedPreferences = context.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0);
                composer.i0(savedPreferences);
            }
            SharedPreferences sharedPreferences = (SharedPreferences) savedPreferences;
            Object savedParallelState = composer.L();
            MutableState parallelWindowState = (MutableState) (savedParallelState == empty ? Helpers.rememberBoolean(sharedPreferences, "key_parallel_window_ui", true, composer) : savedParallelState);
            Object savedSwipeState = composer.L();
            MutableState swipeBackState = (MutableState) (savedSwipeState == empty ? Helpers.rememberBoolean(sharedPreferences, "key_swipe_back_gesture", true, composer) : savedSwipeState);
            boolean preferencesChanged = composer.h(sharedPreferences);
            Object savedListener = composer.L();
            if (preferencesChanged || savedListener == empty) {
                FrameAction listener = new FrameAction(2);
                savedListener = listener;
                listener.preferences = sharedPreferences;
                listener.parallelWindowState = parallelWindowState;
                listener.swipeBackState = swipeBackState;
                VarHandle.storeStoreFence();
                composer.i0(savedListener);
            }
            RememberHelpers.disposableEffectOneKey(sharedPreferences, (Function1) savedListener, composer);
            // Parallel window stays true only when isTabletWidth is true and the stored switch is
            // on. For example, a tablet width with the switch off gives false.
            if (!supportsParallel || !(Boolean) parallelWindowState.getValue()) {
                parallelWindow = false;
            }
            // A true swipe-back switch allows left-to-right swipe dismissal, and false disables it
            // with None.
            SwipeDismissAction swipeDismissAction = ((Boolean) swipeBackState.getValue()).booleanValue() ? SwipeDismissAction.LeftToRight : SwipeDismissAction.None;
            ProvidableCompositionLocal slotLocal = CompositionLocalFactory.local;
            Object savedSlotHolder = composer.L();
            if (savedSlotHolder == empty) {
                SlotHolder holder = new SlotHolder();
                savedSlotHolder = holder;
                holder.primary = SpringSpecs.stateOf(null);
                holder.secondary = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                holder.tertiary = SpringSpecs.stateOf(Boolean.FALSE);
                VarHandle.storeStoreFence();
                composer.i0(savedSlotHolder);
            }
            SlotHolder slotHolder = (SlotHolder) savedSlotHolder;
            // Both locals are provided around the content, so anything inside reads this
            // AppContext and SlotHolder rather than an outer value.
            ProvidedValue[] providedValues = {DefaultSpecHolder.defaultSpec.provides(appContext), CompositionLocalFactory.local.provides(slotHolder)};
            NavDisplayContent content = new NavDisplayContent();
            content.swipeAction = swipeDismissAction;
            content.appContext = appContext;
            content.slotHolder = slotHolder;
            // The computed flag is passed, not the raw preference, so the content never gets
            // parallel mode when isTabletWidth is false, even with the switch on.
            content.parallelWindow = parallelWindow;
            content.backStack = backStack;
            VarHandle.storeStoreFence();
            CompositionProviders.provideLocals(providedValues, tk.J(567526278, content, composer), composer, 56);
        } else {
            // Taken when Q returns false. None of the state above is built or read on this path.
            composer.T();
        }
        ItemKey2 scope = composer.s();
        if (scope != null) {
            // Recomposes this route when the scope restarts
            Callback restart = new Callback(5);
            restart.value = route;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }
}
