/*
 * Builds the Compose screens of a paged first-run setup flow, plus two non-UI helpers: a suspend
 * loader that reports provider-catalog progress through a MutableStateFlow, and a routine that
 * writes feature-entry preferences for a chosen work mode. SetupMainScreen owns the shared state
 * and passes it into its top bar, bottom bar and page content: preferences, work mode, lyric
 * source, permission and battery check flags, the pager, and the intro and exit animation values.
 * Each composable folds its parameters into a dirty bit word and wraps its body in an if on av.Q.
 * It keeps lambdas in slots that it compares with AnimationDefaults2.sharedPool, and it ends by
 * assigning a restart object that captures its arguments.
 */
@file:JvmName("SetupComposables")

package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.MutableIntState
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.provider.ProviderManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.utils.PressFeedbackType

/**
 * Every reader in this file casts the value to PaddingValues, so any provided value, and the
 * default built from tz2(25), must be PaddingValues or those casts throw. Because this is a static
 * local, providing a new value recomposes the whole providing subtree instead of only the readers.
 */
val densityLocal: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(tz2(25))

/**
 * Sets state to loading, then to either the provider list or the failure message. state must be an
 * MutableStateFlow, or the first cast throws.
 */
suspend fun fetchProviders(context: Context, state: MutableStateFlow<Any?>) {
    // The loop reads the current value and calls compareAndSet with a copy that has isLoading true
    // and error null. If another writer changed the value in between, compareAndSet returns false
    // and the loop reads again, so that update is not lost. The value must be an
    // OfficialProviderUiState; otherwise the cast throws before runCatching and the state is left
    // as it was.
    var flow: MutableStateFlow<Any?>
    // Mark the state as loading and clear any previous error
    do {
        flow = state
        val value = flow.value
    } while (!flow.compareAndSet(value, (value as OfficialProviderUiState).copy(isLoading = true, error = null)))
    // The IO-dispatched load and the List cast both run inside runCatching, so a thrown exception
    // or a result that is not a list becomes a failure instead of leaving this function.
    val result = runCatching {
        withContext(Dispatchers.IO) { ProviderManager.loadProviders(context, true) } as List<*>
    }
    // On success the whole state is replaced by a new OfficialProviderUiState that carries only
    // the items, so isLoading and error take that constructor's defaults rather than the values
    // set above.
    result.onSuccess { providers ->
        flow.value = OfficialProviderUiState(items = providers as List<CatalogEntry>)
    }
    // Success and failure exclude each other, so only one of the two writes runs.
    // Throwable.message can be null, so a failure can still leave error null.
    val error = result.exceptionOrNull()
    if (error != null) {
        flow.value = OfficialProviderUiState(error = error.message)
    }
}

/**
 * Shows the permission list under the grant-permissions title inside TitledContainer. Each
 * parameter owns a 3-bit slot of dirty, starting at bit 1: firstGranted at bits 1-3, secondGranted
 * at 4-6, thirdGranted at 7-9 and onRequest at 10-12. A slot gets its 4 pattern when av.g or av.h
 * returns true and its 2 pattern when it returns false.
 */
fun GrantPermissionPrompt(
    firstGranted: Boolean,
    secondGranted: Boolean,
    thirdGranted: Boolean,
    onRequest: Function0<*>,
    av: Composer,
    changed: Int,
) {
    av.a0(-477554859)
    val dirty = changed or (if (av.g(firstGranted)) 4 else 2) or (if (av.g(secondGranted)) 32 else 16) or
        (if (av.g(thirdGranted)) 256 else 128) or (if (av.h(onRequest)) 2048 else 1024)
    // 0x493 keeps bit 0 and the low bit of each slot. With changed = 0 and every check false,
    // dirty is 2 + 16 + 128 + 1024 = 0x492 = 1170, so the second argument to av.Q is false. A
    // single true check, for example firstGranted giving 4, makes dirty and 0x493 equal 0x490, and
    // the argument becomes true.
    if (av.Q(dirty and 1, (dirty and 0x493) != 1170)) {
        val context = av.j(ContextKeys.LocalContext) as Context
        val title = Resources2.stringResource(R.string.title_grant_permissions, av)
        // Each term tests whether a slot holds exactly its true pattern (4, 32, 256 or 2048), or
        // whether av.h(context) is true. Any of them causes a new EdgeGlowDrawLambda to be built
        // from the current arguments and context.
        val invalid = ((dirty and 0x380) == 256) or (((dirty and 0xe) == 4) or ((dirty and 0x1c00) == 2048) or
            ((dirty and 0x70) == 32) or av.h(context))
        var content = av.L()
        // The lambda stored by av.i0 is reused unless an input changed or the slot still holds
        // AnimationDefaults2.sharedPool.
        if (invalid || content === AnimationDefaults2.sharedPool) {
            // The field names do not match the arguments: reverse takes firstGranted, inverted
            // takes secondGranted, clipped takes thirdGranted, progressProvider takes onRequest
            // and target takes the context. Keep this mapping when editing.
            val lambda = EdgeGlowDrawLambda(1)
            content = lambda
            lambda.reverse = firstGranted
            lambda.progressProvider = onRequest
            lambda.inverted = secondGranted
            lambda.target = context
            lambda.clipped = thirdGranted
            av.i0(content)
        }
        TitledContainer(title, content as Function1<*, *>, av, 0)
    } else {
        av.T()
    }
    // av.s() can return null, and then nothing is registered. Otherwise the ToggleRowLambda
    // assigned to updateScope.d captures the four arguments, but not changed.
    val updateScope = av.s()
    if (updateScope != null) {
        val restart = ToggleRowLambda()
        restart.isSelected = firstGranted
        restart.isEnabled = secondGranted
        restart.isExpanded = thirdGranted
        restart.onClick = onRequest
        updateScope.d = restart
    }
}

/**
 * Shows one PermissionItem for battery optimization. granted fills dirty bits 1-3 through av.g and
 * modifier fills bits 4-6 through av.f. With changed = 0 and both checks false, dirty and 0x13 is
 * 2 + 16 = 18, so the second argument to av.Q is false.
 */
fun BatteryOptimizationPrompt(granted: Boolean, modifier: Modifier, av: Composer, changed: Int) {
    av.a0(-1256856809)
    val dirty = changed or (if (av.g(granted)) 4 else 2) or (if (av.f(modifier)) 32 else 16)
    if (av.Q(dirty and 1, (dirty and 0x13) != 18)) {
        val context = av.j(ContextKeys.LocalContext) as Context
        val title = Resources2.stringResource(R.string.title_battery_optimization, av)
        val groupKey: Int
        val summaryRes: Int
        // Each branch passes its own group key to GeneralUtils.groupedString, one for each summary string.
        if (granted) {
            groupKey = 503930946
            summaryRes = R.string.toast_permission_granted
        } else {
            groupKey = 504009779
            summaryRes = R.string.summary_permission_battery_optimization
        }
        val summary = GeneralUtils.groupedString(av, groupKey, summaryRes, av, false)
        // Only the context decides whether the LaunchAction(9) click lambda is rebuilt, because
        // that lambda captures only the context; granted and modifier do not affect it.
        val contextChanged = av.h(context)
        var onClick = av.L()
        if (contextChanged || onClick === AnimationDefaults2.sharedPool) {
            val lambda = LaunchAction(9)
            onClick = lambda
            lambda.context = context
            av.i0(onClick)
        }
        // The flag word moves granted bits 1-3 up 6 to bits 7-9, and modifier bits 4-6 up 9 to
        // bits 13-15. These are the slots PermissionItem reads for its third and fifth parameters.
        // The title and summary slots stay 0, so PermissionItem runs av.f on those itself.
        // Example: an unchanged granted gives 2, which shifts to 128.
        PermissionItem(
            title,
            summary,
            granted,
            onClick as Function0<*>,
            modifier,
            av,
            ((dirty shl 6) and 0x380) or ((dirty shl 9) and 0xe000),
        )
    } else {
        av.T()
    }
    val updateScope = av.s()
    if (updateScope != null) {
        // FadeInvoker captures only granted and modifier.
        val restart = FadeInvoker(0)
        restart.enabled = granted
        restart.modifier = modifier
        updateScope.d = restart
    }
}

