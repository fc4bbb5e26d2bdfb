/*
 * Runnable that hands its content to IslandSlotContentAssembler: kind 0 calls assemble and any
 * other kind calls reassemble. content is read when run starts, so set it first.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.island.IslandSlotContentAssembler;

public final class SlotAssemblerTask implements Runnable {
    public SlotContent content;
    public final int kind;

    public SlotAssemblerTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        int i = this.kind;
        SlotContent content = this.content;
        switch (i) {
            case 0:
                IslandSlotContentAssembler.assemble(content);
                return;
            default:
                IslandSlotContentAssembler.reassemble(content);
                return;
        }
    }
}
