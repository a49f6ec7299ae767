/*
 * Holds an EditionRepository and exposes its pendingState flow three ways. It is kept as is, as
 * editionsState through a MappedFlow wrapped in a TypedDelegate and a TargetHolder, and as
 * editionActions through a MappedStateFlow.
 */
package app.edition;

import app.flow.MappedStateFlow;

import app.sync.EditionRepository;

import app.dispatch.TypedDelegate;

import transform.MappedFlow;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import wrappers.TargetHolder;

public final class EditionViewModel extends ViewModel {
    public final EditionRepository repository;
    public final MutableStateFlow editionsFlow;
    public final TargetHolder editionsState;
    public final MappedStateFlow editionActions;

    public EditionViewModel(EditionRepository editionRepository) {
        Intrinsics.checkNotNullParameter(editionRepository, "editionRepository");
        this.repository = editionRepository;
        // Assigning the reference shares the repository's flow object, so both derived values read
        // the same flow as the repository.
        this.editionsFlow = editionRepository.pendingState;
        MappedFlow mappedFlow = new MappedFlow(this.editionsFlow, 25);
        TypedDelegate dispatch = new TypedDelegate(mappedFlow, 11);
        this.editionsState = new TargetHolder(dispatch, 23);
        this.editionActions = new MappedStateFlow(this.editionsFlow, 1);
    }
}