/**
 * Picks feature-entry key pairs by work mode and writes the resulting values through PrefsBridge.
 * Modes 0 and 1 both target the dynamic-island keys, with the third element false for mode 0 and
 * true for mode 1. Mode 2 covers hyper island, AOD lyrics and dynamic island, all with false. Any
 * other mode gives an empty list and writes nothing.
 */
fun migrateFeatureKeys(preferences: SharedPreferences, workMode: Int) {
    val entries =
        when (workMode) {
            0 -> {
                listOf(
                    Triple(
                        "key_feature_entry_dynamic_island",
                        "key_hook_enable_dynamic_island",
                        false,
                    ),
                )
            }

            1 -> {
                listOf(
                    Triple(
                        "key_feature_entry_dynamic_island",
                        "key_hook_enable_dynamic_island",
                        true,
                    ),
                )
            }

            2 -> {
                listOf(
                    Triple(
                        "key_feature_entry_hyper_island",
                        "key_hook_enable_hyper_island",
                        false,
                    ),
                    Triple(
                        "key_feature_entry_aod_lyrics",
                        "key_hook_enable_aod_lyrics",
                        false,
                    ),
                    Triple(
                        "key_feature_entry_dynamic_island",
                        "key_hook_enable_dynamic_island",
                        false,
                    ),
                )
            }

            else -> emptyList()
        }
    // Entries are applied in list order, so for mode 2 the dynamic-island writes come last. Each
    // Triple is destructured as entry key, hook key and flag, and the flag is passed third to
    // applyFeatureEntryPreferences, ahead of the hook key.
    val iterator = entries.iterator()
    while (iterator.hasNext()) {
        val (entryKey, hookKey, forceEnabled) = iterator.next()
        // The result must be a List of Pairs, and each pair needs a String first and a Boolean or
        // null second. Otherwise a cast throws ClassCastException, which ends the loop while the
        // earlier PrefsBridge.set calls stay done.
        val updates = applyFeatureEntryPreferences(preferences, entryKey, forceEnabled, hookKey) as List<Pair<*, *>>
        for ((prefKey, value) in updates) {
            PrefsBridge.set(prefKey as String, value as Boolean?)
        }
    }
}

/**
 * Shows the final setup page: a reveal graphic, a bold title and a hint, in a centred column. Bit
 * 0 of defaults means appleMusicOnly was omitted. Its slot is then set to 6 without calling av.g,
 * and the body treats the value as false.
 */
fun SetupCompleteScreen(appleMusicOnly: Boolean, av: Composer, changed: Int, defaults: Int) {
    var onlyAppleMusic = appleMusicOnly
    av.a0(1052022587)
    val usesDefault = defaults and 1
    val dirty =
        if (usesDefault != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            changed or (if (av.g(onlyAppleMusic)) 4 else 2)
        } else {
            changed
        }
    if (av.Q(dirty and 1, (dirty and 3) != 2)) {
        // The defaulting happens only inside the executed branch. When the body is skipped, the
        // argument is kept as passed, and this local is also what the restart object captures
        // below.
        if (usesDefault != 0) {
            onlyAppleMusic = false
        }
        // The densityLocal insets are applied first, and the 28 and 20 padding is applied inside
        // them.
        val modifier = PaddingModifiers.padding(PaddingModifiers.padding(Dimens.fillMaxSize, av.j(densityLocal) as PaddingValues), 28.0f, 20.0f)
        val alignment = Alignment.CenterHorizontally
        val measurePolicy = RememberUtils.columnMeasurePolicy(Arrangement.Center, alignment, av, 54)
        val compositeKeyHash = av.T.hashCode()
        val localMap = av.l()
        val materialized = av.materialize(modifier)
        // The children below are emitted between av.c0() and the av.q(true) that closes this
        // branch. The ComposerHelpersKt.l calls set the measure policy, locals, key hash and modifier before any
        // child.
        av.c0()
        if (av.S) {
            av.k(ComposeConstants.NODE_FACTORY)
        } else {
            av.l0()
        }
        ComposerHelpersKt.l(av, measurePolicy, ComposeConstants.SET_MEASURE_POLICY)
        ComposerHelpersKt.l(av, localMap, ComposeConstants.SET_LOCAL_VALUES)
        ComposerHelpersKt.l(av, compositeKeyHash, ComposeConstants.SET_KEY_HASH)
        ComposerHelpersKt.j(av)
        ComposerHelpersKt.l(av, materialized, ComposeConstants.SET_MODIFIER)
        val companion = Modifier
        // applyThemeAnimation receives 3, 4 and 5 for the graphic, the title and the hint, in the
        // order they are emitted.
        SetupComponents.SetupReveal(SetupComponents.applyThemeAnimation(3, 54, av, companion), av, 0)
        Spacers.spacer(av, Dimens.height(companion, 20.0f))
        val title = Resources2.stringResource(R.string.title_setup_complete, av)
        val titleSize = TextUnits.sp(28)
        val titleWeight = FontWeight.Bold
        LyricSettingsUtils.LabeledText(
            title, SetupComponents.applyThemeAnimation(4, 54, av, companion), 0L, titleSize, titleWeight, 0L, TextAlign.Center, 0L, 0,
            false, 0, 0, null, av, 1597440, 0, 261036,
        )
        Spacers.spacer(av, Dimens.height(companion, 12.0f))
        // The hint depends only on onlyAppleMusic: true selects setup_completion_apple_music_only
        // and false selects setup_completion_restart_hint.
        val hint = Resources2.stringResource(
            if (onlyAppleMusic) R.string.setup_completion_apple_music_only else R.string.setup_completion_restart_hint,
            av,
        )
        val hintSize = TextUnits.sp(14)
        // The hint colour is LocalColors onSurfaceSecondary, read as the packed Long colour value;
        // the title call passes 0L in that position.
        val hintColor = (av.j(LocalColors) as Colors).onSurfaceSecondary.value.toLong()
        LyricSettingsUtils.LabeledText(
            hint, SetupComponents.applyThemeAnimation(5, 54, av, companion), hintColor, hintSize, null, 0L, TextAlign.Center, 0L, 0,
            false, 0, 0, null, av, 24576, 0, 261096,
        )
        Spacers.spacer(av, Dimens.height(companion, 48.0f))
        av.q(true)
    } else {
        av.T()
    }
    val updateScope = av.s()
    if (updateScope != null) {
        // p93 captures the possibly defaulted onlyAppleMusic together with changed and defaults.
        val restart = p93()
        restart.c = onlyAppleMusic
        restart.e = changed
        restart.f = defaults
        updateScope.d = restart
    }
}

/**
 * Shows the disclaimer text under its title. changed is the only input, and av.Q receives changed
 * != 0. The content lambda ValueConverter(25) is built only when its slot still holds
 * AnimationDefaults2.sharedPool.
 */
fun DisclaimerDialog(changed: Int, av: Composer) {
    av.a0(-1894847150)
    if (av.Q(changed and 1, changed != 0)) {
        val title = Resources2.stringResource(R.string.title_disclaimer, av)
        var content = av.L()
        if (content === AnimationDefaults2.sharedPool) {
            content = ValueConverter(25)
            av.i0(content)
        }
        // Passing 384 sets both bits of TitledContainer's content slot (0x180), so TitledContainer
        // skips its av.h(content) check. Its test (dirty and 0x380) == 256 then fails, so only a
        // title change rebuilds the list lambda there.
        TitledContainer(title, content as Function1<*, *>, av, 384)
    } else {
        av.T()
    }
    val updateScope = av.s()
    if (updateScope != null) {
        // ContextFoldFunction(0) captures nothing.
        val restart = ContextFoldFunction(0)
        updateScope.d = restart
    }
}

/**
 * Draws a small 24 by 11 canvas in the given colour. color is the second parameter but uses slot
 * bits 1-3, and av.e(color) runs only when the caller left bits 1-2 of changed clear.
 */
