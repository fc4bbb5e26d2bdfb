package unnamed;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.MutableState;
import android.content.SharedPreferences;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Invoked once per page with receiver, page index, composer and changed flags. It builds that
 * page's content from the captured shared states.
 */
public final class SettingsContentFunction implements Function4 {

    public ec0 pagerState;
    public MutableState titleState;
    public MutableState subtitleState;
    public SharedPreferences prefs;
    public Function0 onDismiss;
    public ListProvider colors;
    public MutableState alphaState;
    public ParcelableIntState selectedIndex;
    public MutableState scaleState;
    public MutableState volumeState;
    public MutableState offsetState;
    public MutableState dimState;
    public DimensionProvider rootState;

    @Override
    public final Object invoke(Object receiver, Object index, Object composerArg, Object changedArg) {
        zi2 zi = (zi2) receiver;
        int intValue = ((Integer) index).intValue();
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        DimensionProvider dimensionProvider = this.rootState;
        ec0 pager = pagerState;
        MutableState mutableState = titleState;
        MutableState mutableState2 = dimState;
        MutableState mutableState3 = alphaState;
        MutableState mutableState4 = scaleState;
        MutableState mutableState5 = offsetState;
        MutableState mutableState6 = subtitleState;
        SharedPreferences sharedPreferences = prefs;
        Function0 function0 = onDismiss;
        ListProvider listProvider = colors;
        ParcelableIntState parcelableIntState = selectedIndex;
        MutableState mutableState7 = volumeState;
        // getClass() acts as a null check: a null receiver throws NullPointerException here.
        zi.getClass();
        ProvidedValue provided = SetupComposables.densityLocal.provides(dimensionProvider);
        // A fresh SettingsPageContent is made on each call. It carries this page's index alongside
        // the states shared by all pages.
        SettingsPageContent content = new SettingsPageContent();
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
        // Orders every field store above before content is handed to the composable lambda.
        VarHandle.storeStoreFence();
        LyricsUtils.c(provided,
                tk.J(-1737860881, content, composer),
                composer, 56);
        return Unit.INSTANCE;
    }
}
