package app.gesture;


/** Ends a click point's tap debounce: taps count again. */
public final class ClickPointEnableRunnable implements Runnable {
    public final ClickPointState owner;
    public final int kind;

    public ClickPointEnableRunnable(ClickPointState owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.enabled = true;
    }
}
