/*
 * Holds two shared Y6.i instances, built once at class load from the names x_2.p and x_2.q.
 */
package n7;

import g7.x_2;

public abstract class t_2 {
    public static final Y6.i a;
    public static final Y6.i b;

    static {
        v7.c_2 fqName = x_2.p;
        K6.k_2.d(fqName, "ENHANCED_NULLABILITY_ANNOTATION");
        a = new Y6.i(fqName);
        v7.c_2 fqName2 = x_2.q;
        K6.k_2.d(fqName2, "ENHANCED_MUTABILITY_ANNOTATION");
        b = new Y6.i(fqName2);
    }
}
