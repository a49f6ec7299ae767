/*
 * Shows the backup import or export dialog and redraws its widgets from the ViewModel's nullable
 * uiState flow. onCreate fills that flow with the default state if it is still empty, then
 * collects it while the fragment is started. Each emission reaches applyUiState, which relies on
 * the binding built in onCreateDialog. The rest of the class sets up the Hilt context wrapper and
 * component lazily. onAttach, getContext and onGetLayoutInflater all pass the wrapper on in place
 * of the raw context.
 */
package app.progress

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.ui.cards.CardItemBinding
import com.pelvinor.autoClicker.R
import callbacks.ResultCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.launch
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Dialog whose contents come entirely from ProgressViewModel's ProgressUiState flow. Its component
 * creation and context wrapping follow Hilt's fragment pattern.
 */
class ProgressDialogFragment : DialogFragment(), GeneratedComponentManager<Any> {
    /**
     * Built once by ensureComponentContext and reused after that. It stays null until the first
     * attach or getContext call. onAttach(Activity) checks it against the activity of any later
     * attach.
     */
    private var hiltContextWrapper: ContextWrapper? = null
    /**
     * Captured together with the wrapper. When true, getContext keeps returning the wrapper after
     * the fragment has been detached.
     */
    private var disableGetContextFix = false

    /**
     * Volatile so that the unsynchronized first check in obtainComponent() sees a fully published manager.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /**
     * Guards only the creation of componentManager inside obtainComponent.
     */
    private val componentLock = Any()
    /**
     * Set before the first component lookup in either onAttach overload, so the lookup runs once
     * per instance even if both overloads are called.
     */
    private var injected = false

    /**
     * viewModels() builds the ViewModel through defaultViewModelProviderFactory, which is
     * overridden below. It is resolved on the first getViewModel call.
     */
    private val viewModelLazy: Lazy<ProgressViewModel> = viewModels()

    /**
     * Both arguments are read from BundleValueSupplier lazily, on first access, not at construction.
     */
    private val importArgument: Boolean by lazy(BundleValueSupplier(this, 0))
    private val scenarioIdsArgument: List<Long> by lazy(BundleValueSupplier(this, 1))

