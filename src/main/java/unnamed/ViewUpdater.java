package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * ToolbarContent's update of the About header view (LyricPipelineLambda 26): the app's name in both
 * logo groups, shown while the About page is in view (isReadOnly), faded by its alpha (minHeight)
 * and the page frame (supportingText), and moved with the pager's distance from About (maxHeight,
 * -1 to 1 page widths). isError is whether a dialog is up.
 */
public final class ViewUpdater implements Function1 {
    public String text;
    public boolean isError;
    public boolean isReadOnly;
    public float minHeight;
    public float maxHeight;
    public MutableState supportingText;

    @Override
    public Object invoke(Object viewObject) {
        ThemedContainerView view = (ThemedContainerView) viewObject;
        AnimationFrame frame = (AnimationFrame) this.supportingText.getValue();
        if (!this.text.equals(view.text)) {
            view.text = this.text;
            view.primaryViews.label.setLabel(this.text);
            view.secondaryViews.label.setLabel(this.text);
            if (view.isAttachedToWindow()) {
                view.applyTheme((view.getResources().getConfiguration().uiMode & 48) == 32);
            }
        }
        view.setVisibility(this.isReadOnly ? View.VISIBLE : View.INVISIBLE);
        view.setAlpha(this.minHeight * frame.getAlpha());
        view.setScaleX(frame.getScale());
        view.setScaleY(frame.getScale());
        view.setTranslationX(-this.maxHeight * view.getWidth());
        return Unit.INSTANCE;
    }
}
