/*
 * Runs one deferred action as a Runnable. The receiver is read from target, the argument from
 * payload, and an int from index. Only kind is fixed at construction, so the creator fills in the
 * other fields after building the task and before handing it off. Kind 0 reports an IntentSender
 * launch failure to an activity-result registry. Kinds 2 to 5 forward to island and lyric-source
 * helpers. Every other kind passes a result code and data to a profile-installer diagnostics
 * callback.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultRegistry;
import androidx.profileinstaller.ProfileInstaller;

import com.jalleria.hyperlyricsenhanced.root.island.IslandTextHookerSupport;
import com.jalleria.hyperlyricsenhanced.root.mediacard.MediaAmbientFlowPalette;
import com.jalleria.hyperlyricsenhanced.root.mediacard.island.IslandExpandedAmbientFlowThemeKt;
import com.jalleria.hyperlyricsenhanced.root.mediacard.island.IslandExpandedMediaAmbientFlowHooker;
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSource;
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSourceFallbackKt;

import kotlin.jvm.functions.Function0;

/**
 * The kind selects the action. target, payload and index must be set before run and match that
 * kind's casts, or run throws.
 */
// Kinds 0, 2, 3, 4, 5 and the default; kind 1 is still in src/pending/java/unnamed/IndexedTask.java.
public final class IndexedTask implements Runnable {
    public final int kind;
    public Object target;
    public Object payload;
    public int index;

    public IndexedTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ActivityResultRegistry activityResultRegistry = (ActivityResultRegistry) this.target;
                // index is the request code of the launcher that should receive the failure.
                int requestCode = this.index;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.payload;
                // Dispatches result code 0, which is Activity.RESULT_CANCELED, with the
                // SendIntentException attached under the contract's extra key. The launcher
                // therefore gets a cancelled result that carries the failure instead of the
                // sender's own result.
                activityResultRegistry.dispatchResult(requestCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                break;
            case 2:
                // The int comes after the bitmap here but before the palette in kind 3. Swapping
                // payload types between these two kinds fails at the cast.
                IslandExpandedAmbientFlowThemeKt.applyBitmap((IslandExpandedMediaAmbientFlowHooker) this.target, (Bitmap) this.payload, this.index);
                break;
            case 3:
                IslandExpandedAmbientFlowThemeKt.applyPalette((IslandExpandedMediaAmbientFlowHooker) this.target, this.index, (MediaAmbientFlowPalette) this.payload);
                break;
            case 4:
                IslandTextHookerSupport.applyText((ViewGroup) this.target, this.index, (String) this.payload);
                break;
            case 5:
                // payload must be a Function0. It is handed to the fallback together with index.
                LyriconSourceFallbackKt.runFallback((LyriconSource) this.target, this.index, (Function0) this.payload);
                break;
            default:
                // profileinstaller's result post (ProfileInstaller.lambda$result$0): R8's pw1.m is
                // DiagnosticsCallback.onResultReceived, the call kind 1 makes on the writer's mDiagnostics.
                ((ProfileInstaller.DiagnosticsCallback) this.target).onResultReceived(this.index, this.payload);
                break;
        }
    }
}
