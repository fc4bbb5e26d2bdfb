/*
 * Composable lambda that builds a titled scaffold for one of two screens, picked by type. Types 0
 * and 1 follow the same steps with a different title resource, navigation icon kind, pager content
 * kind and group keys. The navigation state goes to the icon lambda, and the items, pager
 * controller and coroutine scope go to the content lambda. Both lambdas, the scroll behavior and
 * the color are then passed to TitledScaffold.compose. Any other type throws.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ComposeLambda2 implements Function2 {
    /**
     * Passed to TitledScaffold.compose as its third argument; the later long arguments there are
     * 0L.
     */
    public long color;
    /**
     * Cast to ModelState and passed to the scaffold.
     */
    public Object state;
    /**
     * Cast to NavigationState and captured only by the navigation icon lambda.
     */
    public Object scrollState;
    public Object items;
    public PagerController pagerState;
    /**
     * Cast to CoroutineScope and handed to the pager content lambda, together with items and
     * pagerState.
     */
    public Object scope;
    public final int type;

    public ComposeLambda2(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int type = this.type;
        boolean fallback = false;
        long color = this.color;
        switch (type) {
            case 0:
                {
                    ModelState scrollBehavior = (ModelState) this.state;
                    NavigationState navigation = (NavigationState) this.scrollState;
                    List items = (List) this.items;
                    PagerController pagerState = this.pagerState;
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Bit 0 of changed, and whether its low two bits differ from 2, decide
                    // shouldExecute. A false result skips to the group end and still returns Unit.
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                        String title = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_dynamic_island_lyrics, composer);
                        // A new NavigationIconLambda of kind 2 is built on every executed pass and
                        // holds only the navigation state. The fence publishes that field before
                        // the lambda is wrapped.
                        NavigationIconLambda iconLambda = new NavigationIconLambda(2);
                        iconLambda.navigation = navigation;
                        VarHandle.storeStoreFence();
                        ComposableLambda navigationIcon = tk.J(-728175466, iconLambda, composer);
                        // PagerContentLambda of kind 0 captures items, pagerState and scope. All
                        // three stores come before the fence, so the wrapped lambda sees them.
                        PagerContentLambda contentLambda = new PagerContentLambda(0);
                        contentLambda.items = items;
                        contentLambda.pagerState = pagerState;
                        contentLambda.scope = scope;
                        VarHandle.storeStoreFence();
                        // The null and zero arguments are passed as given, and 100663296, 196608
                        // and 31482 are forwarded unchanged as the scaffold's flag words.
                        TitledScaffold.compose(title, null, color, 0L, null, 0L, null, 0L, navigationIcon, null, scrollBehavior, false, 0.0F, 0.0F, 0.0F,
                                tk.J(-1803174678, contentLambda, composer), composer, 100663296, 196608, 31482);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ModelState scrollBehavior = (ModelState) this.state;
                    NavigationState navigation = (NavigationState) this.scrollState;
                    List items = (List) this.items;
                    PagerController pagerState = this.pagerState;
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Evaluates the same as the type 0 test, since fallback is false here.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // Type 1 differs from type 0 only in the title_help string, icon kind 3,
                        // content kind 1 and its two group keys.
                        String title = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_help, composer);
                        NavigationIconLambda iconLambda = new NavigationIconLambda(3);
                        iconLambda.navigation = navigation;
                        VarHandle.storeStoreFence();
                        ComposableLambda navigationIcon = tk.J(580293204, iconLambda, composer);
                        PagerContentLambda contentLambda = new PagerContentLambda(1);
                        contentLambda.items = items;
                        contentLambda.pagerState = pagerState;
                        contentLambda.scope = scope;
                        VarHandle.storeStoreFence();
                        TitledScaffold.compose(title, null, color, 0L, null, 0L, null, 0L, navigationIcon, null, scrollBehavior, false, 0.0F, 0.0F, 0.0F,
                                tk.J(-2050864216, contentLambda, composer), composer, 100663296, 196608, 31482);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // The default (the setup wizard's top bar content) is in src/main/java/unnamed/ComposeLambda2.java.
        }
        // Reached only for types other than 0 and 1, since both cases return.
        throw new IllegalStateException("Unknown type: " + type);
    }
}
