package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Runs one disposal action chosen by kind. target and listener must hold the types the matching
 * case casts to, or dispose throws ClassCastException.
 */
// The kinds whose callers compile (0: RouteContent's parallel-window and swipe-back listener, through FrameAction 2; 2: PrefWriteAction 0's listener; 4: PreferenceWriteAction 10's; 8: PrefWriteAction 22's app language listener; 9: HelpSectionCard's controller listener, through FrameAction 3; 5 and 10, PreferenceCallback's removals, which no built file registers; 15: the progressive blur listener, through PreferenceObserver 3; 1, the Apple Music page's listener, LyricSourcePreferenceListener); the others are still in src/pending/java/unnamed/UnregisterTask.java.
public final class UnregisterTask implements DisposableEffectResult {
    public final int kind;
    public Object target;
    public Object listener;

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                ((SharedPreferences) this.target).unregisterOnSharedPreferenceChangeListener((PreferenceChangeListener2) this.listener);
                return;
            case 1:
                ((SharedPreferences) this.target).unregisterOnSharedPreferenceChangeListener((LyricSourcePreferenceListener) this.listener);
                return;
            case 2:
                ((SharedPreferences) this.target).unregisterOnSharedPreferenceChangeListener((PreferenceChangeListener2) this.listener);
                return;
            case 4:
                ((SharedPreferences) this.target).unregisterOnSharedPreferenceChangeListener((PrefChangeListener) this.listener);
                return;
            // 5 and 10: the listener is the first commit's PreferenceCallback, a merged listener class
            // that exists nowhere in it, read here as the preferences listener it is.
            case 5:
                ((SharedPreferences) this.target).unregisterOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) this.listener);
                return;
            case 8:
                ((SharedPreferences) this.target).unregisterOnSharedPreferenceChangeListener((PreferenceSubscriber) this.listener);
                return;
            case 9:
                ((SharedPreferences) this.target).unregisterOnSharedPreferenceChangeListener(((DynamicIslandController) this.listener).prefListener);
                return;
            case 10:
                ((SharedPreferences) this.target).unregisterOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) this.listener);
                return;
            case 14:
                ((SharedPreferences) this.target).unregisterOnSharedPreferenceChangeListener((PreferenceChangeListener2) this.listener);
                return;
            case 15:
                ((SharedPreferences) this.target).unregisterOnSharedPreferenceChangeListener((PrefChangeListener) this.listener);
                return;
            case 17:
                ((SharedPreferences) this.target).unregisterOnSharedPreferenceChangeListener((PreferenceSubscriber) this.listener);
                return;
        }
    }

    public UnregisterTask(int i) {
        this.kind = i;
    }
}
