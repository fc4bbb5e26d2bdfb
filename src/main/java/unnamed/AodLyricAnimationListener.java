/*
 * Forwards each frame of a ValueAnimator to
 * NotificationMediaAodHookerLockScreenLayoutKt.updateLyricLayout, together with the hooker, lyric
 * view, parent layout and the start and end offsets and widths kept in its fields. Those fields
 * must be set before the animator starts.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.NotificationMediaAodHookerLockScreenLayoutKt;
import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.NotificationMediaAodLyricHooker;

public final class AodLyricAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public NotificationMediaAodLyricHooker hooker;
    public View lyricView;
    public int startOffset;
    public int endOffset;
    public ViewGroup parentLayout;
    public int startWidth;
    public int endWidth;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        NotificationMediaAodHookerLockScreenLayoutKt.updateLyricLayout(this.hooker, this.lyricView, this.startOffset, this.endOffset, this.parentLayout, this.startWidth, this.endWidth, animation);
    }
}
