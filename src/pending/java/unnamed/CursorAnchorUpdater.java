/*
 * Builds a CursorAnchorInfo for the input method from the current text field state and sends it
 * through InputMethodManager. updateCursorAnchorInfo returns at once if the manager is not active
 * for the host view. Otherwise it refreshes the shared matrix through onMatrixUpdated and the
 * session. It then fills the reused anchorBuilder with the selection and the insertion marker,
 * plus the composing-text character boxes, the editor bounds and, on API 34 and above, the visible
 * line bounds, as the has and include flags select. The state fields it reads must be non-null,
 * and a completed update clears dirty.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.view.inputmethod.InputMethodManager;

import java.lang.invoke.VarHandle;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class CursorAnchorUpdater {
    public AndroidOwnerView session;
    public ResourceWorkHolder inputHost;
    public Object lock;
    public boolean monitoring;
    public boolean dirty;
    public boolean hasSelection;
    public boolean hasComposition;
    public boolean includeEditorBounds;
    public boolean includeCharacterBounds;
    public TextFieldValue textFieldValue;
    public SettingsState textLayout;
    public OffsetMapper offsetMapping;
    public Function1 onMatrixUpdated;
    public ItemId visibleBounds;
    public ItemId editorBounds;
    public CursorAnchorInfo.Builder anchorBuilder;
    /**
     * A scratch array reused on every update; the same instance is filled by onMatrixUpdated,
     * adjusted by the session and copied into matrix.
     */
    public float[] matrixFloats;
    public Matrix matrix;

    public final void updateCursorAnchorInfo() {
        Matrix matrix = this.matrix;
        float[] fArr = this.matrixFloats;
        ResourceWorkHolder inputHost = this.inputHost;
        // inputHost keeps a Lazy InputMethodManager in source and the target View in store.
        Lazy a = (Lazy) inputHost.source;
        InputMethodManager imm = (InputMethodManager) a.getValue();
        View view = (View) inputHost.store;
        if (!imm.isActive(view)) {
            return;
        }
        Function1 onMatrixUpdated = this.onMatrixUpdated;
        MatrixHolder matrixHolder = new MatrixHolder();
        matrixHolder.values = fArr;
        // The store-store fence publishes the holder's values field before the holder is handed to
        // the callback.
        VarHandle.storeStoreFence();
        onMatrixUpdated.invoke(matrixHolder);
        // The session edits the same array after the callback has written it, and only then is it
        // copied into the reused Matrix, so the order of these steps sets the final transform.
        this.session.updateMatrix(fArr);
        ComponentBase.setFrom(matrix, fArr);
        CursorAnchorInfo.Builder builder = this.anchorBuilder;
        TextFieldValue state = this.textFieldValue;
        state.getClass();
        long selection = state.selection;
        OffsetMapper mapping = this.offsetMapping;
        mapping.getClass();
        SettingsState paragraph = this.textLayout;
        paragraph.getClass();
        ParagraphLayout multiParagraph = paragraph.paragraphLayout;
        ItemId bounds = this.visibleBounds;
        bounds.getClass();
        float f = bounds.bottom;
        float f2 = bounds.top;
        ItemId rect = this.editorBounds;
        rect.getClass();
        boolean hasSelection = this.hasSelection;
        boolean hasComposition = this.hasComposition;
        boolean includeEditorBounds = this.includeEditorBounds;
        boolean includeCharacterBounds = this.includeCharacterBounds;
        // Clears whatever the previous update left in the reused builder.
        builder.reset();
        builder.setMatrix(matrix);
        TextRange composition = state.composition;
        // The selection is a packed range; minOf and maxOf give ordered ends, so a reversed
        // selection still reports start <= end.
        int start = TextRange.minOf(selection);
        builder.setSelectionRange(start, TextRange.maxOf(selection));
        if (hasSelection && start >= 0) {
            mapping.mapOffset(start);
            ItemId textRect = paragraph.rectOf(start);
            // The caret x is clamped between 0 and the layout width, which is taken from the high
            // 32 bits of paragraph.size.
            float coerceIn = RangesKt.coerceIn(textRect.left, 0.0f, (int) (paragraph.size >> 32));
            boolean containsPoint = LyricsUtils.containsPoint(bounds, coerceIn, textRect.top);
            boolean containsPoint2 = LyricsUtils.containsPoint(bounds, coerceIn, textRect.bottom);
            boolean z = paragraph.directionOf(start) == ResolvedDirection.Rtl;
            // The flags follow CursorAnchorInfo: 1 (FLAG_HAS_VISIBLE_REGION) if the caret top or
            // bottom is inside the visible bounds, 2 (FLAG_HAS_INVISIBLE_REGION) unless both are,
            // and 4 (FLAG_IS_RTL) for right-to-left. For example, a top inside and a bottom
            // outside give 1 | 2 = 3.
            int i = (containsPoint || containsPoint2) ? 1 : 0;
            if (!containsPoint || !containsPoint2) {
                i |= 2;
            }
            if (z) {
                i |= 4;
            }
            float f3 = textRect.top;
            float f4 = textRect.bottom;
            builder.setInsertionMarkerLocation(coerceIn, f3, f4, f4, i);
        }
        if (hasComposition) {
            int start2 = composition != null ? TextRange.minOf(composition.packed) : -1;
            int end = composition != null ? TextRange.maxOf(composition.packed) : -1;
            // A missing composition gives -1 for both ends, and an empty one gives start == end,
            // so both skip this block.
            if (start2 >= 0 && start2 < end) {
                builder.setComposingText(start2, state.text.text.subSequence(start2, end));
                mapping.mapOffset(start2);
                mapping.mapOffset(end);
                // Four floats (left, top, right, bottom) per character
                float[] boxes = new float[(end - start2) * 4];
                multiParagraph.fillBoxes(AnimationBuilder.packRange(start2, end), boxes);
                for (int i3 = start2; i3 < end; i3++) {
                    mapping.mapOffset(i3);
                    // Indexes the four floats of character i3; for example, start2 = 5 and i3 = 7
                    // read boxes[8] through boxes[11].
                    int i4 = (i3 - start2) * 4;
                    float floatValue = boxes[i4];
                    float floatValue2 = boxes[i4 + 1];
                    float floatValue3 = boxes[i4 + 2];
                    float floatValue4 = boxes[i4 + 3];
                    // Bit 1 is set only when the box overlaps the bounds on both axes. The
                    // comparisons are strict, so a box that only touches an edge does not count.
                    int i5 = (bounds.left < floatValue3 ? 1 : 0) & (floatValue < bounds.right ? 1 : 0) & (f2 < floatValue4 ? 1 : 0) & (floatValue2 < f ? 1 : 0);
                    // Bit 2 is added when either the top-left or the bottom-right corner lies
                    // outside the bounds.
                    if (!LyricsUtils.containsPoint(bounds, floatValue, floatValue2) || !LyricsUtils.containsPoint(bounds, floatValue3, floatValue4)) {
                        i5 |= 2;
                    }
                    if (paragraph.directionOf(i3) == ResolvedDirection.Rtl) {
                        i5 |= 4;
                    }
                    builder.addCharacterBounds(i3, floatValue, floatValue2, floatValue3, floatValue4, i5);
                }
            }
        }
        if (includeEditorBounds) {
            builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(UiHelpers.toAndroidRectF(rect)).setHandwritingBounds(UiHelpers.toAndroidRectF(rect)).build());
        }
        if (Build.VERSION.SDK_INT >= 34 && includeCharacterBounds && !bounds.isEmpty()) {
            int coerceAtLeast = RangesKt.coerceAtLeast(multiParagraph.lineCount - 1, 0);
            int coerceInBounds2 = RangesKt.coerceIn(multiParagraph.lineAt(f2), 0, coerceAtLeast);
            int coerceInBounds3 = RangesKt.coerceIn(multiParagraph.lineAt(f), 0, coerceAtLeast);
            if (coerceInBounds2 <= coerceInBounds3) {
                // An inclusive walk from the first to the last visible line; the break test comes
                // before the increment, so the final line is still added.
                while (true) {
                    Api34Helper.addLineBounds(builder, paragraph.startX(coerceInBounds2), multiParagraph.topOf(coerceInBounds2), paragraph.endX(coerceInBounds2), multiParagraph.bottomOf(coerceInBounds2));
                    if (coerceInBounds2 == coerceInBounds3) {
                        break;
                    }
                    coerceInBounds2++;
                }
            }
        }
        CursorAnchorInfo info = builder.build();
        ((InputMethodManager) a.getValue()).updateCursorAnchorInfo(view, info);
        // dirty is cleared only after the info has been sent, and the early return for an inactive
        // manager leaves it unchanged.
        this.dirty = false;
    }
}
