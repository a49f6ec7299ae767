package app.ui.overlay;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The overlay menu's settings: config holds the opacity of its background. */
public final class OverlaySettings {
    public final MutableStateFlow config = StateFlowKt.MutableStateFlow(1f);
}
