/*
 * Coroutine body that passes three jobs for the same overlay, PlayingStateJob, OverlayRefreshJob
 * and ButtonsEnabledJob, to a8.v_2.l together with the scope it was started in. h() creates the
 * instance through k(), which stores that scope, and then runs o() on the new instance.
 */
package app.flow;

public final class OverlayStartJob extends C6.i implements J6.c_2 {

    public final MenuOverlay overlayService;

    public OverlayStartJob(MenuOverlay menuOverlay, A6.d_2 continuation) {
        this.overlayService = menuOverlay;
        super(2, continuation);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        a8.t_2 coroutineScope = (a8.t_2) scope;
        return ((OverlayStartJob) k((A6.d_2) completion, coroutineScope)).o(w6.x_2.a);
    }

    // Creates a fresh instance that remembers the scope it runs in.
    @Override
    public final A6.d_2 k(A6.d_2 continuation, Object scope) {
        OverlayStartJob overlayStartJob = new OverlayStartJob(overlayService, continuation);
        // o() casts this field back to the scope type, so o() must run on an instance made by k().
        // A directly constructed instance has a null scope.
        overlayStartJob.scope = scope;
        return overlayStartJob;
    }

    public Object scope;

    // Launches the three overlay jobs in the remembered scope.
    @Override
    public final Object o(Object result) {
        MenuOverlay menuOverlay;
        w6.a_2.d(result);
        a8.t_2 coroutineScope = (a8.t_2) this.scope;

        menuOverlay = overlayService;

        // All three jobs get the same overlay and a null continuation, and they are passed in a
        // fixed order: playing state, refresh, buttons.
        a8.v_2.l(coroutineScope, null, null,
                new PlayingStateJob(menuOverlay, null),
                3);

        a8.v_2.l(coroutineScope, null, null, new OverlayRefreshJob
                (menuOverlay, null), 3);

        a8.v_2.l(coroutineScope, null, null, new ButtonsEnabledJob
                (menuOverlay, null), 3);
        return w6.x_2.a;
    }
}
