package app.ui.overlay;

/** The overlay menu's settings: config.value is the opacity of its background. */
public final class OverlaySettings {
    public final Config config = new Config();

    public static final class Config {
        public Object value = 1f;
    }
}
