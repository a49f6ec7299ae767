/*
 * Builds the overlay's view models from its dependency graph, choosing the type by the kind given
 * at construction rather than by the class requested. Every branch first resolves
 * OverlayEntryPoint from the service component and casts it to ServiceComponent to reach the
 * application component. It then pulls the edition repository, scenario engine or data source from
 * that component's providers. ViewModelSupplier builds kind 0 to obtain MainMenuModel.
 */
package app.flow;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import app.di.ServiceComponent;
import app.edition.EditionViewModel;
import app.scenario.ScenarioViewModel;
import app.sync.EditionRepository;
import app.ui.UnitViewModel;
import entrypoint.OverlayEntryPoint;
import gesture.ScenarioEngine;
import app.scenario2.ScenarioDataSource;
import saveload.SaveLoadViewModel;
import ui.interval.IntervalPickerViewModel;
import util.OverlayHelpers;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Kind 0 builds the main menu model, 1 the interval picker, 2 and 5 the scenario view model, 3
     * save/load, 4 edition, and any other value the unit view model.
     */
    public final int kind;
    public final ServiceComponent container;

    public ViewModelFactory(ServiceComponent serviceComponent, int kind) {
        this.kind = kind;
        this.container = serviceComponent;
    }

    @Override
    public final ViewModel create(Class cls) {
        // The requested class is never checked, so a factory must be asked only for the class its
        // kind builds. Otherwise an object of the wrong type is returned to the caller.
        return createByKind(cls);
    }

    public final ViewModel createByKind(Class cls) {
        switch (this.kind) {
            case 0:
                Object resolved = OverlayHelpers.resolve(container, OverlayEntryPoint.class);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resolved, "get(...)");
                // The resolved entry point is cast to ServiceComponent, so the object behind the
                // container must be of that class or this throws ClassCastException.
                ApplicationComponent appComponent = ((ServiceComponent) ((OverlayEntryPoint) resolved)).appComponent;
                EditionRepository editionRepository = (EditionRepository) appComponent.editionRepositoryProvider.get();
                ScenarioEngine scenarioEngine = (ScenarioEngine) appComponent.scenarioEngineProvider.get();
                return new MainMenuModel(editionRepository, scenarioEngine);

            case 1:
                Object resolved2 = OverlayHelpers.resolve(container, OverlayEntryPoint.class);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resolved2, "get(...)");
                OverlayEntryPoint entryPoint = (OverlayEntryPoint) resolved2;
                // The entry point is still resolved and null-checked even though this view model
                // takes no arguments, so a missing entry point fails here as well.
                return new IntervalPickerViewModel();

            case 2:
                Object resolved3 = OverlayHelpers.resolve(container, OverlayEntryPoint.class);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resolved3, "get(...)");
                ApplicationComponent appComponent3 = ((ServiceComponent) ((OverlayEntryPoint) resolved3)).appComponent;
                Context context = appComponent3.application.context;
                OverlayHelpers.checkNotNull(context);
                EditionRepository editionRepository3 = (EditionRepository) appComponent3.editionRepositoryProvider.get();
                // Kinds 2 and 5 run identical steps and both build a ScenarioViewModel from the
                // application context and the edition repository.
                return new ScenarioViewModel(context, editionRepository3);
            case 3:
                Object resolved4 = OverlayHelpers.resolve(container, OverlayEntryPoint.class);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resolved4, "get(...)");
                ApplicationComponent appComponent4 = ((ServiceComponent) ((OverlayEntryPoint) resolved4)).appComponent;
                ScenarioDataSource dataSource = (ScenarioDataSource) appComponent4.scenarioDataSourceProvider.get();
                EditionRepository editionRepository4 = (EditionRepository) appComponent4.editionRepositoryProvider.get();
                // Save/load is the only branch that needs the scenario data source, which it takes
                // alongside the edition repository.
                return new SaveLoadViewModel(dataSource, editionRepository4);
            case 4:
                Object resolved5 = OverlayHelpers.resolve(container, OverlayEntryPoint.class);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resolved5, "get(...)");
                ApplicationComponent appComponent5 = ((ServiceComponent) ((OverlayEntryPoint) resolved5)).appComponent;
                EditionRepository editionRepository5 = (EditionRepository) appComponent5.editionRepositoryProvider.get();
                return new EditionViewModel(editionRepository5);

            case 5:
                Object resolved6 = OverlayHelpers.resolve(container, OverlayEntryPoint.class);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resolved6, "get(...)");
                ApplicationComponent appComponent6 = ((ServiceComponent) ((OverlayEntryPoint) resolved6)).appComponent;
                Context context2 = appComponent6.application.context;
                OverlayHelpers.checkNotNull(context2);
                EditionRepository editionRepository6 = (EditionRepository) appComponent6.editionRepositoryProvider.get();
                return new ScenarioViewModel(context2, editionRepository6);
            default:
                Object resolved7 = OverlayHelpers.resolve(container, OverlayEntryPoint.class);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resolved7, "get(...)");
                OverlayEntryPoint entryPoint2 = (OverlayEntryPoint) resolved7;
                // Like kind 1, this resolves the entry point only for the null check and builds a
                // view model with no arguments.
                return new UnitViewModel();

        }
    }
}
