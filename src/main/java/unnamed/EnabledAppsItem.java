/*
 * Renders one switch row for each entry in apps. Each row gets its own callback that carries
 * onToggle and that entry. The switch's checked state is looked up in settings by package name.
 * Nothing is composed while apps is null.
 */
package unnamed;


import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** One switch per installed player app, with its icon (OnlineTranslationUi.ShowTranslationSummary; none while the apps are loading). */
public final class EnabledAppsItem implements Function3 {
    public final int kind;
    public List apps;
    public SnapshotStateMap settings;
    public Function2 onToggle;

    public EnabledAppsItem(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // With a null list the lambda returns before composing anything.
        if (apps == null) {
            return Unit.INSTANCE;
        }
        for (Object element : apps) {
            final String packageName = ((InstalledModuleInfo) element).module.packageName;
            // A new callback per row, so that each switch hands its own entry to onToggle.
            DispatchingFunction onChange = new DispatchingFunction(1);
            onChange.first = onToggle;
            onChange.second = element;
            // Boolean.TRUE.equals counts a missing key or a null value as off, so a package never
            // stored in settings shows unchecked.
            OnlineTranslationUi.ShowTranslationSummary(((InstalledModuleInfo) element).module, ((InstalledModuleInfo) element).label,
                    ((InstalledModuleInfo) element).icon, Boolean.TRUE.equals(settings.get(packageName)), onChange, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
