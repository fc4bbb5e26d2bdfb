/*
 * Input handler whose behaviour is chosen by kind. Kind 0 accepts everything: canHandle and
 * isSupported return true, bind continues at the parse state's index, and createState returns
 * target as a DocumentNode. Any other kind defers canHandle and isSupported to the base class,
 * binds to null and returns target as an AcceptingNode. A target of the wrong type throws
 * ClassCastException, and onTextChanged does nothing for any kind.
 */
package unnamed;

public final class ScopedSelector extends BaseInputHandler {

    public final int kind;
    public Node target;

    public ScopedSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final ContinueResult bind(ParseState bindId) {
        switch (kind) {
            case 0:
                return ContinueResult.atIndex(bindId.index);
            default:
                return null;
        }
    }

    @Override
    public boolean canHandle(Node eventType) {
        switch (kind) {
            case 0:
                return true;
            default:
                return super.canHandle(eventType);
        }
    }

    @Override
    public final Node createState() {
        switch (kind) {
            case 0:
                return (DocumentNode) target;
            default:
                return (AcceptingNode) target;
        }
    }

    @Override
    public boolean isSupported() {
        switch (kind) {
            case 0:
                return true;
            default:
                return super.isSupported();
        }
    }

    @Override
    public void onTextChanged(CharSequence render) {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }

    }

    private void appendText(CharSequence render) {
    }
}