    /**
     * Assigned only in onCreateDialog. Calling applyUiState before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: CardItemBinding

    /**
     * Registered in onCreate because an activity-result registration must happen before the
     * fragment reaches STARTED.
     */
    var documentLauncher: ActivityResultLauncher<*>? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // This runs on every onCreate, including recreation. The ViewModel survives, so the
        // default is set only while it holds no state yet.
        val viewModel = getViewModel()
        // isImport() triggers the lazy argument read, so the fragment's arguments must already be
        // set when onCreate runs.
        val initialUiState = ProgressViewModel.createDefaultUiState(requireContext(), isImport())
        viewModel.uiState.compareAndSet(null, initialUiState)
        this.documentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 4))
        // repeatOnLifecycle cancels the collection when the fragment drops below STARTED and
        // starts it again on return. Because uiState is a StateFlow, each restart redelivers the
        // current value, so the dialog is redrawn after every stop and start.
        lifecycleScope.launch {
            this@ProgressDialogFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getViewModel().uiState.collect(StateCollector(this@ProgressDialogFragment, 0))
            }
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflation is cloned into the component wrapper, so views inflated through this
        // fragment's inflater get the wrapper context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The view is inflated with no parent and is not attached, because the dialog builder adds
        // it through setView.
        val view = this.layoutInflater.inflate(R.layout.dialog_backup, null, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.backupIcon
        // Before each lookup, missingId is set to the id about to be checked, so a failed lookup
        // leaves that id behind. For example, if backupProgress is absent, missingId was set to it
        // just before its lookup, and the exception names that view.
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.backupIcon) != null) {
            missingId = R.id.backupInfo
            val layout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.backupInfo)
            if (layout != null) {
                missingId = R.id.backupProgress
                val bar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.backupProgress)
                if (bar != null) {
                    missingId = R.id.backupFileButton
                    val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.backupFileButton)
                    if (button != null) {
                        missingId = R.id.backupMessage
                        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.backupMessage)
                        if (textView != null) {
                            // The binding's field names do not match their contents. subtitle
                            // holds the file button, image the progress bar, title the message
                            // text and action the info layout, and applyUiState casts them back on
                            // that basis.
                            this.viewBinding = CardItemBinding(view as NestedScrollView, layout, bar, button, textView, 0)

                            val materialBuilder = MaterialAlertDialogBuilder(this.requireContext())
                            val titleRes = if (this.isImport()) R.string.backup_import_title else R.string.backup_export_title
                            materialBuilder.setTitle(titleRes)
                            materialBuilder.setView(this.viewBinding.root)
                            materialBuilder.setCancelable(false)
                            // No click listeners are given here. Whether each button is enabled is
                            // set on every state emission in applyUiState.
                            materialBuilder.setPositiveButton(android.R.string.ok, null)
                            materialBuilder.setNegativeButton(android.R.string.cancel, null)

                            val alertDialog = materialBuilder.create()
                            val listener = DialogShowListener(this)
                            alertDialog.setOnShowListener(listener)
                            return alertDialog
                        }
                    }
                }
            }
        }
        // This is reached only when one of the five required views is missing. The resource name
        // of the first missing one goes into the exception.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun getViewModel(): ProgressViewModel {
        return this.viewModelLazy.value
    }

    fun ensureComponentContext() {
        if (this.hiltContextWrapper == null) {
            val superContext = super.getContext()
            this.hiltContextWrapper = FragmentComponentManager.createContextWrapper(superContext, this)
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun isImport(): Boolean {
        return this.importArgument
    }

    override fun generatedComponent(): Any = obtainComponent()

    fun obtainComponent(): Any {
        // The unlocked check is the fast path once the manager exists. The second check, inside
        // the lock, stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager(this)
                }
            }
        }
        return this.componentManager!!.generatedComponent()
    }

    fun applyUiState(state: ProgressUiState) {
        val binding = this.viewBinding
        // A new ClickHandler is attached on every emission and replaces the previous listener, so
        // each state change leaves one listener on the button.
        val fileButton = binding.subtitle as MaterialButton
        fileButton.setVisibility(state.buttonVisibility)
        fileButton.setText(state.buttonText)
        fileButton.setOnClickListener(ClickHandler(this, 0, fileButton))
        (binding.image as ProgressBar).setVisibility(state.progressVisibility)
        val messageView = binding.title as TextView
        messageView.setVisibility(state.messageVisibility)
        messageView.setText(state.message)
        (binding.action as LinearLayout).setVisibility(state.infoVisibility)
        // The icon is not held in the binding, so it is looked up by id on each call. The non-null
        // assertion relies on onCreateDialog having already confirmed that the view exists.
        val icon = binding.root.findViewById<ImageView>(R.id.backupIcon)!!
        icon.visibility = state.iconVisibility
        icon.setImageResource(state.iconRes)
        icon.setColorFilter(state.iconColor)

        // The dialog is null outside the window between onCreateDialog and destruction. In that
        // case only the views are updated and the button states are skipped.
        val dialog = this.dialog
        if (dialog != null) {
            val alertDialog = dialog as AlertDialog
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(state.positiveEnabled)
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setEnabled(state.negativeEnabled)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Hilt's fragment factory wraps the default factory, so the ProgressViewModel is created
        // with its injected repository and display config.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Returns null while detached unless disableGetContextFix is set. Otherwise it always
     * returns the wrapper, never the raw context.
     */
    override fun getContext(): Context? {
        // On the first call with no attached context, the wrapper is not created.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null
        }
        this.ensureComponentContext()
        return this.hiltContextWrapper
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = this.hiltContextWrapper
        // The wrapper is null on the first attach. After that, every attach must come from the
        // activity the wrapper was built around, or checkState throws.
        val sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity
        Preconditions.checkState(
            sameActivity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        this.ensureComponentContext()
        if (!this.injected) {
            this.injected = true
            // The cast result is discarded. Because of the injected flag, the component lookup and
            // cast run only on the first attach.
            this.obtainComponent() as ProgressDialogFragment_GeneratedInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This mirrors onAttach(Activity) without the same-activity check, and shares the same
        // injected flag so injection is not repeated.
        this.ensureComponentContext()
        if (!this.injected) {
            this.injected = true
            this.obtainComponent() as ProgressDialogFragment_GeneratedInjector
        }
    }
}
