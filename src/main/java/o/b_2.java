/*
 * Lazily creates one process-wide b_2 with double-checked locking; the volatile field makes the
 * published instance visible across threads.
 */
package o;

public final class b_2 extends u4.a_2 {
    public static volatile b_2 n;
    public final c_2 m = new c_2();
    public static final a_2 o = new a_2(0);

    public static b_2 R() {
        if (n != null) {
            return n;
        }

        synchronized (b_2.class) {
            if (n == null) {
                n = new b_2();
            }
        }

        return n;
    }
}
