/*
 * a sets target.e to h64.t; b first sets activeState to true, then sets target.e to new o41(true).
 */
package unnamed;

public final class StateActivationCallback extends ql0 {
    public p04 target;
    public sk2 activeState;

    @Override
    public final void a() {
        target.e = h64.t;
    }

    @Override
    public final void b() {
        activeState.setValue(Boolean.TRUE);
        target.e = new o41(true);
    }
}
