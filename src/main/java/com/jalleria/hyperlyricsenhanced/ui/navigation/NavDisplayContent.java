package com.jalleria.hyperlyricsenhanced.ui.navigation;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import top.yukonga.miuix.kmp.nav.NavDisplayKt;
import top.yukonga.miuix.kmp.nav.SwipeDismissAction;

import unnamed.AnimationDefaults2;
import unnamed.AppContext;
import unnamed.Composer;
import unnamed.EntryRegistry;
import unnamed.NavigationAction;
import unnamed.SetupLambdaDispatch;
import unnamed.SlotHolder;

/**
 * RouteContent's content: the NavDisplay over the saved back stack, its entries registered by
 * SetupLambdaDispatch case 4 with the swipe-dismiss setting in each entry's metadata, and back
 * going through the app context's navigator. It stands for the first commit's ComposeLambda3 0,
 * which stays pending (src/pending/README.md): the registry gets that kind's captures (the swipe
 * action, the navigator, the slot holder; its transition SwitchableStyle stays pending), and the
 * parallel window's display, an R8 composable whose body is nowhere, is not drawn.
 */
public final class NavDisplayContent implements Function2 {
    public SwipeDismissAction swipeAction;
    public AppContext appContext;
    public SlotHolder slotHolder;
    public boolean parallelWindow;
    public SnapshotStateList backStack;

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flagsArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object empty = AnimationDefaults2.sharedPool;
            boolean dirty = composer.changed(swipeAction) | composer.changedInstance(appContext) | composer.changed(slotHolder);
            Object provider = composer.rememberedValue();
            if (dirty || provider == empty) {
                SetupLambdaDispatch entries = new SetupLambdaDispatch(4);
                entries.firstCapture = swipeAction;
                entries.thirdCapture = appContext;
                entries.fourthCapture = slotHolder;
                VarHandle.storeStoreFence();
                // A route with no entry fails as navigation3's own default does.
                Function1 unknown = key -> {
                    throw new IllegalStateException("Unknown screen " + key);
                };
                EntryRegistry registry = new EntryRegistry(unknown);
                entries.invoke(registry);
                provider = registry;
                composer.updateRememberedValue(provider);
            }
            Object back = composer.rememberedValue();
            if (composer.changedInstance(appContext) || back == empty) {
                NavigationAction pop = new NavigationAction(2);
                pop.navigator = appContext;
                back = pop;
                composer.updateRememberedValue(back);
            }
            NavDisplayKt.NavDisplay(backStack, (Function0) back, (Function1) provider, null, composer, 0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
