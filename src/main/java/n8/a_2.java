/*
 * Declares reads addressed by a descriptor and an element index, returning primitives, strings or
 * values made through a k8.a_2 deserializer; a opens a b_2 reader for one element.
 */
package n8;

import h0.c_2;

import m8.f_2;

import o8.S_2;
import o8.U_2;

public interface a_2 {
    long B(f_2 field, int i);

    void C(f_2 field);

    b_2 a(U_2 descriptor, int i);

    boolean b(f_2 field, int i);

    String d(f_2 field, int i);

    int f(f_2 field);

    Object i(S_2 descriptor, int i, k8.a_2 deserializer, Object obj);

    double j(U_2 descriptor, int i);

    short k(U_2 descriptor, int i);

    Object m(f_2 field, int i, k8.a_2 deserializer, Object obj);

    float n(U_2 descriptor, int i);

    char o(U_2 descriptor, int i);

    int r(f_2 field, int i);

    c_2 t();

    byte w(U_2 descriptor, int i);
}
