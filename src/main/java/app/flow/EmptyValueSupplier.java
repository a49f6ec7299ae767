/*
 * Supplies one fixed value on demand. a() returns the same static field, o0.a_2.b, whatever kind
 * the instance was built with, so every branch of the switch gives an identical result.
 */
package app.flow;

public final class EmptyValueSupplier implements J6.a_2 {

    public final int kind;

    public EmptyValueSupplier(Object owner, int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return o0.a_2.b;
            case 1:
                return o0.a_2.b;
            case 2:
                return o0.a_2.b;
            case 3:
                return o0.a_2.b;
            case 4:
                return o0.a_2.b;
            case 5:
                return o0.a_2.b;
            default:
                return o0.a_2.b;
        }
    }
}
