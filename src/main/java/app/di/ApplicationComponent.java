package app.di;

import android.content.Context;

import app.sync.EditionRepository;
import dagger.internal.DoubleCheck;
import gesture.ScenarioEngine;
import javax.inject.Provider;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import androidx.room.Room;

import app.scenario2.ScenarioDao;
import app.scenario2.ScenarioDataSource;

import com.pelvinor.autoClicker.core.scenarios.data.database.AutoClickerDb;

/**
 * The app's singleton component, written by hand in the form Hilt generates. It holds the
 * application-wide providers and builds the retained (per screen) and service components.
 */
public final class ApplicationComponent implements SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /** The application context, as Hilt's ApplicationContextModule hands it on. */
    public static final class ApplicationModule {
        public final Context context;

        public ApplicationModule(Context context) {
            this.context = context;
        }
    }

    public final ApplicationModule application;

    /** The scenario repository (ScenarioDataSource) over the app's database. */
    public final Provider<Object> scenarioDataSourceProvider;
    /** The edition repository (EditionRepository): the scenario under edition. */
    public final Provider<Object> editionRepositoryProvider;
    /** The scenario engine (ScenarioEngine) that plays scenarios through the service. */
    public final Provider<Object> scenarioEngineProvider = DoubleCheck.provider((Provider<Object>) ScenarioEngine::new);

    public ApplicationComponent(Context context) {
        this.application = new ApplicationModule(context);
        this.scenarioDataSourceProvider = this::scenarioDataSource;
        this.editionRepositoryProvider = DoubleCheck.provider((Provider<Object>) () -> new EditionRepository(scenarioDataSource()));
    }

    private app.theme.datastore.ThemeDataStoreManager themeDataStoreManager;

    /** The theme DataStore manager, one for the app (as its DataStore must be). */
    public synchronized app.theme.datastore.ThemeDataStoreManager themeDataStoreManager() {
        if (themeDataStoreManager == null) {
            themeDataStoreManager = new app.theme.datastore.ThemeDataStoreManager(application.context);
        }
        return themeDataStoreManager;
    }

    private AutoClickerDb autoClickerDb;
    private ScenarioDataSource scenarioDataSource;

    /** The scenario database, one for the app. */
    public synchronized AutoClickerDb autoClickerDb() {
        if (autoClickerDb == null) {
            autoClickerDb = Room.databaseBuilder(application.context, AutoClickerDb.class, "auto_clicker_database").build();
        }
        return autoClickerDb;
    }

    /** The database keeps its one DAO. */
    public ScenarioDao scenarioDao() {
        return autoClickerDb().getScenarioDao();
    }

    /** The scenario repository, one for the app. */
    public synchronized ScenarioDataSource scenarioDataSource() {
        if (scenarioDataSource == null) {
            scenarioDataSource = new ScenarioDataSource(autoClickerDb());
        }
        return scenarioDataSource;
    }

    /** No module disables the fragments' getContext fix. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityRetainedComponent build() {
                return new ScopedComponent(ApplicationComponent.this);
            }
        };
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(android.app.Service service) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ServiceComponent build() {
                return new ServiceComponent(ApplicationComponent.this);
            }
        };
    }
}
