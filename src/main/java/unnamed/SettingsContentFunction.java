/*
 * Builds each page on every call: it casts the four arguments and copies the twelve shared
 * captured references into a new SetupPageContent with the page index. The content then runs under
 * a composition local that provides rootState through the density local from SetupComposables.
 * Before provideLocal receives it, the content is passed through tk.J with a fixed integer and the
 * composer.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import android.content.SharedPreferences;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The setup wizard's pager content (ContentComposer's pages). Invoked once per page with receiver, page index,
 * composer and changed flags. It builds that page's content from the captured shared states, with
 * the scaffold's insets in densityLocal.
 */
public final class SettingsContentFunction implements Function4 {

    /**
     * These twelve references are shared by every page; invoke copies each one into the per-page
     * content, while rootState is used only for the provided value.
     */
    public PagerState pagerState;
    public MutableState titleState;
    public MutableState subtitleState;
    public SharedPreferences prefs;
    public Function0 onDismiss;
    public ListProvider colors;
    public MutableState alphaState;
    public MutableIntState selectedIndex;
    public MutableState scaleState;
    public MutableState volumeState;
    public MutableState offsetState;
    public MutableState dimState;
    /**
     * Reaches the page's code only through the provided local, not as a field of SetupPageContent.
     */
    public PaddingValues rootState;

    @Override
    public final Object invoke(Object receiver, Object index, Object composerArg, Object changedArg) {
        PagerScope zi = (PagerScope) receiver;
        int intValue = ((Integer) index).intValue();
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        PaddingValues dimensionProvider = this.rootState;
        PagerState pager = pagerState;
        MutableState mutableState = titleState;
        MutableState mutableState2 = dimState;
        MutableState mutableState3 = alphaState;
        MutableState mutableState4 = scaleState;
        MutableState mutableState5 = offsetState;
        MutableState mutableState6 = subtitleState;
        SharedPreferences sharedPreferences = prefs;
        Function0 function0 = onDismiss;
        ListProvider listProvider = colors;
        MutableIntState parcelableIntState = selectedIndex;
        MutableState mutableState7 = volumeState;
        // Throws NullPointerException on a null pager receiver before any content is built.
        zi.getClass();
        ProvidedValue provided = SetupComposables.getDensityLocal().provides(dimensionProvider);
        // A fresh SetupPageContent is made on each call. It carries this page's index alongside
        // the states shared by all pages.
        SetupPageContent content = new SetupPageContent();
        content.pagerState = pager;
        content.page = intValue;
        content.titleState = mutableState;
        content.subtitleState = mutableState6;
        content.prefs = sharedPreferences;
        content.onDismiss = function0;
        content.colors = listProvider;
        content.selectedIndex = parcelableIntState;
        content.volumeState = mutableState7;
        content.dimState = mutableState2;
        content.alphaState = mutableState3;
        content.scaleState = mutableState4;
        content.offsetState = mutableState5;
        // Orders the stores into content before the content is handed to tk.J below.
        VarHandle.storeStoreFence();
        // Code inside the content that reads the density local gets rootState, because
        // provideLocal wraps it.
        CompositionProviders.provideLocal(provided,
                tk.J(-1737860881, content, composer),
                composer, 56);
        return Unit.INSTANCE;
    }
}
