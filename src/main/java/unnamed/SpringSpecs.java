/*
 * Gives static helpers that make Compose snapshot state: plain mutable, remembered-updated,
 * derived, and collected from a StateFlow. Each alias hands on to one of O, V, s or l. The class
 * also starts the live lyric service, replays a service's listener connection, builds a spring
 * from a damping ratio and response, and caches a refresh icon. LyricScrollScreen reads its
 * preferences into remembered states once. It then wires each state, with the shared writer
 * function, into the switch listeners, the number dialogs and the two card sections, and shows the
 * two sections as lazy list items.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;

import android.content.SharedPreferences;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.Modifier;

import com.jalleria.hyperlyricsenhanced.R;
import com.jalleria.hyperlyricsenhanced.common.RootConstants;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.StateFlow;

/**
 * R8's merged class SpringSpecs. Its Compose members hand on to the served runtime: mutableStateOf,
 * rememberUpdatedState, derivedStateOf and collectAsState, each under the names the callers use;
 * and the lyric scroll page (LyricScrollScreen).
 */
public final class SpringSpecs {
    /**
     * Uses structural equality, so setting a value equal to the current one by equals notifies no
     * reader.
     */
    public static MutableState O(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Every alias makes a fresh state on each call and remembers nothing, so a composable that
     * calls one must wrap it, as LyricScrollScreen does through remembered.
     */
    public static MutableState createState(Object value) { return O(value); }
    public static MutableState mutableStateOf(Object value) { return O(value); }
    /**
     * Returns a new, empty snapshot map on every call.
     */
    public static androidx.compose.runtime.snapshots.SnapshotStateMap newPreferenceMap() { return new androidx.compose.runtime.snapshots.SnapshotStateMap(); }
    public static MutableState stateOf(Object value) { return O(value); }
    public static MutableState create(Object value) { return O(value); }
    public static MutableState of(Object value) { return O(value); }
    public static MutableState mutableOf(Object value) { return O(value); }
    public static MutableState createResultState(Object value) { return O(value); }

    /**
     * Must run in composition. The returned State object stays the same across recompositions,
     * while its value is replaced by the latest argument each time.
     */
    public static State V(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static State rememberUpdated(Object value, Composer composer) { return V(value, composer); }
    public static State rememberLatest(Object value, Composer composer) { return V(value, composer); }

    /** The AOD focus notification's prerequisites are met: the live lyric service is asked for again (LiveLyricServiceStarter). */
    public static void refreshService(android.content.Context context) {
        LiveLyricServiceStarter.start(context);
    }

    /** MetadataSource's retry (LambdaDispatcher3 4): the service registers its session listener again. */
    public static void handleService(com.jalleria.hyperlyricsenhanced.service.LiveLyricService service) {
        // Posts onListenerConnected to the service's main executor, so it runs later on the main
        // thread rather than inside this call.
        service.getMainExecutor().execute(service::onListenerConnected);
    }

    /**
     * The calculation reruns only when a state it read has changed, and not on every read.
     */
    public static State s(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static State derive(Function0 calculation) { return s(calculation); }
    public static State derived(Function0 calculation) { return s(calculation); }
    public static State derivedOf(Function0 calculation) { return s(calculation); }
    public static State deriveState(Function0 calculation) { return s(calculation); }

    /**
     * Collects in the composition's own coroutine context. The first value is the flow's current
     * value.
     */
    public static State l(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    public static State collectAsState(StateFlow flow, Composer composer) { return l(flow, composer); }

    /**
     * The lyric scroll page: a card of lyric scrolling (MarqueeSettingsSection) and one of song info
     * scrolling (MarqueeSettingsContent); each speed, delay and loop row opens its number dialog.
     */
    public static void LyricScrollScreen(int changed, Composer composer) {
        composer.startRestartGroup(1496127432);
        // When shouldExecute declines, skipToGroupEnd keeps the page's previous output.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            SharedPreferences prefs = SettingsComposables.getAppPreferences(composer);
            Function2 writer = SettingsComposables.rememberPreferenceReader(prefs, composer);
            // Each remembered call takes the next slot in order, so these calls and the loop's
            // calls must keep the same order on every composition. Preferences are read only when
            // a slot is first filled.
            MutableState lyricMarquee = (MutableState) remembered(() -> O(prefs.getBoolean("key_hook_marquee_mode", false)), composer);
            MutableState infinite = (MutableState) remembered(() -> O(prefs.getBoolean("key_hook_marquee_infinite", false)), composer);
            MutableState stopAtEnd = (MutableState) remembered(() -> O(prefs.getBoolean("key_hook_marquee_stop_end", RootConstants.DEFAULT_HOOK_MARQUEE_STOP_END)), composer);
            MutableState metadataMode = (MutableState) remembered(() -> O(prefs.getBoolean("key_hook_marquee_metadata_mode", RootConstants.DEFAULT_HOOK_MARQUEE_METADATA_MODE)), composer);
            MutableState metadataInfinite = (MutableState) remembered(() -> O(prefs.getBoolean("key_hook_marquee_metadata_infinite", RootConstants.DEFAULT_HOOK_MARQUEE_METADATA_INFINITE)), composer);
            // Speed, delay and loop delay of the lyric, then of the song info; SettingChangeListener
            // 15 to 17 and 12 to 14 store them.
            String[] keys = {"key_hook_marquee_speed", "key_hook_marquee_delay", "key_hook_marquee_loop_delay",
                    "key_hook_marquee_metadata_speed", "key_hook_marquee_metadata_delay", "key_hook_marquee_metadata_loop_delay"};
            int[] kinds = {15, 16, 17, 12, 13, 14};
            int[] defaults = {RootConstants.DEFAULT_HOOK_MARQUEE_SPEED, RootConstants.DEFAULT_HOOK_MARQUEE_DELAY, RootConstants.DEFAULT_HOOK_MARQUEE_LOOP_DELAY,
                    RootConstants.DEFAULT_HOOK_MARQUEE_METADATA_SPEED, RootConstants.DEFAULT_HOOK_MARQUEE_METADATA_DELAY, RootConstants.DEFAULT_HOOK_MARQUEE_METADATA_LOOP_DELAY};
            // The keys, kinds, defaults and titles arrays line up by index, so each must keep six
            // entries in the same order.
            int[] titles = {R.string.title_marquee_speed, R.string.title_marquee_delay, R.string.title_marquee_loop,
                    R.string.title_marquee_metadata_speed, R.string.title_marquee_metadata_delay, R.string.title_marquee_metadata_loop};
            MutableIntState[] values = new MutableIntState[6];
            StateUpdateAction[] openers = new StateUpdateAction[6];
            for (int i = 0; i < 6; i++) {
                String key = keys[i];
                // Indexes 0 and 3 are the speeds, with range 1 to 500 and the speed label. For
                // example, i = 4 gives 4 % 3 = 1, the song info delay, with range 0 to 10000.
                boolean speed = i % 3 == 0;
                int def = defaults[i];
                // The lambda captures this iteration's key and def; the default matters only when
                // the slot is first filled.
                values[i] = (MutableIntState) remembered(() -> SnapshotIntStateKt.mutableIntStateOf(prefs.getInt(key, def)), composer);
                MutableState open = (MutableState) remembered(() -> O(Boolean.FALSE), composer);
                // The same open state goes into the StateUpdateAction that the section rows use as
                // their click action, and into the dialog below.
                openers[i] = new StateUpdateAction(0);
                openers[i].state = open;
                SettingChangeListener listener = new SettingChangeListener(kinds[i]);
                listener.refreshKey = writer;
                listener.settings = values[i];
                // All six dialogs are composed on every pass, and each is shown only while its
                // open flag holds. Dismissing one sets its flag back to false, and the listener
                // receives the shared writer and this row's value state.
                AppHelpers2.NumberSetting((Boolean) open.getValue(), Resources2.getString(titles[i], composer),
                        Resources2.getString(speed ? R.string.label_marquee_speed_range : R.string.label_marquee_delay_range, composer),
                        values[i].getIntValue(), speed ? 1 : 0, speed ? 500 : 10000, (Function0) () -> {
                            open.setValue(Boolean.FALSE);
                            return Unit.INSTANCE;
                        }, listener, composer, 0);
            }
            // The current values are read here, so a change to any of these states recomposes this
            // page with new section fields.
            MarqueeSettingsSection lyric = new MarqueeSettingsSection();
            lyric.lyricMarquee = (Boolean) lyricMarquee.getValue();
            // Kinds 27 to 29 build HookSettingListeners for the three lyric switches, each holding
            // the writer and its own state.
            lyric.onLyricMarqueeChange = switchListener(27, writer, lyricMarquee);
            lyric.infiniteLoop = (Boolean) infinite.getValue();
            lyric.onInfiniteLoopChange = switchListener(28, writer, infinite);
            lyric.stopAtEnd = (Boolean) stopAtEnd.getValue();
            lyric.onStopAtEndChange = switchListener(29, writer, stopAtEnd);
            lyric.onSpeedClick = openers[0];
            lyric.onDelayClick = openers[1];
            lyric.onLoopClick = openers[2];
            lyric.marqueeSpeed = values[0].getIntValue();
            lyric.marqueeDelay = values[1].getIntValue();
            lyric.marqueeLoop = values[2].getIntValue();
            MarqueeSettingsContent metadata = new MarqueeSettingsContent();
            metadata.enabled = (Boolean) metadataMode.getValue();
            // Song info mode and infinite loop use PreferenceChangeHandler kinds 0 and 1, each
            // holding its state and the writer.
            metadata.modeState = new PreferenceChangeHandler(0);
            metadata.modeState.state = metadataMode;
            metadata.modeState.onPreferenceWrite = writer;
            metadata.infiniteEnabled = (Boolean) metadataInfinite.getValue();
            metadata.infiniteState = new PreferenceChangeHandler(1);
            metadata.infiniteState.state = metadataInfinite;
            metadata.infiniteState.onPreferenceWrite = writer;
            metadata.speedState = openers[3];
            metadata.delayState = openers[4];
            metadata.loopState = openers[5];
            metadata.speed = values[3].getIntValue();
            metadata.delay = values[4].getIntValue();
            metadata.loop = values[5].getIntValue();
            // The list holds exactly two items. Their distinct keys, marquee_lyric and
            // marquee_metadata, keep each card's identity stable.
            SettingsComposables.SettingsTextField(Resources2.getString(R.string.title_marquee, composer), null, null, false,
                    null, null, null, null, null, null, (Function1) scope -> {
                        LazyLists.item((LazyListScope) scope, "marquee_lyric", LazyLists.itemContent(1496127433, true, card(lyric, -1435524575)), 2);
                        LazyLists.item((LazyListScope) scope, "marquee_metadata", LazyLists.itemContent(1496127434, true, card(metadata, 529653860)), 2);
                        return Unit.INSTANCE;
                    }, composer, 0, 0, 1022);
        } else {
            composer.skipToGroupEnd();
        }
        // A null result means no restart scope is available, so no restart block is attached.
        ItemKey2 scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Its restart is the first commit's MultiLambda 8 (its callers pass 0).
            scopeUpdateScope.block = new MultiLambda(8);
        }
    }

    /**
     * If the slot still holds the sentinel AnimationDefaults2.sharedPool, init runs once and its
     * result is stored; otherwise the stored value comes back and init is not called.
     */
    private static Object remembered(Function0 init, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == AnimationDefaults2.sharedPool) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /**
     * Builds one switch listener of the given kind that holds the writer and the switch's state.
     */
    private static HookSettingListener switchListener(int kind, Function2 writer, MutableState state) {
        HookSettingListener listener = new HookSettingListener(kind);
        listener.onChanged = writer;
        listener.state = state;
        return listener;
    }

    /** A list item that shows the section in a card. */
    private static Function3 card(Function3 section, int key) {
        return (Function3) (item, c, changed) -> {
            // The card is padded on its sides and bottom and fills the width. The section is
            // wrapped with tk.J under the caller's key, so each card keeps its own group.
            Modifier modifier = PaddingModifiers.padding(PaddingModifiers.padding(Modifier.Companion, 12.0F, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, 12.0F, 7).then(Dimens.fillMaxWidth);
            ContainerKt.card(modifier, null, null, tk.J(key, section, (Composer) c), (Composer) c, 24582, 14);
            return Unit.INSTANCE;
        };
    }

    /** A spring by its damping ratio and response (the seconds of one undamped swing): stiffness (2 pi / response) squared. */
    public static <T> androidx.compose.animation.core.SpringSpec<T> springSpec(float dampingRatio, float response) {
        // For example, response 0.5 gives 2π / 0.5 ≈ 12.57, and squared that is a stiffness of
        // about 157.9. A response of 0 gives infinite stiffness.
        return androidx.compose.animation.core.AnimationSpecKt.spring(dampingRatio, (float) Math.pow(2.0 * Math.PI / response, 2.0), null);
    }

    /**
     * Built on the first call to refreshIcon and reused after that.
     */
    private static androidx.compose.ui.graphics.vector.ImageVector refreshIcon;

    /** The one-tap refresh icon (LambdaDispatcher 18, 25): its art is missing, so a plain solid circle. */
    public static androidx.compose.ui.graphics.vector.ImageVector refreshIcon() {
        if (refreshIcon == null) {
            // A filled black disc of radius 8 centred in the 24 by 24 viewport. The arc ends at
            // 11.99 instead of 12 because an arc whose end point equals its start draws nothing.
            refreshIcon = ImageVectorBuilder.addPath(ImageVectorBuilder.create("Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224),
                    androidx.compose.ui.graphics.vector.VectorKt.addPathNodes("M12,4A8,8 0 1,1 11.99,4Z"), 0, ImageVectorBuilder.solidColor(ColorsKt.Black),
                    1.0f, null, 0.0f, 0.0f, 0, 0, 16356).build();
        }
        return refreshIcon;
    }
}
