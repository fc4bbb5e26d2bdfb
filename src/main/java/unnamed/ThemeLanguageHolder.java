/*
 * Draws the personalization card's theme and language dropdowns, each showing its
 * MutableIntState's current index. A choice is stored through a PrefWriteAction kept in the
 * composer's remembered slots. The body runs only when the change mask and composer call for it;
 * otherwise the whole group is skipped. The two write calls take remembered slots in a fixed
 * order, theme first, then language.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.jalleria.hyperlyricsenhanced.R;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableIntState;

/**
 * The personalization card's body (kind 0): the theme and language dropdowns over their remembered
 * states; a choice is stored under key_theme_mode or key_app_language (PrefWriteAction 2 and 3),
 * which the app's theme follows.
 */
public final class ThemeLanguageHolder implements Function3 {
    public final int kind;
    public List themeOptions;
    public List languageOptions;
    public SharedPreferences preferences;
    public Context context;
    public Activity activity;
    public MutableIntState themeState;
    public MutableIntState languageState;

    public ThemeLanguageHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When changed & 17 is exactly 16 and the composer agrees, the body is skipped and the
        // earlier dropdowns stay as they were.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SuperDropdowns.superDropdown(this.themeOptions, this.themeState.getIntValue(),
                Resources2.stringResource(R.string.title_theme_mode, composer), null, null, null, null, null, null, true,
                false, false, write(2, this.themeState, composer), composer, 0, 0, 0x20);
        SuperDropdowns.superDropdown(this.languageOptions, this.languageState.getIntValue(),
                Resources2.stringResource(R.string.title_app_language, composer), null, null, null, null, null, null, true,
                false, false, write(3, this.languageState, composer), composer, 0, 0, 0x20);
        return Unit.INSTANCE;
    }

    /** The remembered writer of one choice, rebuilt when the preferences change. */
    private Function1 write(int kind, MutableIntState state, Composer composer) {
        // changedInstance and rememberedValue run on every pass, so the composer's slot order
        // stays the same whether or not the writer is rebuilt.
        boolean changed = composer.changedInstance(this.preferences);
        Object remembered = composer.rememberedValue();
        // A new writer is built when preferences is a different instance or the slot still holds
        // AnimationDefaults2.sharedPool; otherwise the stored writer is reused.
        if (changed || remembered == AnimationDefaults2.sharedPool) {
            PrefWriteAction action = new PrefWriteAction(kind);
            action.prefs = this.preferences;
            action.settings = state;
            // The fence orders the writer's field stores before it is published into the
            // remembered slot.
            VarHandle.storeStoreFence();
            remembered = action;
            composer.updateRememberedValue(remembered);
        }
        return (Function1) remembered;
    }
}
