/*
 * Collects assorted layout, text, selection, database and composition helpers. Some read child
 * sizes and semantics actions from layout nodes, read SQLite index and timing rows through
 * cursors, fill a command buffer's object slots or build StaticLayout instances. The searches work
 * on ParagraphInfo lists sorted by index, line index or vertical position; findParagraphIndex
 * reports a miss through Check.fail, the other two return -(insertion point + 1). The composables
 * record changed arguments in a mask, skip when nothing changed, keep objects in slots compared
 * against AnimationDefaults2.sharedPool, and leave a restart block. ExpandableSection feeds
 * NavigationHost, which ties a LazyHolder to the back-event dispatcher.
 */
package unnamed;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.text.LineBreakConfig;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import com.jalleria.hyperlyricsenhanced.R;
import com.jalleria.hyperlyricsenhanced.lyric.model.LyricMetadata;
import com.jalleria.hyperlyricsenhanced.lyric.model.interfaces.IRichLyricLine;
import com.jalleria.hyperlyricsenhanced.root.utils.TranslationHelper;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public abstract class LyricSettingsUtils {
    public static ImageVector primaryHolder;
    public static ImageVector secondaryHolder;

    /**
     * Returns one measured size per child of the source's layout node: widths when isNodeAnimated
     * is true for that node, heights otherwise. The source must be a LayoutHolder, or the cast
     * fails.
     */
    public static final ArrayList collectLayoutValues(final LayoutSource sv) {
        sv.getClass();
        final ComposeConstants layoutNode = ((LayoutHolder) sv).getLayoutNode();
        final boolean isAnimated = isNodeAnimated(layoutNode);
        NodeList list = (NodeList) layoutNode.getChildren();
        NodeVector vector = (NodeVector) list.content;
        // The list is pre-sized from the child vector's size, and the loop bound is that same size
        // read once.
        final ArrayList mutableList = new ArrayList<>(vector.size);
        for (int i = 0, count = vector.size; i < count; i++) {
            ComposeConstants layoutNode2 = (ComposeConstants) list.get(i);
            mutableList.add(isAnimated ? layoutNode2.getMeasuredWidth() : layoutNode2.getMeasuredHeight());
        }
        return mutableList;
    }

    /**
     * Asks the node's semantics action stored under SemanticsKeys.ACTIONS_KEY to fill an empty
     * list, and returns its first entry when the action returns true. A missing action, a null
     * function or a false result gives null. A true result must come with at least one entry,
     * since get(0) is read unchecked.
     */
    public static final SettingsState findMatchingItem(final SemanticsNode semanticsNode) {
        final ArrayList state = new ArrayList<>();
        AccessibilityKey key = SemanticsKeys.ACTIONS_KEY;
        final AccessibilityAction accessibilityAction = (AccessibilityAction) semanticsNode.config.get(key);
        final Function1 function1 = accessibilityAction == null ? null : (Function1) accessibilityAction.action;
        if ((function1 == null) || !((Boolean) function1.invoke(state))) {
            return null;
        }
        return (SettingsState) state.get(0);
    }

    /**
     * Layout-mode ordinals 1 and 3 count as animated and 0 and 2 do not. Ordinal 4 defers to the
     * parent, recursing up the tree until an ancestor is in another mode.
     */
    public static final boolean isNodeAnimated(final ComposeConstants layoutNode) {
        switch (layoutNode.layoutState.mode.ordinal()) {
            case 1:
            case 3:
                return true;
            case 0:
            case 2:
                return false;
            case 4:
                // an idle node takes its state from its parent
                final ComposeConstants parent = layoutNode.getParent();
                if (parent != null) {
                    return isNodeAnimated(parent);
                }
                // A root in mode 4 has nothing to inherit from, so after the warning it counts as
                // not animated.
                Preconditions2.warn("no parent for idle node");
                return false;
            default:
                // Any other ordinal is treated as impossible; false is returned only if
                // Preconditions2.unreachable comes back.
                Preconditions2.unreachable();
                return false;
        }
    }

    /**
     * True when the main-axis position is zero or less. In reverse layout the passed n is negated
     * instead of reading the list position, so n = 5 gives -5 and true; a forward list at position
     * 3.0 gives false. A NaN position also gives true, because NaN > 0 is false.
     */
    public static final boolean isOffsetAtStart(final LazyListState lazyListState, final float n) {
        // The layout info is fetched only for its null check.
        lazyListState.getLayoutInfo().getClass();
        return !((lazyListState.isReverseLayout() ? (-n) : getMainAxisPosition(lazyListState)) > 0.0f);
    }

    /**
     * Runs function0 under the owner's snapshot observer, so its state reads are recorded against
     * this node's StateSource. That source is created on first use and cached in
     * modifierNode.observer. The node must also be a Refreshable and be attached to an owner, as
     * the cast and requireOwner demand.
     */
    public static final void observeSnapshotReads(final ModifierNode modifierNode, final Function0 function0) {
        StateSource stateSource = modifierNode.observer;
        if (stateSource == null) {
            Refreshable refreshable = (Refreshable) modifierNode;
            stateSource = new StateSource();
            stateSource.node = refreshable;
            VarHandle.storeStoreFence();
            modifierNode.observer = stateSource;
        }
        SnapshotObserver snapshotObserver = ((AndroidOwnerView) NodeChainUtils.requireOwner(modifierNode)).getSnapshotObserver();
        // StateSource.DEFAULT_FACTORY is the change callback given to observeReads together with
        // the source.
        ArgMapper onChanged = StateSource.DEFAULT_FACTORY;
        snapshotObserver.observer.observeReads(stateSource, onChanged, function0);
    }

    /**
     * Reads every remaining cursor row into a VersionedEntry (id, seq, from, to) and returns them
     * sorted, so VersionedEntry must be comparable. All four columns must exist, and from and to
     * must be non-null or getClass throws. The cursor is advanced but not closed, so the caller
     * keeps ownership.
     */
    public static final List readTimingRows(final Cursor cursor) {
        final int columnIndex = cursor.getColumnIndex("id");
        final int columnIndex2 = cursor.getColumnIndex("seq");
        final int columnIndex3 = cursor.getColumnIndex("from");
        final int columnIndex4 = cursor.getColumnIndex("to");
        final List createListBuilder = CollectionsKt.createListBuilder();
        while (cursor.moveToNext()) {
            final int int1 = cursor.getInt(columnIndex);
            final int int2 = cursor.getInt(columnIndex2);
            final String string = cursor.getString(columnIndex3);
            string.getClass();
            final String string2 = cursor.getString(columnIndex4);
            string2.getClass();
            final VersionedEntry entry = new VersionedEntry();
            entry.major = int1;
            entry.minor = int2;
            entry.name = string;
            entry.label = string2;
            VarHandle.storeStoreFence();
            createListBuilder.add(entry);
        }
        return CollectionsKt.sorted(CollectionsKt.build(createListBuilder));
    }

    public static final IndexDefinition readIndexInfo(final SupportSqliteDb supportSqliteDb, final String str, final boolean b) {
        final Cursor query = supportSqliteDb.query("PRAGMA index_xinfo(`" + str + "`)");
        IndexDefinition result = null;
        try {
            final int columnIndex = query.getColumnIndex("seqno");
            final int columnIndex2 = query.getColumnIndex("cid");
            final int columnIndex3 = query.getColumnIndex("name");
            final int columnIndex4 = query.getColumnIndex("desc");
            // If the result lacks any of the four columns, result stays null and is returned after
            // the cursor is closed.
            if (columnIndex != -1 && columnIndex2 != -1 && columnIndex3 != -1 && columnIndex4 != -1) {
                final TreeMap columnsByIndex = new TreeMap<>();
                final TreeMap ordersByIndex = new TreeMap<>();
                while (query.moveToNext()) {
                    // negative column ids belong to the row id, not to indexed columns
                    if (query.getInt(columnIndex2) < 0) {
                        continue;
                    }

                    // Both TreeMaps are keyed by seqno, so columns and orders come out in key
                    // order whatever order the rows arrive in. Rows (seqno 1, name b, desc 1), (0,
                    // a, 0) and (2, cid -1) give columns [a, b] and orders [ASC, DESC].
                    int seqNo = query.getInt(columnIndex);
                    String columnName = query.getString(columnIndex3);
                    String order = query.getInt(columnIndex4) > 0 ? "DESC" : "ASC";
                    columnName.getClass();
                    columnsByIndex.put(seqNo, columnName);
                    ordersByIndex.put(seqNo, order);
                }
                result = new IndexDefinition(str, b, CollectionsKt.toList(columnsByIndex.values()), CollectionsKt.toList(ordersByIndex.values()));
            }
        } catch (Throwable e) {
            // On any exception, closeFinally closes the cursor with that exception attached and
            // the exception is rethrown. The normal path closes the cursor below with null.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(query, e);
            }
        }
        CloseableKt.closeFinally(query, null);
        return result;
    }

    /**
     * Creates a LazyHolder once per slot, with icon and label states at their DEFAULT values and
     * empty item lists. It then remembers an effect holding the holder and both lists and passes
     * it to RememberHelpers.launchOnFirstComposition.
     */
    public static final LazyHolder rememberListState(Composer composer) {
        final List emptyList = CollectionsKt.emptyList();
        final List emptyList2 = CollectionsKt.emptyList();

        final Object cached = composer.rememberedValue();
        final Object emptyMarker = AnimationDefaults2.sharedPool;

        LazyHolder holder;
        if (cached == emptyMarker) {
            LazyHolder lv = new LazyHolder();
            lv.iconState = SpringSpecs.createState(DefaultIcons.DEFAULT);
            lv.iconItems = SpringSpecs.createState(emptyList);
            lv.labelState = SpringSpecs.createState(DefaultLabels.DEFAULT);
            lv.labelItems = SpringSpecs.createState(emptyList2);
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(lv);
            holder = lv;
        } else {
            holder = (LazyHolder) cached;
        }

        final LazyHolder capturedHolder = holder;
        // The keys are lists from emptyList(), which Kotlin returns as one shared object. After
        // the first composition they compare unchanged, so the effect is built only when its slot
        // is empty.
        boolean keysChanged = composer.changedInstance(emptyList) | composer.changedInstance(emptyList2);
        Object computedEffect = composer.rememberedValue();
        if (keysChanged || computedEffect == emptyMarker) {
            DispatchFunction fg = new DispatchFunction(25);
            fg.firstCapture = capturedHolder;
            fg.secondCapture = emptyList;
            fg.thirdCapture = emptyList2;
            VarHandle.storeStoreFence();
            computedEffect = fg;
            composer.updateRememberedValue(computedEffect);
        }
        RememberHelpers.launchOnFirstComposition((Function0) computedEffect, composer);
        return holder;
    }

    /**
     * Linear scan of the registry's layout-node map for the first key whose nodeId equals n.
     * Returns that entry's holder, or null when no key matches; the cost grows with the map on
     * every call.
     */
    public static final ViewUtils findHolderByNodeId(final HolderRegistry inspectable, final int n) {
        Object next = null;
        Iterator iterator = ((Iterable) inspectable.getLayoutNodeToHolder().entrySet()).iterator();
        do {
            if (!iterator.hasNext()) break;
            final Object next2 = iterator.next();
            if (((ComposeConstants) ((Map.Entry) next2).getKey()).nodeId == n) {
                next = next2;
                break;
            }
        } while (true);
        final Map.Entry entry = (Map.Entry) next;
        if (entry == null) {
            return null;
        }
        return (ViewUtils) entry.getValue();
    }

    /**
     * Writes one value into the object area of the most recent command at objectsUsed - objectBase
     * + n. With objectsUsed 10, the last command's objectBase 3 and n 1, the value goes to
     * objects[8]. The buffer must hold at least one command, since commands[count - 1] is read.
     */
    public static final void putValue(final CommandBuffer be, final int n, final Object o) {
        final int objectsUsed = be.objectsUsed;
        final int objectBase = be.commands[be.count - 1].objectBase;
        final Object[] objects = be.objects;
        objects[objectsUsed - objectBase + n] = o;
    }

    /**
     * Same index rule as putValue, writing two values at offsets n and n2.
     */
    public static final void putValuePair(final CommandBuffer be, final int n, final Object o, final int n2, final Object o2) {
        final int objectsUsed = be.objectsUsed;
        final int objectBase = be.commands[be.count - 1].objectBase;
        final Object[] objects = be.objects;
        objects[n + (objectsUsed - objectBase)] = o;
        objects[objectsUsed - objectBase + n2] = o2;
    }

    /**
     * Writes three consecutive values at offsets 0, 1 and 2 of the last command's object area.
     */
    public static final void putValueTriple(final CommandBuffer be, final Object o, final Object o2, final Object o3) {
        final int objectsUsed = be.objectsUsed;
        final int objectBase = be.commands[be.count - 1].objectBase;
        final Object[] objects = be.objects;
        final int n = objectsUsed - objectBase;
        objects[n] = o;
        objects[n + 1] = o2;
        objects[n + 2] = o3;
    }

    /**
     * Chains an extra ModifierFactory2 layer only when n2 is positive, otherwise the empty
     * Modifier.Companion. The painter is then applied, and padding n is added with
     * AodSettingsKt.defaultPaddingSpec.
     */
    public static final Modifier applyPaddingModifier(final Modifier modifier, final Painter painter, final long n, final float n2) {
        Modifier d = Modifier.Companion;
        return ComponentBase.withPadding(BitmapFactory2.applyPainter(modifier.then(n2 > 0.0f ? ModifierFactory2.create(d, 0.0f, n2, 0.0f, painter, false, 1042399) : d).then(d), painter), n, AodSettingsKt.defaultPaddingSpec);
    }

    /**
     * Maps a number to an Android widget class name: 0 Button, 1 CheckBox, 3 RadioButton, 5
     * ImageView, 6 Spinner and 7 NumberPicker. 2, 4 and every other value give null.
     */
    public static final String getWidgetClassName(final int n) {
        if (n == 0) {
            return "android.widget.Button";
        }
        if (n == 1) {
            return "android.widget.CheckBox";
        }
        if (n == 3) {
            return "android.widget.RadioButton";
        }
        if (n == 5) {
            return "android.widget.ImageView";
        }
        if (n == 6) {
            return "android.widget.Spinner";
        }
        if (n != 7) {
            return null;
        }
        return "android.widget.NumberPicker";
    }

    /**
     * For n = 3 the result is "PointerId(value=3)".
     */
    public static String toPointerIdString(long n) {
        return "PointerId(value=" + n + ')';
    }

    /**
     * Provides theme locals to its content. Copies of colorScheme and preferenceStates are
     * remembered once and then refreshed from the current arguments on every composition, so the
     * provided objects keep one identity while their contents follow the arguments. The
     * SchemeValue is rebuilt only when the primary colour changes.
     */
    public static final void ThemedContainer(final ColorScheme2 colorScheme, final PreferenceStates preferenceStates, final ComposableLambda composableLambda5, Composer composer, final int n) {
        composer.startRestartGroup(-1384429948);
        // 0x93 keeps bit 0 and the lower marker of the first three slots, and 146 is 0x92; the
        // content's slot comes only from n. The body is skipped only when bit 0 is clear and no
        // slot shows a change.
        final int n2 = (composer.changed(colorScheme) ? 4 : 2) | n | (composer.changed(preferenceStates) ? 32 : 16);
        if (composer.shouldExecute(n2 & 1, (n2 & 0x93) != 146)) {
            composer.startDefaults();
            if ((n & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Object copyOf = composer.rememberedValue();
            Object sharedPool = AnimationDefaults2.sharedPool;
            if (copyOf == sharedPool) {
                copyOf = ColorScheme2.copyOf(colorScheme);
                composer.updateRememberedValue(copyOf);
            }
            final ColorScheme2 colorScheme2 = (ColorScheme2) copyOf;
            // update receives the remembered copy and the current colorScheme on every
            // composition, so the copy follows the argument; the next call does the same for the
            // states.
            TextAppearance.update(colorScheme2, colorScheme);
            Object copy = composer.rememberedValue();
            if (copy == sharedPool) {
                copy = PreferenceStates.copy(preferenceStates);
                composer.updateRememberedValue(copy);
            }
            final PreferenceStates preferenceStates3 = (PreferenceStates) copy;
            LocalContentColor.update(preferenceStates3, preferenceStates);
            final boolean changed = composer.changed(colorScheme2.primaryColor());
            Object schemeValue = composer.rememberedValue();
            if (changed || schemeValue == sharedPool) {
                schemeValue = new SchemeValue(colorScheme2.primaryColor());
                composer.updateRememberedValue(schemeValue);
            }
            final BinaryExpressionNode[] values = new BinaryExpressionNode[4];
            final SchemeValue schemeValue2 = (SchemeValue) schemeValue;
            values[0] = TextAppearance.local.provides(colorScheme2);
            values[1] = LocalContentColor.local.provides(preferenceStates3);
            values[2] = ModifierExtensions.defaultConfig.provides(schemeValue2);
            // LocalTextInputState is always given EmptyInstanceFactory.INSTANCE here.
            values[3] = LocalTextInputState.local.provides(EmptyInstanceFactory.INSTANCE);
            final ComposeLambda lambda = new ComposeLambda(9);
            lambda.content = composableLambda5;
            VarHandle.storeStoreFence();
            // The content lambda is wrapped in a ComposeLambda and passed to tk.J, then given to
            // provideLocals together with the four values.
            CompositionProviders.provideLocals(values, tk.J(-1273259580, lambda, composer), composer, 48);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ItemKey2 scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final LambdaSwitchFunction lambdaSwitchFunction = new LambdaSwitchFunction(13);
            lambdaSwitchFunction.theme = colorScheme;
            lambdaSwitchFunction.states = preferenceStates;
            lambdaSwitchFunction.content = composableLambda5;
            VarHandle.storeStoreFence();
            scopeUpdateScope.block = lambdaSwitchFunction;
        }
    }

    /**
     * Variant that gets its scheme from provider.createScheme and provides six locals. These are
     * ThemedContainer's four plus a content colour from the primary colour and a corner value from
     * provider.stateValue.
     */
    public static final void ThemedContainerWithProvider(final ContentProvider provider, PreferenceStates preferenceStates, final ComposableLambda composableLambda5, Composer composer, int n) {
        provider.getClass();
        composer.startRestartGroup(1743683553);
        // preferenceStates' slot is fixed at the unchanged marker 0x10, because the argument is
        // replaced by LocalContentColor.local's value whenever defaults are computed.
        final int n2 = (composer.changed(provider) ? 4 : 2) | n | 0x10;
        if (composer.shouldExecute(n2 & 1, (n2 & 0x93) != 146)) {
            composer.startDefaults();
            if ((n & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            else {
                preferenceStates = (PreferenceStates) composer.consume(LocalContentColor.local);
            }
            composer.endDefaults();
            final ColorScheme2 createScheme = provider.createScheme(composer);
            Object copyOf = composer.rememberedValue();
            Object sharedPool = AnimationDefaults2.sharedPool;
            if (copyOf == sharedPool) {
                copyOf = ColorScheme2.copyOf(createScheme);
                composer.updateRememberedValue(copyOf);
            }
            final ColorScheme2 scheme = (ColorScheme2) copyOf;
            TextAppearance.update(scheme, createScheme);
            Object copy = composer.rememberedValue();
            if (copy == sharedPool) {
                copy = PreferenceStates.copy(preferenceStates);
                composer.updateRememberedValue(copy);
            }
            final PreferenceStates states = (PreferenceStates) copy;
            LocalContentColor.update(states, preferenceStates);
            final boolean changed = composer.changed(scheme.primaryColor());
            Object schemeValue = composer.rememberedValue();
            if (changed || schemeValue == sharedPool) {
                schemeValue = new SchemeValue(scheme.primaryColor());
                composer.updateRememberedValue(schemeValue);
            }
            final BinaryExpressionNode[] values = new BinaryExpressionNode[6];
            final SchemeValue schemeValue2 = (SchemeValue) schemeValue;
            values[0] = TextAppearance.local.provides(scheme);
            values[1] = LocalContentColor.local.provides(states);
            values[2] = ModifierExtensions.defaultConfig.provides(schemeValue2);
            values[3] = ContentColors.local.provides(ColorValue.fromPacked(scheme.primaryColor()));
            values[4] = LocalCornerRadius.local.provides((PToken) provider.stateValue.getValue());
            values[5] = LocalTextInputState.local.provides(EmptyInstanceFactory.INSTANCE);
            final ComposeLambda lambda = new ComposeLambda(10);
            lambda.content = composableLambda5;
            VarHandle.storeStoreFence();
            CompositionProviders.provideLocals(values, tk.J(-1218980703, lambda, composer), composer, 48);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ItemKey2 scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final LambdaSwitchFunction lambdaSwitchFunction = new LambdaSwitchFunction(14);
            lambdaSwitchFunction.theme = provider;
            // The restart block stores preferenceStates after its possible replacement from the
            // local.
            lambdaSwitchFunction.states = preferenceStates;
            lambdaSwitchFunction.content = composableLambda5;
            VarHandle.storeStoreFence();
            scopeUpdateScope.block = lambdaSwitchFunction;
        }
    }

    /**
     * Fills in defaults and fixed actions for NavigationHost. When bit 0x4 of n2 marks onCollapse
     * as defaulted, it becomes a remembered DispatchHelper(0x13); DispatchHelper(0x14) and (0x15)
     * are remembered once as the start and progress actions. NavigationHost always receives false
     * as its second argument.
     */
    public static final void ExpandableSection(final LazyHolder lazyHolder, final boolean b, Function0 onCollapse, final Function0 onExpand, Composer composer, int n, int n2) {
        composer.startRestartGroup(1220469155);
        final int n3 = (composer.changed(lazyHolder) ? 4 : 2) | n | (composer.changed(b) ? 32 : 16);
        final int collapseDefault = n2 & 0x4;
        int n4;
        if (collapseDefault != 0) {
            n4 = n3 | 0x180;
        }
        else {
            n4 = n3 | (composer.changedInstance(onCollapse) ? 256 : 128);
        }
        if ((n & 0xC00) == 0) {
            n4 |= composer.changedInstance(onExpand) ? 2048 : 1024;
        }
        if (composer.shouldExecute(n4 & 1, (n4 & 0x493) != 1170)) {
            final Object sharedPool = AnimationDefaults2.sharedPool;
            if (collapseDefault != 0) {
                Object collapse = composer.rememberedValue();
                if (collapse == sharedPool) {
                    collapse = new DispatchHelper(0x13);
                    composer.updateRememberedValue(collapse);
                }
                onCollapse = (Function0) collapse;
            }
            final Function0 collapseAction = onCollapse;
            Object g = composer.rememberedValue();
            if (g == sharedPool) {
                g = new DispatchHelper(0x14);
                composer.updateRememberedValue(g);
            }
            final Function0 startAction = (Function0) g;

            Object expand = composer.rememberedValue();
            if (expand == sharedPool) {
                expand = new DispatchHelper(0x15);
                composer.updateRememberedValue(expand);
            }
            final Function0 progressAction = (Function0) expand;

            // shifted moves the slots of b, onCollapse and onExpand (1, 2, 3) up three places to
            // NavigationHost's slots 4, 5 and 6, where those values are passed. 0xDB0 fills slots
            // 1 to 3 with fixed patterns.
            final int shifted = n4 << 9;
            NavigationHost(lazyHolder, false, startAction, progressAction, b, collapseAction, onExpand, composer,
                    n4 & 0xE | 0xDB0 | 0xE000 & shifted | 0x70000 & shifted | shifted & 0x380000);
            // Reassigning onCollapse makes the restart block carry the resolved default instead of
            // the passed argument.
            onCollapse = collapseAction;
        }
        else {
            composer.skipToGroupEnd();
        }
        final ItemKey2 scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(1);
            lambdaDispatcher2.holder = lazyHolder;
            lambdaDispatcher2.expanded = b;
            lambdaDispatcher2.onCollapse = onCollapse;
            lambdaDispatcher2.onExpand = onExpand;
            lambdaDispatcher2.changed = n;
            lambdaDispatcher2.defaults = n2;
            VarHandle.storeStoreFence();
            scopeUpdateScope.block = lambdaDispatcher2;
        }
    }

    /**
     * Ties a LazyHolder to the back-event dispatcher of the LocalNavigationOwner. It remembers a
     * LifecycleCallbacks seeded with the holder's current label value, and an effect holding all
     * callbacks and flags. It also registers a FrameAction, keyed on the holder, that holds the
     * holder, callbacks and dispatcher.
     */
    public static final void NavigationHost(final LazyHolder lazyHolder, final boolean b, final Function0 function0, final Function0 function2, final boolean b2, final Function0 function3, final Function0 function4, Composer composer, int n) {
        composer.startRestartGroup(898330592);
        int n2;
        if ((n & 0x6) == 0) {
            n2 = (composer.changed(lazyHolder) ? 4 : 2) | n;
        }
        else {
            n2 = n;
        }
        if ((n & 0x30) == 0) {
            n2 |= composer.changed(b) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            n2 |= composer.changedInstance(function0) ? 256 : 128;
        }
        if ((n & 0xC00) == 0) {
            n2 |= composer.changedInstance(function2) ? 2048 : 1024;
        }
        if ((n & 0x6000) == 0) {
            n2 |= composer.changed(b2) ? 16384 : 8192;
        }
        if ((n & 0x30000) == 0) {
            n2 |= composer.changedInstance(function3) ? 131072 : 65536;
        }
        if ((n & 0x180000) == 0) {
            n2 |= composer.changedInstance(function4) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(n2 & 1, (n2 & 0x92493) != 599186)) {
            final NavigationOwner c = (NavigationOwner) composer.consume(LocalNavigationOwner.local);
            // Without an owner it reports an error and returns at once.
            if (c == null) {
                Preconditions2.error("No NavigationEventDispatcher was provided via LocalNavigationEventDispatcherOwner");
                return;
            }
            final BackEventDispatcher backDispatcher = c.getBackEventDispatcher();
            final int holderFlags = n2 & 0xE;
            final boolean b11 = holderFlags == 4;
            Object onBackPressedDispatcher = composer.rememberedValue();
            final Object sharedPool = AnimationDefaults2.sharedPool;
            // The callbacks are rebuilt when the holder's slot holds the changed marker (4) or the
            // slot is empty. Each rebuild takes the label value read at that moment.
            if (b11 || onBackPressedDispatcher == sharedPool) {
                final ProviderInfo providerInfo = (ProviderInfo) lazyHolder.labelState.getValue();
                final DispatchFunction2 dispatchFunction2 = new DispatchFunction2(0x17);
                dispatchFunction2.holder = lazyHolder;
                VarHandle.storeStoreFence();
                final LifecycleCallbacks callbacks = new LifecycleCallbacks(providerInfo, false, 0);
                onBackPressedDispatcher = callbacks;
                callbacks.stateHandler = dispatchFunction2;
                callbacks.resumeAction = new DefaultValueSupplier(9);
                callbacks.startAction = new DefaultValueSupplier(10);
                callbacks.pauseAction = new DefaultValueSupplier(11);
                callbacks.stopAction = new DefaultValueSupplier(12);
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onBackPressedDispatcher);
            }
            final LifecycleCallbacks lifecycleCallbacks = (LifecycleCallbacks) onBackPressedDispatcher;
            // Rebuilt when any argument slot shows its changed marker or the callbacks instance
            // changed; for example, (n2 & 0x70) == 0x20 is b's changed marker. The
            // non-short-circuit | keeps the changedInstance call running on every composition.
            final boolean changed = (n2 & 0x70) == 0x20 | composer.changedInstance(lifecycleCallbacks) | (n2 & 0x380) == 0x100
                    | (n2 & 0x1C00) == 0x800 | (n2 & 0xE000) == 0x4000 | (n2 & 0x70000) == 0x20000
                    | (n2 & 0x380000) == 0x100000 | holderFlags == 4;
            Object effect = composer.rememberedValue();
            if (changed || effect == sharedPool) {
                final NavigationEffect cy = new NavigationEffect();
                effect = cy;
                cy.callbacks = lifecycleCallbacks;
                cy.initialFlag = b;
                cy.firstCallback = function0;
                cy.secondCallback = function2;
                cy.enabled = b2;
                cy.thirdCallback = function3;
                cy.fourthCallback = function4;
                cy.holder = lazyHolder;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(effect);
            }
            RememberHelpers.launchOnFirstComposition((Function0) effect, composer);
            final boolean holderChanged = holderFlags == 4;
            // The FrameAction is rebuilt when callbacks, holder or dispatcher change, and
            // rememberCallback1 keys it on the holder.
            final boolean b13 = composer.changedInstance(lifecycleCallbacks) | holderChanged | composer.changedInstance(backDispatcher);
            Object disposeAction = composer.rememberedValue();
            if (b13 || disposeAction == sharedPool) {
                final FrameAction frameAction = new FrameAction(0x14);
                disposeAction = frameAction;
                frameAction.holder = lazyHolder;
                frameAction.callbacks = lifecycleCallbacks;
                frameAction.dispatcher = backDispatcher;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(disposeAction);
            }
            RememberHelpers.rememberCallback1(lazyHolder, (Function1) disposeAction, composer);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ItemKey2 scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final NavigationHostState block = new NavigationHostState();
            block.holder = lazyHolder;
            block.initialFlag = b;
            block.firstCallback = function0;
            block.secondCallback = function2;
            block.enabled = b2;
            block.thirdCallback = function3;
            block.fourthCallback = function4;
            block.changed = n;
            VarHandle.storeStoreFence();
            scopeUpdateScope.block = block;
        }
    }

    /**
     * Builds a HookState and a HookStateOwner that point at each other, a reference cycle; the
     * fence orders the owner's field store before the owner is published into the state. The
     * active, visible and enabled states all start false.
     */
    public static final HookState createStateHolder(Function1 callback) {
        HookState hc = new HookState();
        hc.callback = callback;
        HookStateOwner gc = new HookStateOwner();
        gc.state = hc;
        VarHandle.storeStoreFence();
        hc.owner = gc;
        hc.transition = new StateTransitionSpec();
        Boolean initial = Boolean.FALSE;
        hc.activeState = SpringSpecs.createState(initial);
        hc.visibleState = SpringSpecs.createState(initial);
        hc.enabledState = SpringSpecs.createState(initial);
        VarHandle.storeStoreFence();
        return hc;
    }

    /**
     * Provides contentColor as the content colour and draws through an AnimatedBlockLambda. On a
     * fresh run, contentColor, border and enabled are replaced by the theme background, the
     * defaultConfig local and true, whatever the caller passed.
     */
    public static final void AnimatedBlock(
            Function0 onClick,
            Modifier modifier,
            boolean enabled,
            Painter shape,
            long color,
            long contentColor,
            float elevation,
            Resolver border,
            ComposableLambda content,
            Composer composer, int changed) {
        onClick.getClass();
        composer.startRestartGroup(1108603075);

        // Only onClick, modifier, shape, color and elevation are compared with the composer; the
        // other slots are filled with fixed patterns.
        int i1 = ((changed & 6) == 0 ? (composer.changedInstance(onClick) ? 4 : 2) | changed : changed)
                | (composer.changed(modifier) ? 32 : 16) | 0x180;
        if ((changed & 0xc00) == 0) {
            i1 |= composer.changed(shape) ? 2048 : 1024;
        }
        int i2 = ((changed & 0x6000) == 0 ? i1 | (composer.changed(color) ? 16384 : 8192) : i1) | 0x190000;
        int i3 = ((0xc00000 & changed) == 0 ? i2 | (composer.changed(elevation) ? 8388608 : 4194304) : i2) | 0x16000000;
        Resolver resolvedBorder;
        if (composer.shouldExecute(i3 & 1, (0x12492493 & i3) != 306783378)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                resolvedBorder = border;
            } else {
                contentColor = ((ColorScheme2) composer.consume(TextAppearance.local)).backgroundColor();
                resolvedBorder = (Resolver) composer.consume(ModifierExtensions.defaultConfig);
                enabled = true;
            }
            composer.endDefaults();

            // The default brush is remembered once inside its own replaceable group, so it
            // survives recompositions.
            composer.startReplaceableGroup(-1903720360);
            Object bgSlot = composer.rememberedValue();
            if (bgSlot == AnimationDefaults2.sharedPool) {
                bgSlot = BitmapFactory2.createDefaultBrush();
                composer.updateRememberedValue(bgSlot);
            }
            Brush bg = (Brush) bgSlot;
            composer.endReplaceableGroup(false);

            // Elevation is turned into pixels with the density local before the lambda captures
            // it.
            float elevationPx = ((DensityScale) composer.consume(ResourceKeys.density)).dpToPx(elevation);

            BinaryExpressionNode provided = ContentColors.local.provides(ColorValue.fromPacked(contentColor));
            AnimatedBlockLambda lambda = new AnimatedBlockLambda(1);
            lambda.modifier = modifier;
            lambda.shape = shape;
            lambda.color = color;
            lambda.elevationPx = elevationPx;
            lambda.brush = bg;
            lambda.border = resolvedBorder;
            lambda.enabled = enabled;
            lambda.onClick = onClick;
            lambda.content = content;
            VarHandle.storeStoreFence();
            CompositionProviders.provideLocal(provided, tk.J(-327727741, lambda, composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
            resolvedBorder = border;
        }
        ItemKey2 scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ParamUpdateLambda2 lambda = new ParamUpdateLambda2();
            lambda.onClick = onClick;
            lambda.modifier = modifier;
            lambda.enabled = enabled;
            lambda.shape = shape;
            lambda.color = color;
            lambda.contentColor = contentColor;
            lambda.elevation = elevation;
            lambda.border = resolvedBorder;
            lambda.content = content;
            lambda.changed = changed;
            VarHandle.storeStoreFence();
            scopeUpdate.block = lambda;
        }
    }

    /**
     * Computes both handles from the state's anchor range. The selection is crossed exactly when
     * getDirection() returns CROSSED, and that flag also picks which half of each measured offset
     * is used.
     */
    public static final SelectionHandles computeHandleBounds(SelectionState state, Measurer measurer) {
        CrossState crossState = state.getDirection();
        SelectionRange range = (SelectionRange) state.anchor;
        boolean isCrossed = (crossState == CrossState.CROSSED);

        OffsetResult startOffset = offsetForHandle(range, isCrossed, true, measurer);
        OffsetResult endOffset = offsetForHandle(range, isCrossed, false, measurer);

        return new SelectionHandles(startOffset, endOffset, isCrossed);
    }

    /**
     * Picks where a selection end lands. targetOffset is the range end when state.isStart is true
     * and the start otherwise, and otherOffset is the opposite. Two lazies in NONE mode, so
     * single-threaded only, defer the line of targetOffset and the fallback result. Other
     * selectables and other lines get the fallback; targetOffset equal to targetIndex keeps
     * offset; otherwise getOffsetFor's boundary at the previous offset decides.
     */
    public static final OffsetResult resolveSelectionOffset(SelectionState state, SelectionRange range, OffsetResult offset) {
        int initialOffset = range.startOffset;
        int endOffset = range.endOffset;
        boolean autoAdvance = state.isStart;
        int targetOffset = autoAdvance ? endOffset : initialOffset;

        SettingsState layout = (SettingsState) range.layoutInfo;
        int targetIndex = range.targetIndex;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;

        DeferredAction3 action3 = new DeferredAction3(1);
        action3.range = range;
        action3.offset = targetOffset;
        VarHandle.storeStoreFence();
        Lazy lazyLineStart = LazyKt.lazy(mode, action3);

        int otherOffset = autoAdvance ? initialOffset : endOffset;

        DeferredLookup2 lookup2 = new DeferredLookup2(1);
        lookup2.range = range;
        lookup2.targetOffset = targetOffset;
        lookup2.otherOffset = otherOffset;
        lookup2.state = state;
        lookup2.lineStart = lazyLineStart;
        VarHandle.storeStoreFence();
        Lazy advanceReveal = LazyKt.lazy(mode, lookup2);

        // Offsets from any selectable other than id 1 go straight to the fallback.
        if (1L != offset.selectableId) {
            return (OffsetResult) advanceReveal.getValue();
        }

        if (targetOffset == targetIndex) {
            return offset;
        }

        int line = layout.paragraphs.lineForOffset(targetIndex);
        // The line lookup runs only when neither earlier return fired; the same lazy is also read
        // by the fallback.
        if (((Number) lazyLineStart.getValue()).intValue() != line) {
            return (OffsetResult) advanceReveal.getValue();
        }

        int previousOffset = offset.offset;
        long boundary = layout.getOffsetFor(previousOffset);
        // targetIndex -1, or a target on the side of targetIndex chosen by the isStart and
        // crossing test, leads to the boundary check. Otherwise the plain target offset is used.
        if (targetIndex == -1 || targetOffset != targetIndex && (autoAdvance
                ^ ((endOffset < initialOffset ? CrossState.NOT_CROSSED : endOffset > initialOffset ? CrossState.CROSSED : CrossState.COLLAPSED) == CrossState.CROSSED)
                ? targetOffset < targetIndex : targetOffset > targetIndex)) {
            // high half is the start, low half the end of the boundary
            if (previousOffset != (int) (boundary >> 32) && previousOffset != (int) (0xFFFFFFFFL & boundary)) {
                // A previous offset on neither edge of the boundary keeps the plain target; one on
                // an edge defers to the fallback.
                return range.createOffset(targetOffset);
            }
            return (OffsetResult) advanceReveal.getValue();
        }
        return range.createOffset(targetOffset);
    }

    /**
     * The start handle measures the range's end offset and the end handle its start offset.
     * crossed XOR start picks the high 32 bits, otherwise the low 32: an uncrossed start handle
     * uses the high half, a crossed start handle the low half.
     */
    public static final OffsetResult offsetForHandle(SelectionRange selectionRange, boolean isCrossed, boolean isHandleStart, Measurer measurerLayout) {
        long measuredOffset = measurerLayout.measureOffset(selectionRange, isHandleStart ? selectionRange.endOffset : selectionRange.startOffset);
        long e;
        if (isCrossed ^ isHandleStart) {
            e = measuredOffset >> 32;
        } else {
            e = 0xFFFFFFFFL & measuredOffset;
        }
        return selectionRange.createOffset((int) e);
    }

    /**
     * Rounds up: 2.1 gives 3, -2.7 gives -2 and 4.0 stays 4. NaN gives 0, and values beyond the
     * int range saturate, as Math.round on a float does.
     */
    public static final int roundUpToInt(float pullOffset) {
        return Math.round((float) Math.ceil(pullOffset));
    }

    public static final OffsetResult withOffsetIndex(
            OffsetResult original,
            SelectionRange acc,
            int index) {
        // Keeps the original selectable id and pairs the new index with the direction the layout
        // reports at that index.
        OffsetHandle handle = ((SettingsState) acc.layoutInfo).directionAt(index);
        long selectableId = original.selectableId;
        return new OffsetResult(handle, index, selectableId);
    }

    /**
     * Remembers a false flag and a DerivedStateLambda holding the first brush and that flag. The
     * current brush is then passed as the key to rememberScopedAction1, and the flag is returned.
     */
    public static final MutableState rememberFlag(Brush bg, Composer composer) {
        Object slot = composer.rememberedValue();
        Object sharedPool = AnimationDefaults2.sharedPool;
        if (slot == sharedPool) {
            slot = SpringSpecs.createState(Boolean.FALSE);
            composer.updateRememberedValue(slot);
        }
        MutableState flag = (MutableState) slot;

        Object effectSlot = composer.rememberedValue();
        if (effectSlot == sharedPool) {
            effectSlot = new DerivedStateLambda(bg, flag, null, 3);
            composer.updateRememberedValue(effectSlot);
        }
        RememberHelpers.rememberScopedAction1(composer, bg, (Function2) effectSlot);

        return flag;
    }

    /**
     * Builds a LifecycleRegistryHolder attached to the owner, with a LifecycleDispatcher(28), a
     * StoreProvider and an empty insertion-ordered entry map. It then wraps the holder in an
     * ErrorReporter whose accessor refers to the same holder. Each fence orders the preceding
     * field stores before the object is published.
     */
    public static ErrorReporter createViewModelState(RegistryOwner lifecycle) {
        LifecycleDispatcher dispatcher = new LifecycleDispatcher(28);
        dispatcher.owner = lifecycle;
        VarHandle.storeStoreFence();

        LifecycleRegistryHolder state = new LifecycleRegistryHolder();
        state.owner = lifecycle;
        state.dispatcher = dispatcher;
        state.storeProvider = new StoreProvider(8);
        state.entries = new LinkedHashMap<>();
        state.attached = true;
        VarHandle.storeStoreFence();

        ErrorReporter owner = new ErrorReporter(11);
        owner.state = state;
        AccessHolder accessHolder = new AccessHolder(0);
        accessHolder.state = state;
        VarHandle.storeStoreFence();
        owner.accessor = accessHolder;
        VarHandle.storeStoreFence();

        return owner;
    }

    /**
     * Builds a StaticLayout over text[0, end) after checking that end lies within the text and
     * that maxLines, width and ellipsizedWidth are not negative.
     */
    public static StaticLayout buildStaticLayout(
            CharSequence text,
            TextPaint paint,
            int width,
            int end,
            TextDirectionHeuristic textDir,
            Layout.Alignment alignment,
            int maxLines,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth,
            int justificationMode,
            boolean includePad,
            int breakStrategy,
            int lineBreakStyle,
            int lineBreakWordStyle,
            int hyphenationFrequency) {

        if (end < 0) {
            Check.fail("invalid start value");
        }
        int length = text.length();
        if (end < 0 || end > length) {
            Check.fail("invalid end value");
        }
        if (maxLines < 0) {
            Check.fail("invalid maxLines value");
        }
        if (width < 0) {
            Check.fail("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            Check.fail("invalid ellipsizedWidth value");
        }

        // Line spacing is fixed at add 0 and multiplier 1, with no indents and with fallback-font
        // line spacing on; callers cannot change these.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, end, paint, width);
        builder.setTextDirection(textDir);
        builder.setAlignment(alignment);
        builder.setMaxLines(maxLines);
        builder.setEllipsize(ellipsize);
        builder.setEllipsizedWidth(ellipsizedWidth);
        builder.setLineSpacing(0.0f, 1.0f);
        builder.setIncludePad(includePad);
        builder.setBreakStrategy(breakStrategy);
        builder.setHyphenationFrequency(hyphenationFrequency);
        builder.setIndents(null, null);
        builder.setJustificationMode(justificationMode);
        builder.setUseLineSpacingFromFallbacks(true);

        LineBreakConfig breakConfig = new LineBreakConfig.Builder()
                .setLineBreakStyle(lineBreakStyle)
                .setLineBreakWordStyle(lineBreakWordStyle)
                .build();

        builder.setLineBreakConfig(breakConfig);

        // API 35 and later also get LayoutBuilderApi35.applyExtras.
        if (Build.VERSION.SDK_INT >= 35) {
            LayoutBuilderApi35.applyExtras(builder);
        }

        return builder.build();
    }

    /**
     * The packed offset holds two float bit patterns: the high 32 bits for horizontal lists and
     * the low 32 for vertical ones. For packed 0x3F80000000000000, a horizontal list reads 1.0f
     * and a vertical one 0.0f.
     */
    public static final float getMainAxisPosition(LazyListState state) {
        LinearScanState info = state.getLayoutInfo();

        int offsetBits;
        if (info.orientation == Orientation.Horizontal) {
            offsetBits = (int) (state.getPackedOffset() >> 32);
        } else {
            offsetBits = (int) (state.getPackedOffset() & 0xFFFFFFFFL);
        }
        return Float.intBitsToFloat(offsetBits);
    }

    public static final boolean isSameValue(long a, long b) {
        return a == b;
    }

    /**
     * Binary search for the paragraph with startIndex <= offset < endIndex in a list sorted by
     * index. The list must be non-empty, since last() throws otherwise, and offset may not exceed
     * the last end. With [0,5), [5,9), [9,12) and offset 7, the first probe, index 1, matches. A
     * result outside the list goes to Check.fail with the list in the message.
     */
    public static final int findParagraphIndex(int offset, List paragraphs) {
        int last = ((ParagraphInfo) CollectionsKt.last(paragraphs)).endIndex;
        if (offset > ((ParagraphInfo) CollectionsKt.last(paragraphs)).endIndex) {
            Check.fail("Index " + offset + " should be less or equal "
                    + "than last line's end " + last);
        }
        int hi = paragraphs.size() - 1;
        int lo = 0;
        int target;
        // binary search for the paragraph whose [start, end) range holds the offset
        while (true) {
            if (lo > hi) {
                // -(lo + 1) records the insertion point when no paragraph matches, for the range
                // check after the loop.
                target = -(lo + 1);
                break;
            }
            target = (lo + hi) >>> 1;
            ParagraphInfo pi = (ParagraphInfo) paragraphs.get(target);
            int cmp;
            if (pi.startIndex > offset) {
                cmp = 1;
            } else if (pi.endIndex <= offset) {
                cmp = -1;
            } else {
                cmp = 0;
            }
            if (cmp < 0) {
                lo = target + 1;
                continue;
            }
            if (cmp <= 0) {
                break;
            }
            hi = target - 1;
        }
        if (target >= 0 && target < paragraphs.size()) {
            return target;
        }
        int s = paragraphs.size();
        String joined = CollectionTextUtils.joinToString(paragraphs, null, new ArgMapper(0), 31);
        Check.fail(GeneralUtils.concatParts("Found paragraph index ", target, s, " should be in range [0, ", ").\nDebug info: index=")
                .append(offset).append(", paragraphs=[").append(joined).append("]").toString());
        return target;
    }

    public static final int binarySearchLine(int offset, List paragraphs) {
        int lo = 0;
        int hi = paragraphs.size() - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            ParagraphInfo pi = (ParagraphInfo) paragraphs.get(mid);
            int cmp;
            if (pi.startLineIndex > offset)       cmp = 1;
            else if (pi.endLineIndex <= offset) cmp = -1;
            else                   cmp = 0;
            if (cmp < 0) { lo = mid + 1; continue; }
            if (cmp > 0) { hi = mid - 1; continue; }
            return mid;
        }
        return -(lo + 1);
    }

    /**
     * Finds the line whose top <= offset < bottom. Offsets of 0 or below clamp to 0, and offsets
     * at or past the last bottom clamp to the last index. With lines [0,10) and [10,25), 12 gives
     * 1 and 30 gives 1. A gap between lines yields -(insertion point + 1), and the list must be
     * non-empty.
     */
    public static final int findLineIndexForOffset(float offset, ArrayList lines) {
        if (offset <= 0.0f) return 0;
        if (offset >= ((ParagraphInfo) CollectionsKt.last((List) lines)).bottom) {
            int tail = CollectionsKt.getLastIndex((List) lines);
            return tail;
        }
        int lo = 0;
        int hi = lines.size() - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            ParagraphInfo li = (ParagraphInfo) lines.get(mid);
            int cmp;
            if (li.top > offset)       cmp = 1;
            else if (li.bottom <= offset) cmp = -1;
            else                   cmp = 0;
            if (cmp < 0) { lo = mid + 1; continue; }
            if (cmp > 0) { hi = mid - 1; continue; }
            int target = mid;
            return target;
        }
        int target = -(lo + 1);
        return target;
    }

    /**
     * Visits each non-empty paragraph from the one holding TextRange.minOf(range) until one starts
     * at or after TextRange.maxOf(range). With [0,5), [5,5), [5,9), [9,12), [12,20) and bounds 3
     * and 10, the action runs on indexes 0, 2 and 3; 1 is empty and 4 stops the loop.
     */
    public static final void forEachLineInRange(ArrayList lines, long range, Function1 action) {
        int n2 = findParagraphIndex(TextRange.minOf(range), lines);
        int limit = lines.size();
        for (int i = n2; i < limit; i = i + 1) {
            ParagraphInfo li = (ParagraphInfo) lines.get(i);
            if (li.startIndex >= TextRange.maxOf(range)) break;
            // empty paragraphs are skipped
            if (li.startIndex != li.endIndex) {
                action.invoke(li);
            }
        }
    }
}