fun StatusIcon(
    changed: Int,
    color: Long,
    av: Composer,
) {
    av.a0(-921388250)
    val dirty =
        if ((changed and 6) == 0) {
            (if (av.e(color)) 4 else 2) or changed
        } else {
            changed
        }
    if (av.Q(dirty and 1, (dirty and 3) != 2)) {
        val modifier = Dimens.size(Modifier, 24.0f, 11.0f)
        // Only a color slot of exactly 4 rebuilds the z6(10) draw lambda. A value of 2, or 6
        // passed in by the caller, keeps the stored lambda.
        val colorChanged = (dirty and 0xe) == 4
        var onDraw = av.L()
        if (colorChanged || onDraw === AnimationDefaults2.sharedPool) {
            val lambda = z6(10)
            onDraw = lambda
            lambda.e = color
            av.i0(onDraw)
        }
        Canvases.canvas(modifier, onDraw as Function1<*, *>, av, 6)
    } else {
        av.T()
    }
    val updateScope = av.s()
    if (updateScope != null) {
        // x93 captures color and changed.
        val restart = x93()
        restart.c = color
        restart.e = changed
        updateScope.d = restart
    }
}

/**
 * Draws one selectable work-mode card. Its container, badge, glyph and title colours animate
 * between a selected palette and an unselected one. The five checked parameters fill bits 1-15.
 * 0x12493 also keeps bit 16, the low bit of the icon slot at bits 16-18, and that bit can come
 * only from changed because no check here sets it.
 */
fun SetupModeCard(
    title: String,
    summary: String,
    selected: Boolean,
    onClick: Function0<*>,
    modifier: Modifier,
    icon: ComposableLambda,
    av: Composer,
    changed: Int,
) {
    av.a0(40595767)
    val dirty = changed or (if (av.f(title)) 4 else 2) or (if (av.f(summary)) 32 else 16) or
        (if (av.g(selected)) 256 else 128) or (if (av.h(onClick)) 2048 else 1024) or
        (if (av.f(modifier)) 16384 else 8192)
    if (av.Q(dirty and 1, (0x12493 and dirty) != 74898)) {
        val colorScheme = LocalColors
        // primary is reused for the title colour. It stays the primary colour when selected and is
        // replaced by onSurface in the unselected branch at the title step.
        var primary = (av.j(colorScheme) as Colors).primary.value.toLong()
        val surface = (av.j(colorScheme) as Colors).surface.value.toLong()
        // One 300 ms FastOutSlowInEasing tween drives all four colour animations, so they move
        // together; each animation has its own label string.
        val spec = AnimationSpecs.tween<Any>(300, FastOutSlowInEasing, 2)
        // When selected, the container is primary at 12% alpha composited over surface; when
        // unselected, it is plain surface. Example: selecting a card blends the container from
        // surface toward that tint over 300 ms.
        val containerColor = AnimationStates.animateColorAsState(
            if (selected) ColorsKt.compositeOver(ColorsKt.withAlpha(0.12f, primary), surface) else surface,
            spec,
            "setup_mode_container",
            av,
            384,
            8,
        )
        // Each if/else below calls av.Z with a key of its own per branch and calls av.q(false)
        // once per path. The glyph and title steps share one av.q(false) after their branches.
        val badge: Long
        if (selected) {
            av.Z(357849118)
            av.q(false)
            badge = primary
        } else {
            av.Z(357850602)
            // The unselected badge is onSurface at 6% alpha; the selected badge is the full
            // primary colour.
            badge = ColorsKt.withAlpha(0.06f, (av.j(colorScheme) as Colors).onSurface.value.toLong())
            av.q(false)
        }
        val badgeColor = AnimationStates.animateColorAsState(badge, spec, "setup_mode_badge", av, 384, 8)
        val glyph: Long
        if (selected) {
            av.Z(357856800)
            // The glyph uses onPrimary when selected and onSurfaceSecondary otherwise.
            glyph = (av.j(colorScheme) as Colors).onPrimary.value.toLong()
        } else {
            av.Z(357858025)
            glyph = (av.j(colorScheme) as Colors).onSurfaceSecondary.value.toLong()
        }
        av.q(false)
        val glyphColor = AnimationStates.animateColorAsState(glyph, spec, "setup_mode_glyph", av, 384, 8)
        if (selected) {
            av.Z(357863486)
        } else {
            av.Z(357864640)
            primary = (av.j(colorScheme) as Colors).onSurface.value.toLong()
        }
        av.q(false)
        val titleColor = AnimationStates.animateColorAsState(primary, spec, "setup_mode_title", av, 384, 8)
        // then keeps the caller's modifier first, so the caller's sizing or padding applies before
        // the full-width fill.
        val cardModifier = modifier.then(Dimens.fillMaxWidth)
        val shape = PressFeedbackType.Sink
        val cardColors = ContainerKt.cardColors(ColorsKt.unbox(containerColor.value), 0L, av, 0, 2)
        // The content object is built on every run of the body, not kept in a slot. It receives
        // badgeColor, glyphColor and titleColor as returned, not their values.
        val content = SetupModeCardContent(4)
        content.e = selected
        content.i = badgeColor
        content.j = icon
        content.f = glyphColor
        content.g = title
        content.k = summary
        content.h = titleColor
        // (dirty shl 12) and 0x1c00000 moves the onClick bits 10-12 up to bits 22-24, and
        // 0x30006000 is ORed in as fixed bits.
        ContainerKt.clickableCard(
            cardModifier, 0.0f, null, cardColors, shape, false, onClick, null, tk.J(-1168525183, content, av), av,
            ((dirty shl 12) and 0x1c00000) or 0x30006000, 358,
        )
    } else {
        av.T()
    }
    val updateScope = av.s()
    if (updateScope != null) {
        // ComposeLambda3(4) captures all six arguments, icon included, but not changed.
        val restart = ComposeLambda3(4)
        restart.mode = title
        restart.value = summary
        restart.flag = selected
        restart.handler = onClick
        restart.state = modifier
        restart.action = icon
        updateScope.d = restart
    }
}

/**
 * Lists the permission entries under the grant-permissions title, with four granted flags and one
 * request callback. The slots run from bits 1-3 to bits 13-15. With changed = 0 and every check
 * false, dirty and 0x2493 is 2 + 16 + 128 + 1024 + 8192 = 9362, so the second argument to av.Q is
 * false.
 */
fun GrantPermissionStep(
    firstGranted: Boolean,
    secondGranted: Boolean,
    thirdGranted: Boolean,
    fourthGranted: Boolean,
    onRequest: Function0<*>,
    av: Composer,
    changed: Int,
) {
    av.a0(-354520370)
    val dirty = changed or (if (av.g(firstGranted)) 4 else 2) or (if (av.g(secondGranted)) 32 else 16) or
        (if (av.g(thirdGranted)) 256 else 128) or (if (av.g(fourthGranted)) 2048 else 1024) or
        (if (av.h(onRequest)) 16384 else 8192)
    if (av.Q(dirty and 1, (dirty and 0x2493) != 9362)) {
        val context = av.j(ContextKeys.LocalContext) as Context
        val title = Resources2.stringResource(R.string.title_grant_permissions, av)
        // Any slot holding its true pattern, or a true av.h(context), rebuilds
        // PermissionListContent; otherwise the stored one is passed again.
        val invalid = ((dirty and 0xe) == 4) or av.h(context) or ((dirty and 0x70) == 32) or
            ((dirty and 0x380) == 256) or ((0xe000 and dirty) == 16384) or ((dirty and 0x1c00) == 2048)
        var content = av.L()
        if (invalid || content === AnimationDefaults2.sharedPool) {
            val lambda = PermissionListContent()
            content = lambda
            lambda.c = firstGranted
            lambda.e = context
            lambda.f = secondGranted
            lambda.g = thirdGranted
            lambda.h = onRequest
            lambda.i = fourthGranted
            av.i0(content)
        }
        TitledContainer(title, content as Function1<*, *>, av, 0)
    } else {
        av.T()
    }
    val updateScope = av.s()
    if (updateScope != null) {
        // k93 captures the five arguments, without changed.
        val restart = k93()
        restart.c = firstGranted
        restart.e = secondGranted
        restart.f = thirdGranted
        restart.g = fourthGranted
        restart.h = onRequest
        updateScope.d = restart
    }
}

/**
 * Lays out the back and next controls of a setup step. showBack drives a fraction that animates
 * between 0 and 1 over 300 ms, so the value passed on changes gradually instead of jumping. The
 * dirty test matches the one in GrantPermissionStep, with five slots.
 */
