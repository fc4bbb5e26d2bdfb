/*
 * Builds a header card. It is invoked with a scope, a Composer and a boxed int. The width field
 * goes to AppIconHelper.cardColors, and title, subtitle and summary are copied into a
 * ComposeBodyLambda that tk.J wraps as the card content. All four fields are read once at entry,
 * so they must be set before invoke runs.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import android.os.Build;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class AboutHeaderContent implements Function3
{
    public float width;

    public String title;

    public String subtitle;

    public String summary;

    @Override
    public final Object invoke(Object object, Object object2, Object object3)
    {
        float f = this.width;
        String localeName = this.title;

        String subtitle = this.subtitle;
        String version = Build.VERSION.RELEASE;

        String summary = this.summary;
        Object scope = object;
        Composer composer = (Composer) object2;
        int obj = ((Integer) object3).intValue();
        // Throws NullPointerException for a null scope; the scope is not used otherwise.
        scope.getClass();

        int flag = 2;

        // The second Q argument compares obj masked with 17 against 16. For example, obj 16 gives
        // Q(0, false) and obj 17 gives Q(1, true).
        if (composer.Q(obj & 1, (obj & 17) != 16))
        {
            float f3 = 12.0f;
            Modifier roundedCorners = PaddingModifiers.padding(PaddingModifiers.padding(Modifier.Companion, 12.0F, 0.0F, flag), 0.0F, 0.0F, 0.0F, f3, 7);

            Modifier cardShape = Dimens.fillMaxWidth;
            Modifier modArg = roundedCorners.then(cardShape);
            CardColors cardColors = AppIconHelper.cardColors(f, composer);

            ComposeBodyLambda body = new ComposeBodyLambda(0);
            body.first = localeName;
            body.second = subtitle;
            body.third = summary;
            VarHandle.storeStoreFence();
            ComposableLambda composableLambda5 = tk.J(-2001924141, body, composer);

            ContainerKt.card(modArg, null, cardColors, composableLambda5, composer, 24582, 6);
        }
        else
        {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
