/*
 * Fills a lazy list with settings rows in the order of its LazyLists.item calls: three fixed title
 * items from ComposeRememberHelper2 and ten content rows. Each content row gets a fresh content
 * object that copies some of this builder's state references and the shared preferences. The
 * caller must set the fields before invoke runs. modeButton and artistState are dereferenced with
 * !!, so a null in either throws. Two of the rows are added only for certain modeButton and
 * artistState values.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.content.SharedPreferences
import java.lang.invoke.VarHandle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableIntState

/**
 * Implements Function1 so it can stand where a LazyListScope lambda is expected. Every field is a
 * nullable var that invoke only reads.
 */
public class PlayerLayoutBuilder : Function1<LazyListScope, Unit> {

    /**
     * Despite their names, titleItems and titleButton go to PureMusicContent and titleState goes
     * to AudioRhythmContent. No title row reads them.
     */
    public var titleState: MutableState<Any?>? = null
    public var titleItems: java.util.ArrayList<Any?>? = null
    public var titleButton: MutableIntState? = null
    /**
     * Used only by PureMusicContent.
     */
    public var mediaSource: AppContext? = null
    /**
     * Read as String? in the island row condition, so a non-String value throws ClassCastException
     * there. Also handed to ContentOptions.
     */
    public var artistState: MutableState<Any?>? = null
    /**
     * Goes only to IslandLyricContent.
     */
    public var artistButton: MutableIntState? = null
    /**
     * albumState goes to IslandLyricContent and ContentOptions; albumItems and albumButton go to
     * EdgeGlowContent.
     */
    public var albumState: MutableState<Any?>? = null
    public var albumItems: java.util.ArrayList<Any?>? = null
    public var albumButton: MutableIntState? = null
    /**
     * The four lyric fields all go to EdgeGlowContent.
     */
    public var lyricItems: java.util.ArrayList<Any?>? = null
    public var lyricButton: MutableIntState? = null
    public var lyricToggle: MutableIntState? = null
    public var lyricState: MutableState<Any?>? = null
    /**
     * Reach the list only through ContentOptions, which is added only when modeButton is 0.
     */
    public var optionItems: java.util.ArrayList<Any?>? = null
    public var optionButton: MutableIntState? = null
    public var optionToggle: MutableIntState? = null
    /**
     * The preview and feature fields, eleven in all counting previewList, go to
     * IslandPreviewContent under different names; for example, previewPlayButton becomes
     * titleState and featureState becomes scope.
     */
    public var previewItems: java.util.ArrayList<Any?>? = null
    public var previewState: MutableIntState? = null
    public var previewList: List<Any?>? = null
    public var previewTracks: java.util.ArrayList<Any?>? = null
    public var previewArtwork: java.util.ArrayList<Any?>? = null
    public var previewPlayButton: MutableIntState? = null
    public var previewNextButton: MutableIntState? = null
    public var featureItems: java.util.ArrayList<Any?>? = null
    public var featureButton: MutableIntState? = null
    public var featureState: MutableState<Any?>? = null
    /**
     * Go to PlaybackBehavior.
     */
    public var behaviorItems: java.util.ArrayList<Any?>? = null
    public var behaviorToggle: MutableIntState? = null
    /**
     * Handed to all ten content objects, as prefs or preferences.
     */
    public var preferences: SharedPreferences? = null
    /**
     * The fields from timeState through rhythmState, except rhythmSource, all feed
     * SettingsScreenContent under unrelated names.
     */
    public var timeState: MutableState<Any?>? = null
    public var durationState: MutableState<Any?>? = null
    public var progressState: MutableState<Any?>? = null
    public var volumeState: MutableState<Any?>? = null
    public var coverState: MutableState<Any?>? = null
    public var playButton: MutableIntState? = null
    public var previousButton: MutableIntState? = null
    public var nextButton: MutableIntState? = null
    public var repeatButton: MutableIntState? = null
    public var shuffleState: MutableState<Any?>? = null
    public var favoriteButton: MutableIntState? = null
    public var moreButton: MutableIntState? = null
    public var rhythmState: MutableState<Any?>? = null
    /**
     * Shared by MediaContent and MinimalDisplayContent.
     */
    public var rhythmSource: MutableState<Any?>? = null
    /**
     * Handed to MediaContent as content and to MinimalDisplayContent as mediaComponents.
     */
    public var mediaComponents: ComposableLambda? = null
    /**
     * Decides which conditional rows appear, so it must be set before invoke.
     */
    public var modeButton: MutableIntState? = null
    public var lyricsState: MutableState<Any?>? = null
    /**
     * The glow fields go to MinimalDisplayContent.
     */
    public var glowState: MutableState<Any?>? = null
    public var glowItems: java.util.ArrayList<Any?>? = null
    public var glowButton: MutableIntState? = null
    /**
     * Both go to AudioRhythmContent.
     */
    public var minimalDisplay: ComposableLambda? = null
    public var audioRhythm: ComposableLambda? = null


