/*
 * Base for input handlers. Subclasses must supply createState and bind. The other hooks do
 * nothing, and canHandle and isSupported return true only for ArrowGtMatcher.
 */
package unnamed;

public abstract class BaseInputHandler {
    public abstract HandlerState createState();

    public boolean canHandle(HandlerState state) {
        return this instanceof ArrowGtMatcher;
    }

    public void onTextChanged(CharSequence charSequence) {
    }

    public void onEvent(HandlerEvent event) {
    }

    public void reset() {
    }

    public abstract BindResult bind(BindContext context);

    public boolean isSupported() {
        return this instanceof ArrowGtMatcher;
    }
}
