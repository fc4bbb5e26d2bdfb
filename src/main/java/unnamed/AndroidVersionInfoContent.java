/*
 * Renders a scrolling lazy list inside a Compose content lambda that receives padding, a composer
 * and change flags. Each pass either skips through the composer or rebuilds bottom padding and a
 * scroll modifier. It then looks up a remembered CaptureHolder and replaces it only when a
 * captured value or the Android release string has changed. The list state from shape, the
 * modifier, the padding and that holder, which serves as the list's content function, all go to
 * LazyLists.lazyColumn.
 */
package unnamed;

import android.os.Build;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;

/**
 * Draws a card whose content lambda is cached in the composer and captures the text, slot and
 * action fields. screenState, painter and shape only feed the padding, modifier and container,
 * which are rebuilt on every pass.
 */
// About's page body (MainPages.AboutPage builds it); its list's content CaptureHolder is written.
public final class AndroidVersionInfoContent implements Function3 {
    public PaddingValues screenState;
    public ScrollBehavior painter;
    public LazyListState shape;
    public String titleText;
    public String summaryText;
    public String detailText;
    public String linkText;
    public String tagText;
    public State leadingSlot;
    public State trailingSlot;
    /**
     * The only float in the change check; it goes through composer.c rather than composer.f.
     */
    public float elevation;
    public State contentSlot;
    public Function0 onClickAction;
    public Function0 onLongClickAction;
    public Function0 onCopyAction;
    public Function0 onHelpAction;

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        PaddingValues dimensionProvider = this.screenState;
        ScrollBehavior modelState = this.painter;
        LazyListState lyricsHolder = this.shape;
        String titleText = this.titleText;
        String summaryText = this.summaryText;
        String detailText = this.detailText;
        String linkText = this.linkText;
        String tagText = this.tagText;
        // Read fresh on every pass and included in the change check below.
        String release = Build.VERSION.RELEASE;
        State leadingSlot = this.leadingSlot;
        State trailingSlot = this.trailingSlot;
        float elevation = this.elevation;
        State contentSlot = this.contentSlot;
        Function0 onClickAction = this.onClickAction;
        Function0 onLongClickAction = this.onLongClickAction;
        Function0 onCopyAction = this.onCopyAction;
        Function0 onHelpAction = this.onHelpAction;
        PaddingValues scope = (PaddingValues)receiver;
        Composer composer = (Composer)composerObject;
        int changed = (Integer)flags;
        scope.getClass();
        // Q receives bit 0 of changed and a test on the mask 17; with changed = 16 its second
        // argument is false. When Q returns false, T skips the body and nothing below runs this
        // pass.
        if(!composer.Q(changed & 1, (changed & 17) != 16)) {
            composer.T();
        }
        else {
            // Only the bottom inset is kept: a screenState bottom of 24 gives padding (0, 0, 0,
            // 24), so the list has no top or side padding.
            PaddingValues contentPadding = PaddingModifiers.paddingValues(0.0f, 0.0f, 0.0f, PaddingModifiers.bottom(dimensionProvider));
            Modifier modifier = ComposableSingletons.scrollModifier(true, modelState);
            // Joined with | rather than || so every check runs each pass, even after an earlier
            // one has already reported a change.
            boolean invalid = composer.f(titleText) | composer.f(summaryText) | composer.f(detailText) | composer.f(linkText)
                    | composer.f(tagText) | composer.f(release) | composer.f(leadingSlot) | composer.f(trailingSlot)
                    | composer.c(elevation) | composer.f(contentSlot) | composer.f(onClickAction)
                    | composer.f(onLongClickAction) | composer.f(onCopyAction) | composer.f(onHelpAction);
            Object content = composer.L();
            // sharedPool marks a slot that has never been written, so the first pass always builds
            // a holder; later passes reuse the remembered one until a check above reports a
            // change.
            if(invalid || content == AnimationDefaults2.sharedPool) {
                CaptureHolder captureHolder = new CaptureHolder();
                content = captureHolder;
                captureHolder.c = titleText;
                captureHolder.e = summaryText;
                captureHolder.f = detailText;
                captureHolder.g = linkText;
                captureHolder.h = tagText;
                captureHolder.i = elevation;
                captureHolder.j = onClickAction;
                captureHolder.k = onLongClickAction;
                captureHolder.l = onCopyAction;
                captureHolder.m = onHelpAction;
                captureHolder.n = leadingSlot;
                captureHolder.o = trailingSlot;
                captureHolder.p = contentSlot;
                // Orders the field stores before the store that hands the holder to the composer,
                // so a later reader of the slot sees a filled holder.
                VarHandle.storeStoreFence();
                composer.i0(captureHolder);
            }
            // Whichever holder is current, new or remembered, is cast to Function1 and passed as
            // the content function.
            LazyLists.lazyColumn(modifier, lyricsHolder, contentPadding, false, null, null, null, false, null, ((Function1)content), composer, 0, 504);
        }
        return Unit.INSTANCE;
    }
}
