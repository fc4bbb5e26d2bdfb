/*
 * Operations a renderer implements: render a value with icon, action and options, swap two values,
 * reset, pause, resume, release, resize, and lay out a line.
 */
package unnamed;

public interface RenderCallback {
    void render(TextFieldValue value, IconSpec icon, FrameAction action, RenderOptions options);

    void reset();

    void swap(TextFieldValue previous, TextFieldValue next);

    void pause();

    void resume();

    void release();

    void setSize(ItemId size);

    void layoutLine(TextFieldValue value, OffsetMapping offsetMapping, SettingsState layout, CallbackRemove callback, ItemId start, ItemId end);
}