fun SetupStepLayout(
    showBack: Boolean,
    nextLabel: String,
    nextEnabled: Boolean,
    onBack: Function0<*>,
    onNext: Function0<*>,
    av: Composer,
    changed: Int,
) {
    av.a0(244774106)
    val dirty = changed or (if (av.g(showBack)) 4 else 2) or (if (av.f(nextLabel)) 32 else 16) or
        (if (av.g(nextEnabled)) 256 else 128) or (if (av.h(onBack)) 2048 else 1024) or
        (if (av.h(onNext)) 16384 else 8192)
    if (av.Q(dirty and 1, (dirty and 0x2493) != 9362)) {
        val backFraction = AnimationStates.animateFloatAsState(if (showBack) 1.0f else 0.0f, AnimationSpecs.tween<Any>(300, FastOutSlowInEasing, 2), "setup_back_fraction", av, 3072, 20)
        // navigationBarsPadding is applied before the 24 and 16 padding, so that padding is
        // measured inside the navigation bar inset.
        val modifier = PaddingModifiers.padding(Dimens.fillMaxWidth.navigationBarsPadding(), 24.0f, 16.0f)
        // Built fresh on each run of the body, with no slot check. It receives the animated
        // fraction object, the label, both callbacks, nextEnabled and showBack.
        val content = SetupStepButtonsContent()
        content.c = backFraction
        content.e = nextLabel
        content.f = onNext
        content.g = nextEnabled
        content.h = onBack
        content.i = showBack
        BoxPolicies.boxWithConstraints(modifier, null, tk.J(1157936688, content, av), av, 3072)
    } else {
        av.T()
    }
    val updateScope = av.s()
    if (updateScope != null) {
        // i93 captures the five arguments, without changed.
        val restart = i93()
        restart.c = showBack
        restart.e = nextLabel
        restart.f = nextEnabled
        restart.g = onBack
        restart.h = onNext
        updateScope.d = restart
    }
}

/**
 * Draws the top row: a logo at the start, flexible space, and the step indicator at the end.
 * currentStep and stepCount are checked with av.d, logoVisible with av.g, and indicatorAlpha with
 * av.h in bits 13-15. The logoTransform slot, bits 10-12, is filled only from changed.
 */
fun SetupHeader(
    currentStep: Int,
    stepCount: Int,
    logoVisible: Boolean,
    logoTransform: Function1<*, *>,
    indicatorAlpha: Function0<*>,
    av: Composer,
    changed: Int,
) {
    av.a0(-1076276963)
    val dirty = changed or (if (av.d(currentStep)) 4 else 2) or (if (av.d(stepCount)) 32 else 16) or
        (if (av.g(logoVisible)) 256 else 128) or (if (av.h(indicatorAlpha)) 16384 else 8192)
    if (av.Q(dirty and 1, (dirty and 0x2493) != 9362)) {
        // statusBarsPadding comes first, then the 28, 18, 28, 10 padding, so the row content sits
        // below the status bar inset.
        val modifier = PaddingModifiers.padding(Dimens.fillMaxWidth.statusBarsPadding(), 28.0f, 18.0f, 28.0f, 10.0f)
        val alignment = Alignment.CenterVertically
        val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, alignment, av, 48)
        val compositeKeyHash = av.T.hashCode()
        val localMap = av.l()
        val materialized = av.materialize(modifier)
        av.c0()
        if (av.S) {
            av.k(ComposeConstants.NODE_FACTORY)
        } else {
            av.l0()
        }
        ComposerHelpersKt.l(av, measurePolicy, ComposeConstants.SET_MEASURE_POLICY)
        ComposerHelpersKt.l(av, localMap, ComposeConstants.SET_LOCAL_VALUES)
        ComposerHelpersKt.l(av, compositeKeyHash, ComposeConstants.SET_KEY_HASH)
        ComposerHelpersKt.j(av)
        ComposerHelpersKt.l(av, materialized, ComposeConstants.SET_MODIFIER)
        val companion = Modifier
        // The logo is 56 wide with aspect ratio 3.131579, so it is about 17.9 high (56 /
        // 3.131579). logoTransform is passed to ModifierFactory2.onGloballyPositioned on that
        // sized modifier.
        val logoModifier = ModifierFactory2.onGloballyPositioned(ModifierFactory2.aspectRatio(Dimens.width(companion, 56.0f), 3.131579f), logoTransform)
        // The ha1(3) layer lambda depends only on logoVisible and is rebuilt when that slot is
        // exactly 256.
        val visibleChanged = (dirty and 0x380) == 256
        var logoLayer = av.L()
        val empty = AnimationDefaults2.sharedPool
        if (visibleChanged || logoLayer === empty) {
            val lambda = ha1(3)
            logoLayer = lambda
            lambda.e = logoVisible
            av.i0(logoLayer)
        }
        SetupComponents.LogoBackground(ModifierFactory2.layer(logoModifier, logoLayer as Function1<*, *>), av, 0)
        // A weight of 1 with fill true takes all the free width, which pushes the step indicator
        // to the end of the row.
        Spacers.spacer(av, LayoutWeights.weight(1.0f.coerceAtMost(Float.MAX_VALUE), true))
        // The kv(9) layer lambda captures the indicatorAlpha function itself, not a value read
        // from it, and is rebuilt only when that slot is exactly 16384.
        val alphaChanged = (0xe000 and dirty) == 16384
        var indicatorLayer = av.L()
        if (alphaChanged || indicatorLayer === empty) {
            val lambda = kv(9)
            indicatorLayer = lambda
            lambda.e = indicatorAlpha
            av.i0(indicatorLayer)
        }
        // SetupSteps takes the step count first and the current step second, so the two change
        // places, and so do their bits 1-3 and 4-6 of dirty.
        SetupComponents.SetupSteps(stepCount, currentStep, ModifierFactory2.layer(companion, indicatorLayer as Function1<*, *>), av, ((dirty shr 3) and 0xe) or ((dirty shl 3) and 0x70))
        av.q(true)
    } else {
        av.T()
    }
    val updateScope = av.s()
    if (updateScope != null) {
        // dv2(1) captures all five arguments, without changed.
        val restart = dv2(1)
        restart.e = currentStep
        restart.f = stepCount
        restart.g = logoVisible
        restart.h = logoTransform
        restart.i = indicatorAlpha
        updateScope.d = restart
    }
}

fun DisclaimerContentPlaceholderGuard() = Unit

/**
 * Shows the lyric source choices and the provider catalog. A coroutine scope and a
 * MutableStateFlow of OfficialProviderUiState are kept in slots, so they survive recomposition.
 */
