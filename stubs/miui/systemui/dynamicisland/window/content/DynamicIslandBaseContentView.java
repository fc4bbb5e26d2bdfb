// Stand-in for HyperOS SystemUI's dynamic island content view (not rebuilt): a plain view that
// holds the music wave and colours it when given the album cover, the island data it shows, shows the cover in its icon and its own text, lays
// out the big island (its width and x, with a legacy SystemUI's state, animation delegate and event
// coordinator) and takes touches, as the hooks expect to find it. Its
// methods run through standin.lsposed.ModuleLoader so that hooks on them take effect.
package miui.systemui.dynamicisland.window.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import miui.systemui.dynamicisland.anim.DynamicIslandAnimationDelegate;
import miui.systemui.dynamicisland.event.DynamicIslandEventCoordinator;
import miui.systemui.dynamicisland.event.DynamicIslandState;
import standin.lsposed.ModuleLoader;

public class DynamicIslandBaseContentView extends FrameLayout {
    private final ImageView musicWave;
    private final ImageView icon;
    private final TextView title;
    private final DynamicIslandState state = new DynamicIslandState.BigIsland();
    private final DynamicIslandAnimationDelegate animatorDelegate = new DynamicIslandAnimationDelegate();
    private final DynamicIslandEventCoordinator eventCoordinator = new DynamicIslandEventCoordinator();
    private int bigIslandViewWidth;
    private int bigIslandX;
    private Object currentIslandData;

    public DynamicIslandBaseContentView(Context context) {
        super(context);
        musicWave = new ImageView(context);
        addView(musicWave);
        icon = new ImageView(context);
        addView(icon);
        title = new TextView(context);
        addView(title);
    }

    /** The island data SystemUI bound to the view: a media island's is its session's MediaData. */
    public Object getCurrentIslandData() {
        return currentIslandData;
    }

    public void setCurrentIslandData(Object data) {
        currentIslandData = data;
    }

    /** The island's own text (the song's title). */
    public TextView getTitle() {
        return title;
    }

    public ImageView getIcon() {
        return icon;
    }

    /** The system shows the playing song's cover in the island's icon. */
    public void setIcon(Drawable cover) throws Throwable {
        ModuleLoader.call(DynamicIslandBaseContentView.class.getMethod("setIcon", Drawable.class), this, new Object[]{cover}, args -> {
            icon.setImageDrawable((Drawable) args[0]);
            return null;
        });
    }

    public ImageView getMusicWave() {
        return musicWave;
    }

    /** The system handles touches on the island as a plain view does. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return (Boolean) ModuleLoader.call(DynamicIslandBaseContentView.class.getMethod("onTouchEvent", MotionEvent.class), this,
                    new Object[]{event}, args -> DynamicIslandBaseContentView.super.onTouchEvent((MotionEvent) args[0]));
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    /** The system lays out the big island for the content it shows now: as wide as its widest view, centred on the screen. */
    public void updateBigIslandViewWidth() throws Throwable {
        ModuleLoader.call(DynamicIslandBaseContentView.class.getMethod("updateBigIslandViewWidth"), this, new Object[0], args -> {
            int width = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                width = Math.max(width, child.getMeasuredWidth());
            }
            bigIslandViewWidth = width;
            bigIslandX = (getResources().getDisplayMetrics().widthPixels - width) / 2;
            requestLayout();
            return null;
        });
    }

    public int getBigIslandViewWidth() {
        return bigIslandViewWidth;
    }

    public DynamicIslandState getState() {
        return state;
    }

    public DynamicIslandAnimationDelegate getAnimatorDelegate() {
        return animatorDelegate;
    }

    public DynamicIslandEventCoordinator getEventCoordinator() {
        return eventCoordinator;
    }

    /** The system colours the wave white whatever the cover is. */
    public void setLottieColor(Bitmap cover) throws Throwable {
        ModuleLoader.call(DynamicIslandBaseContentView.class.getMethod("setLottieColor", Bitmap.class), this,
                new Object[]{cover}, args -> {
                    musicWave.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    return null;
                });
    }
}
