/*
 * Re-runs a call to OnlineTranslationUi.ShowTranslationSummary with the five arguments stored in
 * its fields, so the composer can call it again by itself.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Kind 1: the restart of OnlineTranslationUi.ShowTranslationSummary with the arguments of its call. */
public final class TranslationToggleLambda implements Function2 {
    public final int kind;
    public KnownModuleEntry firstLetter;
    public String length;
    public Drawable packageName;
    public boolean name;
    public Function1 description;

    public TranslationToggleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer argument is used, but the changed argument is not passed on;
        // LyricSettingsUtils.spreadBits(1) supplies the flags each time.
        OnlineTranslationUi.ShowTranslationSummary(firstLetter, length, packageName, name, description, (Composer) composer,
                LyricSettingsUtils.spreadBits(1));
        return Unit.INSTANCE;
    }
}