fun SourceSelectionScreen(
    selectedSource: String,
    snackbarState: SnackbarHostState,
    onSelect: Function1<*, *>,
    av: Composer,
    changed: Int,
) {
    av.a0(-1320905615)
    val dirty = changed or (if (av.f(selectedSource)) 4 else 2) or (if (av.h(onSelect)) 256 else 128)
    if (av.Q(dirty and 1, (dirty and 0x93) != 146)) {
        val context = av.j(ContextKeys.LocalContext) as Context
        // The scope and the flow are created only when their slots hold
        // AnimationDefaults2.sharedPool; otherwise the slot content is cast and reused.
        var scopeSlot = av.L()
        val empty = AnimationDefaults2.sharedPool
        if (scopeSlot === empty) {
            scopeSlot = RememberHelpers.rememberCoroutineScope(EmptyCoroutineContext, av)
            av.i0(scopeSlot)
        }
        val scope = scopeSlot as CoroutineScope
        var stateSlot = av.L()
        if (stateSlot === empty) {
            stateSlot = MutableStateFlow<Any?>(OfficialProviderUiState())
            av.i0(stateSlot)
        }
        val providerState = stateSlot as MutableStateFlow<Any?>
        // The content lambda reads collectedState, while the flow itself also goes to the effect,
        // the add handler and the content.
        val collectedState = SpringSpecs.l(providerState, av)
        val uriHandler = ErrorTextHelper.rememberErrorTexts(av)
        val unknownText = Resources2.stringResource(R.string.unknown, av)
        av.Z(1920041067)
        // Label ids are resolved between av.Z(1920041067) and av.q(false), with one stringResource
        // call per id, so the number of calls follows the size of lyricSourceLabelIds.
        val sourceNames = (LyricSourceDefaults.lyricSourceLabelIds as Iterable<Number>).map { Resources2.stringResource(it.toInt(), av) }
        av.q(false)
        val sourceIds = LyricSourceDefaults.lyricSourceNames as List<*>
        val addSuccessText = Resources2.stringResource(R.string.provider_add_success, av)
        val addFailedText = Resources2.stringResource(R.string.provider_add_failed, av)
        // This resolves the same R.string.unknown as unknownText. This copy goes to the add
        // handler; unknownText goes to the content lambda.
        val unknownErrorText = Resources2.stringResource(R.string.unknown, av)
        // sourceBits equals 4 only when the selectedSource check returned true.
        val sourceBits = dirty and 0xe
        // The m0 effect is keyed on selectedSource in launchedEffectOneKey. It is rebuilt when
        // selectedSource, providerState or context reports a change.
        val effectInvalid = (sourceBits == 4) or av.h(providerState) or av.h(context)
        var effect = av.L()
        if (effectInvalid || effect === empty) {
            effect = m0(selectedSource, providerState, context, null, 29)
            av.i0(effect)
        }
        RememberHelpers.launchedEffectOneKey(av, selectedSource, effect as Function2<*, *, *>)
        // The add handler is rebuilt when the flow, the scope, the context or any of the three
        // message strings changes. The messages are resolved here, so the handler receives plain
        // strings.
        val addInvalid = av.h(providerState) or av.h(scope) or av.h(context) or av.f(addSuccessText) or
            av.f(addFailedText) or av.f(unknownErrorText)
        var addSlot = av.L()
        if (addInvalid || addSlot === empty) {
            val lambda = MultiActionFunction(3)
            addSlot = lambda
            lambda.capturedValue6 = providerState
            lambda.capturedValue1 = scope
            lambda.capturedValue7 = context
            lambda.capturedValue2 = snackbarState
            lambda.capturedValue3 = addSuccessText
            lambda.capturedValue4 = addFailedText
            lambda.capturedValue5 = unknownErrorText
            av.i0(addSlot)
        }
        val onAddProvider = addSlot as Function1<*, *>
        val title = Resources2.stringResource(R.string.setup_select_lyric_source, av)
        // The content lambda is rebuilt when any of eleven inputs reports a change, including the
        // onSelect slot being exactly 256.
        val contentInvalid = av.h(sourceIds) or (sourceBits == 4) or av.h(sourceNames) or
            ((dirty and 0x380) == 256) or av.h(context) or av.f(collectedState) or av.f(uriHandler) or
            av.f(unknownText) or av.h(scope) or av.h(providerState) or av.f(onAddProvider)
        var content = av.L()
        if (contentInvalid || content === empty) {
            val lambda = LyricSourceSetup()
            content = lambda
            lambda.sourceKey = selectedSource
            lambda.providersState = collectedState as State<OfficialProviderUiState>
            lambda.providerList = sourceIds
            lambda.items = sourceNames
            lambda.onSelect = onSelect
            lambda.context = context
            lambda.settings = uriHandler
            lambda.providerId = unknownText
            lambda.scope = scope
            lambda.defaults = providerState
            lambda.onError = onAddProvider
            av.i0(content)
        }
        TitledContainer(title, content as Function1<*, *>, av, 0)
    } else {
        av.T()
    }
    val updateScope = av.s()
    if (updateScope != null) {
        // Captures the three arguments, snackbarState included, without changed.
        val restart = LambdaSwitchFunction(20)
        restart.firstCapture = selectedSource
        restart.secondCapture = snackbarState
        restart.thirdCapture = onSelect
        updateScope.d = restart
    }
}

/**
 * Shows the player whitelist step: a title block above a weighted card. The card's status comes
 * from PlayerWhitelist.instance.packages, read through SpringSpecs.l.
 */
fun WhitelistStep(changed: Int, av: Composer) {
    av.a0(-1715458878)
    if (av.Q(changed and 1, changed != 0)) {
        val context = av.j(ContextKeys.LocalContext) as Context
        val status = SpringSpecs.l(PlayerWhitelist.instance.packages, av)
        val contextChanged = av.h(context)
        var effect = av.L()
        if (contextChanged || effect === AnimationDefaults2.sharedPool) {
            // The qg effect captures the context and is keyed on Unit, a constant, so the key
            // never differs between calls. Only a context change, through the slot check, hands
            // launchedEffectOneKey a new lambda.
            effect = qg(context, 6, null)
            av.i0(effect)
        }
        RememberHelpers.launchedEffectOneKey(av, Unit, effect as Function2<*, *, *>)
        val modifier = PaddingModifiers.padding(PaddingModifiers.padding(PaddingModifiers.padding(Dimens.fillMaxSize, av.j(densityLocal) as PaddingValues), 12.0f, 0.0f, 2), 0.0f, 4.0f, 0.0f, 12.0f, 5)
        val measurePolicy = RememberUtils.columnMeasurePolicy(Arrangement.Top, Alignment.Start, av, 0)
        val compositeKeyHash = av.T.hashCode()
        val localMap = av.l()
        val materialized = av.materialize(modifier)
        av.c0()
        if (av.S) {
            av.k(ComposeConstants.NODE_FACTORY)
        } else {
            av.l0()
        }
        ComposerHelpersKt.l(av, measurePolicy, ComposeConstants.SET_MEASURE_POLICY)
        ComposerHelpersKt.l(av, localMap, ComposeConstants.SET_LOCAL_VALUES)
        ComposerHelpersKt.l(av, compositeKeyHash, ComposeConstants.SET_KEY_HASH)
        ComposerHelpersKt.j(av)
        ComposerHelpersKt.l(av, materialized, ComposeConstants.SET_MODIFIER)
        SetupComponents.SetupTitle(
            Resources2.stringResource(R.string.title_add_whitelist, av),
            Resources2.stringResource(R.string.summary_add_whitelist, av),
            PaddingModifiers.padding(SetupComponents.applyThemeAnimation(0, 54, av, Modifier), 0.0f, 0.0f, 0.0f, 4.0f, 7),
            av,
            0,
        )
        // fillMaxWidth followed by a weight of 1 with fill true lets the card take the column
        // space left under the title.
        val cardModifier = SetupComponents.applyThemeAnimation(
            1,
            48,
            av,
            PaddingModifiers.padding(Dimens.fillMaxWidth.then(LayoutWeights.weight(1.0f.coerceAtMost(Float.MAX_VALUE), true)), 0.0f, 8.0f, 0.0f, 0.0f, 13),
        )
        // WhitelistCardContent(0) is built on each run and holds the collected status and the
        // context.
        val content = WhitelistCardContent(0)
        content.e = status
        content.f = context
        ContainerKt.card(cardModifier, null, null, tk.J(778388283, content, av), av, 24576, 14)
        av.q(true)
    } else {
        av.T()
    }
    val updateScope = av.s()
    if (updateScope != null) {
        // y13(29) captures nothing.
        val restart = y13(29)
        updateScope.d = restart
    }
}

/**
 * Shows the work-mode choices under their title. The ArgumentBinder(4) content is rebuilt only
 * when workMode, checked with av.d, or onSelect, checked with av.h, reports a change.
 */
fun WorkModeSelector(workMode: Int, onSelect: Function1<*, *>, av: Composer, changed: Int) {
    av.a0(75915648)
    val dirty = changed or (if (av.d(workMode)) 4 else 2) or (if (av.h(onSelect)) 32 else 16)
    if (av.Q(dirty and 1, (dirty and 0x13) != 18)) {
        val title = Resources2.stringResource(R.string.title_select_work_mode, av)
        val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        var content = av.L()
        if (invalid || content === AnimationDefaults2.sharedPool) {
            val lambda = ArgumentBinder(4)
            content = lambda
            lambda.argument = workMode
            lambda.receiver = onSelect
            av.i0(content)
        }
        TitledContainer(title, content as Function1<*, *>, av, 0)
    } else {
        av.T()
    }
    val updateScope = av.s()
    if (updateScope != null) {
        // unnamed.ComposableLambda is a class in this package, not the imported Compose
        // ComposableLambda. It captures workMode and onSelect.
        val restart = unnamed.ComposableLambda(4)
        restart.index = workMode
        restart.content = onSelect
        updateScope.d = restart
    }
}

