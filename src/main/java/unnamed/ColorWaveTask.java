/*
 * Runnable that passes its two int fields to IslandMusicWaveColorHooker.applyWaveColor when run,
 * so both must be set before it is posted.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.island.IslandMusicWaveColorHooker;

public final class ColorWaveTask implements Runnable
{
    public int firstValue;
    public int secondValue;
    
    @Override
    public final void run() {
        IslandMusicWaveColorHooker.applyWaveColor(this.firstValue, this.secondValue);
    }
}
