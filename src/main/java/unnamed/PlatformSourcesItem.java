package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.jalleria.hyperlyricsenhanced.R;
import com.jalleria.hyperlyricsenhanced.online.OnlineTranslationSourcePreferences;
import com.jalleria.hyperlyricsenhanced.online.model.Source;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The online translation sources in their order, one switch each, stored under the source's key. */
public final class PlatformSourcesItem implements Function3 {
    public final int kind;
    public List sources;
    public SnapshotStateMap settings;
    public LazyListState handler;
    public Function2 onSelect;
    public MutableState state;

    public PlatformSourcesItem(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The switch goes through LambdaDispatcher2 7, which refuses to turn off the last source that is on.
        LambdaDispatcher2 toggle = new LambdaDispatcher2(7);
        toggle.firstCapture = settings;
        toggle.secondCapture = onSelect;
        Set<Source> selected = new LinkedHashSet<>();
        for (Object element : sources) if (Boolean.TRUE.equals(settings.get(element))) selected.add((Source) element);
        // Moving a row stores the new order (LambdaDispatcher4's order case) while no drag runs.
        LambdaDispatcher4 onOrderChanged = new LambdaDispatcher4(29);
        onOrderChanged.target = sources;
        onOrderChanged.value = onSelect;
        MutableState dragState = SpringSpecs.mutableStateOf(null);
        MutableState enabledState = SpringSpecs.mutableStateOf(Boolean.TRUE);
        MutableState sourcesState = SpringSpecs.mutableStateOf(sources);
        MutableState onOrderChangedState = SpringSpecs.mutableStateOf(onOrderChanged);
        String moveUp = Resources2.getString(R.string.action_move_source_up, composer);
        String moveDown = Resources2.getString(R.string.action_move_source_down, composer);
        for (Object element : sources) {
            final Source source = (Source) element;
            Function1 onChange = checked -> {
                toggle.invoke(source, checked);
                return Unit.INSTANCE;
            };
            BooleanCheckTask up = new BooleanCheckTask(0);
            BooleanCheckTask down = new BooleanCheckTask(1);
            for (BooleanCheckTask task : new BooleanCheckTask[]{up, down}) {
                task.source = source;
                task.first = dragState;
                task.second = enabledState;
                task.third = sourcesState;
                task.fourth = onOrderChangedState;
            }
            SettingsPageBridges.sourceRow(selected.contains(source), onChange, SourcePriorityKt.sourceName(source, composer),
                    OnlineTranslationSourcePreferences.INSTANCE.canToggleSource(source, selected), moveUp, up, moveDown, down, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
