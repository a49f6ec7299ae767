// Stand-in for transport-runtime's clean-up step of an upload (the members the code calls are not public in the served transport-runtime): drops the store's
// expired events.
package scheduling.tasks;

import scheduling.persistence.SQLiteEventStore;
import scheduling.sync.Task;

public final class EventSaveTask implements Task {
    public final Object eventRepository;

    public EventSaveTask(Object eventRepository, int kind) {
        this.eventRepository = eventRepository;
    }

    @Override
    public Object execute() {
        return ((SQLiteEventStore) eventRepository).cleanUp();
    }
}
