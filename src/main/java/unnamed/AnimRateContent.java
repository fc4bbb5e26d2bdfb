package unnamed;

import androidx.compose.runtime.MutableState;

import com.jalleria.hyperlyricsenhanced.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Kind 2: the lyric animation page's rate card (ContentLambda8 2). A dropdown of labels picks one of
 * keys into rate and writes it (ListSelectionHandler 0); with "custom" picked, the first commit's row
 * ComposeLambda5 2 shows customRate and opens its dialog (customEnabled). Both are off while the
 * animation is (enabled). Kind 3: an official plugin row's detail section (ProviderStatusItem),
 * PluginRowDetails. The other kinds'
 * callers do not compile yet.
 */
public final class AnimRateContent implements Function3 {
    public final int kind;
    public List keys;
    public List labels;
    public boolean enabled;
    public MutableState rate;
    public Function2 onRateChange;
    public ok2 customRate;
    public MutableState customEnabled;
    public String subtitle;
    public CatalogEntry state;
    public boolean downloading;
    public Function1 onItemClick;
    public Function1 onItemLongClick;
    public Function1 onInfoClick;
    public Function1 onMoreClick;

    public AnimRateContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 3) {
            PluginRowDetails.render(this, composer);
            return Unit.INSTANCE;
        }
        ListSelectionHandler onSelect = new ListSelectionHandler(0);
        onSelect.keys = keys;
        onSelect.onChange = onRateChange;
        onSelect.state = rate;
        SuperDropdowns.superDropdown(labels, Math.max(0, keys.indexOf(rate.getValue())),
                Resources2.getString(R.string.title_switch_anim_rate, composer),
                null, null, null, null, null, null, enabled, false, false, onSelect, composer, 0, 0, 0);
        if ("custom".equals(rate.getValue())) {
            ComposeLambda5 customRow = new ComposeLambda5(2);
            customRow.flag = enabled;
            customRow.state = customRate;
            customRow.extra = customEnabled;
            customRow.invoke(null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
