/*
 * Writes one named value into a request being built through a StringWriter. The kind given at
 * construction makes it a header, a query parameter or a form field. onUpdate skips null values,
 * converts others with toString and adds them together with the encoded flag.
 */
package unnamed;

import java.util.Objects;

public final class FieldWriter extends HyperLyricUtil {
    public final int kind;
    public final String name;
    public final Policy converter;
    public final boolean encoded;

    /**
     * A null name throws NullPointerException with the message "name == null". The converter is
     * Policy.identityKind0 whatever the arguments, and isRequired becomes the encoded flag passed
     * to every add call.
     */
    public FieldWriter(String name, int fieldType, boolean isRequired) {
        super(0);
        this.kind = fieldType;
        Policy policy = Policy.identityKind0;
        Objects.requireNonNull(name, "name == null");
        this.name = name;
        this.converter = policy;
        this.encoded = isRequired;
    }

    @Override
    public final void onUpdate(StringWriter pipe, Object obj3) {
        // Kind 0 adds a header, kind 1 a query parameter, and any other kind a form field.
        switch (this.kind) {
            case 0:
                if (obj3 != null) {
                    // Null-checks the converter only. The value itself is converted by toString.
                    this.converter.getClass();
                    String txt = obj3.toString();
                    if (txt != null) {
                        pipe.addHeader(this.name, txt, this.encoded);
                    }
                }
                return;
            case 1:
                if (obj3 != null) {
                    this.converter.getClass();
                    String txt2 = obj3.toString();
                    if (txt2 != null) {
                        pipe.addQueryParam(this.name, txt2, this.encoded);
                    }
                }
                return;
            default:
                if (obj3 != null) {
                    this.converter.getClass();
                    String txt3 = obj3.toString();
                    if (txt3 != null) {
                        pipe.addFormField(this.name, txt3, this.encoded);
                    }
                }
                return;
        }
    }
}
