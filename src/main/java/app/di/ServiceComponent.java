package app.di;

import dagger.hilt.internal.GeneratedComponent;

/** The component of the app's service, written by hand in the form Hilt generates. */
public final class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent,
        entrypoint.OverlayEntryPoint {


    public final ApplicationComponent appComponent;

    public ServiceComponent(ApplicationComponent appComponent) {
        this.appComponent = appComponent;
    }
}
