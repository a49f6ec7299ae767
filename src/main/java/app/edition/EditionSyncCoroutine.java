/*
 * Coroutine body that starts two child coroutines, EditionTextCoroutine and EditionErrorCoroutine,
 * on the scope it is given, both for the same EditionFragment. h builds a fresh instance bound to
 * that scope through k and runs o on it. o returns as soon as both children are launched, without
 * waiting for either.
 */
package app.edition;

import a8.t_2;
import a8.v_2;

import w6.x_2;

public final class EditionSyncCoroutine extends C6.i implements J6.c_2 {
    public Object scope;
    public final EditionFragment repository;

    public EditionSyncCoroutine(EditionFragment repository, A6.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        t_2 coroutineScope = (t_2) obj;
        EditionSyncCoroutine editionSyncCoroutine = (EditionSyncCoroutine) k((A6.d_2) obj2, coroutineScope);
        x_2 unit = x_2.a;
        editionSyncCoroutine.o(unit);
        return unit;
    }

    @Override
    public final A6.d_2 k(A6.d_2 continuation, Object obj) {
        // Each call makes a new instance carrying its own scope, so the receiving instance's scope
        // field stays unchanged.
        EditionSyncCoroutine editionSyncCoroutine = new EditionSyncCoroutine(repository, continuation);
        editionSyncCoroutine.scope = obj;
        return editionSyncCoroutine;
    }

    @Override
    public final Object o(Object obj) {
        EditionFragment fragment;
        Object obj2 = obj;
        w6.a_2.d(obj2);
        t_2 coroutineScope = (t_2) scope;
        v_2.l(coroutineScope, null, null, new EditionTextCoroutine(fragment = repository, null), 3);
        v_2.l(coroutineScope, null, null, new EditionErrorCoroutine(fragment, null), 3);
        return x_2.a;
    }
}
