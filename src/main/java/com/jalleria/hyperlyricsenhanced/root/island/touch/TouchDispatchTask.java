/*
 * A single Runnable type serves both draw-probe steps and posted touch-controller actions. The
 * kind fixed at construction picks the call, and payload is handed to that call as its receiver.
 */
package com.jalleria.hyperlyricsenhanced.root.island.touch;

public final class TouchDispatchTask implements Runnable {
    // Selects which call run() makes.
    public final int kind;
    /**
     * Set after construction and before run. Its runtime type must match kind, or the cast in run
     * throws ClassCastException.
     */
    public Object payload;

    public TouchDispatchTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        int switchKind = kind;
        Object initializedPayload = payload;
        switch (switchKind) {
            case 0:
                IslandMediaOutputDiagnostics.DrawProbe.runProbeStep((IslandMediaOutputDiagnostics.DrawProbe) initializedPayload);
                break;
            case 1:
                IslandMediaOutputDiagnostics.DrawProbe.runProbeFollowUp((IslandMediaOutputDiagnostics.DrawProbe) initializedPayload);
                break;
            // Every kind other than 0 or 1, including negative values, runs the posted
            // touch-controller action.
            default:
                IslandTouchHooker.TouchController.runPostedAction((IslandTouchHooker.TouchController) initializedPayload);
                break;
        }
    }
}
