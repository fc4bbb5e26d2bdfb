/*
 * Deferred action whose behaviour is fixed by kind, with its inputs placed in flag and the three
 * Object fields before invoke. Kind 0 stores a lyrics result through a cached search source. Kind
 * 1 writes a string into one of two states. Kind 2 records an export request and then launches the
 * export launcher. Any other kind publishes one of three result shapes into a state.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import com.jalleria.hyperlyricsenhanced.online.cache.CachedSearchSource;
import com.jalleria.hyperlyricsenhanced.online.model.LyricsResult;
import com.jalleria.hyperlyricsenhanced.online.model.Source;

import java.lang.invoke.VarHandle;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction2 implements Function0 {
    public boolean flag;
    public Object first;
    public Object second;
    public Object third;
    public final int kind;

    public DeferredAction2(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CachedSearchSource.storeLyrics((CachedSearchSource) this.second, (String) this.first, (LyricsResult) this.third, this.flag);
            case 1:
                boolean z = this.flag;
                String str = (String) this.first;
                MutableState mutableValue2 = (MutableState) this.second;
                MutableState mutableValue3 = (MutableState) this.third;
                // flag picks the target: true writes to the second field's state and false to the
                // third's.
                if (z) {
                    mutableValue2.setValue(str);
                } else {
                    mutableValue3.setValue(str);
                }
                return Unit.INSTANCE;
            case 2:
                boolean z2 = this.flag;
                String str2 = (String) this.first;
                ActivityResultLauncher exportLauncher = (ActivityResultLauncher) this.second;
                MutableState mutableValue4 = (MutableState) this.third;
                ExportRequest exportRequest = new ExportRequest();
                exportRequest.isApp = z2;
                exportRequest.payload = str2;
                VarHandle.storeStoreFence();
                // The request is stored before launch is called, so it is already in place when
                // the launcher starts.
                mutableValue4.setValue(exportRequest);
                // The name is a prefix chosen by flag, then _logs_, the current local time
                // formatted as yyyyMMdd_HHmm, and .txt.
                exportLauncher.launch((z2 ? "hyperlyricsenhanced_app" : "hyperlyricsenhanced_module") + "_logs_" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd_HHmm")) + ".txt");
                return Unit.INSTANCE;
            default:
                boolean z3 = this.flag;
                List list = (List) this.second;
                Source source = (Source) this.first;
                MutableState mutableValue5 = (MutableState) this.third;
                Object obj;
                // flag takes priority over source. When flag is set the list result is published
                // even for a non-null source, and when it is clear a null source gives
                // NoSourceResult.
                if (z3) {
                    ListResult listResult = new ListResult();
                    obj = listResult;
                    listResult.items = list;
                } else if (source == null) {
                    obj = NoSourceResult.INSTANCE;
                } else {
                    SourceResult sourceResult = new SourceResult();
                    obj = sourceResult;
                    sourceResult.source = source;
                    VarHandle.storeStoreFence();
                }
                mutableValue5.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