/**
 * Runs the whole setup flow. It restores stored choices from SharedPreferences, tracks the
 * permission and battery checks, sizes a pager by work mode, shows an intro overlay until it
 * finishes, and fades the bars out when completion starts. onFinish is the only parameter and sits
 * in bits 1-3 of dirty.
 */
fun SetupMainScreen(onFinish: Function0<*>, av: Composer, changed: Int) {
    av.a0(-1806513552)
    val dirty = changed or (if (av.h(onFinish)) 4 else 2)
    if (av.Q(dirty and 1, (dirty and 3) != 2)) {
        val context = av.j(ContextKeys.LocalContext) as Context
        var scopeSlot = av.L()
        val empty = AnimationDefaults2.sharedPool
        if (scopeSlot === empty) {
            scopeSlot = RememberHelpers.rememberCoroutineScope(EmptyCoroutineContext, av)
            av.i0(scopeSlot)
        }
        val scope = scopeSlot as CoroutineScope
        var preferencesSlot = av.L()
        if (preferencesSlot === empty) {
            // Opens the named preferences file in mode 0, private, only when the slot is empty, so
            // every read below shares one SharedPreferences object.
            preferencesSlot = context.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0)
            av.i0(preferencesSlot)
        }
        val preferences = preferencesSlot as SharedPreferences
        var snackbarSlot = av.L()
        if (snackbarSlot === empty) {
            snackbarSlot = SnackbarHostState()
            av.i0(snackbarSlot)
        }
        val snackbarState = snackbarSlot as SnackbarHostState
        val moduleInactiveText = Resources2.stringResource(R.string.toast_xposed_module_not_active, av)
        val workModeSlot = av.L()
        // The work mode starts from key_work_mode, with 0 as the default, and is held as a
        // MutableIntState.
        val workMode = (
            if (workModeSlot === empty) Helpers.rememberInt(preferences.getInt("key_work_mode", 0), av) else workModeSlot
            ) as MutableIntState
        var lyricSourceSlot = av.L()
        if (lyricSourceSlot === empty) {
            // getString can return null even when given a default, so the elvis falls back to
            // lyricon a second time. The state is seeded only once.
            val string = preferences.getString("key_hook_lyric_source", "lyricon")
            lyricSourceSlot = SpringSpecs.O(string ?: "lyricon")
            av.i0(lyricSourceSlot)
        }
        val lyricSource = lyricSourceSlot as MutableState<Any?>
        // The permission name is recomputed when av.f(context) is true. A null name counts as
        // granted below.
        val contextChanged = av.f(context)
        var permissionSlot = av.L()
        if (contextChanged || permissionSlot === empty) {
            permissionSlot = SetupChecks.appListPermission(context)
            av.i0(permissionSlot)
        }
        val permission = permissionSlot as String?
        var firstCheckSlot = av.L()
        if (firstCheckSlot === empty) {
            firstCheckSlot = SpringSpecs.O(false)
            av.i0(firstCheckSlot)
        }
        val firstCheckPassed = firstCheckSlot as MutableState<Any?>
        var secondCheckSlot = av.L()
        if (secondCheckSlot === empty) {
            secondCheckSlot = SpringSpecs.O(false)
            av.i0(secondCheckSlot)
        }
        val secondCheckPassed = secondCheckSlot as MutableState<Any?>
        var thirdCheckSlot = av.L()
        if (thirdCheckSlot === empty) {
            // The third flag starts from isIgnoringBatteryOptimizations. The first two start
            // false, and all of them are also passed to ha3 below.
            thirdCheckSlot = SpringSpecs.O(SetupChecks.isIgnoringBatteryOptimizations(context))
            av.i0(thirdCheckSlot)
        }
        val thirdCheckPassed = thirdCheckSlot as MutableState<Any?>
        var permissionGrantedSlot = av.L()
        if (permissionGrantedSlot === empty) {
            // The permission counts as granted when it is null or when checkSelfPermission returns
            // 0, which is PackageManager.PERMISSION_GRANTED.
            permissionGrantedSlot = SpringSpecs.O(permission == null || ContextCompat.checkSelfPermission(context, permission) == 0)
            av.i0(permissionGrantedSlot)
        }
        val permissionGranted = permissionGrantedSlot as MutableState<Any?>
        val contract = ActivityResultContracts.RequestPermission()
        val resultInvalid = av.h(context) or av.f(permission)
        var onResult = av.L()
        if (resultInvalid || onResult === empty) {
            // r11(1) is passed to rememberLauncher as the result callback. It captures context,
            // permission and permissionGranted.
            val lambda = r11(1)
            onResult = lambda
            lambda.e = context
            lambda.f = permission
            lambda.g = permissionGranted
            av.i0(onResult)
        }
        val launcher = AppVersionConstants.rememberLauncher(contract, onResult as Function1<*, *>, av)
        val requestInvalid = av.f(permission) or av.h(launcher)
        var requestSlot = av.L()
        if (requestInvalid || requestSlot === empty) {
            // The request lambda captures the permission and the launcher and is rebuilt when
            // either changes. It reaches the pages through the field onBack.
            val lambda = MultiActionFunction2(11)
            requestSlot = lambda
            lambda.receiver = permission
            lambda.argument = launcher
            av.i0(requestSlot)
        }
        val requestPermission = requestSlot as Function0<*>
        val checkInvalid = av.h(context) or av.f(permission)
        var checkEffect = av.L()
        if (checkInvalid || checkEffect === empty) {
            // ha3 receives context, permission and all four check states. It is keyed on Unit and
            // is rebuilt only through the slot check on context or permission.
            checkEffect = ha3(
                context,
                permission,
                firstCheckPassed,
                secondCheckPassed,
                permissionGranted,
                thirdCheckPassed,
                null,
            )
            av.i0(checkEffect)
        }
        RememberHelpers.launchedEffectOneKey(av, Unit, checkEffect as Function2<*, *, *>)
        // saveAndFinish captures preferences and onFinish. onFinish's slot must be exactly 4 to
        // rebuild it.
        val finishInvalid = av.h(preferences) or ((dirty and 0xe) == 4)
        var finishSlot = av.L()
        if (finishInvalid || finishSlot === empty) {
            val lambda = MultiActionFunction2(12)
            finishSlot = lambda
            lambda.receiver = preferences
            lambda.argument = onFinish
            av.i0(finishSlot)
        }
        val saveAndFinish = finishSlot as Function0<*>
        // Number of pages depends on the selected work mode
        val pageCount =
            when (workMode.intValue) {
                0 -> 5
                1 -> 4
                else -> 3
            }
        val pageCountChanged = av.d(pageCount)
        var pageCountSlot = av.L()
        if (pageCountChanged || pageCountSlot === empty) {
            // bz0(2) holds the page count and is given to rememberPagerState. It is rebuilt when
            // av.d(pageCount) is true, for example when work mode moves from 0 (5 pages) to 2 (3
            // pages).
            val lambda = bz0(2)
            pageCountSlot = lambda
            lambda.e = pageCount
            av.i0(pageCountSlot)
        }
        val pagerState = Pagers.rememberPagerState(pageCountSlot as Function0<*>, av, 0)
        val pagerInfo = pagerState
        // The selection page sits at index 2 for mode 0 (5 pages) and at index 1 for modes 1 and
        // 2. Any other mode, which gets 3 pages, never reports being on it.
        val onSelectionPage =
            when (workMode.intValue) {
                0 -> pagerInfo.currentPage == 2
                1, 2 -> pagerInfo.currentPage == 1
                else -> false
            }
        // Mode 1 requires all four flags; every other mode leaves out firstCheckPassed. Example:
        // in mode 0, with firstCheckPassed false and the other three true, allGranted is true.
        val allGranted =
            if (workMode.intValue == 1) {
                (firstCheckPassed.value as Boolean) && (secondCheckPassed.value as Boolean) &&
                    (permissionGranted.value as Boolean) && (thirdCheckPassed.value as Boolean)
            } else {
                (permissionGranted.value as Boolean) && (secondCheckPassed.value as Boolean) &&
                    (thirdCheckPassed.value as Boolean)
            }
        val scaleContextChanged = av.f(context)
        var animationsOffSlot = av.L()
        if (scaleContextChanged || animationsOffSlot === empty) {
            // Reads Settings.Global animator_duration_scale, which defaults to 1.0 when unset;
            // exactly 0 means the system animations are turned off. The value is recomputed only
            // when av.f(context) is true.
            animationsOffSlot =
                Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f) == 0.0f
            av.i0(animationsOffSlot)
        }
        val animationsOff = animationsOffSlot as Boolean
        val introInputs = arrayOfNulls<Any>(0)
        val animationsOffChanged = av.g(animationsOff)
        var introInit = av.L()
        if (animationsOffChanged || introInit === empty) {
            val lambda = eq(5)
            introInit = lambda
            lambda.e = animationsOff
            av.i0(introInit)
        }
        // introFinished comes from rememberSaveable with no inputs and an initializer that
        // captures animationsOff. contentRevealed below is built the same way from introFinished,
        // so introFinished must exist first.
        val introFinished = ComposeHelpers.rememberSaveable(introInputs, introInit as Function0<*>, av, 0) as MutableState<Any?>
        val revealInputs = arrayOfNulls<Any>(0)
        val introChanged = av.f(introFinished)
        var revealInit = av.L()
        if (introChanged || revealInit === empty) {
            val lambda = tr1(25)
            revealInit = lambda
            lambda.e = introFinished
            av.i0(revealInit)
        }
        val contentRevealed = ComposeHelpers.rememberSaveable(revealInputs, revealInit as Function0<*>, av, 0) as MutableState<Any?>
        var introProgressSlot = av.L()
        if (introProgressSlot === empty) {
            // Starts at 1 when the intro is already finished and at 0 otherwise, with 0.01 as the
            // visibility threshold. It is created only once, so later changes to introFinished do
            // not reset it.
            introProgressSlot = Animatable(if (introFinished.value as Boolean) 1.0f else 0.0f, 0.01f)
            av.i0(introProgressSlot)
        }
        val introProgress = introProgressSlot as Animatable<*, *>
        var exitTargetSlot = av.L()
        if (exitTargetSlot === empty) {
            exitTargetSlot = SpringSpecs.O(null)
            av.i0(exitTargetSlot)
        }
        val exitTarget = exitTargetSlot as MutableState<Any?>
        val navigator = av.j(DefaultSpecHolder.defaultSpec) as AppContext
        var exitingSlot = av.L()
        if (exitingSlot === empty) {
            exitingSlot = SpringSpecs.O(false)
            av.i0(exitingSlot)
        }
        val isExiting = exitingSlot as MutableState<Any?>
        // Both fades target 0 while isExiting is true and 1 otherwise, using a 220 ms
        // FastOutSlowInEasing tween. The indicator's TweenSpec(220, 300, easing) adds a 300 ms
        // delay, so its fade starts after the bottom bar's 220 ms fade has ended.
        val bottomBarTarget = if (isExiting.value as Boolean) 0.0f else 1.0f
        val easing = FastOutSlowInEasing
        val bottomBarAlpha = AnimationStates.animateFloatAsState(bottomBarTarget, AnimationSpecs.tween<Float>(220, easing, 2), "setup_bottom_bar_exit", av, 3072, 20)
        val indicatorTarget = if (isExiting.value as Boolean) 0.0f else 1.0f
        val indicatorSpec = TweenSpec<Float>(220, 300, easing)
        val indicatorAlpha = AnimationStates.animateFloatAsState(indicatorTarget, indicatorSpec, "setup_indicator_exit", av, 3072, 20)
        // completeSetup captures navigator, animationsOff, saveAndFinish, exitTarget and
        // isExiting. It is rebuilt when one of the first three reports a change; the two states
        // live in fixed slots and are not checked.
        val completeInvalid = av.f(navigator) or av.g(animationsOff) or av.f(saveAndFinish)
        var completeSlot = av.L()
        if (completeInvalid || completeSlot === empty) {
            val lambda = hq2(1)
            completeSlot = lambda
            lambda.f = navigator
            lambda.e = animationsOff
            lambda.g = saveAndFinish
            lambda.h = exitTarget
            lambda.i = isExiting
            av.i0(completeSlot)
        }
        val completeSetup = completeSlot as Function0<*>
        val backdrop = BackdropSupport.rememberBackdrop(av)
        val hasBackdrop = backdrop != null
        val barColor: Long
        // With a backdrop the bar colour is transparent; without one it is the theme background.
        // The Box below always uses the background colour.
        if (hasBackdrop) {
            av.Z(-892568197)
            av.q(false)
            barColor = ColorsKt.Transparent
        } else {
            av.Z(-892566921)
            barColor = (av.j(LocalColors) as Colors).background.value.toLong()
            av.q(false)
        }
        val modifier = ModifierFactory2.background(Dimens.fillMaxSize, (av.j(LocalColors) as Colors).background.value.toLong(), RectangleShape)
        val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
        val compositeKeyHash = av.T.hashCode()
        val localMap = av.l()
        val materialized = av.materialize(modifier)
        av.c0()
        if (av.S) {
            av.k(ComposeConstants.NODE_FACTORY)
        } else {
            av.l0()
        }
        ComposerHelpersKt.l(av, measurePolicy, ComposeConstants.SET_MEASURE_POLICY)
        ComposerHelpersKt.l(av, localMap, ComposeConstants.SET_LOCAL_VALUES)
        ComposerHelpersKt.l(av, compositeKeyHash, ComposeConstants.SET_KEY_HASH)
        ComposerHelpersKt.j(av)
        ComposerHelpersKt.l(av, materialized, ComposeConstants.SET_MODIFIER)
        val progressChanged = av.h(introProgress)
        var layerSlot = av.L()
        // go(3) captures introProgress and is applied as a layer on the whole scaffold modifier,
        // so it covers the bars and the pages alike.
        if (progressChanged || layerSlot === empty) {
            val lambda = go(3)
            layerSlot = lambda
            lambda.e = introProgress
            av.i0(layerSlot)
        }
        val introLayer = layerSlot as Function1<*, *>
        val scaffoldModifier = ModifierFactory2.layer(Modifier, introLayer)
        // The topBar, bottomBar, snackbarHost and pages objects are built fresh on every run of
        // the body. They take the current values together with the long-lived state objects.
        val topBar = ContentLambda3(2)
        topBar.colorSpec = backdrop
        topBar.enabled = hasBackdrop
        topBar.time = barColor
        topBar.pagerState = pagerState
        topBar.model = indicatorAlpha
        topBar.primaryState = introFinished
        topBar.secondaryState = isExiting
        topBar.scope = exitTarget
        val topBarContent = tk.J(1996582586, topBar, av)
        val bottomBar = SetupBottomBarContent()
        bottomBar.c = pagerState
        bottomBar.e = bottomBarAlpha
        bottomBar.f = backdrop
        bottomBar.g = hasBackdrop
        bottomBar.h = barColor
        bottomBar.i = onSelectionPage
        bottomBar.j = allGranted
        bottomBar.k = scope
        bottomBar.l = completeSetup
        bottomBar.m = moduleInactiveText
        bottomBar.n = preferences
        bottomBar.o = workMode
        bottomBar.p = snackbarState
        val bottomBarContent = tk.J(1293986747, bottomBar, av)
        val snackbarHost = ToastHostContent(6)
        // ListProvider wraps the same SnackbarHostState that the bottom bar and the pages receive.
        snackbarHost.host = ListProvider(snackbarState)
        val snackbarHostContent = tk.J(2075974848, snackbarHost, av)
        val pages = ContentComposer()
        pages.listState = pagerState
        pages.scrollConnection = backdrop
        pages.firstState = contentRevealed
        pages.secondState = isExiting
        pages.preferences = preferences
        pages.onBack = requestPermission
        pages.settings = snackbarState
        pages.controller = workMode
        pages.thirdState = firstCheckPassed
        pages.fourthState = secondCheckPassed
        pages.fifthState = permissionGranted
        pages.sixthState = thirdCheckPassed
        pages.seventhState = lyricSource
        Scaffolds.scaffold(
            scaffoldModifier, topBarContent, bottomBarContent, null, 0, null, 0, snackbarHostContent, null, 0L,
            null, tk.J(-376396114, pages, av), av, 12583344, 1912,
        )
        // The intro overlay is composed only while introFinished is false, between
        // av.Z(-549216040) and av.q(false). The finished branch still calls av.Z with its own key,
        // followed by av.q(false).
        if (!(introFinished.value as Boolean)) {
            av.Z(-549216040)
            var exitSlot = av.L()
            if (exitSlot === empty) {
                // tr1(22), tr1(23) and tr1(24) capture exitTarget, contentRevealed and
                // introFinished respectively. They are handed to SetupIntroOverlay along with
                // introProgress. tr1(22) has no change check, so it is built only once.
                val lambda = tr1(22)
                exitSlot = lambda
                lambda.e = exitTarget
                av.i0(exitSlot)
            }
            val exitTargetProvider = exitSlot as Function0<*>
            val revealedChanged = av.f(contentRevealed)
            var revealSlot = av.L()
            if (revealedChanged || revealSlot === empty) {
                val lambda = tr1(23)
                revealSlot = lambda
                lambda.e = contentRevealed
                av.i0(revealSlot)
            }
            val onReveal = revealSlot as Function0<*>
            val finishedChanged = av.f(introFinished)
            var introDoneSlot = av.L()
            if (finishedChanged || introDoneSlot === empty) {
                val lambda = tr1(24)
                introDoneSlot = lambda
                lambda.e = introFinished
                av.i0(introDoneSlot)
            }
            SetupIntroOverlay(exitTargetProvider, introProgress, onReveal, introDoneSlot as Function0<*>, av, 70)
            av.q(false)
        } else {
            av.Z(-548981556)
            av.q(false)
        }
        av.q(true)
    } else {
        av.T()
    }
    val updateScope = av.s()
    if (updateScope != null) {
        // wf(5) captures only onFinish.
        val restart = wf(5)
        restart.e = onFinish
        updateScope.d = restart
    }
}

