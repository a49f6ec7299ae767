package primaryaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The second action AdFullScreenCallback runs when the primary interstitial closes or fails to show.
 * No screen sets one up with work of its own, so it only lets the flow go on.
 */
public final class PrimaryAdAction implements Function0<Unit> {
    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
