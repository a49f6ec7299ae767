package entrypoint;

/** The entry point the overlay's view-model factory reads its dependencies through: the service component. */
public interface OverlayEntryPoint {
}
