package media.loader;

import kotlin.jvm.internal.Ref;

import android.graphics.Point;
import android.net.Uri;

import kotlinx.coroutines.flow.FlowCollector;

import f1.StateFlowTransform;

import java.util.List;

/**
 * Holds the locals of fetchUri while it is suspended. They are stored before suspending and read
 * back on resume.
 */
public final class FetchUriContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Uri uri;
    public List items;
    public Point point;
    public FlowCollector adsData;
    public Ref.IntRef holder;
    public Object result;
    public int label;
    public StateFlowTransform savedTransform;
    public final StateFlowTransform transform;

    public FetchUriContinuation(StateFlowTransform transform, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.transform = transform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags that the call is resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        // Nulls are passed because the flagged label makes fetchUri resume from this continuation.
        return this.transform.fetchUri(null, null, null, null, this);
    }
}
