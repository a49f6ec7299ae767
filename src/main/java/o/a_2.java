package o;

import java.util.concurrent.Executor;

/**
 * The kind is fixed at construction. Kind 0 relies on the b_2 singleton, which is created on first
 * use.
 */
public final class a_2 implements Executor {
    public final int w;

    public a_2(int i) {
        this.w = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // kind 0 hands the task to the shared thread pool, any other kind runs it inline
        switch (w) {
            case 0:
                b_2.R().m.n.execute(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
