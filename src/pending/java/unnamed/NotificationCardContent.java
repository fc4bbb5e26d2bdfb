package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

/**
 * Emits a title and two cards. Each value field is paired with the callback that changes it, and
 * both are copied into the card lambdas on every call.
 */
public final class NotificationCardContent implements Function3 {
    public int mediaChoice;
    public xh onMediaChoice;
    public boolean mediaToggle;
    public e30 onMediaToggle;
    public boolean mediaExtraToggle;
    public e30 onMediaExtraToggle;
    public int contentChoice;
    public xh onContentChoice;
    public int contentSecondChoice;
    public xh onContentSecondChoice;
    public int contentCount;
    public fv1 contentState;
    public boolean contentToggle;
    public e30 onContentToggle;
    public boolean contentExtraToggle;
    public e30 onContentExtraToggle;
    public int contentThirdChoice;
    public xh onContentThirdChoice;
    public int contentFourthChoice;
    public xh onContentFourthChoice;
    public boolean contentLastToggle;
    public e30 onContentLastToggle;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        BoxScope2 boxScope2 = (BoxScope2) p0;
        Composer composer = (Composer) p1;
        int i = ((Integer) p2).intValue();
        int $changed = i;
        // $changed is used as given because p0 is never compared. The body runs unless $changed &
        // 17 equals exactly 16.
        if (composer.Q(($changed & 1) != 0 ? 1 : 0, ($changed & 17) != 16)) {
            SmallTitles.smallTitle(Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.title_notification_center_media_card, composer), null, composer, 14);
            Modifier modifierC = hv2.Q(hv2.O(Modifier.Companion, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).c(LocalProviders.a);
            // A fresh r91 is built on every pass, so the card sees the field values from this
            // call.
            Function3 section1Content = new r91(1);
            r91 r91Var = (r91) section1Content;
            r91Var.e = this.mediaChoice;
            r91Var.h = this.onMediaChoice;
            r91Var.f = this.mediaToggle;
            r91Var.i = this.onMediaToggle;
            r91Var.g = this.mediaExtraToggle;
            r91Var.j = this.onMediaExtraToggle;
            // The fence publishes the copied fields before the lambda reaches the composer.
            VarHandle.storeStoreFence();
            Modifier firstCardModifier = modifierC;
            // The two constant keys given to J keep the two cards' lambdas distinct, so they must
            // stay different.
            ButtonRow.f(firstCardModifier, null, null, tk.J(2015082294, section1Content, composer), composer, 24582, 14);
            Modifier modifierC2 = hv2.Q(hv2.O(Modifier.Companion, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).c(LocalProviders.a);
            Function3 section2Content = new f82();
            f82 f82Var = (f82) section2Content;
            f82Var.c = this.contentChoice;
            f82Var.e = this.onContentChoice;
            f82Var.f = this.contentSecondChoice;
            f82Var.g = this.onContentSecondChoice;
            f82Var.h = this.contentCount;
            f82Var.i = this.contentState;
            f82Var.j = this.contentToggle;
            f82Var.k = this.onContentToggle;
            f82Var.l = this.contentExtraToggle;
            f82Var.m = this.onContentExtraToggle;
            f82Var.n = this.contentThirdChoice;
            f82Var.o = this.onContentThirdChoice;
            f82Var.p = this.contentFourthChoice;
            f82Var.q = this.onContentFourthChoice;
            f82Var.r = this.contentLastToggle;
            f82Var.s = this.onContentLastToggle;
            // Same publication order as the first card: all fields are set before the fence, and
            // the fence runs before the lambda is handed over.
            VarHandle.storeStoreFence();
            Modifier secondCardModifier = modifierC2;
            ButtonRow.f(secondCardModifier, null, null, tk.J(1740463341, section2Content, composer), composer, 24582, 14);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
