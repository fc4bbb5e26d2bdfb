/*
 * Emits two composable screens from one Function2 that takes a composer and Integer change flags.
 * Kind 0 builds a full-size box holding either the content shown in place or a sheet whose corner
 * radius follows the screen's rounded corner, followed by the host state UI. Kind 1 builds a box
 * with a lazy list and a scrollbar that share one list state. Callers set the per-kind fields
 * before invoke, and any other kind throws. Callbacks are cached with rememberedValue, keyed on
 * their inputs.
 */
package unnamed;

import android.content.Context;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KFunction;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * One composable lambda with five bodies chosen by kind. The six untyped fields mean different
 * things per kind and are cast inside each case. A wrong field assignment therefore fails as a
 * ClassCastException at invoke time. Kind 2 (the one-tap refresh dialog's content), 3 and the
 * default (restarts) are built in src/main/java/unnamed/ComposeLambda3.java.
 */
public final class ComposeLambda3 implements Function2 {

    /**
     * For kind 0, mode is a ScreenMode, value a PageState, handler a Navigator, state a HostState,
     * action a ContentState, and flag chooses in-place content over the sheet. For kind 1, mode is
     * a ModifierSource, value the ContentPadding, handler the item List, state a String, action an
     * ItemAction, and flag is passed into the list content.
     */
    public Object mode;
    public Object value;
    public Object handler;
    public Object state;
    public boolean flag;
    public Object action;

    public final int kind;

    public ComposeLambda3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Modifier modifierBase = Modifier.Companion;
        Object empty = AnimationDefaults2.sharedPool;
        kotlin.jvm.functions.Function0 nodeFactory = ComposeConstants.NODE_FACTORY;
        switch (kind) {
            case 0: {
                ScreenMode mode = (ScreenMode)this.mode;
                PageState pageState = (PageState)this.value;
                Navigator navigator = (Navigator)this.handler;
                HostState hostState = (HostState)this.state;
                boolean flag = this.flag;
                ContentState content = (ContentState)this.action;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)flagsArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The config initializer is rebuilt when the mode's ordinal, the page state,
                    // the navigator instance or the host state is reported changed.
                    boolean dirty = composer.changed(mode.ordinal()) | composer.changed(pageState)
                            | composer.changedInstance(navigator) | composer.changed(hostState);
                    Object initializer = composer.rememberedValue();
                    if (dirty || initializer == empty) {
                        ConfigLambda configLambda = new ConfigLambda(4);
                        initializer = configLambda;
                        configLambda.first = mode;
                        configLambda.second = pageState;
                        configLambda.third = navigator;
                        configLambda.fourth = hostState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(initializer);
                    }
                    Function1 configure = (Function1)initializer;
                    // The SheetConfig is created and run through configure only while its slot is
                    // empty. Later passes reuse the stored object, and the current configure is
                    // also passed directly to Sheet.
                    Object config = composer.rememberedValue();
                    if (config == empty) {
                        config = new SheetConfig();
                        configure.invoke(config);
                        composer.updateRememberedValue(config);
                    }
                    SheetConfig sheetConfig = (SheetConfig)config;
                    Modifier boxModifier = Dimens.fillMaxSize;
                    LayoutPolicy boxPolicy = BoxLayoutFactory.measurePolicy(ModuleCatalog.contentAlignment, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap composeNode = composer.currentLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpersKt.set(composer, boxPolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer, composeNode, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.syncKeyHash(composer);
                    ComposerHelpersKt.set(composer, modifier, ComposeConstants.SET_MODIFIER);
                    // When flag is true, the content is shown in place with a callback remembered
                    // once. When it is false, the content is wrapped in a sheet whose dismiss
                    // action goes through the navigator.
                    if (flag) {
                        composer.startReplaceGroup(836425126);
                        Object callback = composer.rememberedValue();
                        if (callback == empty) {
                            callback = ContentCallback.instance;
                            composer.updateRememberedValue(callback);
                        }
                        AppIconHelper.showContent(content, (Function1)(KFunction)callback, composer, 48);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(836520265);
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object dismiss = composer.rememberedValue();
                        if (navigatorChanged || dismiss == empty) {
                            NavigateAction navigateAction = new NavigateAction(2);
                            dismiss = navigateAction;
                            navigateAction.target = navigator;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(dismiss);
                        }
                        Function0 onDismiss = (Function0)dismiss;
                        Context context = (Context)composer.consume(ContextKeys.LocalContext);
                        float density = ((DensityInfo)composer.consume(UiLocals.localDensity)).getDensity();
                        View view = (View)composer.consume(AndroidLocals.localView);
                        WindowInsets rootWindowInsets = view.getRootWindowInsets();
                        boolean contextChanged = composer.changed(context);
                        // The pixel radius is recomputed when the view, context or root insets
                        // change. Density is not a key because the stored value stays in pixels
                        // and is divided by density on every pass.
                        boolean insetsChanged = composer.changed(view) | contextChanged | composer.changed(rootWindowInsets);
                        Object radius = composer.rememberedValue();
                        if (insetsChanged || radius == empty) {
                            // Screen corner radius in pixels, falling back to the system dimen
                            Integer cornerRadius = null;
                            if (rootWindowInsets != null) {
                                RoundedCorner roundedCorner = rootWindowInsets.getRoundedCorner(3);
                                if (roundedCorner != null) {
                                    int cornerPx = roundedCorner.getRadius();
                                    Integer boxedCorner = cornerPx;
                                    // A reported radius of 0 counts as no corner, so the system
                                    // dimen fallback is used.
                                    if (cornerPx > 0) {
                                        cornerRadius = boxedCorner;
                                    }
                                }
                            }
                            int radiusPx;
                            if (cornerRadius != null) {
                                radiusPx = cornerRadius;
                            } else {
                                int identifier = context.getResources()
                                        .getIdentifier("rounded_corner_radius_bottom", "dimen", "android");
                                // When the dimen does not exist, getIdentifier returns 0 and the
                                // radius becomes 0, which gives a cornerDp of 0.
                                radiusPx = identifier > 0
                                        ? context.getResources().getDimensionPixelSize(identifier) : 0;
                            }
                            radius = radiusPx;
                            composer.updateRememberedValue(radius);
                        }
                        // Converts pixels to dp by float division: an 84 px radius at density
                        // 2.625 becomes 32.0.
                        float cornerDp = ((Number)radius).intValue() / density;
                        SheetUi.Sheet(content, null, onDismiss, null, new SheetStyle(cornerDp, 61), configure, composer, 0);
                        composer.end(false);
                    }
                    // Emitted after either branch, so the host UI is the last child of the box.
                    HostStateUi.Host(hostState, composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ModifierSource modifierSource = (ModifierSource)this.mode;
                ContentPadding padding = (ContentPadding)this.value;
                boolean flag = this.flag;
                List items = (List)this.handler;
                String text = (String)this.state;
                ItemAction itemAction = (ItemAction)this.action;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)flagsArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The list state created here is shared by the lazy list and the scrollbar
                    // adapter, so the scrollbar follows the list's scroll position.
                    ConfigState listState = ConfigDefaults.rememberConfigState(0, composer, 3);
                    LayoutPolicy boxPolicy = BoxLayoutFactory.measurePolicy(ModuleCatalog.contentAlignment, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap composeNode = composer.currentLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierBase);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpersKt.set(composer, boxPolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer, composeNode, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.syncKeyHash(composer);
                    ComposerHelpersKt.set(composer, modifier, ComposeConstants.SET_MODIFIER);
                    Modifier listModifier = SurfaceComposables.buildModifierChain(true, modifierSource);
                    // The content lambda is rebuilt when flag, text or the item action is reported
                    // changed, or when changedInstance flags the items list.
                    boolean dirty = composer.changed(flag) | composer.changedInstance(items)
                            | composer.changed(text) | composer.changed(itemAction);
                    Object listContent = composer.rememberedValue();
                    if (dirty || listContent == empty) {
                        ListContentLambda contentLambda = new ListContentLambda(2);
                        listContent = contentLambda;
                        contentLambda.first = flag;
                        contentLambda.second = items;
                        contentLambda.third = text;
                        contentLambda.fourth = itemAction;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(listContent);
                    }
                    AlertDialog.LazyList(listModifier, listState, padding, false, null, null, null, false, null, (Function1)listContent, composer, 0, 504);
                    ScrollbarAdapter scrollbarAdapter = HyperLyricUtil.rememberScrollbarAdapter(listState, composer);
                    BoxAlignment scrollbarAlignment = ModuleCatalog.scrollbarAlignment;
                    // The scrollbar is placed in the box by scrollbarAlignment, fills the height
                    // and gets the same padding as the list.
                    HyperLyricUtil.Scrollbar(scrollbarAdapter, BoxScopeImpl.instance.align(modifierBase, scrollbarAlignment).then(Dimens.fillMaxHeight), padding, null, 0.0f, 0.0f, 0.0f, 0.0f, composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        // Reached for any kind other than 0 and 1. For example, kind 2 throws "Unknown kind: 2".
        throw new IllegalStateException("Unknown kind: " + kind);
    }
}
