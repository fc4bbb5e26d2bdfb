package unnamed

import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound callable that runs one of several actions chosen by kind. The receiver is cast to the type
 * that kind expects, so a receiver of the wrong type throws ClassCastException.
 */
// The one-tap refresh dialog's kinds: 14 (its dismiss), 15 (the submit of the packages picked,
// once the dialog is gone) and else (OK: the selection applied); the log export guide's 7 and 8
// (Continue and Cancel, which SwitchableComposeLambda 0 builds: DialogState is PrefsBootstrap); 1
// (a Runnable's run, which nothing constructs); the others are still in
// src/pending/java/unnamed/ActionFunction.kt.
class ActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {

    constructor(kind: Int, receiver: Any?) : this(
        0,
        receiver,
        if (kind == 7 || kind == 8) PrefsBootstrap::class.java else AppFilterState::class.java,
        when (kind) {
            7 -> "continueExport"
            8, 14 -> "dismiss"
            15 -> "submit"
            else -> "apply"
        },
        when (kind) {
            7 -> "continueExport()V"
            8, 14 -> "dismiss()V"
            15 -> "submit()V"
            else -> "apply()V"
        },
        0,
        kind,
    )

    /**
     * Dispatch uses kind alone. The owner, name and signature passed to the base class only
     * describe the reference.
     */
    override fun invoke(): Any? = when (kind) {
        1 -> (receiver as Runnable).run()
        7 -> (receiver as PrefsBootstrap).continueExport()
        8 -> (receiver as PrefsBootstrap).dismiss()
        14 -> {
            (receiver as AppFilterState).isDialogVisible.value = false
            Unit
        }
        15 -> {
            val r = receiver as AppFilterState
            val identifiers = r.pendingPackages
            // The list is cleared before the launch, so a second call cannot resubmit the same
            // packages.
            r.pendingPackages = emptyList()

            if (identifiers.isNotEmpty()) {
                r.scope.launch(block = PackageUpdateBlock(identifiers, r, null, 0))
            }
            Unit
        }
        else -> {
            // Collect the package names of the selected apps and apply them
            val r = receiver as AppFilterState
            val selected = r.selectedState.value
            val water = r.appsState.value.musicApps
            // The all-music-apps key adds every music app whatever else is selected. distinct
            // drops repeats, such as the system UI package also listed as a music app.
            val result = buildList {
                if (selected.contains("__system_ui__")) add("com.android.systemui")
                if (selected.contains("__all_music_apps__")) {
                    addAll(water.map { it.packageName })
                } else {
                    water.forEach { if (selected.contains(it.packageName)) add(it.packageName) }
                }
            }.distinct()

            // An empty result keeps the dialog open and leaves pendingPackages unchanged.
            if (result.isNotEmpty()) {
                r.pendingPackages = result
                r.isDialogVisible.value = false
            }
            Unit
        }
    }
}
