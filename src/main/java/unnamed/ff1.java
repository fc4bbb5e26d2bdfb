package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;

/**
 * Kind 8: SetupInfoCard's body: the title h with its summary e (clickable when g is set), then the
 * detail f, if any, in small text.
 */
public final class ff1 implements Function3 {
    public final int kind;
    public String e;
    public String f;
    public Function0 g;
    public String h;

    public ff1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
            BasicComponents.basicComponent(null, h, null, e, null, null, null, null, null, g, null, false, true, null,
                    composer, 0, 0, 0);
            if (f != null) {
                composer.Z(-1230877961);
                long detailColor = ((Colors) composer.j(LocalColorsKt.LocalColors)).getOnSurfaceSecondary();
                TextLabels.LabeledText(f, PaddingModifiers.padding(Modifier.Companion, 16.0F, 0.0F, 16.0F, 14.0F), detailColor,
                        TextUnits.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120);
                composer.q(false);
            } else {
                composer.Z(-1230700322);
                composer.q(false);
            }
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
