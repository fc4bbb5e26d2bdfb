/*
 * Bundles many small callbacks into one Function1 whose branch is chosen by switchId. The cases
 * cast target and value to non-null types, so both must be assigned before invoke. Several cases
 * treat p1 as a row index into the captured list and pass the picked element to a preference
 * writer or setting lambda. Others parse a log line, pick a typeface per character, save an update
 * interval, build a path or cache key, toggle a multi-choice set, or store a reordered source
 * list. Cases 3, 10, 15, 23, 24 and 28 return a computed result, case 9 may return null, and the
 * rest return Unit.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.pm.PackageInfo
import android.graphics.Typeface
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.online.OnlineTranslationSourcePreferences
import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderDexMethodQuery
import com.jalleria.hyperlyricsenhanced.root.island.IslandSlotContentAssembler
import com.jalleria.hyperlyricsenhanced.root.island.IslandSlotRuntimeConfig
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSource
import com.jalleria.hyperlyricsenhanced.root.source.OnlineTranslationRequest
import com.jalleria.hyperlyricsenhanced.root.source.fallbackOnFailure
import kotlinx.coroutines.Job

/**
 * One function object whose case is chosen by switchId; target and value carry the captured state,
 * and their types must match the case or invoke throws ClassCastException.
 */
// The cases whose callers compile (the media card choices, the island slot's content (3), the log page's line parser, the lyric
// line's typeface selector, the source order, the Apple Music fallback's failed fetch (10), the plugin auto-update interval, a plugin row's switch;
// 18, 19, 23 and 27, list rows' choices, a lyric file's path and a multi-choice set, 24, a DexKit
// query's cache key for a package, and 28, an online translation search's end, which nothing in
// the first commit constructs); the others are
// still in src/pending/java/unnamed/LambdaDispatcher4.kt.
class LambdaDispatcher4(val switchId: Int) : Function1<Any?, Any?> {
    /**
     * Second captured object, typed per case: a List for the index cases, the Typeface used for
     * other characters in 15, a MutableIntState in 9, a Job in 28, and a two-argument function in
     * the else branch.
     */
    @JvmField var value: Any? = null
    /**
     * First captured object, usually the callee or input a case works on, such as a setting
     * lambda, Regex, Context, selected-string set, ProviderDexLookup, or the list the else branch
     * refills.
     */
    @JvmField var target: Any? = null

