/*
 * Navigation request that shows one overlay; two requests are equal exactly when their overlays
 * are equal, which lets duplicates be detected.
 */
package app.navigation;

import app.overlay.Overlay;

public final class NavigateToOverlay extends NavigationRequest {
    public final Overlay overlay;

    public NavigateToOverlay(Overlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof NavigateToOverlay) {
            if (overlay.equals(((NavigateToOverlay) other).overlay)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes in a constant false flag, matching toString's hideCurrent=false, so equal overlays
        // give equal hashes.
        return Boolean.hashCode(false) + (overlay.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NavigateTo(overlay=" + overlay + ", hideCurrent=" + false + ')';
    }
}
