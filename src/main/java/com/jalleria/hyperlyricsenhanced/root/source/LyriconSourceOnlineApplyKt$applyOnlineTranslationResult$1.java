package com.jalleria.hyperlyricsenhanced.root.source;

import com.jalleria.hyperlyricsenhanced.lyric.model.Song;

import java.util.List;

import kotlin.Unit;

/**
 * The steps of applying an online translation result (applyOnlineTranslationResult), under the
 * name the first commit's wrappers call: the snapshot is checked, the prepared translation
 * published, and the snapshot's song shown while its base is still the shown song.
 */
public final class LyriconSourceOnlineApplyKt$applyOnlineTranslationResult$1 {
    private LyriconSourceOnlineApplyKt$applyOnlineTranslationResult$1() {
    }

    /** Whether the snapshot has lines and a published song that the selection's sources give. */
    public static Object checkSnapshot(OnlineTranslationSelection selection, TranslationApplySnapshot snapshot) {
        List<?> lines = snapshot.getNativeSong().getLyrics();
        return lines != null && !lines.isEmpty() && snapshot.getPublishedSong() != null
                && (selection.getTranslationSource() != null || selection.getPronunciationSource() != null);
    }

    public static Object applyPreparedTranslation(
            LyriconSource source,
            int generation,
            Song song,
            OnlineTranslationSelection selection,
            LyriconSource.OnlineTranslationPublicationStage stage,
            TranslationApplySnapshot snapshot,
            PreparedOnlineTranslation translation,
            OnlineTranslationTarget target
    ) {
        OnlineTranslationPublishSupplier publish = new OnlineTranslationPublishSupplier();
        publish.owner = source;
        publish.arg0 = generation;
        publish.arg1 = song;
        publish.arg2 = selection;
        publish.arg3 = stage;
        publish.arg4 = snapshot;
        publish.arg5 = translation;
        publish.arg6 = target;
        return publish.invoke();
    }

    public static Object publishTranslation(
            LyriconSource source,
            int generation,
            Song song,
            OnlineTranslationSelection selection,
            LyriconSource.OnlineTranslationPublicationStage stage,
            TranslationApplySnapshot snapshot,
            PreparedOnlineTranslation translation,
            OnlineTranslationTarget target
    ) {
        Object translationSource = selection.getTranslationSource() != null
                ? selection.getTranslationSource() : new OnlineTranslationDefaultSupplier(0).invoke();
        Object pronunciationSource = selection.getPronunciationSource() != null
                ? selection.getPronunciationSource() : new OnlineTranslationDefaultSupplier(1).invoke();
        source.pronunciationDiagnostic("stage=online_translation_apply, generation=" + generation + ", publication=" + stage
                + ", player=" + snapshot.getPlayerPackage() + ", translation=" + translationSource
                + ", pronunciation=" + pronunciationSource + ", matchedSources=" + translation.getCandidates().size());
        OnlineTranslationApplySupplier apply = new OnlineTranslationApplySupplier();
        apply.owner = snapshot;
        apply.arg0 = source;
        apply.arg1 = song;
        apply.arg2 = target;
        return apply.invoke();
    }

    /** Shows the snapshot's published song while [song] is still the shown one. */
    public static Object applySnapshot(TranslationApplySnapshot snapshot, LyriconSource source, Song song, OnlineTranslationTarget target) {
        source.showTranslated(song, snapshot.getPublishedSong());
        return Unit.INSTANCE;
    }

    /** No translation source applied: the song's own translation stays. */
    public static Object supplyPrimaryDefault() {
        return "native";
    }

    /** No pronunciation source applied. */
    public static Object supplySecondaryDefault() {
        return "none";
    }
}
