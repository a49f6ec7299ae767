/*
 * A dialog fragment that edits a scenario in a form. Building the dialog pushes a copy of the
 * given scenario into the view model's flow, inflates a layout, and sets up the title, subtitle, a
 * length-limited text input and two buttons inside a material alert dialog. The view model comes
 * lazily from a delegate fed by the fragment's own view model owner. onCreate starts a coroutine
 * as soon as the fragment is created. The other members do Hilt component work: a context wrapper
 * built once, a component manager created under double-checked locking, and a one-time injection
 * on attach.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import model.Scenario;

import viewmodels.CreateScenarioContinuation;

import owners.ViewModelOwnerProducer;

import jvm.Intrinsics;
import jvm.Reflection;

import coroutines.BuildersKt;

import app.di.FunctionDispatcher;

import app.progress.LazyProvider;
import app.progress.ViewModelStoreProvider;

import app.ui.bindings.ButtonsBinding;

import viewbinding.ViewBindings;

import fragment.DialogFragment;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import viewmodelfactory.ViewUtils;

import hiltinternal.GeneratedComponentManager;

import inputbinding.TextInputBinding;

import ads.loader.SettingsScreenHelpers;

import base.Lazy;
import base.LazyThreadSafetyMode;
import base.ResultKt;

import text.TextWatcherAdapter;

import alertdialog.MaterialAlertDialogBuilder;

import appcompat.AlertParams;
import appcompat.HostContext;

public final class ScenarioDialogFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * The scenario this dialog edits; onCreateDialog hands a copy of it to the view model.
     */
    public final Scenario scenario;
    public final CreateScenarioContinuation viewModel$delegate;
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection runs at most once whichever of them is
     * called.
     */
    public boolean injected = false;
    public ButtonsBinding viewBinding;

    public ScenarioDialogFragment(Scenario scenario) {
        this.scenario = scenario;
        ViewModelOwnerProducer ownerProducer = new ViewModelOwnerProducer(this, 4);
        // LazyThreadSafetyMode.NONE skips locking, so the owner must be resolved from one thread
        // only.
        Lazy ownerLazy = ResultKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProducer(ownerProducer, 5));
        this.viewModel$delegate = new CreateScenarioContinuation(
                Reflection.INSTANCE.getOrCreateKotlinClass(ScenarioDao.class),
                new ViewModelStoreProvider(ownerLazy, 2),
                new LazyProvider(this, 1, ownerLazy),
                new ViewModelStoreProvider(ownerLazy, 3));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The trailing 3 marks the context and start arguments as defaulted, so the two nulls are
        // ignored.
        BuildersKt.launch$default(
                V_2.g(this),
                null,
                null,
                new ScenarioStartCoroutine(this, null),
                3
        );
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the fragment's component context instead of the
        // plain one.
        LayoutInflater wrappedInflater = inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
        return wrappedInflater;
    }

    @Override
    public final Dialog onCreateDialog() {
        ScenarioDao viewModel = getViewModel();
        Scenario scenarioCopy = scenario;
        // Mask 511 sets all nine low bits, so every argument falls back to the source's value and
        // the result matches scenario field for field.
        scenarioCopy = Scenario.copy$default(scenarioCopy, null, null, 0, false, 0, false, 511);
        viewModel.scenarioFlow.updateState(null, scenarioCopy);
        View view = getLayoutInflater().inflate(2131558466, null, false);
        // Id of the view looked up last, reported when it is missing.
        int missingId = 2131361940;
        // Each lookup runs only if the one before it succeeded; the first missing view falls
        // through to the throw below with missingId holding its id, e.g. 2131362302 when the save
        // button is absent.
        MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131361940);
        if (cancelButton != null) {
            missingId = 2131362302;
            MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362302);
            if (saveButton != null) {
                missingId = 2131362303;
                View inputView = ViewBindings.findChildViewById(view, 2131362303);
                if (inputView != null) {
                    TextInputBinding inputBinding = TextInputBinding.bind(inputView);
                    missingId = 2131362438;
                    View titleView = ViewBindings.findChildViewById(view, 2131362438);
                    if (titleView != null) {
                        ButtonsBinding titleBinding = ButtonsBinding.bind(titleView);
                        ButtonsBinding binding = new ButtonsBinding((ConstraintLayout) view, cancelButton, saveButton,
                                inputBinding, titleBinding);
                        String title = getString(2132017290);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        MaterialTextView titleText = (MaterialTextView) titleBinding.title;
                        titleText.setVisibility(0);
                        titleText.setText(title);
                        String subtitle = getString(2132017556);
                        MaterialTextView subtitleText = (MaterialTextView) titleBinding.subtitle;
                        // 8 is View.GONE and 0 is View.VISIBLE, so a null subtitle hides the row
                        // instead of leaving it empty.
                        subtitleText.setVisibility(subtitle == null ? 8 : 0);
                        subtitleText.setText(subtitle);
                        inputBinding.inputLayout.setHint(2132017346);
                        // Every text change goes through TextWatcherAdapter to a
                        // FunctionDispatcher bound to this fragment with code 3.
                        FunctionDispatcher textChangedCallback = new FunctionDispatcher(this, 3);
                        TextWatcherAdapter textWatcher = new TextWatcherAdapter(textChangedCallback);
                        TextView editText = inputBinding.editText;
                        editText.addTextChangedListener(textWatcher);
                        // The length filter truncates typed or pasted text to the integer
                        // resource's value.
                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(requireContext().getResources()
                                .getInteger(2131427400))});
                        // Code 0 only closes; code 1 runs the save query and then closes.
                        cancelButton.setOnClickListener(new DialogButtonListener(this, 0));
                        saveButton.setOnClickListener(new DialogButtonListener(this, 1));
                        // Assigned only after every required view was found and wired.
                        viewBinding = binding;
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
                        ((AlertParams) builder.params).view = (ConstraintLayout) viewBinding.root;
                        return builder.create();
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message names that view's resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ScenarioDao getViewModel() {
        return (ScenarioDao) this.viewModel$delegate.getValue();
    }

    public final void initComponentContext() {
        // Built only once, so later calls keep the first wrapper and flag even if the base context
        // changes.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            this.disableGetContextFix = SettingsScreenHelpers.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from each creating one.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return ViewUtils.createHiltViewModelFactory(this, defaultFactory);
    }

    @Override
    public final Context getContext() {
        // With no base context this returns null, unless the flag was set, in which case the
        // wrapper built earlier is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Sets the framework's called flag directly instead of calling the superclass method.
        this.mCalled = true;
        FragmentContextWrapper wrapper = this.componentContext;
        boolean sameActivity;
        // Only a wrapper bound to a different activity yields false; a first attach, with no
        // wrapper yet, counts as the same activity.
        if (wrapper != null && ComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        // Passes the comparison and message to checkState, so attaching to a second activity is
        // reported there.
        SettingsScreenHelpers.checkState(
                sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.initComponentContext();
        // Inject only once.
        if (!this.injected) {
            // The flag is set before the component is fetched; fetching it creates the component
            // manager on first use.
            this.injected = true;
            ((SaveScenarioContinuation) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(HostContext host) {
        // Unlike the Activity overload, this one calls the superclass before building the
        // component context.
        super.onAttach(host);
        this.initComponentContext();
        // Inject only once.
        if (!this.injected) {
            this.injected = true;
            ((SaveScenarioContinuation) this.generatedComponent()).getClass();
        }
    }
}
