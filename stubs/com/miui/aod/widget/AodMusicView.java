// Stand-in for the classic AOD's media view in SystemUI (not rebuilt): a plain view that shows the
// playing song on the always-on display. setMusicInfo runs through standin.lsposed.ModuleLoader so
// that hooks on it take effect.
package com.miui.aod.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import standin.lsposed.ModuleLoader;

public class AodMusicView extends FrameLayout {
    private final TextView title;

    public AodMusicView(Context context) {
        super(context);
        title = new TextView(context);
        addView(title);
    }

    /** Shows the player's song; playing tells whether it plays. */
    public void setMusicInfo(String packageName, CharSequence song, boolean playing) throws Throwable {
        ModuleLoader.call(AodMusicView.class.getMethod("setMusicInfo", String.class, CharSequence.class, boolean.class), this,
                new Object[]{packageName, song, playing}, args -> {
                    title.setText((CharSequence) args[1]);
                    return null;
                });
    }
}
