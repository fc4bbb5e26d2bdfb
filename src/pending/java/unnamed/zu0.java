package unnamed;

public final class zu0 {
    public Object b;
    public final int a;

    public zu0(int kind) {
        a = kind;
    }

    public final void a() {
        // Kind 0 adjusts A on an Composer, and every other kind adjusts k on a qg3. b must hold that
        // type.
        switch (a) {
            case 0:
                ((Composer) b).A--;
                return;
            default:
                ((qg3) b).k--;
                return;
        }
    }

    public final void b() {
        switch (a) {
            case 0:
                ((Composer) b).A++;
                return;
            default:
                ((qg3) b).k++;
                return;
        }
    }
}
