/*
 * Holds the helpers behind several of the app's screens: restartable composables that draw a miuix
 * popup, a message bar and a log export guide dialog; hit-testing over drawn line segments;
 * splitting and comparing names; building cache keys for provider method queries; posting a
 * provider update notification; and small animation and theme helpers. The composables share one
 * pattern: open a restart group, emit the body, then store a restart object holding every argument
 * so a recomposition can repeat the call with the same values. The query helpers feed each other:
 * encodeMethodTarget and typeReferenceKey flatten parts of a query, and methodCacheKey joins every
 * field and hashes the result. The object holds no fields; remembered state lives in the
 * composer's slot table.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Icon
import android.util.TypedValue
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.theme.MiuixTheme
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.jalleria.hyperlyricsenhanced.R
import top.yukonga.miuix.kmp.extra.listPopup
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderDexMethodQuery
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderDexTypeReference
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderMethodTarget
import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogEntry
import java.security.MessageDigest
import java.text.Normalizer
import java.util.Base64
import java.util.Locale
import java.util.Objects
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.tween

/** The members of this merged facade whose callers compile; the others stay in src/pending. */
object UiHelpers {
    /**
     * miuix's list popup (ListPopup) in the form R8 left it: while [show], [content] in a popup placed by
     * [align] against its anchor; [onDismissRequest] asks to close it. Recomposition restarts it
     * through the first commit's ScreenContentWrapper. The position provider, window dim, dismiss-finished
     * callback, maximum height and last flag are taken, not drawn: the stand-in's listPopup draws it.
     */
    @JvmStatic
    fun renderSwitchRow(show: Boolean, modifier: Modifier?, positionProvider: ViewportMeasure?, align: AlignmentEnum, windowDim: Boolean,
                        onDismissRequest: Function0<*>, onDismissFinished: Function0<*>?, maxHeight: Float, flag: Boolean,
                        content: ComposableLambda, composer: Composer, changed: Int) {
        // Every path through this method reaches endRestartGroup, which closes the group opened
        // here; an early return between the two would leave the composer's groups unbalanced.
        composer.startRestartGroup(-1045539781)
        // The unchecked cast lets the stored ComposableLambda be handed to listPopup as a plain
        // two-argument function, and it throws if the content has another shape; a null modifier
        // becomes the bare Modifier.
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            listPopup(show, modifier ?: Modifier, align.alignment, { onDismissRequest.invoke() }, content as Function2<Any?, Any?, Any?>)
        }
        tk.J(-1045539782, body, composer).invoke(composer, 1)
        // When endRestartGroup returns a scope, its block receives a ScreenContentWrapper holding
        // each argument under that class's own field names (positionProvider under weight, align
        // under shape, maxHeight under width, changed under flags), so a restart repeats this call
        // with the same values.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ScreenContentWrapper().apply {
                this.enabled = show
                this.modifier = modifier
                this.weight = positionProvider
                this.shape = align
                this.checked = windowDim
                this.onClick = onDismissRequest
                this.onLongClick = onDismissFinished
                this.width = maxHeight
                this.visible = flag
                this.composable = content
                this.flags = changed
            }
        }
    }

    /**
     * miuix's Snackbar, whose body the first commit lacks, in the form R8 left it: [data]'s message
     * in a rounded bar, with its action (which completes the message as performed) and, if it asks
     * for one, a dismiss button; null or zero arguments are the defaults (the theme's colours,
     * 12 dp corners, 16 by 12 dp inside). Recomposition restarts it through the first commit's SlotContent.
     */
    @JvmStatic
    fun renderPlayerProgress(data: OneShotDisposer, modifier: Modifier?, cornerRadius: Float, colors: SnackbarColors?,
                             insideMargin: PaddingValues?, composer: Composer, changed: Int) {
        // Paired with endRestartGroup below on every path, as in renderSwitchRow.
        composer.startRestartGroup(-1384516723)
        // Each colour from colors is rebuilt from its packed value with Color(ULong). Any
        // cornerRadius at or below zero selects 12 dp, so -4f also means the default while 8f
        // gives 8 dp.
        val body: @Composable () -> Unit = {
            val theme = MiuixTheme.colorScheme
            val scope = rememberCoroutineScope()
            val container = colors?.let { Color(it.containerColor.toULong()) } ?: theme.surfaceContainer
            val content = colors?.let { Color(it.contentColor.toULong()) } ?: theme.onSurface
            Row(
                (modifier ?: Modifier).fillMaxWidth()
                    .background(container, RoundedCornerShape(if (cornerRadius > 0f) cornerRadius.dp else 12.dp))
                    .padding(insideMargin ?: PaddingValues(16.dp, 12.dp)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f gives the message the width the buttons leave, so a long message wraps
                // rather than pushing the buttons out of the row.
                Text(data.state.message, Modifier.weight(1f), color = content)
                // The action button completes data.job with ActionPerformed directly and does not
                // call dispose.
                data.state.actionLabel?.let { label ->
                    TextButton(label, { data.job.complete(SnackbarResult.ActionPerformed) })
                }
                // dispose runs inside the scope remembered above; that scope is cancelled when the
                // bar leaves the composition, taking any unfinished dispose with it.
                if (data.state.withDismissAction) TextButton(stringResource(R.string.close), { scope.launch { data.dispose() } })
            }
        }
        tk.J(-1384516724, body, composer).invoke(composer, 1)
        // The restart object is SlotContent(1) with the arguments under its field names
        // (cornerRadius as size, colors as items, insideMargin as style), so a restart redraws
        // with the same values.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = SlotContent(1).apply {
                this.callback = data
                this.modifier = modifier
                this.size = cornerRadius
                this.items = colors
                this.style = insideMargin
                this.flags = changed
            }
        }
    }

    /**
     * The segment of [line], drawn from [startX] with [runs], that the seam at [position] crosses:
     * kept on the side of the seam that holds most of it, at the share of it that side holds. Null
     * when the seam falls between segments.
     */
    @JvmStatic
    fun findHitTarget(line: PreferenceStore, startX: Float, position: Float, runs: List<TextRun>): ShadowBoundary? {
        // Segments are tried in list order and the first whose span contains position wins; the
        // cast on the next line throws if an entry is not a RangeBounds.
        for (segment in line.segments) {
            segment as RangeBounds
            // A hidden segment never takes a hit, even when position lies over it.
            if (segment.hidden) continue
            // The shift comes from the first run whose half-open range [start, end) holds the
            // segment's startIndex; with no such run the segment is placed unshifted.
            val shift = runs.firstOrNull { segment.startIndex >= it.start && segment.startIndex < it.end }?.shift ?: 0f
            val left = startX + segment.startX + shift
            val right = startX + segment.endX + shift
            // Both bounds are exclusive, so a position exactly on an edge is a miss; this also
            // skips zero-width segments, which keeps the division below from dividing by zero.
            if (position <= left || position >= right) continue
            val leftPart = position - left
            val rightPart = right - position
            // Worked: startX 10, a segment from 0 to 40 and no shift give bounds 10 and 50;
            // position 20 gives parts 10 and 30, so the share is 30 / 40 = 0.75 and the flag is
            // false because the right side holds more. Equal parts set the flag to true.
            return ShadowBoundary(segment, maxOf(leftPart, rightPart) / (right - left), leftPart >= rightPart)
        }
        return null
    }

    /** [findHitTarget] for a copy of the line drawn from [startX]. */
    @JvmStatic
    fun shadowBoundaryFor(line: PreferenceStore, startX: Float, position: Float, runs: List<TextRun>): ShadowBoundary? =
        findHitTarget(line, startX, position, runs)

    /**
     * Builds a comparison key: NFKC folds compatibility forms such as full-width letters into
     * plain ones, Locale.ROOT lowercases the same way under every device locale, and all but
     * letters and digits are dropped, so "Ｆｏｏ-Bar 2!" becomes "foobar2".
     */
    @JvmStatic
    fun normalizeKey(value: String?): String {
        // Null, empty and blank input all give the empty string, which matchesCombinedName treats
        // as no match.
        if (value.isNullOrBlank()) return ""
        return Normalizer.normalize(value, Normalizer.Form.NFKC)
            .lowercase(Locale.ROOT)
            .filter { it.isLetterOrDigit() }
    }

    /**
     * Lists each way to cut text into two non-empty trimmed halves at a character of
     * TrackMatcher.dashChars, one pair per qualifying dash in text order. Cuts whose dash has
     * whitespace on both sides are kept apart from tight ones. If '-' is among those characters,
     * "A - B-C" yields only ("A", "B-C"), and "A-B" yields ("A", "B"). Text with no dash gives an
     * empty list.
     */
    @JvmStatic
    fun splitPairs(text: String): ArrayList<Pair<String, String>> {
        val spaced = ArrayList<Pair<String, String>>()
        val tight = ArrayList<Pair<String, String>>()
        text.forEachIndexed { index, char ->
            val next = index + 1
            if (TrackMatcher.dashChars.contains(char)) {
                val left = text.substring(0, index).trim()
                val right = text.substring(next).trim()
                // A dash with only whitespace, or nothing, on one side gives no pair; the index
                // checks in the test below keep both neighbour reads inside the string.
                if (left.isNotEmpty() && right.isNotEmpty()) {
                    // Separators surrounded by whitespace take precedence over tight ones
                    (if (index > 0 && text[index - 1].isWhitespace() && index < text.lastIndex &&
                            text[next].isWhitespace()
                        ) spaced else tight).add(left to right)
                }
            }
        }
        // Spaced cuts win whenever there is at least one; the tight list is then dropped entirely,
        // not merged.
        if (spaced.isEmpty()) {
            return tight
        }
        return spaced
    }

    /**
     * True when name, after normalizeKey, equals the other two normalized strings joined in either
     * order. Null, blank or punctuation-only arguments normalize to empty and force false. For
     * example "Foo & Bar" with first "bar" and second "FOO" gives "foobar", which matches the
     * reversed join "foo" + "bar".
     */
    @JvmStatic
    fun matchesCombinedName(name: String?, first: String?, second: String?): Boolean {
        val normalizedName = normalizeKey(name)
        val normalizedFirst = normalizeKey(first)
        val normalizedSecond = normalizeKey(second)
        return normalizedName.length != 0 && normalizedFirst.length != 0 && normalizedSecond.length != 0 &&
            (normalizedName == normalizedFirst + normalizedSecond || normalizedName == normalizedSecond + normalizedFirst)
    }

    /**
     * Serializes a target as pipe-joined fields: the tag "1", the static flag ("1" static, "0"
     * not), the class, method and return type names in base64url, the parameter count, then each
     * parameter type in order. Base64url output holds only letters, digits, '-' and '_', so no
     * name can add a '|'. A static method with two parameters gives eight fields, the sixth being
     * "2".
     */
    @JvmStatic
    fun encodeMethodTarget(target: OfficialProviderMethodTarget): String {
        val parts = buildList {
            add("1")
            add(if (!target.isStatic) "0" else "1")
            add(base64Url(target.className))
            add(base64Url(target.methodName))
            add(base64Url(target.returnTypeName))
            // The count precedes the parameter fields, so the string itself fixes how many
            // trailing fields belong to the list.
            add(target.parameterTypeNames.size.toString())
            val iterator = target.parameterTypeNames.iterator()
            while (iterator.hasNext()) {
                add(base64Url(iterator.next()))
            }
        }
        return parts.joinToString("|")
    }

    /**
     * UTF-8 bytes in URL-safe Base64 without '=' padding; "ab" becomes "YWI".
     */
    @JvmStatic
    fun base64Url(value: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val bytes = value.toByteArray(Charsets.UTF_8)
        return encoder.encodeToString(bytes)
    }

    /**
     * Joins the reference's query cache key, source and parameter index with ':' for use inside
     * methodCacheKey; a null reference gives an empty field, as other absent parts do there.
     */
    @JvmStatic
    fun typeReferenceKey(reference: OfficialProviderDexTypeReference?): String {
        if (reference == null) return ""
        return "${reference.queryCacheKey}:${reference.source}:${reference.parameterIndex}"
    }

    /**
     * Every non-null criterion of query must hold and null ones are skipped, so a query with every
     * criterion null and returnTypeMatchesDeclaringClass false accepts any target. An exact name
     * and a prefix are checked independently, so when both are set both must match. Parameter
     * types compare as whole ordered lists.
     */
    @JvmStatic
    fun matchesMethodQuery(
        target: OfficialProviderMethodTarget,
        query: OfficialProviderDexMethodQuery
    ): Boolean =
        (query.declaringClassName == null || target.className == query.declaringClassName) &&
            (query.declaringClassNamePrefix == null || target.className.startsWith(query.declaringClassNamePrefix)) &&
            (query.parameterTypeNames == null || target.parameterTypeNames == query.parameterTypeNames) &&
            (query.returnTypeName == null || target.returnTypeName == query.returnTypeName) &&
            (query.returnTypeNamePrefix == null || target.returnTypeName.startsWith(query.returnTypeNamePrefix)) &&
            (!query.returnTypeMatchesDeclaringClass || target.returnTypeName == target.className) &&
            (query.isStatic == null || target.isStatic == query.isStatic)

    /**
     * Every query field is written in a fixed order, each followed by a NUL, with list elements
     * joined by U+0001, and the whole string is hashed with SHA-256. Namespace, version and both
     * stamps stay in clear text in the prefix, so changing any of them gives a new key for the
     * same query. Adding, removing or reordering a field changes every key, leaving entries stored
     * under earlier keys unmatched.
     */
    @JvmStatic
    fun methodCacheKey(
        namespace: String,
        version: String,
        stamp: Long,
        secondaryStamp: Long,
        query: OfficialProviderDexMethodQuery
    ): String {
        val builder = StringBuilder().append(query.cacheKey).append('\u0000')
        val preferredTarget = query.preferredTarget
        // A preferred target enters the key in encodeMethodTarget's form; without one its field is
        // empty.
        val preferred = if (preferredTarget != null) encodeMethodTarget(preferredTarget) else null
        builder.append(preferred ?: "").append('\u0000')
        builder.append(query.declaringClassName ?: "").append('\u0000')
        builder.append(query.declaringClassNamePrefix ?: "")
            .append('\u0000').append(typeReferenceKey(query.declaringClassReference)).append('\u0000')
            .append(query.requiredStrings.joinToString("\u0001")).append('\u0000')
            .append(query.requiredInvokedMethodDescriptors.joinToString("\u0001")).append('\u0000')
            .append(query.requiredInvokedMethodNames.joinToString("\u0001")).append('\u0000')
            .append(query.requiredCallerMethodNames.joinToString("\u0001")).append('\u0000')
            .append(query.forbiddenInvokedMethodDescriptors.joinToString("\u0001")).append('\u0000')
        val parameterTypeNames = query.parameterTypeNames
        val parameterTypes = parameterTypeNames?.joinToString("\u0001")
        // Parameter type references come from a map, so its entries are sorted with
        // Comparators(22) before joining; the field then follows that comparator's order instead
        // of the map's iteration order.
        @Suppress("UNCHECKED_CAST")
        builder.append(parameterTypes ?: "").append('\u0000')
            .append(
                query.parameterTypeReferences.entries
                    .sortedWith(Comparators(22) as Comparator<Any?>)
                    .joinToString("\u0001", transform = ArgMapper(22) as (Any?) -> CharSequence)
            ).append('\u0000')
        builder.append(query.returnTypeName ?: "").append('\u0000')
        builder.append(query.returnTypeNamePrefix ?: "")
            .append('\u0000').append(typeReferenceKey(query.returnTypeReference)).append('\u0000')
            .append(query.returnTypeMatchesDeclaringClass).append('\u0000')
        // isStatic is written as "true", "false" or empty, keeping the three states of the
        // nullable flag apart.
        val isStatic = query.isStatic
        val staticFlag = isStatic?.toString()
        builder.append(staticFlag ?: "").append('\u0000')
        // A required annotation becomes type:element:value, with an absent type or element written
        // as empty text; without a requirement the field is empty.
        val requiredMethodAnnotation = query.requiredMethodAnnotation
        var annotation: String? = null
        if (requiredMethodAnnotation != null) {
            val annotationTypeName = requiredMethodAnnotation.annotationTypeName ?: ""
            val elementName = requiredMethodAnnotation.elementName
            annotation = annotationTypeName + ":" + (elementName ?: "") + ":" +
                requiredMethodAnnotation.elementValue
        }
        @Suppress("UNCHECKED_CAST")
        val signature = builder.append(annotation ?: "").append('\u0000')
            .append(query.declaringClassFieldTypeNames.joinToString("\u0001")).append('\u0000')
            .append(
                query.declaringClassFieldReferences.joinToString(
                    "\u0001",
                    transform = ArgMapper(23) as (Any?) -> CharSequence
                )
            ).toString()
        // SHA-256 is an algorithm every Java platform must provide; the digest bytes are turned to
        // text by ArgMapper(24) and joined with no separator.
        val digest = MessageDigest.getInstance("SHA-256")
        val bytes = signature.toByteArray(Charsets.UTF_8)
        val hash = digest.digest(bytes)
        @Suppress("UNCHECKED_CAST")
        val hex = hash.joinToString("", transform = ArgMapper(24) as (Byte) -> CharSequence)
        // The v1 tag is part of every key, so keys built under another tag never match these.
        return "hle_dex_method_v1:$namespace:$version:$stamp:$secondaryStamp:$hex"
    }

    /**
     * Remembers one PrefsBootstrap per call site: while the slot still holds
     * AnimationDefaults2.sharedPool, the marker of an empty slot throughout this code, a new state
     * is created and stored, and later compositions return the same instance.
     */
    @JvmStatic
    fun rememberLogExportGuideState(composer: Composer): PrefsBootstrap {
        var remembered = composer.rememberedValue()
        if (remembered === AnimationDefaults2.sharedPool) {
            val state = PrefsBootstrap()
            remembered = state
            // buildModeState, which logExportGuide reads as the step, starts null;
            // debugEnabledState, read there as visibility, starts false.
            state.buildModeState = mutableStateOf<Any?>(null)
            state.debugEnabledState = mutableStateOf<Any?>(false)
            composer.updateRememberedValue(remembered)
        }
        return remembered as PrefsBootstrap
    }

    /**
     * Shows the log export guide dialog for state.step, with title, summary and action label
     * chosen per step. Without onAction a no-op is used instead.
     */
    /**
     * SettingsTextField's top bar laid over the page's overlay (ComposableContentLambda): the bar's
     * content, on [contentColor] when one is given (no backdrop). No page passes an overlay.
     */
    @Composable
    @JvmStatic
    fun renderProviderCard(overlay: SettingsPageOverlay, listState: LazyListState, contentColor: Any?, content: ComposableLambda) {
        // A null contentColor leaves the Box without a background; any other value must be a Color
        // or the cast throws.
        Box(if (contentColor != null) Modifier.background(contentColor as Color) else Modifier) { content.invoke(currentComposer, 6) }
    }

    /**
     * Title, summary and action label are chosen from string resources by step, and visibility
     * comes from debugEnabledState. A null step gives an empty title, no summary and an empty
     * action label.
     */
    @Composable
    @JvmStatic
    fun logExportGuide(state: PrefsBootstrap, onAction: Function0<*>? = null) {
        // The no-op is remembered, so a null onAction yields the same lambda instance across
        // recompositions.
        val action = onAction ?: remember { {} }
        val context = LocalContext.current
        // buildModeState must hold a LogExportGuideStep or null; any other value makes this cast
        // throw.
        val step = state.buildModeState.value as LogExportGuideStep?
        // ENABLE_DEBUG and EXPORT_ALL share a title.
        val title: String? = when (step) {
            null -> null
            LogExportGuideStep.RELEASE -> stringResource(R.string.log_export_guide_release_title)
            LogExportGuideStep.ENABLE_DEBUG, LogExportGuideStep.EXPORT_ALL -> stringResource(R.string.log_export_guide_feedback_title)
        }
        val summary: String? = when (step) {
            null -> null
            LogExportGuideStep.RELEASE -> stringResource(R.string.log_export_guide_release_summary)
            LogExportGuideStep.ENABLE_DEBUG -> stringResource(R.string.log_export_guide_enable_debug_summary)
            LogExportGuideStep.EXPORT_ALL -> stringResource(R.string.log_export_guide_use_export_all_summary)
        }
        val actionLabel: String = when (step) {
            null -> ""
            LogExportGuideStep.RELEASE -> stringResource(R.string.log_export_guide_release_download)
            LogExportGuideStep.ENABLE_DEBUG -> stringResource(R.string.log_export_guide_enable_debug_action)
            LogExportGuideStep.EXPORT_ALL -> stringResource(R.string.export_all_logs)
        }
        // debugEnabledState must hold a Boolean; null there makes the cast throw.
        val visible = state.debugEnabledState.value as Boolean
        // Both method references are remembered against state, so dismiss and clear keep one
        // identity until a different state object is passed.
        val dismiss = remember(state) { state::dismiss }
        val clear = remember(state) { state::clear }
        // A fresh SwitchableComposeLambda is filled on each composition with the label, state,
        // step, context and action, so the trailing lambda below runs it with this composition's
        // values.
        val actions = SwitchableComposeLambda(0)
        actions.firstCapture = actionLabel
        actions.secondCapture = state
        actions.thirdCapture = step
        actions.fourthCapture = context
        actions.fifthCapture = action
        guideDialog(visible, title ?: "", summary, dismiss, clear) { actions.invoke(Composer.of(currentComposer), 0) }
    }
    /**
     * Posts a notification for a provider entry naming only its installed target packages; tapping
     * it opens MainActivity in a new, cleared task with those package names as an extra. Nothing
     * is posted without the notification permission or when no target is installed. The entry's id
     * fixes both the PendingIntent request code and the notification id, so posting again for the
     * same entry replaces the earlier notification and updates its intent.
     */
    @JvmStatic
    fun postUpdateNotification(
        context: Context,
        entry: ProviderCatalogEntry
    ) {
        // 0 is PackageManager.PERMISSION_GRANTED; any other result returns silently.
        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) return

        // A package counts as installed when getApplicationInfo returns; the NameNotFoundException
        // it throws otherwise is caught by runCatching and drops the package.
        val installedTargetPackages =
            entry.targetPackages.filter { packageName ->
                runCatching {
                    context.packageManager.getApplicationInfo(
                        packageName,
                        PackageManager.ApplicationInfoFlags.of(0L)
                    )
                }.isSuccess
            }
        if (installedTargetPackages.isEmpty()) return

        // With a manifest each package is named by its entry in packageNames, else the manifest's
        // display name, else the entry's; without one every package takes the entry's display
        // name. distinct then collapses repeats, so packages that share a name appear once.
        val manifest = ProviderRegistry.find(entry.id)
        val targetNames =
            installedTargetPackages
                .map { packageName ->
                    if (manifest != null) {
                        manifest.packageNames[packageName]
                            ?: manifest.displayName
                            ?: entry.displayName
                    } else {
                        entry.displayName
                    }
                }
                .distinct()
                .joinToString(context.getString(R.string.provider_update_notification_name_separator))

        val notificationManager = context.getSystemService(NotificationManager::class.java)!!
        // The channel is created only when missing, so an existing channel keeps the name and
        // importance it was created with.
        if (notificationManager.getNotificationChannel("provider_auto_update") == null) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "provider_auto_update",
                    context.getString(R.string.channel_name_provider_update),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }

        // The extra carries the installed packages as a String array; NEW_TASK with CLEAR_TASK
        // replaces whatever task MainActivity had.
        val intent =
            Intent().setClassName(context, "com.jalleria.hyperlyricsenhanced.ui.MainActivity").addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            ).putExtra(
                "com.jalleria.hyperlyricsenhanced.extra.ONE_TAP_REFRESH_PACKAGES",
                installedTargetPackages.toTypedArray()
            )
        // Equal ids always give equal codes; distinct ids whose hashes collide share one
        // notification slot.
        val requestCode = entry.id.hashCode() - 606640117
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        // Title and text pass through limitCharSequenceLength before being set; the title embeds
        // the joined target names.
        val builder = LiveNotificationBuilder(context, "provider_auto_update")
        builder.smallIcon = Icon.createWithResource(context, R.drawable.lyrictile)
        builder.contentTitle = LiveNotificationBuilder.limitCharSequenceLength(
            context.getString(R.string.provider_update_notification_title, targetNames)
        )
        builder.contentText = LiveNotificationBuilder.limitCharSequenceLength(context.getString(R.string.provider_update_notification_text))
        builder.contentIntent = pendingIntent
        // FLAG_AUTO_CANCEL removes the notification when it is tapped.
        builder.setFlag(Notification.FLAG_AUTO_CANCEL)
        val notification = builder.build()
        // notify can still throw SecurityException if the permission is withdrawn after the check
        // above; catching it keeps the exception from reaching the caller.
        try {
            NotificationManagerCompat.from(context).notify(requestCode, notification)
        } catch (error: SecurityException) {
            entry.id
            val reason = "${error.javaClass.simpleName}: ${error.message}"
            runCatching { AppLog }
        }
    }

    /**
     * The Apple Music page's content item (AppleMusicTabsInitializer): [content] held under the top
     * bar as the list scrolls, between the status card and the tab pages. The top bar and the
     * pager are the page's; the header reads neither.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun setContentItem(scope: LazyListScope, topBarState: TopAppBarState, pagerState: PagerState, content: ComposableLambda) {
        // The key "apple_music_content" must not be used by any other item of the same list; the
        // content runs with the header's item scope as receiver.
        scope.stickyHeader("apple_music_content") { content.invoke(this, currentComposer, 0) }
    }

    /**
     * A SpringSettleSpec always yields the same spring, whatever its fields: damping ratio 1,
     * which does not overshoot, stiffness 146 and visibility threshold 0.0025. A TweenSettleSpec
     * yields a 500 ms tween with its easing, which must be non-null. Any other subtype reaches
     * Checks.noWhenBranchMatched and, should that return, gives null.
     */
    @JvmStatic
    fun animationSpecFor(spec: SettleSpec): AnimationSpec<Float>? {
        Objects.checkIndex(0, 3)
        if (spec is SpringSettleSpec) {
            return SpringSpec(1.0f, 146.0f, 0.0025f)
        }
        if (spec is TweenSettleSpec) {
            return tween(500, easing = spec.easing!!)
        }
        Checks.noWhenBranchMatched()
        return null
    }

    /**
     * Snaps without animation to offset minus clampProgress(delta, progress); note that delta is
     * passed as clampProgress's value and progress as its delta. Worked: offset 3, progress 0.5,
     * delta -0.3 clamps 0.2 and snaps to 2.8; delta 0.8 with the same progress clamps 0.999 and
     * snaps to 2.001.
     */
    @JvmStatic
    suspend fun snapWithOffset(animatable: Animatable<Float, AnimationVector1D>, offset: Int, progress: Float, delta: Float) {
        // A NaN delta would pass through the sum and the clamp into snapTo, so it returns before
        // any snap.
        if (delta.isNaN()) {
            return
        }
        animatable.snapTo(offset - clampProgress(delta, progress))
    }

    /**
     * Clamps value + delta into [min(value, 0), 0.999]. The lower bound never exceeds 0, below the
     * upper one, so coerceIn cannot throw, and the result stays under 1. Examples: value 0.4,
     * delta 0.8 gives 0.999; value -0.5, delta -0.2 gives -0.5; value -0.3, delta 0.5 gives 0.2.
     */
    @JvmStatic
    fun clampProgress(value: Float, delta: Float): Float {
        return (delta + value).coerceIn(value.coerceAtMost(0.0f), 0.999f)
    }

    /**
     * Resolve theme attribute to actual color value
     */
    @JvmStatic
    fun Context.resolveThemeColor(attr: Int): Int {
        val typedValue = TypedValue()
        // resolveRefs true follows attribute references to their final value.
        val resolved = theme.resolveAttribute(attr, typedValue, true)
        return if (resolved) {
            // A non-zero resourceId means the attribute ends at a colour resource, read through
            // getColor; otherwise the colour was stored inline and data holds it as ARGB.
            if (typedValue.resourceId != 0) {
                getColor(typedValue.resourceId)
            } else {
                typedValue.data
            }
        } else {
            // An unresolved attribute yields 0, which as ARGB is fully transparent black and
            // cannot be told apart from a resolved transparent colour.
            0 // fallback
        }
    }
}
