/*
 * Builds the island settings screen as a Compose function. It reads each island option from one
 * SharedPreferences file into remembered int or boolean state, and cleans up or derives values
 * where stored data is missing or out of range. It also resolves the label lists for the pickers.
 * The states, labels and preferences are then handed to composable lambdas for the top bar and
 * page body, which a scaffold hosts. Every rememberedValue call reads the next slot in a fixed
 * sequence, so the order of these reads must stay the same on every pass. writePreference persists
 * an int or boolean and forwards the change through PrefsBridge.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalleria.hyperlyricsenhanced.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableIntState;

import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.TopAppBarKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;

/**
 * Holds only static members; nothing here creates an instance, and the state for the screen lives
 * in the composition, not in fields.
 */
public abstract class IslandSettingsHelp {
    /**
     * `changed` carries the caller's change bits. When the body runs, it rebuilds every state and
     * label list from the slot table or from preferences. It then ends by registering a restart
     * block, so the same function can be run again on recomposition.
     */
    public static final void buildIslandSettings(int changed, Composer composer) {
        // Opens the restart group that both branches close at endRestartGroup. The skip path and
        // the full path must leave the group balanced.
        composer.startRestartGroup(371964994);
        // When this check fails, the whole body is bypassed and skipToGroupEnd jumps past its
        // slots. The remembered states and lists keep their previous values.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // The context is used only once, to open the preferences file on the first pass.
            Context context = (Context) composer.consume(ContextKeys.context);
            // This value is passed unchanged into the cover-style lambda, the rhythm lambda, the
            // top bar and the page content.
            AppContext cacheOwner = (AppContext) composer.consume(DefaultSpecHolder.defaultSpec);
            // First remembered slot. Each later rememberedValue call reads the following slot, so
            // adding, removing or reordering a block shifts every slot after it.
            Object prefsValue = composer.rememberedValue();
            // A slot that still holds this sentinel has never been filled. Every `== empty` test
            // below uses that fact to tell a first pass from a recomposition.
            Object empty = AnimationDefaults2.sharedPool;
            if (prefsValue == empty) {
                // Mode 0 is Context.MODE_PRIVATE. The instance is stored so later passes reuse it
                // instead of calling getSharedPreferences again.
                prefsValue = context.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0);
                composer.updateRememberedValue(prefsValue);
            }
            SharedPreferences preferences = (SharedPreferences) prefsValue;
            Object contentLeftValue = composer.rememberedValue();
            if (contentLeftValue == empty) {
                // The default of 5 applies only when the key is absent. Any stored int is taken as
                // is, with no range check here.
                contentLeftValue = Helpers.rememberInt(preferences.getInt("key_hook_island_content_left", 5), composer);
            }
            MutableIntState contentLeft = (MutableIntState) contentLeftValue;
            Object contentRightValue = composer.rememberedValue();
            if (contentRightValue == empty) {
                // The default of 7 applies only when the key is absent; a stored value is not
                // clamped.
                contentRightValue = Helpers.rememberInt(preferences.getInt("key_hook_island_content_right", 7), composer);
            }
            MutableIntState contentRight = (MutableIntState) contentRightValue;
            Object lyricModeValue = composer.rememberedValue();
            if (lyricModeValue == empty) {
                // The stored lyric mode is used unclamped. Its current value later selects which
                // preview positions are offered.
                lyricModeValue = Helpers.rememberInt(preferences.getInt("key_hook_lyric_mode", 0), composer);
            }
            MutableIntState lyricMode = (MutableIntState) lyricModeValue;
            Object lyricSourceValue = composer.rememberedValue();
            if (lyricSourceValue == empty) {
                // Reads a string rather than an int, so this state is created through createState
                // and stored explicitly with updateRememberedValue.
                String value = preferences.getString("key_hook_lyric_source", "lyricon");
                // The null check makes "lyricon" the value whenever getString returns null, in
                // addition to the default for a missing key.
                lyricSourceValue = SpringSpecs.createState(value != null ? value : "lyricon");
                composer.updateRememberedValue(lyricSourceValue);
            }
            MutableState lyricSource = (MutableState) lyricSourceValue;
            Object nextLyricLineValue = composer.rememberedValue();
            if (nextLyricLineValue == empty) {
                // The boolean state is remembered before the next-line mode block because that
                // block reads its value when no mode is stored.
                nextLyricLineValue = Helpers.rememberBoolean(preferences, "key_hook_next_lyric_line", false, composer);
            }
            MutableState nextLyricLine = (MutableState) nextLyricLineValue;
            Object nextLineModeValue = composer.rememberedValue();
            if (nextLineModeValue == empty) {
                // The value -1 marks a missing key, since any stored mode is expected to be 0, 1
                // or 2.
                int storedMode = preferences.getInt("key_hook_island_next_line_mode", -1);
                // This is read only while the mode slot is empty, so later changes to the switch
                // do not re-derive the mode.
                boolean nextLineEnabled = (Boolean) nextLyricLine.getValue();
                if (storedMode != -1) {
                    // An out-of-range stored mode falls back to 0 rather than being clamped. For
                    // example, a stored 5 becomes 0, not 2.
                    if (storedMode != 0 && storedMode != 1 && storedMode != 2) {
                        storedMode = 0;
                    }
                } else if (nextLineEnabled) {
                    // Without a stored mode, key_hook_next_lyric_line decides the mode
                    storedMode = 1;
                } else {
                    storedMode = 0;
                }
                // For example, no stored mode with the switch on gives 1; no stored mode with the
                // switch off gives 0; a stored 2 stays 2.
                nextLineModeValue = Helpers.rememberInt(storedMode, composer);
            }
            MutableIntState nextLineMode = (MutableIntState) nextLineModeValue;
            Object leftAlbumValue = composer.rememberedValue();
            if (leftAlbumValue == empty) {
                leftAlbumValue = Helpers.rememberBoolean(preferences, "key_hook_island_left_album", true, composer);
            }
            MutableState leftAlbum = (MutableState) leftAlbumValue;
            Object coverStyleValue = composer.rememberedValue();
            if (coverStyleValue == empty) {
                // Clamped to 0..4, which covers the five cover style values listed further down. A
                // stored 7 becomes 4 and a stored -2 becomes 0.
                coverStyleValue = Helpers.rememberInt(RangesKt.coerceIn(preferences.getInt("key_hook_island_album_cover_style", 0), 0, 4), composer);
            }
            MutableIntState coverStyle = (MutableIntState) coverStyleValue;
            Object rightIconValue = composer.rememberedValue();
            if (rightIconValue == empty) {
                rightIconValue = Helpers.rememberBoolean(preferences, "key_hook_island_right_icon", false, composer);
            }
            MutableState rightIcon = (MutableState) rightIconValue;
            Object realRhythmValue = composer.rememberedValue();
            if (realRhythmValue == empty) {
                EnvelopeValues rhythmDefaults = RhythmTuningDefaults.getDefaultValues();
                int storedRhythm = preferences.getInt("key_hook_island_music_wave_real_rhythm_mode", 0);
                // Anything outside 0..2 resets to 0 instead of being clamped. A stored 3 gives 0,
                // while a stored 2 stays 2.
                realRhythmValue = Helpers.rememberInt(storedRhythm < 0 || storedRhythm >= 3 ? 0 : storedRhythm, composer);
            }
            MutableIntState realRhythmMode = (MutableIntState) realRhythmValue;
            Object pureMusicValue = composer.rememberedValue();
            if (pureMusicValue == empty) {
                // Clamped to 0..1, matching the two pure-music labels built later.
                pureMusicValue = Helpers.rememberInt(RangesKt.coerceIn(preferences.getInt("key_hook_island_pure_music_mode", 0), 0, 1), composer);
            }
            MutableIntState pureMusicMode = (MutableIntState) pureMusicValue;
            Object interludeMinimalValue = composer.rememberedValue();
            if (interludeMinimalValue == empty) {
                interludeMinimalValue = Helpers.rememberBoolean(preferences, "key_hook_island_interlude_minimal_display", false, composer);
            }
            MutableState interludeMinimal = (MutableState) interludeMinimalValue;
            Object interludeRightValue = composer.rememberedValue();
            if (interludeRightValue == empty) {
                // Clamped to 0..2, matching the three interlude labels built later.
                interludeRightValue = Helpers.rememberInt(RangesKt.coerceIn(preferences.getInt("key_hook_island_interlude_minimal_right", 0), 0, 2), composer);
            }
            MutableIntState interludeRight = (MutableIntState) interludeRightValue;
            Object shortLyricValue = composer.rememberedValue();
            if (shortLyricValue == empty) {
                shortLyricValue = Helpers.rememberBoolean(preferences, "key_hook_island_short_lyric_song_info", true, composer);
            }
            MutableState shortLyricSongInfo = (MutableState) shortLyricValue;
            Object waveColorValue = composer.rememberedValue();
            if (waveColorValue == empty) {
                // The value -1 marks a missing mode key. Valid modes are 0..2, matching the three
                // wave color labels.
                int storedWaveMode = preferences.getInt("key_hook_island_music_wave_color_mode", -1);
                // contains() separates a key that was never written from one stored as false. That
                // is why a fresh install and an explicit off lead to different modes.
                boolean hasWaveColor = preferences.contains("key_hook_island_music_wave_color");
                boolean waveColor = preferences.getBoolean("key_hook_island_music_wave_color", false);
                boolean waveGradient = preferences.getBoolean("key_hook_island_music_wave_gradient", false);
                // A stored mode in 0..2 is kept as is. Only a missing or invalid mode falls
                // through to the derivation.
                if (storedWaveMode < 0 || storedWaveMode >= 3) {
                    // Derive the mode from the separate color and gradient switches
                    if (hasWaveColor) {
                        if (!waveColor) {
                            storedWaveMode = 0;
                        } else if (waveGradient) {
                            storedWaveMode = 2;
                        } else {
                            storedWaveMode = 1;
                        }
                    } else {
                        // With no stored mode and no color switch either, the mode defaults to 1.
                        // For example, switch stored true with gradient true gives 2, and switch
                        // stored false gives 0.
                        storedWaveMode = 1;
                    }
                }
                waveColorValue = Helpers.rememberInt(storedWaveMode, composer);
            }
            MutableIntState waveColorMode = (MutableIntState) waveColorValue;
            Object leftPaddingLeftValue = composer.rememberedValue();
            if (leftPaddingLeftValue == empty) {
                // Left padding defaults to 5 and the other three paddings to 0. None of the four
                // is clamped here.
                leftPaddingLeftValue = Helpers.rememberInt(preferences.getInt("key_hook_island_left_padding_left", 5), composer);
            }
            MutableIntState leftPaddingLeft = (MutableIntState) leftPaddingLeftValue;
            Object leftPaddingRightValue = composer.rememberedValue();
            if (leftPaddingRightValue == empty) {
                leftPaddingRightValue = Helpers.rememberInt(preferences.getInt("key_hook_island_left_padding_right", 0), composer);
            }
            MutableIntState leftPaddingRight = (MutableIntState) leftPaddingRightValue;
            Object rightPaddingLeftValue = composer.rememberedValue();
            if (rightPaddingLeftValue == empty) {
                rightPaddingLeftValue = Helpers.rememberInt(preferences.getInt("key_hook_island_right_padding_left", 0), composer);
            }
            MutableIntState rightPaddingLeft = (MutableIntState) rightPaddingLeftValue;
            Object rightPaddingRightValue = composer.rememberedValue();
            if (rightPaddingRightValue == empty) {
                rightPaddingRightValue = Helpers.rememberInt(preferences.getInt("key_hook_island_right_padding_right", 0), composer);
            }
            MutableIntState rightPaddingRight = (MutableIntState) rightPaddingRightValue;
            Object leftMaxWidthValue = composer.rememberedValue();
            if (leftMaxWidthValue == empty) {
                // Clamped to 0..500 with a default of 80. A stored 900 becomes 500.
                leftMaxWidthValue = Helpers.rememberInt(RangesKt.coerceIn(preferences.getInt("key_hook_island_left_content_max_width", 80), 0, 500), composer);
            }
            MutableIntState leftMaxWidth = (MutableIntState) leftMaxWidthValue;
            Object rightMaxWidthValue = composer.rememberedValue();
            if (rightMaxWidthValue == empty) {
                // Same 0..500 clamp as the left width, but with a default of 100.
                rightMaxWidthValue = Helpers.rememberInt(RangesKt.coerceIn(preferences.getInt("key_hook_island_right_content_max_width", 100), 0, 500), composer);
            }
            MutableIntState rightMaxWidth = (MutableIntState) rightMaxWidthValue;
            Object dynamicLimitValue = composer.rememberedValue();
            if (dynamicLimitValue == empty) {
                dynamicLimitValue = Helpers.rememberBoolean(preferences, "key_hook_island_dynamic_limit", false, composer);
            }
            MutableState dynamicLimit = (MutableState) dynamicLimitValue;
            Object dynamicWidthValue = composer.rememberedValue();
            if (dynamicWidthValue == empty) {
                dynamicWidthValue = Helpers.rememberBoolean(preferences, "key_hook_island_dynamic_width", false, composer);
            }
            MutableState dynamicWidth = (MutableState) dynamicWidthValue;
            Object duetFixedLengthValue = composer.rememberedValue();
            if (duetFixedLengthValue == empty) {
                duetFixedLengthValue = Helpers.rememberBoolean(preferences, "key_hook_island_duet_fixed_length", false, composer);
            }
            MutableState duetFixedLength = (MutableState) duetFixedLengthValue;
            Object afterPauseValue = composer.rememberedValue();
            if (afterPauseValue == empty) {
                // Used unclamped with a default of 0. The after-pause label list offers two
                // entries.
                afterPauseValue = Helpers.rememberInt(preferences.getInt("key_hook_island_behavior_after_pause", 0), composer);
            }
            MutableIntState behaviorAfterPause = (MutableIntState) afterPauseValue;
            Object forceNextSongValue = composer.rememberedValue();
            if (forceNextSongValue == empty) {
                forceNextSongValue = Helpers.rememberBoolean(preferences, "key_hook_island_force_next_song_at_end", false, composer);
            }
            MutableState forceNextSongAtEnd = (MutableState) forceNextSongValue;
            // Read on every pass, not just the first, and clamped to 0..5 with a default of 4. It
            // feeds both preview blocks below.
            int nextSongDuration = RangesKt.coerceIn(preferences.getInt("key_hook_island_next_song_duration", 4), 0, 5);
            // Integer.MIN_VALUE stands for a missing key, so any real stored style, even a
            // negative one, takes the clamping branch.
            int storedPreviewStyle = preferences.getInt("key_hook_island_next_song_preview_style", Integer.MIN_VALUE);
            Object previewStyleValue = composer.rememberedValue();
            if (previewStyleValue == empty) {
                // A stored style is clamped to 0..2. Without one, a positive duration gives 1 and
                // a duration of 0 gives 0. For example, duration 0 with no style gives 0.
                if (storedPreviewStyle != Integer.MIN_VALUE) {
                    previewStyleValue = Helpers.rememberInt(RangesKt.coerceIn(storedPreviewStyle, 0, 2), composer);
                } else {
                    previewStyleValue = Helpers.rememberInt(nextSongDuration > 0 ? 1 : 0, composer);
                }
            }
            MutableIntState previewStyle = (MutableIntState) previewStyleValue;
            Object previewDurationValue = composer.rememberedValue();
            if (previewDurationValue == empty) {
                // Zero is treated as having no duration, and the state then falls back to 4. For
                // example, stored 0 gives 4, stored 3 gives 3, and stored 9 is clamped to 5.
                Integer positiveDuration = nextSongDuration;
                if (nextSongDuration <= 0) {
                    positiveDuration = null;
                }
                previewDurationValue = Helpers.rememberInt(positiveDuration != null ? positiveDuration.intValue() : 4, composer);
            }
            MutableIntState previewDuration = (MutableIntState) previewDurationValue;
            Object previewPositionValue = composer.rememberedValue();
            if (previewPositionValue == empty) {
                // Clamped to 0..2, the full range the position labels can map.
                previewPositionValue = Helpers.rememberInt(RangesKt.coerceIn(preferences.getInt("key_hook_island_next_song_preview_position", 0), 0, 2), composer);
            }
            MutableIntState previewPosition = (MutableIntState) previewPositionValue;
            Object previewWeightValue = composer.rememberedValue();
            if (previewWeightValue == empty) {
                // Clamped to 0..1, matching the two weight labels.
                previewWeightValue = Helpers.rememberInt(RangesKt.coerceIn(preferences.getInt("key_hook_island_next_song_preview_weight", 0), 0, 1), composer);
            }
            MutableIntState previewWeight = (MutableIntState) previewWeightValue;
            Object progressColorValue = composer.rememberedValue();
            if (progressColorValue == empty) {
                // The value -1 marks a missing key. Valid modes are 0..5, matching the six
                // progress color labels.
                int storedColorMode = preferences.getInt("key_hook_island_progress_color_mode", -1);
                boolean progressGlow = preferences.getBoolean("key_hook_island_progress_glow", false);
                boolean glowExtractColor = preferences.getBoolean("key_hook_island_glow_extract_color", false);
                boolean progressGradient = preferences.getBoolean("key_hook_island_progress_gradient", false);
                // The derivation can only produce 0, 1, 3 or 4. Modes 2 and 5 are reached only
                // through a stored mode value.
                if (storedColorMode < 0 || storedColorMode >= 6) {
                    // Derive the mode from the separate glow, extract and gradient switches
                    if (!progressGlow) {
                        storedColorMode = 0;
                    } else if (!glowExtractColor) {
                        storedColorMode = 1;
                    } else if (progressGradient) {
                        storedColorMode = 4;
                    } else {
                        // For example, glow off gives 0; glow on with extraction off gives 1; glow
                        // and extraction on with gradient gives 4, and without gradient gives 3.
                        storedColorMode = 3;
                    }
                }
                progressColorValue = Helpers.rememberInt(storedColorMode, composer);
            }
            MutableIntState progressColorMode = (MutableIntState) progressColorValue;
            Object customColorValue = composer.rememberedValue();
            if (customColorValue == empty) {
                // The default applies only when the key is absent. The value is kept as a signed
                // int and passed to the page content as is.
                customColorValue = Helpers.rememberInt(preferences.getInt("key_hook_island_progress_custom_color", -10777345), composer);
            }
            MutableIntState progressCustomColor = (MutableIntState) customColorValue;
            Object progressStyleValue = composer.rememberedValue();
            if (progressStyleValue == empty) {
                // Clamped to 0..6, matching the seven progress style labels.
                progressStyleValue = Helpers.rememberInt(RangesKt.coerceIn(preferences.getInt("key_hook_island_progress_style", 0), 0, 6), composer);
            }
            MutableIntState progressStyle = (MutableIntState) progressStyleValue;
            Object paddingFlagAValue = composer.rememberedValue();
            if (paddingFlagAValue == empty) {
                // These five boolean states start false on the first pass and are not loaded from
                // preferences. They live only as long as this composition keeps its slots.
                paddingFlagAValue = SpringSpecs.createState(Boolean.FALSE);
                composer.updateRememberedValue(paddingFlagAValue);
            }
            MutableState paddingFlagA = (MutableState) paddingFlagAValue;
            Object paddingFlagBValue = composer.rememberedValue();
            if (paddingFlagBValue == empty) {
                paddingFlagBValue = SpringSpecs.createState(Boolean.FALSE);
                composer.updateRememberedValue(paddingFlagBValue);
            }
            MutableState paddingFlagB = (MutableState) paddingFlagBValue;
            Object widthFlagAValue = composer.rememberedValue();
            if (widthFlagAValue == empty) {
                widthFlagAValue = SpringSpecs.createState(Boolean.FALSE);
                composer.updateRememberedValue(widthFlagAValue);
            }
            MutableState widthFlagA = (MutableState) widthFlagAValue;
            Object widthFlagBValue = composer.rememberedValue();
            if (widthFlagBValue == empty) {
                widthFlagBValue = SpringSpecs.createState(Boolean.FALSE);
                composer.updateRememberedValue(widthFlagBValue);
            }
            MutableState widthFlagB = (MutableState) widthFlagBValue;
            Object colorFlagValue = composer.rememberedValue();
            if (colorFlagValue == empty) {
                colorFlagValue = SpringSpecs.createState(Boolean.FALSE);
                composer.updateRememberedValue(colorFlagValue);
            }
            MutableState colorFlag = (MutableState) colorFlagValue;
            // Each label list sits in its own group with a distinct constant key. Keys must stay
            // unique within this function, and every startReplaceGroup needs its matching
            // endReplaceGroup.
            composer.startReplaceGroup(976434273);
            // Only the list of resource ids is cached. The labels are resolved again on every
            // pass, because resolveString runs through the composer.
            Object contentIdsValue = composer.rememberedValue();
            if (contentIdsValue == empty) {
                contentIdsValue = CollectionsKt.listOf(Integer.valueOf(R.string.option_content_none), Integer.valueOf(R.string.option_content_title), Integer.valueOf(R.string.option_content_artist), Integer.valueOf(R.string.option_content_album), Integer.valueOf(R.string.option_content_title_artist), Integer.valueOf(R.string.option_content_title_plus_artist), Integer.valueOf(R.string.option_content_title_plus_artist_album), Integer.valueOf(R.string.option_content_lyric));
                composer.updateRememberedValue(contentIdsValue);
            }
            List contentIds = (List) contentIdsValue;
            // collectionSizeOrDefault returns the list's size here, so the label list is sized
            // exactly, with eight entries.
            ArrayList contentLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(contentIds, 10));
            Iterator contentIterator = contentIds.iterator();
            while (contentIterator.hasNext()) {
                contentLabels.add(Resources2.resolveString(((Number) contentIterator.next()).intValue(), composer));
            }
            // Closes the content-label group. Each list below repeats the same open, cache-ids,
            // resolve and close pattern.
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(976439489);
            Object afterPauseIdsValue = composer.rememberedValue();
            if (afterPauseIdsValue == empty) {
                afterPauseIdsValue = CollectionsKt.listOf(Integer.valueOf(R.string.option_after_pause_default), Integer.valueOf(R.string.option_after_pause_keep));
                composer.updateRememberedValue(afterPauseIdsValue);
            }
            List afterPauseIds = (List) afterPauseIdsValue;
            ArrayList afterPauseLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(afterPauseIds, 10));
            Iterator afterPauseIterator = afterPauseIds.iterator();
            while (afterPauseIterator.hasNext()) {
                afterPauseLabels.add(Resources2.resolveString(((Number) afterPauseIterator.next()).intValue(), composer));
            }
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(976450945);
            Object durationIdsValue = composer.rememberedValue();
            if (durationIdsValue == empty) {
                // Five duration labels. The stored duration is clamped to 0..5 and the preview
                // duration state to 1..5.
                durationIdsValue = CollectionsKt.listOf(Integer.valueOf(R.string.option_next_song_duration_1), Integer.valueOf(R.string.option_next_song_duration_2), Integer.valueOf(R.string.option_next_song_duration_3), Integer.valueOf(R.string.option_next_song_duration_4), Integer.valueOf(R.string.option_next_song_duration_5));
                composer.updateRememberedValue(durationIdsValue);
            }
            List durationIds = (List) durationIdsValue;
            ArrayList durationLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(durationIds, 10));
            Iterator durationIterator = durationIds.iterator();
            while (durationIterator.hasNext()) {
                durationLabels.add(Resources2.resolveString(((Number) durationIterator.next()).intValue(), composer));
            }
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(976460193);
            Object previewStyleIdsValue = composer.rememberedValue();
            if (previewStyleIdsValue == empty) {
                previewStyleIdsValue = CollectionsKt.listOf(Integer.valueOf(R.string.option_island_next_song_preview_none), Integer.valueOf(R.string.option_island_next_song_preview_full), Integer.valueOf(R.string.option_island_next_song_preview_half));
                composer.updateRememberedValue(previewStyleIdsValue);
            }
            List previewStyleIds = (List) previewStyleIdsValue;
            ArrayList previewStyleLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(previewStyleIds, 10));
            Iterator previewStyleIterator = previewStyleIds.iterator();
            while (previewStyleIterator.hasNext()) {
                previewStyleLabels.add(Resources2.resolveString(((Number) previewStyleIterator.next()).intValue(), composer));
            }
            composer.endReplaceGroup(false);
            // changed() compares against the value held in its own slot. A new lyric mode forces
            // the value list to be rebuilt even though the slot is already filled.
            boolean lyricModeChanged = composer.changed(lyricMode.getIntValue());
            Object positionValuesValue = composer.rememberedValue();
            if (lyricModeChanged || positionValuesValue == empty) {
                // For example, lyric mode 0 offers [0, 1, 2]; any other mode drops 0 and offers
                // [1, 2]. A switch from 0 to 1 makes changed() return true and rebuilds the list.
                if (lyricMode.getIntValue() == 0) {
                    positionValuesValue = CollectionsKt.listOf(0, 1, 2);
                } else {
                    positionValuesValue = CollectionsKt.listOf(1, 2);
                }
                composer.updateRememberedValue(positionValuesValue);
            }
            List positionValues = (List) positionValuesValue;
            // Unlike the other groups, this one caches nothing. The labels are mapped straight
            // from whatever value list is current.
            composer.startReplaceGroup(976483213);
            ArrayList positionLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(positionValues, 10));
            Iterator positionIterator = positionValues.iterator();
            while (positionIterator.hasNext()) {
                int intValue = ((Number) positionIterator.next()).intValue();
                int labelId;
                // 0 maps to the other-side label, 1 to left, and any other value to right. For
                // example, [1, 2] gives left and right.
                if (intValue != 0) {
                    if (intValue != 1) {
                        labelId = R.string.option_island_next_song_preview_right;
                    } else {
                        labelId = R.string.option_island_next_song_preview_left;
                    }
                } else {
                    labelId = R.string.option_island_next_song_preview_other_side;
                }
                positionLabels.add(Resources2.resolveString(labelId, composer));
            }
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(976504353);
            Object weightIdsValue = composer.rememberedValue();
            if (weightIdsValue == empty) {
                weightIdsValue = CollectionsKt.listOf(Integer.valueOf(R.string.option_island_next_song_preview_weight_top), Integer.valueOf(R.string.option_island_next_song_preview_weight_bottom));
                composer.updateRememberedValue(weightIdsValue);
            }
            List weightIds = (List) weightIdsValue;
            ArrayList weightLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(weightIds, 10));
            Iterator weightIterator = weightIds.iterator();
            while (weightIterator.hasNext()) {
                weightLabels.add(Resources2.resolveString(((Number) weightIterator.next()).intValue(), composer));
            }
            composer.endReplaceGroup(false);
            Object coverStyleValuesValue = composer.rememberedValue();
            if (coverStyleValuesValue == empty) {
                // The values are not in numeric order. Read position by position against the five
                // labels, the third label (rotating circle) sits with value 3 and the last (app
                // icon) with value 2.
                coverStyleValuesValue = CollectionsKt.listOf(0, 1, 3, 4, 2);
                composer.updateRememberedValue(coverStyleValuesValue);
            }
            List coverStyleValues = (List) coverStyleValuesValue;
            composer.startReplaceGroup(976529121);
            Object coverStyleIdsValue = composer.rememberedValue();
            if (coverStyleIdsValue == empty) {
                coverStyleIdsValue = CollectionsKt.listOf(Integer.valueOf(R.string.option_audio_cover_style_default), Integer.valueOf(R.string.option_audio_cover_style_circle), Integer.valueOf(R.string.option_audio_cover_style_rotating_circle), Integer.valueOf(R.string.option_audio_cover_style_gradient), Integer.valueOf(R.string.option_audio_cover_style_app_icon));
                composer.updateRememberedValue(coverStyleIdsValue);
            }
            List coverStyleIds = (List) coverStyleIdsValue;
            ArrayList coverStyleLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(coverStyleIds, 10));
            Iterator coverStyleIterator = coverStyleIds.iterator();
            while (coverStyleIterator.hasNext()) {
                coverStyleLabels.add(Resources2.resolveString(((Number) coverStyleIterator.next()).intValue(), composer));
            }
            composer.endReplaceGroup(false);
            Object waveColorValuesValue = composer.rememberedValue();
            if (waveColorValuesValue == empty) {
                // Three values, 0..2, matching both the wave color mode range and its three
                // labels.
                waveColorValuesValue = CollectionsKt.listOf(0, 1, 2);
                composer.updateRememberedValue(waveColorValuesValue);
            }
            List waveColorValues = (List) waveColorValuesValue;
            composer.startReplaceGroup(976547137);
            Object waveColorIdsValue = composer.rememberedValue();
            if (waveColorIdsValue == empty) {
                waveColorIdsValue = CollectionsKt.listOf(Integer.valueOf(R.string.option_music_wave_color_mode_off), Integer.valueOf(R.string.option_music_wave_color_mode_cover), Integer.valueOf(R.string.option_music_wave_color_mode_cover_gradient));
                composer.updateRememberedValue(waveColorIdsValue);
            }
            List waveColorIds = (List) waveColorIdsValue;
            ArrayList waveColorLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(waveColorIds, 10));
            Iterator waveColorIterator = waveColorIds.iterator();
            while (waveColorIterator.hasNext()) {
                waveColorLabels.add(Resources2.resolveString(((Number) waveColorIterator.next()).intValue(), composer));
            }
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(976558433);
            Object interludeIdsValue = composer.rememberedValue();
            if (interludeIdsValue == empty) {
                // The middle entry reuses an existing title string rather than a dedicated option
                // string.
                interludeIdsValue = CollectionsKt.listOf(Integer.valueOf(R.string.option_island_interlude_minimal_right_dots), Integer.valueOf(R.string.title_audio_rhythm), Integer.valueOf(R.string.option_island_interlude_minimal_right_both));
                composer.updateRememberedValue(interludeIdsValue);
            }
            List interludeIds = (List) interludeIdsValue;
            ArrayList interludeLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(interludeIds, 10));
            Iterator interludeIterator = interludeIds.iterator();
            while (interludeIterator.hasNext()) {
                interludeLabels.add(Resources2.resolveString(((Number) interludeIterator.next()).intValue(), composer));
            }
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(976565473);
            Object pureMusicIdsValue = composer.rememberedValue();
            if (pureMusicIdsValue == empty) {
                pureMusicIdsValue = CollectionsKt.listOf(Integer.valueOf(R.string.option_island_pure_music_keep), Integer.valueOf(R.string.option_island_pure_music_system_compact));
                composer.updateRememberedValue(pureMusicIdsValue);
            }
            List pureMusicIds = (List) pureMusicIdsValue;
            ArrayList pureMusicLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(pureMusicIds, 10));
            Iterator pureMusicIterator = pureMusicIds.iterator();
            while (pureMusicIterator.hasNext()) {
                pureMusicLabels.add(Resources2.resolveString(((Number) pureMusicIterator.next()).intValue(), composer));
            }
            composer.endReplaceGroup(false);
            Object rhythmValuesValue = composer.rememberedValue();
            if (rhythmValuesValue == empty) {
                // Values 0..2 match the rhythm mode state, which resets anything outside that
                // range to 0.
                rhythmValuesValue = CollectionsKt.listOf(0, 1, 2);
                composer.updateRememberedValue(rhythmValuesValue);
            }
            List rhythmValues = (List) rhythmValuesValue;
            composer.startReplaceGroup(976577025);
            Object rhythmIdsValue = composer.rememberedValue();
            if (rhythmIdsValue == empty) {
                rhythmIdsValue = CollectionsKt.listOf(Integer.valueOf(R.string.option_real_rhythm_off), Integer.valueOf(R.string.option_real_rhythm_on), Integer.valueOf(R.string.option_real_rhythm_custom));
                composer.updateRememberedValue(rhythmIdsValue);
            }
            List rhythmIds = (List) rhythmIdsValue;
            ArrayList rhythmLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(rhythmIds, 10));
            Iterator rhythmIterator = rhythmIds.iterator();
            while (rhythmIterator.hasNext()) {
                rhythmLabels.add(Resources2.resolveString(((Number) rhythmIterator.next()).intValue(), composer));
            }
            composer.endReplaceGroup(false);
            // The constructor argument picks the variant. The same class with argument 1 serves
            // the rhythm picker, each capturing its own values, labels and state.
            CoverStyleLambda coverStyleLambda = new CoverStyleLambda(0);
            coverStyleLambda.values = coverStyleValues;
            coverStyleLambda.labels = coverStyleLabels;
            coverStyleLambda.prefs = preferences;
            coverStyleLambda.state = coverStyle;
            coverStyleLambda.cacheOwner = cacheOwner;
            // The fence keeps the field writes above from being reordered after the stores that
            // publish the lambda object.
            VarHandle.storeStoreFence();
            ComposableLambda coverStyleContent = tk.J(-1091338763, coverStyleLambda, composer);
            // Starts as true and is cleared only when no backdrop is remembered.
            boolean hasBlur = true;
            CoverStyleLambda rhythmLambda = new CoverStyleLambda(1);
            rhythmLambda.values = rhythmValues;
            rhythmLambda.labels = rhythmLabels;
            rhythmLambda.prefs = preferences;
            rhythmLambda.state = realRhythmMode;
            rhythmLambda.cacheOwner = cacheOwner;
            VarHandle.storeStoreFence();
            ComposableLambda rhythmContent = tk.J(-66796661, rhythmLambda, composer);
            // This lambda captures preferences, values, labels and the wave color state, but not
            // cacheOwner.
            ComposeLambdaHost waveColorLambda = new ComposeLambdaHost(4);
            waveColorLambda.capturedF = waveColorValues;
            waveColorLambda.capturedG = waveColorLabels;
            waveColorLambda.capturedE = preferences;
            waveColorLambda.capturedH = waveColorMode;
            VarHandle.storeStoreFence();
            ComposableLambda waveColorContent = tk.J(929277503, waveColorLambda, composer);
            composer.startReplaceGroup(976697665);
            Object progressStyleIdsValue = composer.rememberedValue();
            // Seven labels, one for each progress style 0..6.
            if (progressStyleIdsValue == empty) {
                progressStyleIdsValue = CollectionsKt.listOf(Integer.valueOf(R.string.option_island_progress_top_clockwise), Integer.valueOf(R.string.option_island_progress_right_clockwise), Integer.valueOf(R.string.option_island_progress_bottom_clockwise), Integer.valueOf(R.string.option_island_progress_left_clockwise), Integer.valueOf(R.string.option_island_progress_left_bidirectional), Integer.valueOf(R.string.option_island_progress_top_bidirectional), Integer.valueOf(R.string.option_island_progress_bottom_bidirectional));
                composer.updateRememberedValue(progressStyleIdsValue);
            }
            List progressStyleIds = (List) progressStyleIdsValue;
            ArrayList progressStyleLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(progressStyleIds, 10));
            Iterator progressStyleIterator = progressStyleIds.iterator();
            while (progressStyleIterator.hasNext()) {
                progressStyleLabels.add(Resources2.resolveString(((Number) progressStyleIterator.next()).intValue(), composer));
            }
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(976711585);
            Object progressColorIdsValue = composer.rememberedValue();
            // Six labels, one for each progress color mode 0..5.
            if (progressColorIdsValue == empty) {
                progressColorIdsValue = CollectionsKt.listOf(Integer.valueOf(R.string.option_island_progress_disabled), Integer.valueOf(R.string.option_island_progress_system_blue), Integer.valueOf(R.string.option_island_progress_monet), Integer.valueOf(R.string.option_island_progress_cover), Integer.valueOf(R.string.option_island_progress_cover_gradient), Integer.valueOf(R.string.option_island_progress_custom));
                composer.updateRememberedValue(progressColorIdsValue);
            }
            List progressColorIds = (List) progressColorIdsValue;
            ArrayList progressColorLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(progressColorIds, 10));
            Iterator progressColorIterator = progressColorIds.iterator();
            while (progressColorIterator.hasNext()) {
                progressColorLabels.add(Resources2.resolveString(((Number) progressColorIterator.next()).intValue(), composer));
            }
            composer.endReplaceGroup(false);
            BackdropSupport.Backdrop blurState = BackdropSupport.rememberBackdrop(composer);
            // A null backdrop turns off the transparent container, and the top bar receives the
            // flag too.
            if (blurState == null) {
                hasBlur = false;
            }
            long containerColor;
            // Each branch opens its own group key, so switching between a blurred and a plain
            // container changes the group shape predictably. The transparent branch keeps an empty
            // group for that reason.
            if (hasBlur) {
                composer.startReplaceGroup(976716493);
                composer.endReplaceGroup(false);
                containerColor = ColorsKt.Transparent;
            } else {
                composer.startReplaceGroup(976717769);
                // Without a backdrop, the container takes the theme's background color from the
                // LocalColors composition local.
                containerColor = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getBackground();
                composer.endReplaceGroup(false);
            }
            // The same scroll behavior object goes to both the top bar and the page content, so
            // both see one scroll state.
            ScrollBehavior scrollState = TopAppBarKt.MiuixScrollBehavior(composer, 0);
            SwitchLambda4 topBarLambda = new SwitchLambda4(3);
            topBarLambda.colorSpec = blurState;
            topBarLambda.glow = hasBlur;
            topBarLambda.containerColor = containerColor;
            topBarLambda.shape = scrollState;
            topBarLambda.owner = cacheOwner;
            VarHandle.storeStoreFence();
            ComposableLambda topBarContent = tk.J(97907718, topBarLambda, composer);
            // The page body gets the very state objects created above, as Java references. Changes
            // it makes are seen by anything else holding those objects.
            SettingsPageContent settingsPageContent = new SettingsPageContent();
            settingsPageContent.prefs = preferences;
            settingsPageContent.themeState = blurState;
            settingsPageContent.widthState = widthFlagA;
            settingsPageContent.dynamicLimit = dynamicLimit;
            settingsPageContent.widthHolder = leftMaxWidth;
            settingsPageContent.widthStateB = widthFlagB;
            settingsPageContent.widthHolderB = rightMaxWidth;
            settingsPageContent.paddingStateA = paddingFlagA;
            settingsPageContent.paddingHolderC = leftPaddingLeft;
            settingsPageContent.paddingHolderD = leftPaddingRight;
            settingsPageContent.paddingStateB = paddingFlagB;
            settingsPageContent.paddingHolderE = rightPaddingLeft;
            settingsPageContent.paddingHolderF = rightPaddingRight;
            settingsPageContent.fontState = colorFlag;
            settingsPageContent.fontHolder = progressCustomColor;
            settingsPageContent.scrollState = scrollState;
            settingsPageContent.listA = interludeLabels;
            settingsPageContent.listB = pureMusicLabels;
            settingsPageContent.stateHolder = cacheOwner;
            settingsPageContent.listC = progressColorLabels;
            settingsPageContent.listD = progressStyleLabels;
            settingsPageContent.listE = contentLabels;
            settingsPageContent.listF = previewStyleLabels;
            // The position values and their labels are passed side by side. Both lists are rebuilt
            // from the same value list, so they stay the same length.
            settingsPageContent.lyricItems = positionValues;
            settingsPageContent.leftWidthStates = positionLabels;
            settingsPageContent.rightWidthStates = weightLabels;
            settingsPageContent.leftPaddingStates = durationLabels;
            settingsPageContent.rightPaddingStates = afterPauseLabels;
            settingsPageContent.dynamicWidth = dynamicWidth;
            settingsPageContent.duetFixedLength = duetFixedLength;
            settingsPageContent.leftAlbum = leftAlbum;
            settingsPageContent.coverStyleContent = coverStyleContent;
            settingsPageContent.lyricMode = lyricMode;
            settingsPageContent.shortLyricSongInfo = shortLyricSongInfo;
            settingsPageContent.interludeMinimal = interludeMinimal;
            settingsPageContent.interludeRight = interludeRight;
            settingsPageContent.rhythmContent = rhythmContent;
            settingsPageContent.waveColorContent = waveColorContent;
            settingsPageContent.rightIcon = rightIcon;
            settingsPageContent.pureMusicMode = pureMusicMode;
            settingsPageContent.lyricSource = lyricSource;
            settingsPageContent.nextLineMode = nextLineMode;
            settingsPageContent.nextLyricLine = nextLyricLine;
            settingsPageContent.progressColorMode = progressColorMode;
            settingsPageContent.progressStyle = progressStyle;
            settingsPageContent.contentLeft = contentLeft;
            settingsPageContent.contentRight = contentRight;
            settingsPageContent.previewStyle = previewStyle;
            settingsPageContent.previewPosition = previewPosition;
            settingsPageContent.previewWeight = previewWeight;
            settingsPageContent.previewDuration = previewDuration;
            settingsPageContent.forceNextSongAtEnd = forceNextSongAtEnd;
            settingsPageContent.behaviorAfterPause = behaviorAfterPause;
            // Publishes every field write above before the object is wrapped and given to the
            // scaffold.
            VarHandle.storeStoreFence();
            // Only the top bar and the content lambda are supplied. The remaining arguments are
            // passed as null or 0.
            Scaffolds.scaffold(null, topBarContent, null, null, 0, null, 0, null, null, 0L, null, tk.J(-458004742, settingsPageContent, composer), composer, 48, 2045);
        } else {
            // Taken when the change check says nothing needs recomputing. The slots written on
            // earlier passes stay as they were.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own.
        // Otherwise there is nothing to attach.
        ItemKey2 scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeLambdas restart = new ComposeLambdas(24);
            VarHandle.storeStoreFence();
            // The block is stored on the scope so a later recomposition can call this function
            // again.
            scope.block = restart;
        }
    }

    /**
     * Unboxes the state's value. A null or non-Boolean value makes the cast or unboxing throw.
     */
    public static final boolean buildIslandSettings$lambda$27(MutableState state) {
        return (Boolean) state.getValue();
    }

    // Saves the value and forwards the change through PrefsBridge
    public static final void writePreference(SharedPreferences preferences, String key, Object value) {
        // A single editor covers the write. Only Integer and Boolean values are stored. Any other
        // type, null included, commits an empty edit and sends no notification.
        SharedPreferences.Editor editor = preferences.edit();
        // Computed once and reused, so the write and the notification always take the same branch.
        boolean isInt = value instanceof Integer;
        if (isInt) {
            editor.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // The notification below can therefore run before the disk write finishes.
        editor.apply();
        if (isInt) {
            // The int notification takes the value first and the key second, while the boolean one
            // takes the key first.
            PrefsBridge.notifyIntChanged(((Number) value).intValue(), key);
        } else if (value instanceof Boolean) {
            PrefsBridge.notifyBooleanChanged(key, (Boolean) value);
        }
    }
}
