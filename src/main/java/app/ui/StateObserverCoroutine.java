/*
 * Coroutine body that, once started in a scope, launches the fragment's four state collectors
 * there. h builds a fresh instance through k that holds the scope, then runs it at once.
 */
package app.ui;

import a8.t_2;

import a8.v_2;

import w6.x_2;

public final class StateObserverCoroutine extends C6.i implements J6.c_2 {
    public Object state;
    public final UnitFragment viewModel;

    public StateObserverCoroutine(UnitFragment viewModel, A6.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        t_2 scope = (t_2) obj;
        StateObserverCoroutine coroutine = (StateObserverCoroutine) k((A6.d_2) obj2, scope);
        x_2 unit = x_2.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final A6.d_2 k(A6.d_2 continuation, Object obj) {
        StateObserverCoroutine coroutine = new StateObserverCoroutine(viewModel, continuation);
        coroutine.state = obj;
        return coroutine;
    }

    // Starts one collector coroutine per observed state in the given scope.
    @Override
    public final Object o(Object obj) {
        w6.a_2.d(obj);
        // state holds the scope handed to k, and all four launches go into it.
        t_2 scope = (t_2) state;
        UnitFragment fragment = viewModel;
        v_2.l(scope, null, null, new ActionType(fragment, null), 3);
        v_2.l(scope, null, null, new SwipeDurationUpdate(fragment, null), 3);
        v_2.l(scope, null, null, new UnitDisplayUpdate(fragment, null), 3);
        v_2.l(scope, null, null, new SwipeDisplayUpdate(fragment, null), 3);
        return x_2.a;
    }
}
