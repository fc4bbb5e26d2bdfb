/*
 * Contract to attach a LyricFrame and expose a layout and a snapshot.
 */
package unnamed;

public interface LyricRenderer {
    void attach(LyricFrame frame);

    PreferenceStore getLayout();

    LyricFrame getSnapshot();
}