/**
 * Wraps step content in a full-size lazy column padded by the densityLocal insets. dirty always
 * gets bits 4-5 (0x30), and content is checked only when the caller left bits 7-8 of changed
 * clear.
 */
fun TitledContainer(title: String, content: Function1<*, *>, av: Composer, changed: Int) {
    av.a0(2085502919)
    var dirty = (if (av.f(title)) 4 else 2) or changed or 0x30
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (av.h(content)) 256 else 128)
    }
    if (av.Q(dirty and 1, (dirty and 0x93) != 146)) {
        val insets = av.j(densityLocal) as PaddingValues
        val modifier = Dimens.fillMaxSize
        // Top padding is the inset top plus 4, bottom padding is the inset bottom plus 24, and
        // both sides get 12. For example, insets of 24 top and 48 bottom give 28 and 72.
        val top = insets.calculateTopPadding().value + 4.0f
        val bottom = insets.calculateBottomPadding().value + 24.0f
        val contentPadding = PaddingModifiers.paddingValues(12.0f, top, 12.0f, bottom)
        val arrangement = Arrangements.spacedBy(12.0f)
        // The DispatchingFunction(21) list lambda captures content and title. It is rebuilt when
        // either slot holds exactly its true pattern, 4 or 256.
        val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
        var listContent = av.L()
        if (invalid || listContent === AnimationDefaults2.sharedPool) {
            val lambda = DispatchingFunction(21)
            listContent = lambda
            lambda.first = content
            lambda.second = title
            av.i0(listContent)
        }
        LazyLists.lazyColumn(
            modifier, null, contentPadding, false, arrangement, null, null, false, null,
            listContent as Function1<*, *>, av, 24582, 490,
        )
    } else {
        av.T()
    }
    val updateScope = av.s()
    if (updateScope != null) {
        // du(10) captures title, content and changed.
        val restart = du(10)
        restart.f = title
        restart.g = content
        restart.e = changed
        updateScope.d = restart
    }
}

