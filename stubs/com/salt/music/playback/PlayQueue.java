// Stand-in for Salt Player (a host, not rebuilt): its play queue as the module's next-track
// hooks meet it. Committing a queue logs it and returns a new QueueState (songs and position);
// commit runs through standin.lsposed.ModuleLoader so that hooks on it take effect. The module
// finds commit by its log text and shape (the real player's names are obfuscated).
package com.salt.music.playback;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import standin.lsposed.ModuleLoader;

public final class PlayQueue {
    private QueueState state = new QueueState(new ArrayList<>(), -1);

    /** Makes songs the queue, playing the one at position. */
    public QueueState commit(List<Song> songs, int position) throws Throwable {
        Log.d("SaltQueue", "queue committed");
        state = (QueueState) ModuleLoader.call(PlayQueue.class.getMethod("commit", List.class, int.class), this,
                new Object[]{songs, position}, args -> new QueueState(new ArrayList<>((List<Song>) args[0]), (Integer) args[1]));
        return state;
    }

    /** Plays the next song of the queue. */
    public QueueState skipToNext() throws Throwable {
        return commit(state.songs, state.position + 1);
    }

    /** The queue's state: its songs and the position playing. */
    public static final class QueueState {
        final List<Song> songs;
        final int position;

        QueueState(List<Song> songs, int position) {
            this.songs = songs;
            this.position = position;
        }
    }

    /** A song of the queue. */
    public static final class Song {
        final String id;
        final String title;
        final String artist;
        final String album;
        final long duration;

        public Song(String id, String title, String artist, String album, long duration) {
            this.id = id;
            this.title = title;
            this.artist = artist;
            this.album = album;
            this.duration = duration;
        }
    }
}
