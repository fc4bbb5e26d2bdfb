/*
 * Collects Compose UI helpers: shared constant instances, several composables, modifier-element
 * factories, accessibility action mapping, searches over sorted arrays and a cached shadow bitmap
 * renderer. The composables follow the restart-group protocol: they compute changed bits per
 * argument, execute or skip, then register an update block that carries the arguments for
 * re-invocation. Each modifier factory fills one element object, fences, and either chains the
 * element onto the given modifier or returns it alone. drawShadowLayer shares a bitmap, canvas and
 * draw scope with every caller through static fields on AppHelpers2, so the next call reuses and
 * redraws its result.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.AodMediaLyricPolicy;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

// textStyleX (the licences card), textStyleG (the back label), textStyleF (the arrow row's empty end), showSettingsItem and showIconBox are in the build: src/main/java/unnamed/AodSettingsKt.java.
public abstract class AodSettingsKt {
    public static final Continuation[] EMPTY_CONTINUATIONS = new Continuation[0];
    public static final KeyPoint NULL_DEFAULT_PARAM = new KeyPoint(0, null);
    public static final KeyPoint ONE_DEFAULT_PARAM = new KeyPoint(1, null);
    public static final SurfaceColorResolver noOpTouchHandler = new SurfaceColorResolver();
    public static final PlaceholderHolder emptyModifierHolder = new PlaceholderHolder();
    public static final ComposableLambda textStyleJ = ComposableLambdaKt.composableLambdaInstance(-879088846, false, new Composer.Block(new SettingsScreenContent2(13)));
    public static final ComposableLambda textStyleL = ComposableLambdaKt.composableLambdaInstance(-370558001, false, new Composer.Block(new SettingsScreenContent2(8)));
    public static final ComposableLambda textStyleM = ComposableLambdaKt.composableLambdaInstance(1230608046, false, new Composer.Block(new SettingsScreenContent2(9)));
    public static final ComposableLambda textStyleP = ComposableLambdaKt.composableLambdaInstance(2127378569, false, new Composer.Block(new SettingsScreenContent2(10)));
    public static final ComposableLambda textStyleS = ComposableLambdaKt.composableLambdaInstance(-440443765, false, new Composer.Block(new SettingsScreenContent2(11)));
    public static final ComposableLambda textStyleV = ComposableLambdaKt.composableLambdaInstance(1286701197, false, new Composer.Block(new SettingsScreenContent2(12)));
    public static final ComposableLambda textStyleZ = ComposableLambdaKt.composableLambdaInstance(1526133487, false, new Composer.Block(new SettingsScreenContent2(18)));
    public static final ComposableLambda textStyleBoldSmall = ComposableLambdaKt.composableLambdaInstance(-103369965, false, new Composer.Block(new SettingsScreenContent2(19)));
    public static final ComposableLambda textStyleMutedSmall = ComposableLambdaKt.composableLambdaInstance(-1305330166, false, new Composer.Block(new SettingsScreenContent2(20)));
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
    public static final ComposeLambdaDispatcher defaultSpringSpec = new ComposeLambdaDispatcher(17);
    /**
     * These are the xy chromaticity coordinates of the illuminants named. The triple below has its
     * middle (Y) component set to 1.0.
     */
    public static final ChromaticityPoint whitePointC = new ChromaticityPoint(0.31006f, 0.31616f);
    public static final ChromaticityPoint whitePointD50 = new ChromaticityPoint(0.34567f, 0.3585f);
    public static final ChromaticityPoint whitePointD60 = new ChromaticityPoint(0.32168f, 0.33767f);
    public static final ChromaticityPoint whitePointD65 = new ChromaticityPoint(0.31271f, 0.32902f);
    public static final float[] whitePointXyzValues = {0.964212f, 1.0f, 0.825188f};
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    public static final PaddingSpec defaultPaddingSpec = new PaddingSpec(2);
    /**
     * Each semantic property key is created with its name, a boolean and a ValueLambda. Only the
     * class-name key sets the boolean to true.
     */
    public static final AccessibilityKey testTagsKey = new AccessibilityKey("TestTagsAsResourceId", false, new ValueLambda(23));
    public static final AccessibilityKey accessibilityClassNameKey = new AccessibilityKey("AccessibilityClassName", true, new ValueLambda(15));
    public static final AccessibilityKey credentialRequestKey = new AccessibilityKey("CredentialRequest", false, new ValueLambda(24));
    public static final FenceToken storeFenceHolder;

    static {
        // The fence orders the token's construction before it is published to the static field.
        FenceToken fenceToken = new FenceToken();
        VarHandle.storeStoreFence();
        storeFenceHolder = fenceToken;
    }

    /**
     * Lays out an outer node with a remembered default measure policy and two box children tagged
     * by layout id. "anchor" is centred and composed first; "badge" sits at top start and is
     * composed second. Each node follows the same steps: read the key hash and locals, materialise
     * the modifier, create the node on insert or reuse it, then apply setters for policy, locals,
     * key hash and modifier. Every startReusableNode is closed by end(true): one for each child,
     * and a final one for the outer node.
     */
    public static final void showBadgedSlot(ComposableLambda badge, Modifier modifier, ComposableLambda anchor, Composer composer, int changedFlags) {
        composer.startRestartGroup(816397433);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = (composer.changedInstance(badge) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= composer.changedInstance(anchor) ? 256 : 128;
        }
        // (flags & 0x93) == 146 means all three arguments were reported unchanged and no force bit
        // is set. That is the only case that skips.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            Object rememberedPolicy = composer.rememberedValue();
            // The policy is remembered once with no key, so the slot keeps the first object it was
            // given.
            if (rememberedPolicy == AnimationDefaults2.sharedPool) {
                rememberedPolicy = MeasurePolicies.defaultPolicy;
                composer.updateRememberedValue(rememberedPolicy);
            }
            IntrinsicMeasurePolicy measurePolicy = (IntrinsicMeasurePolicy) rememberedPolicy;
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalScopeMap localMap = composer.currentCompositionLocalScope();
            Modifier materialized = DefaultSettings3.scrim(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            kotlin.jvm.functions.Function0 nodeFactory = ComposeConstants.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            ComposerHelpersKt.applySetter(composer, measurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeConstants.SET_LOCAL_VALUES;
            ComposerHelpersKt.applySetter(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeConstants.SET_KEY_HASH;
            ComposerHelpersKt.applySetter(composer, keyHashValue, setCompositeKeyHash);
            // reconcile runs between the key-hash setter and the modifier setter for the outer
            // node. The children set their key hash through Helpers.applyCompositeKeyHash instead.
            ComposerHelpersKt.reconcile(composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeConstants.SET_MODIFIER;
            ComposerHelpersKt.applySetter(composer, materialized, setModifier);
            Modifier anchorModifier = SpecFactory.layoutIdModifier("anchor");
            AlignmentBias centerAlignment = ModuleCatalog.ALIGN_CENTER;
            // Moves the anchor's changed bits (0x380) up to 0x1c00. Shifted back down by 6 they
            // land in 0x70, the second parameter slot of the box content, with 6 in the scope
            // slot. Example: anchor changed (0x100) becomes 0x800, then 0x20.
            int anchorFlags = flags << 3 & 0x1c00 | 0x36;
            IntrinsicMeasurePolicy anchorPolicy = AnimationDefaults4.boxMeasurePolicy(centerAlignment, false);
            int anchorKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalScopeMap anchorLocalMap = composer.currentCompositionLocalScope();
            Modifier anchorMaterialized = DefaultSettings3.scrim(composer, anchorModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.applySetter(composer, anchorPolicy, setMeasurePolicy);
            ComposerHelpersKt.applySetter(composer, anchorLocalMap, setLocalMap);
            Helpers.applyCompositeKeyHash(anchorKeyHash, composer, setCompositeKeyHash, composer);
            ComposerHelpersKt.applySetter(composer, anchorMaterialized, setModifier);
            Integer anchorChanged = anchorFlags >> 6 & 0x70 | 6;
            ScopeHolder boxScope = ScopeHolder.INSTANCE;
            anchor.invoke(boxScope, composer, anchorChanged);
            composer.end(true);
            Modifier badgeModifier = SpecFactory.layoutIdModifier("badge");
            IntrinsicMeasurePolicy badgePolicy = AnimationDefaults4.boxMeasurePolicy(ModuleCatalog.ALIGN_TOP_START, false);
            int badgeKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalScopeMap badgeLocalMap = composer.currentCompositionLocalScope();
            Modifier badgeMaterialized = DefaultSettings3.scrim(composer, badgeModifier);
            composer.startReusableNode();
            // Only bits 1–2 of the badge's first-slot bits survive << 9 & 0x1c00, and after >> 6 &
            // 0x70 they sit at 0x30. Example: badge changed (4) becomes 0x800, then 0x20.
            int badgeFlags = flags << 9 & 0x1c00 | 6;
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.applySetter(composer, badgePolicy, setMeasurePolicy);
            ComposerHelpersKt.applySetter(composer, badgeLocalMap, setLocalMap);
            Helpers.applyCompositeKeyHash(badgeKeyHash, composer, setCompositeKeyHash, composer);
            ComposerHelpersKt.applySetter(composer, badgeMaterialized, setModifier);
            badge.invoke(boxScope, composer, Integer.valueOf(badgeFlags >> 6 & 0x70 | 6));
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ComposableWrapper updateLambda = new ComposableWrapper(3);
            updateLambda.content = badge;
            updateLambda.subject = modifier;
            updateLambda.detail = anchor;
            updateLambda.flags = changedFlags;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = updateLambda;
        }
    }

    /**
     * Remembers a SwitchItemState that holds colorSet, toggleState and a zero timestamp. The state
     * is rebuilt when either argument is reported changed. It is then passed with a WindowStyle
     * and the content to Defaults.SwitchControl.
     */
    public static final void showSwitchItem(ToggleState toggleState, ColorSet colorSet, ComposableLambda content, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1090171650);
        int flags;
        if ((changedFlags & 6) == 0) {
            // Bit 8 of changedFlags makes toggleState compare by identity (changedInstance)
            // instead of changed(). The same bit matters again when deciding whether to rebuild.
            flags = (((changedFlags & 8) == 0 ? composer.changed(toggleState) : composer.changedInstance(toggleState)) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changed(colorSet) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= composer.changedInstance(content) ? 256 : 128;
        }
        int one = 1;
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            // stateChanged is 1 when colorSet's bits read 32 or toggleState's read 4. It is also 1
            // when bit 8 is set and a further changed() call on toggleState reports a difference;
            // that extra call runs only in that case.
            int stateChanged = ((flags & 0x70) == 32 ? 1 : 0)
                    | ((flags & 0xe) != 4 && ((flags & 8) == 0 || !composer.changed(toggleState)) ? 0 : one);
            Object rememberedState = composer.rememberedValue();
            if (stateChanged != 0 || rememberedState == AnimationDefaults2.sharedPool) {
                SwitchItemState switchItemState = new SwitchItemState();
                rememberedState = switchItemState;
                switchItemState.itemShape = colorSet;
                switchItemState.toggleState = toggleState;
                switchItemState.timestamp = 0L;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedState);
            }
            // The content's bits (0x380) are shifted to 0x1c00, and 0x180 is added before
            // forwarding.
            Defaults.SwitchControl((SwitchItemState) rememberedState, null, new WindowStyle(false, WindowMode.Inherit, false), content, composer, flags << 3 & 0x1c00 | 0x180, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ComposableWrapper updateLambda = new ComposableWrapper(0);
            updateLambda.subject = toggleState;
            updateLambda.detail = colorSet;
            updateLambda.content = content;
            updateLambda.flags = changedFlags;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = updateLambda;
        }
    }

    /**
     * Wraps LyricsUi.LyricLayout around list content built from items. It passes four refresh
     * labels, a remembered lyric state and padding derived from the dimension factor.
     */
    public static final void showPullRefresh(List items, boolean enabled, Function0 onRefresh, ModelState modelState, DimensionProvider dimension, String title, ListProvider provider, Composer composer, int changedFlags) {
        // The getClass calls throw NullPointerException for a null items, onRefresh, modelState,
        // dimension or title. provider is not checked.
        items.getClass();
        onRefresh.getClass();
        modelState.getClass();
        dimension.getClass();
        title.getClass();
        composer.startRestartGroup(1946659667);
        // Every argument except provider gets its changed bits computed here, as the pairs 4/2,
        // 32/16, 256/128, 2048/1024, 16384/8192 and 131072/65536.
        int flags = changedFlags | (composer.changedInstance(items) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16)
                | (composer.changedInstance(onRefresh) ? 256 : 128) | (composer.changed(modelState) ? 2048 : 1024)
                | (composer.changed(dimension) ? 16384 : 8192) | (composer.changed(title) ? 131072 : 65536);
        // The body skips only when (flags & 0x92493) equals 0x92492: all seven argument slots
        // unchanged and no force bit. provider's unchanged bit (0x80000) can come only from the
        // caller's changedFlags.
        if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            PagerState2 pagerState = LyricsUi.rememberLyricState(composer);
            PadValues contentPadding = AppVersionConstants.createPaddingValues(13, dimension.getFactor(), 0.0F);
            // The labels are ordered pull down, release, refreshing, success, and LyricLayout
            // receives them as one list.
            List refreshTexts = CollectionsKt.listOf(new String[]{StringResources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.refresh_pull_down,
                    composer), StringResources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.refresh_release, composer),
                    StringResources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.refreshing, composer),
                    StringResources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.refresh_success, composer)});
            ColorTokens colorTokens = Dimens.colorTokens;
            // The list content lambda captures six arguments and is built anew on every execution,
            // not remembered. It is then passed to tk.J with key -146755909.
            PullRefreshLambda pullRefreshLambda = new PullRefreshLambda(1);
            pullRefreshLambda.modelState = modelState;
            pullRefreshLambda.dimension = dimension;
            pullRefreshLambda.enabled = enabled;
            pullRefreshLambda.items = items;
            pullRefreshLambda.title = title;
            pullRefreshLambda.provider = provider;
            VarHandle.storeStoreFence();
            ComposableLambda listContent = tk.J(-146755909, pullRefreshLambda, composer);
            int shiftedFlags = flags >> 3;
            // The shift >> 3 moves enabled's bits (0x70) and onRefresh's bits (0x380) down one
            // slot. The shift << 6 moves modelState's bits (0x1c00) to 0x70000, its slot in
            // LyricLayout.
            LyricsUi.LyricLayout(enabled, onRefresh, colorTokens, pagerState, contentPadding, modelState, 0L, 0.0F, refreshTexts, null, listContent, composer,
                    shiftedFlags & 0x70 | (shiftedFlags & 0xe | 0x180) | 0x1000 | flags << 6 & 0x70000);
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ListUpdateLambda updateLambda = new ListUpdateLambda();
            updateLambda.items = items;
            updateLambda.enabled = enabled;
            updateLambda.onRefresh = onRefresh;
            updateLambda.modelState = modelState;
            updateLambda.dimension = dimension;
            updateLambda.title = title;
            updateLambda.provider = provider;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = updateLambda;
        }
    }

    /**
     * Decides whether the content sits at the start or the end, and remembers a pointer toggle for
     * it. It then draws through showSwitchItem with that horizontal alignment.
     */
    public static final void showDirectionalText(ToggleState toggleState, boolean leading, HorizontalDirection direction, boolean reversed, long color, float extent, Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(-466280168);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = (((changedFlags & 8) == 0 ? composer.changed(toggleState) : composer.changedInstance(toggleState)) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changed(leading) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= composer.changed(direction.ordinal()) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            flags |= composer.changed(reversed) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            // The colour's slot is marked unchanged (0x2000) without calling changed() on it.
            flags |= 0x2000;
        }
        if ((0x180000 & changedFlags) == 0) {
            flags |= composer.changed(modifier) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(flags & 1, (0x82493 & flags) != 533650)) {
            composer.startDefaults();
            int resolvedFlags;
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedFlags = flags & ~0xe000;
            } else {
                resolvedFlags = flags & ~0xe000;
                // unspecified color
                color = 9205357640488583168L;
            }
            composer.endDefaults();
            boolean atEnd;
            if (leading) {
                AccessibilityKey defaultKey = LayoutDefaults.defaultKey;
                // Leading content goes to the end for LTR without reversal, or for RTL with
                // reversal. Trailing content takes the complement. Example: leading, Rtl, not
                // reversed gives start; trailing with the same inputs gives end.
                if (direction == HorizontalDirection.Ltr && !reversed || direction == HorizontalDirection.Rtl && reversed) {
                    atEnd = true;
                } else {
                    atEnd = false;
                }
            } else {
                AccessibilityKey defaultKey = LayoutDefaults.defaultKey;
                if ((direction != HorizontalDirection.Ltr || reversed) && (direction != HorizontalDirection.Rtl || !reversed)) {
                    atEnd = true;
                } else {
                    atEnd = false;
                }
            }
            androidx.compose.ui.Alignment.Horizontal alignment = atEnd ? androidx.compose.ui.Alignment.Companion.getEnd() : androidx.compose.ui.Alignment.Companion.getStart();
            int stateFlags = resolvedFlags & 0xe;
            // The toggle is rebuilt when toggleState or leading is reported changed, or when atEnd
            // differs from the value stored last time. changed(atEnd) is joined with a plain |, so
            // it runs every time and keeps its slot.
            boolean toggleChanged = (stateFlags == 4 || (resolvedFlags & 8) != 0 && composer.changedInstance(toggleState))
                    | (resolvedFlags & 0x70) == 32 | composer.changed(atEnd);
            Object rememberedToggle = composer.rememberedValue();
            if (toggleChanged || rememberedToggle == AnimationDefaults2.sharedPool) {
                ToggleLambda toggleLambda = new ToggleLambda();
                rememberedToggle = toggleLambda;
                toggleLambda.toggleState = toggleState;
                toggleLambda.leading = leading;
                toggleLambda.atEnd = atEnd;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedToggle);
            }
            Modifier pointerModifier = PointerKeys.pointerModifier(modifier, false, (Function1) rememberedToggle);
            TimeSpan timeSpan = (TimeSpan) composer.consume(ResourceKeys.localTimeSpan);
            // The content lambda is built anew on every execution. It captures the local time
            // span, the colour, atEnd, the pointer modifier and toggleState.
            TimeSpanLambda contentLambda = new TimeSpanLambda(0);
            contentLambda.timeSpan = timeSpan;
            contentLambda.color = color;
            contentLambda.atEnd = atEnd;
            contentLambda.modifier = pointerModifier;
            contentLambda.toggleState = toggleState;
            VarHandle.storeStoreFence();
            // The alignment is passed in showSwitchItem's colorSet position. Only toggleState's
            // bits are forwarded, with 0x180 in the content slot.
            showSwitchItem(toggleState, alignment, tk.J(1365123137, contentLambda, composer), composer, stateFlags | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ParamCaptureLambda updateLambda = new ParamCaptureLambda();
            updateLambda.toggleState = toggleState;
            updateLambda.leading = leading;
            updateLambda.direction = direction;
            updateLambda.reversed = reversed;
            updateLambda.color = color;
            updateLambda.extent = extent;
            updateLambda.modifier = modifier;
            updateLambda.changedFlags = changedFlags;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = updateLambda;
        }
    }

    /**
     * Draws a 25×25 box whose decorator captures onAction and active, rendered through
     * UiHelpers.renderEmptyPlaceholder. onAction and active are always compared; only modifier
     * uses the caller's pre-set bits (mask 6).
     */
    public static final void showCheckIcon(Modifier modifier, Function0 onAction, boolean active, Composer composer, int changedFlags) {
        composer.startRestartGroup(2111672474);
        int flags = ((changedFlags & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changedFlags : changedFlags)
                | (composer.changedInstance(onAction) ? 32 : 16) | (composer.changed(active) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            AccessibilityKey defaultKey = LayoutDefaults.defaultKey;
            Modifier sizeModifier = Dimens.sizeModifier(modifier, 25.0F, 25.0F);
            ComposeLambda4 decorator = new ComposeLambda4(1);
            decorator.onAction = onAction;
            decorator.active = active;
            VarHandle.storeStoreFence();
            UiHelpers.renderEmptyPlaceholder(composer, DefaultSettings3.applyDecorator(sizeModifier, decorator));
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ComposableLambdaWrapper updateLambda = new ComposableLambdaWrapper(0);
            updateLambda.modifier = modifier;
            updateLambda.onAction = onAction;
            updateLambda.active = active;
            updateLambda.changedFlags = changedFlags;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = updateLambda;
        }
    }

    /**
     * For a page-scrollable node whose role is absent or not 8, this adds page up, down, left and
     * right actions in that order. Each is added only when it is present in the node's semantics,
     * using the platform action id and the stored label. A node that is not page-scrollable, or
     * has role 8, adds nothing.
     */
    public static final void addAccessibilityActions(ActionSink actionSink, SemanticNode semanticNode) {
        NodeConfig config = semanticNode.config;
        EntryMap entries = config.entries;
        AccessibilityKey roleKey = SemanticKeys.role;
        Object roleValue = config.entries.get(roleKey);
        Object absent = null;
        RoleInfo roleInfo = (RoleInfo) (roleValue == null ? null : roleValue);
        if (AccessibilityPredicates.isPageScrollable(semanticNode) && (roleInfo == null || roleInfo.role != 8)) {
            Object pageUp = entries.get(AccessibilityKeys.pageUpAction);
            SemanticAction pageUpAction = (SemanticAction) (pageUp == null ? null : pageUp);
            if (pageUpAction != null) {
                actionSink.add(new ActionInfo(android.R.id.accessibilityActionPageUp, pageUpAction.label));
            }
            Object pageDown = entries.get(AccessibilityKeys.pageDownAction);
            SemanticAction pageDownAction = (SemanticAction) (pageDown == null ? null : pageDown);
            if (pageDownAction != null) {
                actionSink.add(new ActionInfo(android.R.id.accessibilityActionPageDown, pageDownAction.label));
            }
            Object pageLeft = entries.get(AccessibilityKeys.pageLeftAction);
            SemanticAction pageLeftAction = (SemanticAction) (pageLeft == null ? null : pageLeft);
            if (pageLeftAction != null) {
                actionSink.add(new ActionInfo(android.R.id.accessibilityActionPageLeft, pageLeftAction.label));
            }
            Object pageRight = entries.get(AccessibilityKeys.pageRightAction);
            SemanticAction pageRightAction = (SemanticAction) (pageRight != null ? pageRight : absent);
            if (pageRightAction != null) {
                actionSink.add(new ActionInfo(android.R.id.accessibilityActionPageRight, pageRightAction.label));
            }
        }
    }

    /**
     * Clips the modifier's content and appends a size-animation element anchored at top start. The
     * element is driven by a spring built from 0, 400 and a packed pair.
     */
    public static UiModifier fadeInModifier(Modifier modifier) {
        Map defaults = SpringDefaults.defaults;
        SpringCurve spring = SpecFactory.createSpring(0.0F, 400.0F, PackedIntPair.packIntPair(4294967297L), 1);
        Modifier clipped = BitmapFactory2.clipContent(modifier);
        AlignmentBias alignment = ModuleCatalog.ALIGN_TOP_START;
        SizeAnimationElement element = new SizeAnimationElement();
        element.animationSpec = spring;
        element.alignment = alignment;
        VarHandle.storeStoreFence();
        return clipped.then(element);
    }

    /**
     * Searches the first size entries, which must be sorted ascending. It returns the index of a
     * match, or ~insertionPoint when the target is absent. Example: [1, 3, 5], size 3, target 4.
     * Mid 1 (3 < 4) sets low to 2; mid 2 (5 > 4) sets high to 1; the loop ends and returns ~2 =
     * -3. Size 0 returns -1. With duplicates, any matching index may be returned.
     */
    public static final int binarySearchInt(int[] iArr, int size, int target) {
        iArr.getClass();
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // + binds tighter than >>>, so this is (low + high) >>> 1. The unsigned shift keeps
            // the midpoint correct even if the sum overflows int.
            int mid = low + high >>> 1;
            int value = iArr[mid];
            if (value < target) {
                low = mid + 1;
                continue;
            }
            if (value <= target) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Runs the same search over longs. Example: target 0 in [5, 9] returns ~0 = -1, meaning insert
     * at index 0.
     */
    public static final int binarySearchLong(long[] jArr, int size, long target) {
        jArr.getClass();
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            long value = jArr[mid];
            if (value < target) {
                low = mid + 1;
                continue;
            }
            if (value <= target) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Draws into a square bitmap cached in AppHelpers2's static fields and returns that shared
     * holder, so the next call redraws the same bitmap. The side length is twice the ceiling of
     * radius: radius 3.2 gives 8. The cached bitmap is reused when both of its dimensions are at
     * least that size; otherwise a new bitmap and canvas replace it.
     */
    public static final BitmapHolder drawShadowLayer(AnimatorHolder density, float radius) {
        int size = (int) (float) Math.ceil(radius) * 2;
        BitmapHolder bitmapHolder = AppHelpers2.shadowBitmap;
        CanvasHolder canvasHolder = AppHelpers2.shadowCanvas;
        ShadowDrawScope drawScope = AppHelpers2.shadowDrawScope;
        reuse: {
            if (bitmapHolder != null && canvasHolder != null) {
                Bitmap cachedBitmap = bitmapHolder.bitmap;
                if (size <= cachedBitmap.getWidth() && size <= cachedBitmap.getHeight()) {
                    // Leaving the labelled block skips reallocation. A larger cached bitmap is
                    // kept, so the area drawn is the full cached size, not size × size.
                    break reuse;
                }
            }
            bitmapHolder = BitmapFactory2.createBitmap(size, size, 1);
            AppHelpers2.shadowBitmap = bitmapHolder;
            canvasHolder = BitmapFactory2.createAndroidCanvas(bitmapHolder);
            AppHelpers2.shadowCanvas = canvasHolder;
        }
        // The draw scope is created on first use only and then kept in AppHelpers2 for every later
        // call.
        if (drawScope == null) {
            drawScope = new ShadowDrawScope();
            AppHelpers2.shadowDrawScope = drawScope;
        }
        DrawState drawState = drawScope.drawState;
        LayoutDir layoutDirection = density.owner.getLayoutDirection();
        Bitmap bitmap = bitmapHolder.bitmap;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // Packs the bitmap's width into the high 32 bits and its height into the low 32 bits, each
        // as raw float bits. The radius pairs below are packed the same way.
        long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        // The draw state's density, direction, canvas and size are saved and replaced for the
        // recording. They are restored afterwards, so the shared scope is left as it was found.
        DensityScope2 previousDensity = drawState.density;
        LayoutDir previousLayoutDirection = drawState.layoutDirection;
        CanvasTarget previousCanvas = drawState.canvas;
        long previousSize = drawState.size;
        drawState.density = density;
        drawState.layoutDirection = layoutDirection;
        drawState.canvas = canvasHolder;
        drawState.size = packedSize;
        canvasHolder.beginRecording();
        // The whole area is filled with ColorValue.Black first. Then a radius × radius rectangle
        // at the origin and a circle of that radius centred at (radius, radius) are drawn in one
        // colour.
        DrawHelpers.drawRectWithDefaults(drawScope, ColorValue.Black, 0L, drawScope.size(), 0.0F, null, 58);
        DrawHelpers.drawRectWithDefaults(drawScope, ColorFactory.colorOf(4278190080L), 0L,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 0.0F, null, 120);
        DrawHelpers.drawCircleWithDefaults(drawScope, ColorFactory.colorOf(4278190080L), radius,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 0.0F, null, 120);
        canvasHolder.endRecording();
        drawState.density = previousDensity;
        drawState.layoutDirection = previousLayoutDirection;
        drawState.canvas = previousCanvas;
        drawState.size = previousSize;
        return bitmapHolder;
    }

    /**
     * Bit 0x400 of defaultsMask sets the overlay to null. The element stores the colour spec, the
     * provider and two callbacks, with defaultSpringSpec as dispatcher, mode 3 and enabled true,
     * and is chained after modifier.
     */
    public static UiModifier drawPainterLayer(Modifier modifier, ColorSpec colorSpec, Function0 function0, Function1 function1, Function1 function12, OverlaySpec overlaySpec, int defaultsMask) {
        OverlaySpec overlay = (defaultsMask & 0x400) != 0 ? null : overlaySpec;
        modifier.getClass();
        colorSpec.getClass();
        Modifier base = modifier.then(Modifier.Companion);
        ImageNodeElement element = new ImageNodeElement();
        element.colorSpec = colorSpec;
        element.provider = function0;
        element.onFirst = function1;
        element.onSecond = function12;
        element.dispatcher = defaultSpringSpec;
        element.mode = 3;
        element.overlay = overlay;
        element.enabled = true;
        VarHandle.storeStoreFence();
        return base.then(element);
    }

    /**
     * Appends a FocusRequesterElement carrying focusHandle to modifier.
     */
    public static final UiModifier applyDrawModifier(Modifier modifier, FocusHandle focusHandle) {
        FocusRequesterElement element = new FocusRequesterElement();
        element.requester = focusHandle;
        VarHandle.storeStoreFence();
        return modifier.then(element);
    }

    /**
     * The vertical and both-axis variants are never reversed. Each pairs its direction with a
     * SwitchLambda of a fixed variant that captures the alignment, and the alignment is also
     * passed as the element's last argument.
     */
    public static PointerInputElement createVerticalScrollLayout(HorizontalBias2 target) {
        ScrollDirection direction = ScrollDirection.Vertical;
        SwitchLambda switchLambda = new SwitchLambda(7);
        switchLambda.alignment = target;
        VarHandle.storeStoreFence();
        return new PointerInputElement(direction, false, switchLambda, target);
    }

    // listItemPadding (a list row drawn as part of one card) is in src/main/java/unnamed/AodSettingsKt.java.

    public static final UiModifier applyOnSizeChanged(Modifier modifier, Function1 function1) {
        OnSizeChangedNode node = new OnSizeChangedNode();
        node.onSizeChanged = function1;
        VarHandle.storeStoreFence();
        return modifier.then(node);
    }

    /**
     * Returns the node alone instead of chaining it onto an existing modifier.
     */
    public static final UiModifier wrapWithLayer(GraphicsLayerHolder graphicsLayerHolder) {
        GraphicsLayerNode node = new GraphicsLayerNode();
        node.block = graphicsLayerHolder;
        VarHandle.storeStoreFence();
        return node;
    }

    public static PointerInputElement createBothScrollLayout(AlignmentBias target) {
        ScrollDirection direction = ScrollDirection.Both;
        SwitchLambda switchLambda = new SwitchLambda(8);
        switchLambda.alignment = target;
        VarHandle.storeStoreFence();
        return new PointerInputElement(direction, false, switchLambda, target);
    }

    /**
     * focused is always set to true, and roleInfo is stored in the element's weight field.
     */
    public static final UiModifier createClipModifier(boolean enabled, boolean checked, RoleInfo roleInfo, BrushSpec brush, ShadowSpec shadow) {
        LayoutElement layoutElement = new LayoutElement();
        layoutElement.enabled = enabled;
        layoutElement.brush = brush;
        layoutElement.focused = true;
        layoutElement.checked = checked;
        layoutElement.weight = roleInfo;
        layoutElement.shadow = shadow;
        VarHandle.storeStoreFence();
        return layoutElement;
    }

    /**
     * clickable is always true, and the element is returned alone.
     */
    public static final UiModifier createSelectableModifier(SelectableState selectableState, boolean selected, RoleInfo roleInfo, Function0 onClick) {
        SelectableElement element = new SelectableElement();
        element.state = selectableState;
        element.clickable = true;
        element.selected = selected;
        element.roleInfo = roleInfo;
        element.onClick = onClick;
        VarHandle.storeStoreFence();
        return element;
    }

    /**
     * This is the only scroll variant whose reverse flag comes from the caller.
     */
    public static PointerInputElement createHorizontalScrollLayout(HorizontalBias horizontalBias, boolean reverse) {
        ScrollDirection direction = ScrollDirection.Horizontal;
        SwitchLambda switchLambda = new SwitchLambda(6);
        switchLambda.alignment = horizontalBias;
        VarHandle.storeStoreFence();
        return new PointerInputElement(direction, reverse, switchLambda, horizontalBias);
    }
}
