/*
 * Dispatches on id to one of several composable content bodies, each taking a composer in p2 and a
 * change bitmask in p3 (p1 only for 10), except 15, which takes three ints and returns a formatted
 * String. Most branches follow one pattern: ask composer.Q with bit 1 and a check of the other
 * change bits, emit their content when it returns true, and call composer.T otherwise. Every
 * composable branch returns Unit, as do ids with no branch.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.R
import java.util.Locale
import top.yukonga.miuix.kmp.theme.LocalColors

// Composable content lambdas of the settings and setup screens, selected by id.
// The ids that compile (the setup wizard's disclaimer and lyric source page, the settings page's section titles, the plugin auto-update row, a plugin row's "Added" (7), a fraction's text (15),
// the empty 11 to 13 and 17, and 10, miuix's SnackbarHost's default content: its Snackbar); the others are still in src/pending/java/unnamed/SettingsDialogContent.kt.
class SettingsDialogContent(val id: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (id) {
            10 -> {
                val playerControlsIconButton = p1 as OneShotDisposer
                val composer = p2 as Composer
                var changed = p3 as Int
                // When both bits of mask 6 are clear, p1's state is filled in: bit 4 if the
                // composer call returns true, bit 2 otherwise, with bit 8 choosing between f and
                // h. Example: changed 0 calls f, and a true result makes changed 4.
                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) composer.f(playerControlsIconButton) else composer.h(playerControlsIconButton)) 4 else 2
                }
                // Bit 2 joins the mask here (0x13 against 18): changed 18 gives false, while 19 or
                // 4 gives true; bit 1 is passed separately.
                if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
                    // The mask 0xe keeps only bits 2, 4 and 8, the ones computed for p1 above; for
                    // example changed 0x15 passes 4.
                    UiHelpers.renderPlayerProgress(playerControlsIconButton, null, 0.0f, null, null, composer, changed and 0xe)
                } else {
                    composer.T()
                }
                Unit
            }
            // Ids 0 to 2 differ only in the title resource; with mask 0x11 the check is false only
            // for changed 16, while 17 or 0 gives true.
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    SmallTitles.smallTitle(Resources2.loadString(R.string.title_personalization, composer), null, composer, 14)
                } else {
                    composer.T()
                }
                Unit
            }
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    SmallTitles.smallTitle(Resources2.loadString(R.string.title_feature_switches, composer), null, composer, 14)
                } else {
                    composer.T()
                }
                Unit
            }
            2 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    SmallTitles.smallTitle(Resources2.loadString(R.string.title_config_management, composer), null, composer, 14)
                } else {
                    composer.T()
                }
                Unit
            }
            3 -> {
                val composer = p2 as Composer
                // All dropdown inputs except the title come from this one selection object, which
                // is fetched again on every call of this branch.
                val selection = ProviderPreferences.rememberAutoUpdateSelection(composer)
                val title = Resources2.loadString(R.string.provider_auto_update_title, composer)
                val summary = selection.summary
                // Unlike its neighbours, this branch never checks the changed bits and always
                // calls the dropdown.
                SuperDropdowns.superDropdown(selection.options, selection.selectedIndex, title, null, null, summary, null, null, null, false, false, false, selection.onSelect, composer, 0, 0, 65496)
                Unit
            }
            // Ids 4 to 6 build the same two-line component from a title and a summary resource,
            // with the other slots null or false.
            4 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    BasicComponents.basicComponent(null, Resources2.loadString(R.string.title_disclaimer_notice, composer), null, Resources2.loadString(R.string.summary_disclaimer, composer), null, null, null, null, null, null, null, false, false, null, composer, 0, 0, 32757)
                } else {
                    composer.T()
                }
                Unit
            }
            5 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    BasicComponents.basicComponent(null, Resources2.loadString(R.string.setup_apple_music_ready, composer), null, Resources2.loadString(R.string.setup_apple_music_ready_summary, composer), null, null, null, null, null, null, null, false, false, null, composer, 0, 0, 32757)
                } else {
                    composer.T()
                }
                Unit
            }
            6 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    BasicComponents.basicComponent(null, Resources2.loadString(R.string.setup_no_dependency, composer), null, Resources2.loadString(R.string.setup_no_dependency_summary, composer), null, null, null, null, null, null, null, false, false, null, composer, 0, 0, 32757)
                } else {
                    composer.T()
                }
                Unit
            }
            7 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // The text colour is the theme's onSurface from LocalColors at 38% alpha, and
                    // the size is 14 sp.
                    LyricSettingsUtils.LabeledText(Resources2.loadString(R.string.setup_provider_added, composer), null, ColorsKt.withAlpha(0.38f, composer.j(LocalColors).onSurface.value.toLong()), TextUnits.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
                } else {
                    composer.T()
                }
                Unit
            }
            8 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Unlike 4 to 6, the title here is a fixed literal rather than a string
                    // resource, and an icon lambda from ProviderLambdas fills a further slot.
                    BasicComponents.basicComponent(null, "Apple Music", null, Resources2.loadString(R.string.setup_apple_music_plugin_summary, composer), null, null, ProviderLambdas.appleMusicIcon, null, null, false, false, null, composer, 1572912, 48, 6069)
                } else {
                    composer.T()
                }
                Unit
            }
            9 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Only the loading text is supplied; the three nulls leave the card's other
                    // inputs unset.
                    SetupInfoCard(Resources2.loadString(R.string.provider_catalog_loading, composer), null, null, null, composer, 0, 14)
                } else {
                    composer.T()
                }
                Unit
            }
            // Ids 11 to 13 emit nothing; the only call beyond the check is composer.T when the
            // check returns false.
            11 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (!composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    composer.T()
                }
                Unit
            }
            12 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (!composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    composer.T()
                }
                Unit
            }
            13 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (!composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    composer.T()
                }
                Unit
            }
            15 -> {
                // Formats numerator / denominator with the given number of decimals.
                val numerator = p1 as Int
                val denominator = p2 as Int
                val decimals = p3 as Int
                val pattern = GeneralUtils.concatIntStrings(decimals, "%.", "f")
                // The division is done in Float, so 1 over 3 is 0.33333334 before formatting and
                // prints 0.33 with two decimals; a zero denominator gives Infinity or NaN rather
                // than an exception. Locale.ROOT keeps a dot as decimal separator whatever the
                // device locale.
                String.format(Locale.ROOT, pattern, numerator.toFloat() / denominator)
            }
            17 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // On the taken path only Z with this fixed key and q(false) are called, with
                    // nothing between them.
                    composer.Z(-1087213613)
                    composer.q(false)
                } else {
                    composer.T()
                }
                Unit
            }
            else -> Unit
        }
    }
}
