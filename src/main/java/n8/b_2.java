/*
 * Declares single-value reads of primitives and strings, plus s, which opens an a_2 reader for a
 * descriptor.
 */
package n8;

import m8.f_2;

public interface b_2 {
    float A();

    b_2 D(f_2 parent);

    double E();

    long c();

    boolean e();

    boolean g();

    char h();

    int q();

    a_2 s(f_2 index);

    byte u();

    Object v(k8.a_2 deserializer);

    int x(f_2 descriptor);

    short y();

    String z();
}
