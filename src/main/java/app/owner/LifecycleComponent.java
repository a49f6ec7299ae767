package app.owner;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import kotlinx.coroutines.Job;

/**
 * A lifecycle owner whose clicks run one at a time: clickJob is the click action still running.
 */
public class LifecycleComponent implements LifecycleOwner {
    public Job clickJob;

    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