/**
 * Shows one permission row with a title, a summary and a trailing ContentLambda8 built from
 * granted. Each slot is checked only when the caller left that slot's bits of changed clear;
 * otherwise the caller's bits are used as given.
 */
fun PermissionItem(
    title: String,
    summary: String,
    granted: Boolean,
    onClick: Function0<*>,
    modifier: Modifier,
    av: Composer,
    changed: Int,
) {
    av.a0(-1459378499)
    var dirty =
        if ((changed and 6) == 0) {
            (if (av.f(title)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (av.f(summary)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (av.g(granted)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (av.h(onClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (av.f(modifier)) 16384 else 8192)
    }
    if (av.Q(dirty and 1, (dirty and 0x2493) != 9362)) {
        // Built on every run; it captures only granted.
        val trailing = ContentLambda8(4)
        trailing.loading = granted
        // The flag word routes each slot to the same argument of BasicComponents.basicComponent. Modifier bits 13-15 shift
        // down 12 to bits 1-3, its first parameter. Title bits 1-3 shift up 3 to bits 4-6, and
        // summary bits 4-6 shift up 6 to bits 10-12. onClick bits 10-12 shift up 18 to bits 28-30.
        // 0x180000 presets the slot of the trailing lambda.
        BasicComponents.basicComponent(
            modifier, title, null, summary, null, null, tk.J(77876583, trailing, av), null, null, onClick, null,
            false, false, null, av,
            ((dirty shr 12) and 0xe) or 0x180000 or ((dirty shl 3) and 0x70) or ((dirty shl 6) and 0x1c00) or
                ((dirty shl 18) and 0x70000000),
            0, 32180,
        )
    } else {
        av.T()
    }
    val updateScope = av.s()
    if (updateScope != null) {
        // IslandSlotLambda(1) captures all five arguments and changed.
        val restart = IslandSlotLambda(1)
        restart.firstArg = title
        restart.secondArg = summary
        restart.flag = granted
        restart.thirdArg = onClick
        restart.fourthArg = modifier
        restart.flags = changed
        updateScope.d = restart
    }
}

/**
 * Shows a card with a title and an optional summary, detail and click action. Bits 2, 4 and 8 of
 * defaults mark summary, detail and onClick as omitted. An omitted argument's slot is filled with
 * both bits (0x30, 0x180 or 0xc00) without a check, and its value becomes null inside the body.
 */
fun SetupInfoCard(
    title: String,
    summary: String?,
    detail: String?,
    onClick: Function0<*>?,
    av: Composer,
    changed: Int,
    defaults: Int,
) {
    var summaryText = summary
    var detailText = detail
    var action = onClick
    av.a0(-63672634)
    val titleDirty = changed or (if (av.f(title)) 4 else 2)
    val summaryDefault = defaults and 2
    val summaryDirty =
        if (summaryDefault != 0) {
            titleDirty or 0x30
        } else {
            titleDirty or (if (av.f(summaryText)) 32 else 16)
        }
    val detailDefault = defaults and 4
    val detailDirty =
        if (detailDefault != 0) {
            summaryDirty or 0x180
        } else {
            summaryDirty or (if (av.f(detailText)) 256 else 128)
        }
    val actionDefault = defaults and 8
    val dirty =
        if (actionDefault != 0) {
            detailDirty or 0xc00
        } else {
            detailDirty or (if (av.h(action)) 2048 else 1024)
        }
    // 0x493 covers bit 0 and the low bit of each of the four slots. An omitted argument
    // contributes the same low bit as an unchanged one; for example, 0x30 and 0x493 gives 0x10.
    if (av.Q(dirty and 1, (dirty and 0x493) != 1170)) {
        if (summaryDefault != 0) {
            summaryText = null
        }
        if (detailDefault != 0) {
            detailText = null
        }
        if (actionDefault != 0) {
            action = null
        }
        // applyThemeAnimation gets index 5 here, applied to a full-width modifier.
        val modifier = SetupComponents.applyThemeAnimation(5, 54, av, Dimens.fillMaxWidth)
        // ff1(8) is built on each run. It takes detail, action, title and summary after
        // defaulting, so any omitted value arrives as null.
        val content = ff1(8)
        content.f = detailText
        content.g = action
        content.h = title
        content.e = summaryText
        ContainerKt.card(modifier, null, null, tk.J(660869687, content, av), av, 24576, 14)
    } else {
        av.T()
    }
    val updateScope = av.s()
    if (updateScope != null) {
        // LambdaAdapter(6) captures the defaulted values and defaults, but not changed.
        val restart = LambdaAdapter(6)
        restart.arg0 = title
        restart.arg1 = summaryText
        restart.arg2 = detailText
        restart.arg3 = action
        restart.flags = defaults
        updateScope.d = restart
    }
}
