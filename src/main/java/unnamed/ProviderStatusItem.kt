/*
 * Draws one provider row inside a column: it emits a column layout node, assembles a multi-line
 * supporting text from the catalog entry's state, shows that text in a switch card, and below the
 * card animates extra detail content in and out with the selected flag. The caller sets the fields
 * before each invocation, and state must be non-null. The text is one status phrase, then " ·
 * "-separated notes for an available update, a required core update and at most one of rollback,
 * bad-version disable or pending restart, then an optional message, a hint for one provider id and
 * the target package list. The two click lambdas are remembered in the composition and rebuilt
 * only when their inputs change.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogEntry
import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogRelease
import java.lang.invoke.VarHandle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

class ProviderStatusItem : Function3<ColumnScope, Composer, Int, Unit> {
    @JvmField
    var state: CatalogEntry? = null

    @JvmField
    var downloading: Boolean = false

    @JvmField
    var onClick: Function2<Any?, Any?, Unit>? = null

    @JvmField
    var settings: Map<*, *>? = null

    @JvmField
    var providerId: String? = null

    @JvmField
    var selected: Boolean = false

    @JvmField
    var installedVersion: String? = null

    @JvmField
    var message: String? = null

    @JvmField
    var subtitle: String? = null

    @JvmField
    var onItemClick: Function1<Any?, Unit>? = null

    @JvmField
    var onItemLongClick: Function1<Any?, Unit>? = null

    @JvmField
    var onInfoClick: Function1<Any?, Unit>? = null

    @JvmField
    var onMoreClick: Function1<Any?, Unit>? = null

    /**
     * The state!! fails at once if the caller has not set state; every other field may stay at its
     * default.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        val state = this.state!!
        val entry: ProviderCatalogEntry = state.provider
        val downloading = this.downloading
        val message = this.message

        // Runs the body only when the change flags require it; otherwise skipToGroupEnd keeps the
        // composition in step.
        if (!composer.shouldExecute(flags and 1, (flags and 17) != 16)) {
            composer.skipToGroupEnd()
        } else {
            val measurePolicy = RememberUtils.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
            val locals = composer.currentLocalMap()
            val modifier = composer.materialize(Modifier.Companion)
            // Opens the column node that composer.end(true) closes at the end of the body; a new
            // node is created only while the composer is inserting new content, and otherwise the
            // existing node is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY)
            } else {
                composer.useNode()
            }

            // The measure policy, locals and key hash are written before applyPending, and the
            // modifier after it.
            ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY)
            ComposerHelpersKt.set(composer, locals, ComposeConstants.SET_LOCAL_VALUES)
            ComposerHelpersKt.set(composer, hashCode, ComposeConstants.SET_KEY_HASH)
            ComposerHelpersKt.applyPending(composer)
            ComposerHelpersKt.set(composer, modifier, ComposeConstants.SET_MODIFIER)

            // The switch's checked state is the entry's enabled flag, independent of the status
            // wording chosen below.
            val installed = state.enabled
            val displayName = entry.displayName
            // This replace group wraps the whole text build and is closed just before the click
            // lambdas are prepared.
            composer.startReplaceGroup(7195377)
            val builder = StringBuilder()

            // Only the first matching case supplies the status phrase: downloading, then
            // needsRepair, then enabled, else disabled. For example, an entry that both needs
            // repair and is enabled shows only the repair phrase, and while downloading no
            // installed version is shown.
            val status =
                if (downloading) {
                    GeneralUtils.groupedString(
                        composer,
                        652139340,
                        R.string.provider_status_downloading,
                        composer,
                        false,
                    )
                } else if (state.needsRepair) {
                    composer.startReplaceGroup(652142970)
                    val repair =
                        Resources2.getFormattedString(
                            R.string.provider_status_needs_repair,
                            arrayOf<Any?>(installedVersion),
                            composer,
                        )
                    composer.endGroup(false)
                    repair
                } else if (state.enabled) {
                    composer.startReplaceGroup(652150879)
                    val enabled =
                        Resources2.getFormattedString(
                            R.string.provider_status_installed_enabled,
                            arrayOf<Any?>(installedVersion),
                            composer,
                        )
                    composer.endGroup(false)
                    enabled
                } else {
                    composer.startReplaceGroup(652158688)
                    val disabled =
                        Resources2.getFormattedString(
                            R.string.provider_status_installed_disabled,
                            arrayOf<Any?>(installedVersion),
                            composer,
                        )
                    composer.endGroup(false)
                    disabled
                }
            builder.append(status)

            // Each branch opens and closes its own keyed replace group, even when it appends
            // nothing, so the composer can match the branch taken against the previous
            // composition.
            if (downloading || !state.hasUpdate()) {
                composer.startReplaceGroup(-1257175382)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-1257583807)
                builder.append(" \u00b7 ")
                val latestRelease: ProviderCatalogRelease? = state.latestRelease
                // The version shown falls back from the latest release's name to the entry's own
                // versionName, and to the "unknown" string when both are null.
                var versionName = latestRelease?.versionName ?: entry.versionName
                if (versionName == null) {
                    versionName =
                        GeneralUtils.groupedString(
                            composer,
                            652178296,
                            R.string.unknown,
                            composer,
                            false
                        )
                } else {
                    composer.startReplaceGroup(652177490)
                    composer.endGroup(false)
                }
                val update =
                    Resources2.getFormattedString(
                        R.string.provider_status_update_available,
                        arrayOf<Any?>(versionName),
                        composer,
                    )
                builder.append(update)
                composer.endGroup(false)
            }

            // The core-update note appears only when nothing is downloading and no regular update
            // is offered, so an available update hides it.
            if (downloading || !state.coreUpdateRequired || state.hasUpdate()) {
                composer.startReplaceGroup(-1256906550)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-1257078569)
                builder.append(" \u00b7 ")
                val coreUpdateMessage =
                    Resources2.getString(
                        R.string.provider_status_core_update_required,
                        composer
                    )
                builder.append(coreUpdateMessage)
                composer.endGroup(false)
            }

            // At most one of these three notes is appended, checked in the order rolledBack,
            // disabledByBadVersion, restartPending, and none of them while downloading; a
            // rolled-back entry with a pending restart shows only the rollback note.
            if (downloading || !state.rolledBack) {
                if (downloading || !state.disabledByBadVersion) {
                    if (downloading || !state.restartPending) {
                        composer.startReplaceGroup(-1255988950)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1256156164)
                        builder.append(" \u00b7 ")
                        val restart =
                            Resources2.getString(
                                R.string.provider_status_restart_pending,
                                composer
                            )
                        builder.append(restart)
                        composer.endGroup(false)
                    }
                } else {
                    composer.startReplaceGroup(-1256376140)
                    builder.append(" \u00b7 ")
                    val disabledByBadVersion =
                        Resources2.getString(
                            R.string.provider_status_disabled_by_bad_version,
                            composer
                        )
                    builder.append(disabledByBadVersion)
                    composer.endGroup(false)
                }
            } else {
                composer.startReplaceGroup(-1256834878)
                builder.append(" \u00b7 ")
                // A null rollbackVersion is shown as the "unknown" string rather than left empty.
                var rollbackVersion = state.rollbackVersion
                if (rollbackVersion == null) {
                    rollbackVersion =
                        GeneralUtils.groupedString(
                            composer,
                            652202424,
                            R.string.unknown,
                            composer,
                            false
                        )
                } else {
                    composer.startReplaceGroup(652201494)
                    composer.endGroup(false)
                }
                val rolledBack =
                    Resources2.getFormattedString(
                        R.string.provider_status_rolled_back,
                        arrayOf<Any?>(rollbackVersion),
                        composer
                    )
                builder.append(rolledBack)
                composer.endGroup(false)
            }

            // A null or blank message adds nothing; any other message goes on its own line,
            // unchanged.
            val sanitizedMessage = message?.takeUnless { it.isBlank() }
            sanitizedMessage?.let {
                builder.append("\n")
                builder.append(it)
            }
            // The upgrade hint is added only for the provider whose id equals "salt-player".
            if (entry.id != "salt-player") {
                composer.startReplaceGroup(-1255525686)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-1255693861)
                builder.append("\n")
                val saltPlayerHint =
                    Resources2.getString(
                        R.string.provider_salt_player_upgrade_hint,
                        composer
                    )
                builder.append(saltPlayerHint)
                composer.endGroup(false)
            }
            // The package list always forms the last line, joined by joinToString's default
            // separator; an empty list leaves an empty last line.
            builder.append("\n")
            builder.append(entry.targetPackages.joinToString())
            val supportingText = builder.toString()

            composer.endGroup(false)

            // The switch cannot be used while a download is running.
            val enabled = !downloading
            // The remembered click lambda is rebuilt when onClick or the state instance changes,
            // or when the slot still holds AnimationDefaults2.sharedPool; otherwise the instance
            // from the previous composition is reused.
            var interactionSource = composer.changed(onClick) or composer.changedInstance(state)
            var clickAction = composer.rememberedValue()
            if (interactionSource || clickAction == AnimationDefaults2.sharedPool) {
                val function = LambdaDispatcher4(8)
                function.target = onClick
                function.value = state
                // The fence orders the field writes before the object is stored, so a reader never
                // sees the lambda with its fields unset.
                VarHandle.storeStoreFence()
                composer.updateRememberedValue(function)
                clickAction = function
            }

            val onClickLambda = clickAction as Function1<*, *>
            val selectionAction = selected
            // The second lambda depends on settings, providerId and selected, so a change to any
            // of the three replaces it.
            interactionSource =
                composer.changedInstance(settings) or composer.changed(providerId) or
                    composer.changed(selectionAction as Any?)

            clickAction = composer.rememberedValue()
            if (interactionSource || clickAction == AnimationDefaults2.sharedPool) {
                val function = MapToggleAction(1)
                function.map = settings
                function.key = providerId
                function.enabled = selected
                VarHandle.storeStoreFence()
                composer.updateRememberedValue(function)
                clickAction = function
            }

            // The card gets the checked state, the click lambda, the title, the second lambda, the
            // built text and the enabled flag.
            CardItem.switchItem(
                installed,
                onClickLambda,
                displayName,
                clickAction as Function0<Unit>,
                supportingText,
                enabled,
                composer,
            )

            val enter = AnimationHelpers.ENTER
            val exit = AnimationHelpers.EXIT
            // The detail content takes copies of the current field values, so the animated block
            // renders with the same values as the card above it.
            val content = AnimRateContent(3)
            content.subtitle = subtitle
            content.state = state
            content.downloading = downloading
            content.onItemClick = onItemClick
            content.onItemLongClick = onItemLongClick
            content.onInfoClick = onInfoClick
            content.onMoreClick = onMoreClick
            VarHandle.storeStoreFence()

            val function = tk.J(1843902953, content, composer)
            AnimationHelpers.AnimatedVisibility(
                scope,
                selectionAction,
                null,
                enter,
                exit,
                null,
                function,
                composer,
                1600518,
                18,
            )

            // Closes the column node opened by startReusableNode.
            composer.end(true)
        }
    }
}
