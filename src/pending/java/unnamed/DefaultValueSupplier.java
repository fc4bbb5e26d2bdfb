/*
 * Zero-argument supplier whose kind, fixed at construction, picks one default value to produce.
 * Some kinds return constants such as float 0 or 1, Unit, or false and true. Others build fresh
 * objects. One group only reads a static LOCAL field and returns null or a boolean. The remaining
 * kinds report a missing local by name and never return a value.
 */
package unnamed;

import io.github.torsania.lyricon.central.BridgeCentral;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

public final class DefaultValueSupplier implements Function0 {
    public final int kind;

    public DefaultValueSupplier(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        // Only assigned, never read; the reads exist for their side effect.
        LocalKey local;
        switch (this.kind) {
            case 0:
                return BridgeCentral.createDefault();
            case 1:
                return BridgeCentral.createFallback();
            case 2:
                // Kinds 2 and 3 box float defaults of zero and one.
                return Float.valueOf(0.0f);
            case 3:
                return Float.valueOf(1.0f);
            case 4:
                // Kinds 4 and 8 through 12 all produce Unit.
                return Unit.INSTANCE;
            case 5:
                return CharDirectionality.a();
            case 6:
                return SpringSpecs.of(Boolean.FALSE);
            case 7:
                return LocalColorSchemeKeys.create();
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                // Each call builds a new instance, so callers never share one.
                return new DefaultFactoryLambda(2);
            case 14:
                // Reading the field only forces the holder class to initialize.
                local = ConfigHolder.LOCAL;
                return null;
            case 15:
                local = ResourceKeys.LOCAL;
                return null;
            case 16:
                // If missingLocal returns normally, `throw null` raises a NullPointerException, so
                // kinds 16, 20 through 28 and any unlisted kind never yield a result.
                ResourceKeys.missingLocal("LocalWindowInfo");
                throw null;
            case 17:
                return new NoOpAction();
            case 18:
                local = ResourceKeys.LOCAL;
                // Kinds 18 and 19 differ only in the boolean returned after touching ResourceKeys.
                return Boolean.FALSE;
            case 19:
                local = ResourceKeys.LOCAL;
                return Boolean.TRUE;
            case 20:
                ResourceKeys.missingLocal("LocalAutofillTree");
                throw null;
            case 21:
                ResourceKeys.missingLocal("LocalAutofillManager");
                throw null;
            case 22:
                ResourceKeys.missingLocal("LocalClipboardManager");
                throw null;
            case 23:
                ResourceKeys.missingLocal("LocalClipboard");
                throw null;
            case 24:
                ResourceKeys.missingLocal("LocalGraphicsContext");
                throw null;
            case 25:
                ResourceKeys.missingLocal("LocalDensity");
                throw null;
            case 26:
                ResourceKeys.missingLocal("LocalFontFamilyResolver");
                throw null;
            case 27:
                ResourceKeys.missingLocal("LocalFocusManager");
                throw null;
            case 28:
                ResourceKeys.missingLocal("LocalFontLoader");
                throw null;
            default:
                ResourceKeys.missingLocal("LocalHapticFeedback");
                throw null;
        }
    }
}