    override fun invoke(host: LazyListScope) {
        LazyLists.item(host, "layout_title", ComposeRememberHelper2.layoutTitle, 2)
        // The fields are matched to the receiver by assignment, not by name: timeState becomes
        // dynamicWidthState and playButton becomes modelState. Renaming either side needs this
        // mapping checked.
        val layoutContent = SettingsScreenContent(0)
        layoutContent.prefs = this.preferences
        layoutContent.dynamicWidthState = this.timeState
        layoutContent.dynamicLimitState = this.durationState
        layoutContent.customPromptState = this.progressState
        layoutContent.targetLangState = this.volumeState
        layoutContent.apiKeyState = this.coverState
        layoutContent.modelState = this.playButton
        layoutContent.baseUrlState = this.previousButton
        layoutContent.baseUrlValue = this.nextButton
        layoutContent.baseUrlField = this.repeatButton
        layoutContent.paddingLeftState = this.shuffleState
        layoutContent.paddingRightState = this.favoriteButton
        layoutContent.promptField = this.moreButton
        layoutContent.paddingRightField = this.rhythmState
        // Every content object gets all its fields before this fence and is handed to
        // ComposableLambda only after it. The same pattern repeats below.
        VarHandle.storeStoreFence()
        LazyLists.item(host, "layout_content", LazyLists.itemContent(1273111948, true, layoutContent), 2)
        LazyLists.item(host, "content_title", ComposeRememberHelper2.contentTitle, 2)
        val mediaContent = MediaContent(0)
        mediaContent.prefs = this.preferences
        mediaContent.rhythmSource = this.rhythmSource
        mediaContent.content = this.mediaComponents
        mediaContent.modeButton = this.modeButton
        mediaContent.lyricsState = this.lyricsState
        VarHandle.storeStoreFence()
        LazyLists.item(host, "media_components", LazyLists.itemContent(1683861134, true, mediaContent), 2)
        val minimalDisplayContent = MinimalDisplayContent(0)
        minimalDisplayContent.prefs = this.preferences
        minimalDisplayContent.glowState = this.glowState
        minimalDisplayContent.glowItems = this.glowItems
        minimalDisplayContent.rhythmSource = this.rhythmSource
        minimalDisplayContent.mediaComponents = this.mediaComponents
        minimalDisplayContent.glowButton = this.glowButton
        VarHandle.storeStoreFence()
        LazyLists.item(host, "interlude_minimal_display", LazyLists.itemContent(-258247921, true, minimalDisplayContent), 2)
        val audioRhythmContent = AudioRhythmContent(0)
        audioRhythmContent.prefs = this.preferences
        audioRhythmContent.minimalDisplay = this.minimalDisplay
        audioRhythmContent.audioRhythm = this.audioRhythm
        audioRhythmContent.titleState = this.titleState
        VarHandle.storeStoreFence()
        LazyLists.item(host, "audio_rhythm", LazyLists.itemContent(2094610320, true, audioRhythmContent), 2)
        val pureMusicContent = PureMusicContent(0)
        pureMusicContent.items = this.titleItems
        pureMusicContent.prefs = this.preferences
        pureMusicContent.button = this.titleButton
        pureMusicContent.mediaSource = this.mediaSource
        VarHandle.storeStoreFence()
        LazyLists.item(host, "pure_music_state", LazyLists.itemContent(152501265, true, pureMusicContent), 2)
        // The island row is added only when modeButton is 1 or 2 and artistState holds "lyricon"
        // or "lyricinfo". For example, mode 2 with "lyricinfo" adds it, while mode 0, or a null
        // artist value, skips it.
        if ((this.modeButton!!.intValue == 1 || this.modeButton!!.intValue == 2) && ((this.artistState!!.value as String?) == "lyricon" || (this.artistState!!.value as String?) == "lyricinfo")) {
            val islandLyricContent = IslandLyricContent(0)
            islandLyricContent.prefs = this.preferences
            islandLyricContent.modeButton = this.modeButton
            islandLyricContent.artistButton = this.artistButton
            islandLyricContent.albumState = this.albumState
            VarHandle.storeStoreFence()
            LazyLists.item(host, "island_next_lyric", LazyLists.itemContent(1183314352, true, islandLyricContent), 2)
        }
        val edgeGlowContent = EdgeGlowContent(0)
        edgeGlowContent.items = this.albumItems
        edgeGlowContent.prefs = this.preferences
        edgeGlowContent.button = this.albumButton
        edgeGlowContent.lyricItems = this.lyricItems
        edgeGlowContent.lyricButton = this.lyricButton
        edgeGlowContent.lyricToggle = this.lyricToggle
        edgeGlowContent.lyricState = this.lyricState
        VarHandle.storeStoreFence()
        LazyLists.item(host, "edge_glow", LazyLists.itemContent(-1789607790, true, edgeGlowContent), 2)
        // The options row needs mode 0 while the island row needs 1 or 2, so a steady modeButton
        // adds at most one of them.
        if (this.modeButton!!.intValue == 0) {
            val contentOptions = ContentOptions(0)
            contentOptions.items = this.optionItems
            contentOptions.prefs = this.preferences
            contentOptions.button = this.optionButton
            contentOptions.toggle = this.optionToggle
            contentOptions.artistState = this.artistState
            contentOptions.albumState = this.albumState
            VarHandle.storeStoreFence()
            LazyLists.item(host, "content_options", LazyLists.itemContent(1302002087, true, contentOptions), 2)
        }
        val islandPreviewContent = IslandPreviewContent(0)
        islandPreviewContent.items = this.previewItems
        islandPreviewContent.preferences = this.preferences
        islandPreviewContent.state = this.previewState
        islandPreviewContent.entries = this.previewList
        islandPreviewContent.previewItems = this.previewTracks
        islandPreviewContent.nextItems = this.previewArtwork
        islandPreviewContent.titleState = this.previewPlayButton
        islandPreviewContent.summaryState = this.previewNextButton
        islandPreviewContent.backgroundItems = this.featureItems
        islandPreviewContent.selectionState = this.featureButton
        islandPreviewContent.scope = this.featureState
        VarHandle.storeStoreFence()
        LazyLists.item(host, "next_song_preview", LazyLists.itemContent(563250451, true, islandPreviewContent), 2)
        // This title sits directly above the playback behavior row, the last item added.
        LazyLists.item(host, "special_features_title", ComposeRememberHelper2.specialFeaturesTitle, 2)
        val playbackBehavior = PlaybackBehavior(0)
        playbackBehavior.items = this.behaviorItems
        playbackBehavior.prefs = this.preferences
        playbackBehavior.toggle = this.behaviorToggle
        VarHandle.storeStoreFence()
        LazyLists.item(host, "playback_behavior", LazyLists.itemContent(28607438, true, playbackBehavior), 2)
    }
}