    override fun invoke(p1: Any?): Any? {
        // An id without its own branch runs the else branch, which casts target to MutableList and
        // p1 to a List of Source.
        when (switchId) {
            // p1 indexes the captured list, and an index outside it throws
            // IndexOutOfBoundsException before the setting lambda runs.
            0 -> {
                val playerSettings = value as List<*>
                val index = p1 as Int
                (target as PreferenceSettingLambda).invoke(playerSettings[index])
                return Unit
            }
            1 -> {
                val translationSettings = value as List<*>
                val index = p1 as Int
                (target as PreferenceSettingLambda).invoke(translationSettings[index])
                return Unit
            }
            // Cases 2, 18, 20, 21 and 22 share one shape: the element at p1 goes to a
            // PrefWriteAction, where 0, 1 and 19 use a PreferenceSettingLambda.
            2 -> {
                val playerSettings = value as List<*>
                val index = p1 as Int
                (target as PrefWriteAction).invoke(playerSettings[index])
                return Unit
            }
            3 -> {
                // Returns applySlotConfig's own result to the caller instead of Unit.
                return IslandSlotContentAssembler.applySlotConfig(
                    target as (Any?) -> Any?,
                    value as IslandSlotRuntimeConfig,
                    p1 as View
                )
            }
            6 -> {
                val regex = target as Regex
                val entry = value as LogEntryCollector
                val line = p1 as String
                // A line the regex doesn't match yields null here and adds nothing.
                val matchEntry = regex.find(line)?.destructured
                if (matchEntry != null) {
                    // groupValues[0] is the whole match, so indexes 1 to 4 are the first four
                    // capture groups, and the regex needs at least four of them or indexing
                    // throws.
                    val groups = matchEntry.match.groupValues
                    // Group 1 goes into the entry and is also passed to add as its second
                    // argument.
                    entry.add(
                        LogEntry(
                            groups[1],
                            groups[2],
                            groups[3],
                            EmptyResult.normalize(groups[4]),
                            source = "HyperLyrics Enhanced",
                            rawLog = EmptyResult.normalize(line),
                        ),
                        groups[1]
                    )
                }
                return Unit
            }
            8 -> {
                val sourceItem = value as CatalogEntry
                val location = p1 as Boolean
                (target as (Any?, Any?) -> Any?).invoke(sourceItem, location)
                return Unit
            }
            10 -> {
                // Returns fallbackOnFailure's result, so the caller gets whatever it yields for
                // this song and exception.
                return fallbackOnFailure(target as LyriconSource, value as Song, p1 as Exception)
            }
            15 -> {
                val char = p1 as Char
                val c = value as Typeface
                // UnicodeBlock.of returns null for unassigned characters, and null matches none of
                // the blocks, so value's Typeface is used for them.
                val unicodeBlock = Character.UnicodeBlock.of(char)
                // Han, kana and Hangul characters choose target's Typeface. For example, '歌' in
                // CJK Unified Ideographs returns target, while 'A' in Basic Latin returns value.
                if ((unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                        unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
                        unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B ||
                        unicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                        unicodeBlock == Character.UnicodeBlock.HIRAGANA ||
                        unicodeBlock == Character.UnicodeBlock.KATAKANA ||
                        unicodeBlock == Character.UnicodeBlock.HANGUL_SYLLABLES ||
                        unicodeBlock == Character.UnicodeBlock.HANGUL_JAMO ||
                        unicodeBlock == Character.UnicodeBlock.HANGUL_COMPATIBILITY_JAMO)
                ) {
                    return target as Typeface
                }
                return c
            }
            9 -> {
                val context = target as android.content.Context
                val type = value as MutableIntState
                val index = p1 as Int
                val options = AutoUpdatePrefs.intervalOptionsHours
                // The option at index is written to type and then read back from type, so the saved
                // value is the one type holds, not the raw option.
                type.intValue = (options[index] as Number).toInt()
                val hours = type.intValue
                // Only an hours value equal to an element of the options list is saved and
                // rescheduled; otherwise an error is logged, null is returned, and type keeps the
                // rejected value.
                if (options.contains(hours)) {
                    PrefsBridge.saveInt(hours, "key_provider_auto_update_interval_hours")
                    HyperLyricUtil.scheduleProviderAutoUpdate(context)
                    return Unit
                }
                android.util.Log.e("AutoUpdatePrefs", GeneralUtils.appendIntToString(hours, "不支持的自动更新间隔: "))
                return null
            }
            20 -> {
                val order = value as List<*>
                val i = p1 as Int
                (target as PrefWriteAction).invoke(order[i])
                return Unit
            }
            21 -> {
                val order = value as List<*>
                val i = p1 as Int
                (target as PrefWriteAction).invoke(order[i])
                return Unit
            }
            22 -> {
                val order = value as List<*>
                val i = p1 as Int
                (target as PrefWriteAction).invoke(order[i])
                return Unit
            }
            18 -> {
                val playerSettings2 = value as List<*>
                val order = p1 as Int
                (target as PrefWriteAction).invoke(playerSettings2[order])
                return Unit
            }
            19 -> {
                val index = value as List<*>
                val order = p1 as Int
                (target as PreferenceSettingLambda).invoke(index[order])
                return Unit
            }
            23 -> {
                val suffix = value as String
                val name = p1 as String
                val key = target as String
                // Builds name/target.suffix, e.g. name "lyrics", target "song" and suffix "lrc"
                // give "lyrics/song.lrc".
                return "$name/$key.$suffix"
            }
            24 -> {
                val lookup = target as ProviderDexLookup
                val longVersionCode = value as PackageInfo
                val operationName = p1 as OfficialProviderDexMethodQuery
                // Feeds the lookup's package name and APK path, plus the PackageInfo's version
                // code and last update time, into the key; PackageInfo.longVersionCode needs API
                // 28 or later.
                return UiHelpers.methodCacheKey(
                    lookup.packageName,
                    lookup.apkPath,
                    longVersionCode.longVersionCode,
                    longVersionCode.lastUpdateTime,
                    operationName
                )
            }
            27 -> {
                val value = this.value as MutableState<Any?>
                val order = p1 as String?
                val i = target as LinkedHashSet<String>
                // A null p1 clears the choice; otherwise p1 is toggled against the captured set in
                // insertion order. For example, {a, b} with "b" gives [a], and with "c" gives [a,
                // b, c]; the captured set itself is left unmodified.
                value.value = (if (order == null) emptySet() else if (i.contains(order)) i - order else i + order).toList()
                return Unit
            }
            28 -> {
                return OnlineTranslationRequest.handleJobCompletion(
                    target as OnlineTranslationRequest<*>,
                    value as Job,
                    p1 as Throwable?
                )
            }
            else -> {
                val outcome = target as MutableList<Any?>
                val onTrip = p1 as List<Source>
                // clear then addAll replaces the contents in place, so any holder of the same
                // MutableList sees the new order before it is serialized and written under
                // key_hook_online_translation_source_order through value.
                outcome.clear()
                outcome.addAll(onTrip)
                (value as (Any?, Any?) -> Any?).invoke(
                    "key_hook_online_translation_source_order",
                    OnlineTranslationSourcePreferences.serializeOrder(onTrip)
                )
                return Unit
            }
        }
        return Unit
    }
}
