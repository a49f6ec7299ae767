package app.gesture;

public final class EnableRunnable implements Runnable {
   public final int kind;

    public EnableRunnable(SwipeState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    public final SwipeState owner;

    public void run() {
        switch (kind) {
            case 0:
                owner.enabled = true;
                return;
            default:
                owner.enabled = true;
                return;
        }
    }
}
