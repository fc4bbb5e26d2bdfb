package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Content shared by several settings rows, with kind choosing the row. Every switch row uses
 * checked and onCheckedChange as its value and callback.
 */
public final class ToggleSectionContent implements Function3 {
    public boolean checked;
    public Function1 onCheckedChange;
    public final int kind;

    public ToggleSectionContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {


        int classId = kind;
        Modifier color = Modifier.Companion;

        boolean state = this.checked;
        Function1 callback = this.onCheckedChange;

        switch (classId) {
            case 3:
                Callback2 provider5 = (Callback2) obj;
                Composer composer6 = (Composer) obj2;
                ((Integer) obj3).getClass();
                // getClass throws on a null argument, so null content parameters fail here at
                // once.
                provider5.getClass();

                // Emits a column node by hand: created while inserting, reused otherwise, and
                // closed by endGroup(true).
                ScrollState columnScope = RememberUtils.measurePolicy(LayoutArranger.endArranger, ModuleCatalog.BIAS_VERTICAL_START, composer6, 0);
                int compositionLocalMap = Long.hashCode(composer6.compoundKeyHash);
                CompositionLocalMap currentComposition = composer6.currentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer6, color);

                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                composer6.startReusableNode();
                if (composer6.inserting) {
                    composer6.createNode(ComposeConstants.NODE_FACTORY);
                } else {
                    composer6.useNode();
                }

                ComposerHelpersKt.setValue(composer6, columnScope, ComposeConstants.SET_MEASURE_POLICY);
                ComposerHelpersKt.setValue(composer6, currentComposition, ComposeConstants.SET_LOCAL_VALUES);
                ComposerHelpersKt.setValue(composer6, compositionLocalMap, ComposeConstants.SET_KEY_HASH);

                ComposerHelpersKt.prepareNode(composer6);
                ComposerHelpersKt.setValue(composer6, modifier, ComposeConstants.SET_MODIFIER);
                // Unlike the other rows, the title is read directly rather than through
                // resolveTitle.
                String label = Resources2.getString(com.jalleria.hyperlyricsenhanced.R.string.title_focus_show_notification, composer6);
                String description = Resources2.getString(com.jalleria.hyperlyricsenhanced.R.string.summary_focus_show_notification, composer6);
                SuperSwitches.superSwitch(state, callback, label, description, null, false,composer6, 0, 16344);
                composer6.endGroup(true);

                return Unit.INSTANCE;
        }
    }
}
