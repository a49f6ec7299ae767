/*
 * A no-argument function whose call runs updateOnBoarding on its receiver, cast to
 * OnBoardingActivity, and returns Unit.
 */
package reference;

import com.pelvinor.autoClicker.modules.onboarding.ui.OnBoardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A reference to a no-argument member of its receiver: kind 3 is OnBoardingActivity::updateOnBoarding. */
public final class BoundMethodReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    /**
     * The first six arguments go to FunctionReferenceImpl, which holds the receiver that invoke
     * later casts; a receiver of any other type fails there with ClassCastException.
     */
    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((OnBoardingActivity) this.receiver).updateOnBoarding();
        return Unit.INSTANCE;
    }
}
