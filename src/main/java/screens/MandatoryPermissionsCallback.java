/*
 * A no-argument function that calls onMandatoryPermissionsGranted on its receiver, cast to
 * MainActivity, and returns Unit, which fits a callback typed () -> Any? such as
 * PermissionsController's onGranted.
 */
package screens;

import com.pelvinor.autoClicker.modules.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The reference MainActivity::onMandatoryPermissionsGranted, run once a run's permissions are granted. */
public final class MandatoryPermissionsCallback extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public MandatoryPermissionsCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((MainActivity) this.receiver).onMandatoryPermissionsGranted();
        return Unit.INSTANCE;
    }
}
