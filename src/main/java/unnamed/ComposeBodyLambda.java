package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogEntry;

import java.lang.invoke.VarHandle;
import java.util.Set;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One Function3 serves eleven different composable bodies, chosen by variant. first, second and
 * third hold the values a body captures, and each branch casts them to its own types.
 */
// The variants whose callers compile; the others are still in src/pending/java/unnamed/ComposeBodyLambda.java.
public final class ComposeBodyLambda implements Function3 {
    public Object first;
    public Object second;
    public Object third;
    public final int variant;

    public ComposeBodyLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int variant = this.variant;
        switch (variant) {
            case 8:
                {
                    Function2 onUpdate = (Function2) this.first;
                    MutableState configState = (MutableState) this.second;
                    MutableState otherState = (MutableState) this.third;
                    Object scope = p1;
                    Composer composer = (Composer) p2;
                    ((Integer) p3).getClass();
                    // The getClass calls throw NullPointerException on a null scope or flags. This
                    // branch has no Q gate, so its body runs on every call.
                    scope.getClass();
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = RememberUtils.columnMeasurePolicy(
                            androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    composer.c0();
                    if (composer.S) {
                        composer.k(ComposeConstants.NODE_FACTORY);
                    } else {
                        composer.l0();
                    }
                    ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer, compositeKeyHash, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.syncKeyHash(composer);
                    ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER);
                    String unifiedTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.island_touch_unified_sides,
                            composer);
                    String unifiedDescription = Resources2.stringResource(
                            com.jalleria.hyperlyricsenhanced.R.string.island_touch_unified_sides_description,
                            composer);
                    // The switch values are read fresh from configState on each pass, while the
                    // actions that change them may be reused.
                    boolean unifiedSides = ((TouchSettings) configState.getValue()).getUnifiedSides();
                    // Only a change of onUpdate rebuilds this action. otherState and configState
                    // are captured when it is built.
                    boolean unifiedChanged = composer.f(onUpdate);
                    Object unifiedRemembered = composer.L();
                    if (unifiedChanged || unifiedRemembered == AnimationDefaults2.sharedPool) {
                        HookToggleListener2 action = new HookToggleListener2(1);
                        unifiedRemembered = action;
                        action.setOnSettingChanged(onUpdate);
                        action.setPrimaryState(otherState);
                        action.setSecondaryState(configState);
                        VarHandle.storeStoreFence();
                        composer.i0(unifiedRemembered);
                    }
                    SuperSwitches.superSwitch(unifiedSides, (Function1) unifiedRemembered, unifiedTitle, unifiedDescription, null, false,
                            composer, 0, 16344);
                    String hapticTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.island_touch_haptic, composer);
                    String hapticDescription = Resources2.stringResource(
                            com.jalleria.hyperlyricsenhanced.R.string.island_touch_haptic_description, composer);
                    boolean haptic = ((TouchSettings) configState.getValue()).getHapticFeedback();
                    // The haptic action has its own slot and is also rebuilt only when onUpdate
                    // changes. It captures configState but not otherState.
                    boolean hapticChanged = composer.f(onUpdate);
                    Object hapticRemembered = composer.L();
                    if (hapticChanged || hapticRemembered == AnimationDefaults2.sharedPool) {
                        HookSettingListener action = new HookSettingListener(22);
                        hapticRemembered = action;
                        action.onChanged = onUpdate;
                        action.state = configState;
                        VarHandle.storeStoreFence();
                        composer.i0(hapticRemembered);
                    }
                    SuperSwitches.superSwitch(haptic, (Function1) hapticRemembered, hapticTitle, hapticDescription, null, false, composer,
                            0, 16344);
                    // Without a Q gate, this closing composer.q(true) runs on every call.
                    composer.q(true);
                    return Unit.INSTANCE;
                }
            case 0:
                {
                    String title = (String) this.first;
                    String deviceModel = (String) this.second;
                    // The Android version is read from Build.VERSION.RELEASE on every call instead
                    // of from a field. Only the title, device model and OS version come from the
                    // captured fields.
                    String androidVersion = android.os.Build.VERSION.RELEASE;
                    String osVersion = (String) this.third;
                    Object scope = p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    // The second argument is false only when bit 0x10 of changed is set and bit
                    // 0x01 is clear. For example, changed = 0x10 gives false, while 0x11 or 0 give
                    // true. When Q returns false the whole body is skipped and only composer.T()
                    // runs.
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = RememberUtils.columnMeasurePolicy(
                                androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                        composer.c0();
                        if (composer.S) {
                            composer.k(ComposeConstants.NODE_FACTORY);
                        } else {
                            composer.l0();
                        }
                        ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                        ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                        ComposerHelpersKt.set(composer, compositeKeyHash, ComposeConstants.SET_KEY_HASH);
                        ComposerHelpersKt.syncKeyHash(composer);
                        ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER);
                        androidx.compose.ui.text.TextStyle textStyle = ((top.yukonga.miuix.kmp.theme.TextStyles) composer.j(top.yukonga.miuix.kmp.theme.MiuixThemeKt.LocalTextStyles)).getMain();
                        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                        long color = ((top.yukonga.miuix.kmp.theme.Colors) composer.j(top.yukonga.miuix.kmp.theme.LocalColorsKt.LocalColors)).getOnSurface();
                        TextLabels.LabeledText(title, PaddingModifiers.padding(Modifier.Companion, 16.0F, 18.0F, 16.0F, 8.0F), color, 0L, fontWeight, 0L, null, 0L, 0,
                                false, 0, 0, textStyle, composer, 1572912, 0, 131000);
                        BasicComponents.basicComponent(null, deviceModel, null,
                                Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.info_device_model, composer), null, null,
                                null, null, null, null, null, false, false, null, composer, 0, 0, 32757);
                        BasicComponents.basicComponent(null, androidVersion, null,
                                Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.info_android_version, composer), null, null,
                                null, null, null, null, null, false, false, null, composer, 0, 0, 32757);
                        BasicComponents.basicComponent(null, osVersion, null,
                                Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.info_os_version, composer), null, null,
                                null, null, null, null, null, false, false, null, composer, 0, 0, 32757);
                        // composer.q(true) runs only inside the gated branch, after the last
                        // child; the skipped path calls only composer.T().
                        composer.q(true);
                    } else {
                        composer.T();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    MutableState enabledState = (MutableState) this.first;
                    Function2 onChange = (Function2) this.second;
                    AodSettingsSpec settings = (AodSettingsSpec) this.third;
                    Object scope = p1;
                    Composer composer = (Composer) p2;
                    String title = Resources2.stringResource(
                            com.jalleria.hyperlyricsenhanced.R.string.title_translation_pronunciation_fallback,
                            composer);
                    boolean checked = (Boolean) enabledState.getValue();
                    // `|` rather than `||` makes all three composer.f calls run on every pass.
                    // With `||`, the calls after the first true result would be skipped.
                    boolean invalid = composer.f(enabledState) | composer.f(onChange) | composer.f(settings);
                    Object remembered = composer.L();
                    // The handler is rebuilt when enabledState, onChange or settings reports a
                    // change, or when the slot still holds the empty marker. Otherwise the earlier
                    // handler, with the values it captured, is reused.
                    if (invalid || remembered == AnimationDefaults2.sharedPool) {
                        ToggleChangeHandler handler = new ToggleChangeHandler(2);
                        remembered = handler;
                        handler.onChange = onChange;
                        handler.settings = settings;
                        handler.mutableState = enabledState;
                        VarHandle.storeStoreFence();
                        composer.i0(remembered);
                    }
                    SuperSwitches.superSwitch(checked, (Function1) remembered, title, null, null, false, composer, 0, 16376);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    State providersState = (State) this.first;
                    CatalogEntry entry = (CatalogEntry) this.second;
                    Function1 callback = (Function1) this.third;
                    LazyItemScope scope = (LazyItemScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        Set busyPluginIds = ((OfficialProviderUiState) providersState.getValue()).getBusyPluginIds();
                        ProviderCatalogEntry catalogEntry = entry.getProvider();
                        // The busy flag is looked up by the catalog entry's id in the current
                        // busyPluginIds set and is handed on as content.syllableRelative.
                        boolean contains = busyPluginIds.contains(catalogEntry.getId());
                        boolean enabled = entry.getEnabled();
                        boolean available = catalogEntry.getAvailable();
                        String versionName = catalogEntry.getVersionName();
                        // A null version name is replaced by the R.string.unknown text, so the
                        // available-status format below always gets a non-null argument. The else
                        // branch still makes the paired composer.Z and composer.q(false) calls,
                        // with its own key.
                        if (versionName == null) {
                            versionName = GeneralUtils.groupedString(composer, 977914537, com.jalleria.hyperlyricsenhanced.R.string.unknown,
                                    composer, false);
                        } else {
                            composer.Z(977912677);
                            composer.q(false);
                        }
                        String status;
                        if (available) {
                            composer.Z(250670562);
                            status = Resources2.Z(com.jalleria.hyperlyricsenhanced.R.string.provider_status_available,
                                    new Object[]{versionName}, composer);
                            composer.q(false);
                        } else {
                            status = GeneralUtils.groupedString(composer, 250794221,
                                    com.jalleria.hyperlyricsenhanced.R.string.provider_status_unavailable, composer,
                                    false);
                        }
                        Modifier modifier = SetupComponents.applyThemeAnimation(5, 54, composer, Modifier.Companion);
                        // All fields of content are assigned before the fence below and before it
                        // is passed on; none are written after it is handed out.
                        ProviderInfoContent content = new ProviderInfoContent(0);
                        content.holder = entry;
                        content.secondValue = status;
                        content.enabled = enabled;
                        content.syllableRelative = contains;
                        content.highlight = available;
                        content.callback = callback;
                        // The fence keeps the field stores on content from being reordered past
                        // the stores that follow. Whoever later reads the object through tk.J
                        // therefore sees holder, status, flags and callback already set.
                        VarHandle.storeStoreFence();
                        ContainerKt.card(modifier, null, null, tk.J(1403679546, content, composer), composer, 24576, 14);
                    } else {
                        composer.T();
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
