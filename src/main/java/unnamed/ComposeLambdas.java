package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.SaverScope;
import com.jalleria.hyperlyricsenhanced.root.island.touch.IslandTouchGestureRouter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;

/**
 * One Function2 class standing in for many lambdas, chosen by kind. The receiver and argument
 * types depend on kind; pairing a kind with the wrong types throws ClassCastException.
 * The kinds whose callers compile, and 0 and 1 (the search labels), 2 to 5 (empty content), 6 (the back icon), 13 to 15 (kotlinx.coroutines' context folds)
 * and the default (LazyListState's saver, on the served getters), constructed nowhere; the others are still in
 * src/pending/java/unnamed/ComposeLambdas.java.
 */
public final class ComposeLambdas implements Function2 {
    public final int kind;

    public ComposeLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Composer composer;
        int param;
        switch(kind) {
            case 0:
                composer = (Composer)receiver;
                param = (Integer)argument;
                // Passes bit 0 of param and whether its low two bits equal 2. When shouldExecute is
                // false the group is skipped through skipToGroupEnd and nothing is drawn.
                if(composer.shouldExecute(0x1 & param, (param & 0x3) != 2)) {
                    LabelKt.Label(HyperLyricUtil.getSearchIcon(), "search", PaddingModifiers.padding(Dimens.size(Modifier.Companion, 44.0f), 16.0f, 0.0f, 8.0f, 0.0f, 10), ((Colors)composer.consume(LocalColorsKt.LocalColors)).searchColor(), composer, 0x1B0, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                composer = (Composer)receiver;
                param = (Integer)argument;
                if(composer.shouldExecute(0x1 & param, (param & 0x3) != 2)) {
                    // Same as case 0 except for the capitalised description text.
                    LabelKt.Label(HyperLyricUtil.getSearchIcon(), "Search", PaddingModifiers.padding(Dimens.size(Modifier.Companion, 44.0f), 16.0f, 0.0f, 8.0f, 0.0f, 10), ((Colors)composer.consume(LocalColorsKt.LocalColors)).searchColor(), composer, 0x1B0, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                composer = (Composer)receiver;
                param = (Integer)argument;
                // Cases 2 to 5 draw nothing and only skip when shouldExecute is false.
                if(!composer.shouldExecute(0x1 & param, (param & 0x3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                composer = (Composer)receiver;
                param = (Integer)argument;
                if(!composer.shouldExecute(0x1 & param, (param & 0x3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                composer = (Composer)receiver;
                param = (Integer)argument;
                if(!composer.shouldExecute(0x1 & param, (param & 0x3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                composer = (Composer)receiver;
                param = (Integer)argument;
                if(!composer.shouldExecute(0x1 & param, (param & 0x3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                composer = (Composer)receiver;
                param = (Integer)argument;
                if(composer.shouldExecute(0x1 & param, (param & 0x3) != 2)) {
                    // The back icon's description is read from string resources through the
                    // composer, so it follows the current locale.
                    LabelKt.Label(BitmapFactory2.backIcon(), Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.back, composer), null, 0L, composer, 0, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                // The real rhythm page's restart: the first commit calls it ComposeUtils.utilityContent
                // here, and realRhythmSettings, which registers kind 23, RhythmSettingsRestart.
                composer = (Composer)receiver;
                ((Number)argument).intValue();
                AppHelpers.realRhythmSettings(RecomposeScopeImplKt.updateChangedFlags(0x1), composer);
                return Unit.INSTANCE;
            case 24:
                composer = (Composer)receiver;
                ((Number)argument).intValue();
                IslandSettingsHelp.buildIslandSettings(RecomposeScopeImplKt.updateChangedFlags(0x1), composer);
                return Unit.INSTANCE;
            case 26:
                // Cases 26 to 28 forward directly to the gesture router.
                return IslandTouchGestureRouter.routeItem(receiver, (SourceItems)argument);
            case 27:
                return IslandTouchGestureRouter.routeItemEnd(receiver, (SourceItems)argument);
            case 28:
                return IslandTouchGestureRouter.routeOffset(receiver, (Float)argument);
            case 13:
                // Returns the receiver flag unchanged; the element is never inspected.
                Boolean flag = (Boolean)receiver;
                flag.booleanValue();
                CoroutineContext.Element element = (CoroutineContext.Element)argument;
                return flag;
            case 14:
                // Cases 14 and 15 are identical: the receiver context plus the element.
                return ((CoroutineContext)receiver).plus(((CoroutineContext.Element)argument));
            case 15:
                return ((CoroutineContext)receiver).plus(((CoroutineContext.Element)argument));
        }
        // Any kind not listed above ends here and saves the list state's first visible item and
        // its offset as a two-element list.
        SaverScope saverScope = (SaverScope)receiver;
        LazyListState holder = (LazyListState)argument;
        return CollectionsKt.listOf(new Integer[]{holder.getFirstVisibleItemIndex(), holder.getFirstVisibleItemScrollOffset()});
    }
}
