package unnamed;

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
    public z02 titleState;
    public z02 subtitleState;
    public SharedPreferences prefs;
    public Function0 onDismiss;
    public ListProvider colors;
    public z02 alphaState;
    public ParcelableIntState selectedIndex;
    public z02 scaleState;
    public z02 volumeState;
    public z02 offsetState;
    public z02 dimState;
    public DimensionProvider rootState;

    @Override
    public final Object invoke(Object receiver, Object index, Object composerArg, Object changedArg) {
        zi2 zi = (zi2) receiver;
        int intValue = ((Integer) index).intValue();
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        DimensionProvider dimensionProvider = this.rootState;
        ec0 pager = pagerState;
        z02 mutableState = titleState;
        z02 mutableState2 = dimState;
        z02 mutableState3 = alphaState;
        z02 mutableState4 = scaleState;
        z02 mutableState5 = offsetState;
        z02 mutableState6 = subtitleState;
        SharedPreferences sharedPreferences = prefs;
        Function0 function0 = onDismiss;
        ListProvider listProvider = colors;
        ParcelableIntState parcelableIntState = selectedIndex;
        z02 mutableState7 = volumeState;
        // getClass() acts as a null check: a null receiver throws NullPointerException here.
        zi.getClass();
        xs2 provided = SetupComposables.densityLocal.a(dimensionProvider);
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
                ComposableLambdas.J(-1737860881, content, composer),
                composer, 56);
        return Unit.INSTANCE;
    }
}
