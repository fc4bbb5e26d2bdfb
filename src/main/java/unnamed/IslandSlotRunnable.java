/*
 * Runnable that passes slot to IslandSlotContentAssembler.show when kind is 0 and to hide for any
 * other kind; slot must be assigned before run executes, because run reads it only at that moment.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.island.IslandSlotContentAssembler;

public final class IslandSlotRunnable implements Runnable {
    public final int kind;
    public IslandSlot slot;

    public IslandSlotRunnable(int i) {
        this.kind = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IslandSlot ownerSlot = this.slot;
        switch (this.kind) {
            case 0:
                IslandSlotContentAssembler.show(ownerSlot);
                return;
            default:
                IslandSlotContentAssembler.hide(ownerSlot);
                return;
        }
    }
}
