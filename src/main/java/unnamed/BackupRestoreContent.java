/*
 * Draws the settings page list inside the scaffold's content padding. Each composition builds a
 * fresh FeatureSettingsLambda from this object's fields. It hands that lambda, with a remembered
 * list state and the scroll behavior, to settingsPageList.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.MutableState;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import top.yukonga.miuix.kmp.basic.ScrollBehavior;

/**
 * The settings page's scaffold content: its list (FeatureSettingsLambda 1) under the top bar. When
 * the page is opened for its feature switches (enabled), the list starts at personalization.
 */
public final class BackupRestoreContent implements Function3 {
    public boolean anyFeatureEnabled;
    public boolean enabled;
    public Object colorSpec;
    public MutableState dynamicIslandEntry;
    public ScrollBehavior modelState;
    public BoundsPair launchers;
    public Object prefsBootstrap;
    public Context context;
    public Function0 exportAction;
    public DynamicIslandController controller;
    public Function4 onPreferenceChange;
    public MutableState hyperIslandEntry;
    public MutableState aodLyricsEntry;
    public MutableState appleMusicEntry;

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the composer reports that nothing here needs to run, the group is skipped and its
        // last output stays on screen.
        if (!composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Remembered in the composer, so the scroll position survives recomposition; it starts at
        // the first item with no offset.
        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
        FeatureSettingsLambda list = new FeatureSettingsLambda(1);
        list.scope = this.launchers;
        list.settings = this.controller;
        // The page's enabled flag is what the list receives as showAdvanced.
        list.showAdvanced = this.enabled;
        list.config = this.prefsBootstrap;
        list.context = this.context;
        list.onDismiss = this.exportAction;
        list.setJobState(this.dynamicIslandEntry);
        list.setFlagState(this.hyperIslandEntry);
        list.setToggleState(this.aodLyricsEntry);
        list.contentBuilder = this.onPreferenceChange;
        list.entryState = this.appleMusicEntry;
        // Makes the field writes above visible before the lambda is handed on.
        VarHandle.storeStoreFence();
        // Zero content padding here, since the scaffold padding is passed separately as the first
        // argument.
        SettingsPageBridges.settingsPageList(padding, PaddingModifiers.paddingValues(0.0f, 0.0f, 0.0f, 0.0f), this.modelState, listState, (Function1) list, composer, 0);
        return Unit.INSTANCE;
    }
}
