package app.gesture;


/** Ends a click point's tap debounce: taps count again. */
public final class DelayedTask implements Runnable {
    public final ClickPointState owner;
    public final int kind;

    public DelayedTask(ClickPointState owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.enabled = true;
    }
}
