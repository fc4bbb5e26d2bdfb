package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.vector.ImageVector;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.TopAppBarKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;

// Kind 1, the restart of SwitchSection.render (the first commit's ToggleSections.ToggleSection,
// whose one caller passes 384), kind 2, the restart of Invalidator.optionRow (its
// SettingsItems.TappableSettingsItem, whose callers pass 0), and kind 4, the restart of
// SurfaceComposables.drawSurface, kind 3 (an icon label tinted by its flag; constructed
// nowhere) and kind 0 (a top app bar whose title shows only while flag is set; constructed
// nowhere: its TextComposables.Text is miuix's TopAppBar, which the first commit also calls dv3.b,
// Chip.ChipContent and TitledScaffold.compose, the same sixteen arguments); the other kinds are still in
// src/pending/java/unnamed/ComposeLambda7.java.
/**
 * One Function2 class with six composable bodies. kind picks the body and decides how flag, first
 * and second are cast, so whoever fills them must match the kind.
 */
public final class ComposeLambda7 implements Function2 {
    public boolean flag;
    public Object first;
    public Object second;
    public final int kind;

    public ComposeLambda7(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind == 0) {
            boolean flag = this.flag;
            String text = (String) this.first;
            ScrollBehavior appearance = (ScrollBehavior) this.second;
            Composer composer = (Composer) obj;
            int changed = (Integer) obj2;
            // Bit 0 of changed is passed as the force flag. When bits 0-1 equal 2, with
            // nothing changed and no force, the body may be skipped.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                // When flag is false, an empty string is shown instead of text.
                TopAppBarKt.TopAppBar(!flag ? "" : text, null, ColorsKt.Transparent, 0L, "", 0L, null, 0L, null, null,
                        appearance, false, 0.0F, 0.0F, 0.0F, null, composer, 24960, 0, 64490);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        if (this.kind == 1) {
            boolean flag = this.flag;
            String text = (String) this.first;
            ComposableLambda content = (ComposableLambda) this.second;
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            SwitchSection.render(flag, text, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
            return Unit.INSTANCE;
        }
        if (this.kind == 2) {
            String text = (String) this.first;
            boolean flag = this.flag;
            Function0 onClick = (Function0) this.second;
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            Invalidator.optionRow(text, flag, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
        if (this.kind == 3) {
            ImageVector icon = (ImageVector) this.second;
            String text = (String) this.first;
            boolean flag = this.flag;
            Composer composer = (Composer) obj;
            int changed = (Integer) obj2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                long color;
                // The flag selects which scheme color the label is drawn in
                if (flag) {
                    // Each branch uses its own group key, so flipping flag replaces the group
                    // rather than reusing it. Both branches are closed by the end call below.
                    composer.startReplaceableGroup(264386064);
                    color = ((Colors) composer.consume(LocalColorsKt.LocalColors)).activeColor();
                } else {
                    composer.startReplaceableGroup(264387221);
                    color = ((Colors) composer.consume(LocalColorsKt.LocalColors)).inactiveColor();
                }
                composer.end(false);
                LabelKt.Label(icon, text, null, color, composer, 0, 4);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        BackdropSupport.Backdrop model = (BackdropSupport.Backdrop) this.first;
        boolean flag = this.flag;
        ComposableLambda content = (ComposableLambda) this.second;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SurfaceComposables.drawSurface(model, flag, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
