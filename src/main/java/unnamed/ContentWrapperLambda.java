package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Two-argument composable callback whose kind picks one of three targets. The fields are untyped,
 * and the same field means different things per kind. Each case casts them to what its target
 * expects, so a field of the wrong type throws ClassCastException here.
 */
// The kind whose callers compile (SettingsTextField's restart); kinds 0 and 1 are still in
// src/pending/java/unnamed/ContentWrapperLambda.java.
public final class ContentWrapperLambda implements Function2 {
    public final int kind;
    public Object listState;
    public Object modifier;
    public PaddingValues dimensions;
    public Object policy;
    public int index;
    public Object horizontal;
    public Object driver;
    public boolean flag;
    public Object payload;
    public Object catalog;
    public Object frameClock;
    public Function content;
    public int flagsA;
    public int flagsB;

    public ContentWrapperLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            // Fields are reused with other meanings: modifier is the title, listState the value,
            // driver the placeholder, and frameClock, policy and payload the three slots.
            default: {
                String title = (String) this.modifier;
                String value = (String) this.listState;
                PaddingValues dimensions = this.dimensions;
                boolean flag = this.flag;
                String placeholder = (String) this.driver;
                Function2 firstSlot = (Function2) this.frameClock;
                Function2 secondSlot = (Function2) this.policy;
                Function2 thirdSlot = (Function2) this.payload;
                LazyListState holder = (LazyListState) this.horizontal;
                SettingsPageOverlay collector = (SettingsPageOverlay) this.catalog;
                Function1 onChange = (Function1) this.content;
                int index = this.index;
                int flagsA = this.flagsA;
                int flagsB = this.flagsB;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Here index, not flagsA, gets bit 0 set before spreading. flagsB is passed
                // unchanged.
                SettingsComposables.SettingsTextField(title, value, dimensions, flag, placeholder, firstSlot, secondSlot, thirdSlot, holder, collector, onChange, composer, LyricSettingsUtils.spreadBits(index | 1), LyricSettingsUtils.spreadBits(flagsA), flagsB);
                return Unit.INSTANCE;
            }
        }
    }
}
