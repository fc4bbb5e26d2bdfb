package unnamed;

import kotlin.jvm.functions.Function2;

/** The settings page's snackbar host (kind 5): shows the messages of the page's ListProvider, through ToastHostContent. */
public final class ListProviderAction implements Function2 {
    public final int kind;
    public ListProvider listProvider;

    public ListProviderAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ToastHostContent content = new ToastHostContent(kind);
        content.host = listProvider;
        return content.invoke(composerArg, changedArg);
    }
}
