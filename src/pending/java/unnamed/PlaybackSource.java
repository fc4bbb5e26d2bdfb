/*
 * Supplies a timestamp, a queue drawer and a volume.
 */
package unnamed;

public interface PlaybackSource {
    long getTimestamp();

    AbstractDrawer getQueue();

    float getVolume();
}
