/*
 * Lazy-list item content that emits a column holding a translation small title and two padded,
 * full-width cards. One card renders TitleContent with the theme mode, color listener, animation
 * flag and title handler. The other renders SwitchSettingsContent in mode 1 with three boolean and
 * listener pairs. The column node is created or reused by hand through the composer, its
 * properties are set, and then the children are emitted before endNode closes it. Every field is
 * copied to a local on entry, so all fields must be assigned before invoke.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class SettingsSectionContent3 implements Function3 {
    public int themeMode;
    public SettingChangeListener colorScheme;
    public boolean isAnimated;
    public PreferenceChangeHandler titleState;
    public boolean showTitle;
    public HookToggleListener2 onClick;
    public boolean showSubtitle;
    public HookToggleListener2 onSubtitleClick;
    public boolean isEnabled;
    public boolean isLoading;
    public PreferenceChangeHandler subtitleState;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int themeMode = this.themeMode;
        SettingChangeListener colorScheme = this.colorScheme;
        boolean isAnimated = this.isAnimated;
        PreferenceChangeHandler titleState = this.titleState;
        boolean showTitle = this.showTitle;
        HookToggleListener2 onClick = this.onClick;
        boolean showSubtitle = this.showSubtitle;
        HookToggleListener2 onSubtitleClick = this.onSubtitleClick;
        boolean isEnabled = this.isEnabled;
        boolean isLoading = this.isLoading;
        PreferenceChangeHandler subtitleState = this.subtitleState;
        LazyItemScope scope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        scope.getClass();
        // When the changed flags masked with 17 equal 16, the composer may skip, and
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // Any nonzero themeMode counts as true. This boolean, not the int, goes to the switch
            // card, while the int itself goes to TitleContent.
            boolean hasThemeMode = themeMode != 0;
            MeasurePolicy rememberState = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionKey = composer.currentLocals();
            Modifier resolveScoped = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // While inserting, a fresh node is made from NODE_FACTORY; otherwise the current node
            // is reused. Either way the setters below must run before the children.
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            // The setters apply measure policy, composition locals, key hash, key sync and
            // modifier to the open node in that order.
            ComposerHelpersKt.set(composer, rememberState, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.set(composer, currentCompositionKey, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.set(composer, hashCode, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.syncKey(composer);
            ComposerHelpersKt.set(composer, resolveScoped, ComposeConstants.SET_MODIFIER);
            SmallTitles.smallTitle(Resources2.getString(com.jalleria.hyperlyricsenhanced.R.string.title_translation, composer), null, composer, 14);
            Modifier padding = PaddingModifiers.padding(PaddingModifiers.padding(Modifier.Companion, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7);
            Modifier densityScope = Dimens.fillMaxWidth;
            // Both cards use the same padding chain followed by the shared fillMaxWidth modifier.
            Modifier then = padding.then(densityScope);
            TitleContent titleContent = new TitleContent();
            titleContent.themeMode = themeMode;
            titleContent.colorScheme = colorScheme;
            titleContent.isAnimated = isAnimated;
            titleContent.titleState = titleState;
            // The fence orders titleContent's field stores before it is wrapped by tk.J.
            VarHandle.storeStoreFence();
            ContainerKt.card(then, null, null, tk.J(-2003471730, titleContent, composer), composer, 24582, 14);
            Modifier then2 = PaddingModifiers.padding(PaddingModifiers.padding(Modifier.Companion, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(densityScope);
            SwitchSettingsContent switchSettingsContent = new SwitchSettingsContent(1);
            switchSettingsContent.hyperIslandEnabled = showTitle;
            switchSettingsContent.onHyperIslandChanged = onClick;
            // Values are mapped by position: showTitle, hasThemeMode and showSubtitle fill the
            // hyper island and AOD fields, and isEnabled and isLoading fill the state and dynamic
            // island fields.
            switchSettingsContent.hyperIslandState = hasThemeMode;
            switchSettingsContent.aodLyricsEnabled = showSubtitle;
            switchSettingsContent.onAodLyricsChanged = onSubtitleClick;
            switchSettingsContent.aodLyricsState = isEnabled;
            switchSettingsContent.dynamicIslandEnabled = isLoading;
            switchSettingsContent.dynamicIslandStateHolder = subtitleState;
            VarHandle.storeStoreFence();
            ContainerKt.card(then2, null, null, tk.J(-2064929673, switchSettingsContent, composer), composer, 24582, 14);
            // endNode closes the node opened by startReusableNode above.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
