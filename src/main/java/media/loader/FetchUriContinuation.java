package media.loader;

import K6.u_2;

import android.graphics.Point;
import android.net.Uri;

import com.google.android.gms.internal.ads.Hc;

import app.media.scan.ScenarioBackup;

import java.util.List;

/**
 * Holds the locals of exportBackup while it is suspended. They are stored before suspending and read
 * back on resume.
 */
public final class FetchUriContinuation extends C6.ContinuationImpl {
    public Uri uri;
    public List items;
    public Point point;
    public Hc adsData;
    public u_2 holder;
    public Object result;
    public int label;
    public ScenarioBackup savedTransform;
    public final ScenarioBackup transform;

    public FetchUriContinuation(ScenarioBackup transform, C6.ContinuationImpl completion) {
        super(completion);
        this.transform = transform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags that the call is resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        // Nulls are passed because the flagged label makes exportBackup resume from this continuation.
        return this.transform.exportBackup(null, null, null, null, this);
    }
}
