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
 * Dialog whose contents come entirely from ProgressViewModel's UiState flow. Its component
 * creation and context wrapping follow Hilt's fragment pattern.
 */
class ProgressDialogFragment : DialogFragment(), GeneratedComponentManager<Any> {
    private var hiltContextWrapper: ContextWrapper? = null
    private var disableContextWrapping = false

    /**
     * Volatile so that the unsynchronized first check in b() sees a fully published manager.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val componentLock = Any()
    private var injected = false

    private val viewModelLazy: Lazy<ProgressViewModel> = viewModels()

    /**
     * Both flags are read from BundleValueSupplier lazily, on first access, not at construction.
     */
    private val useCompactLayout: Boolean by lazy(BundleValueSupplier(this, 0))
    private val showNegativeButton: Boolean by lazy(BundleValueSupplier(this, 1))

    private lateinit var viewBinding: CardItemBinding

    var permissionLauncher: ActivityResultLauncher<*>? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // This runs on every onCreate, including recreation. The ViewModel survives, so the
        // default is set only while it holds no state yet.
        val viewModel = getViewModel()
        val initialUiState = ProgressViewModel.createDefaultUiState(requireContext(), isCompactLayout())
        viewModel.uiState.compareAndSet(null, initialUiState)
        // AndroidX requires registerForActivityResult before the fragment is started, so it has to
        // happen in onCreate.
        this.permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 4))
        // States published before this collector starts are not lost: StateFlow replays its
        // current value to the new collector.
        lifecycleScope.launch {
            this@ProgressDialogFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getViewModel().uiStateFlow.collect(StateCollector(this@ProgressDialogFragment, 0))
            }
        }
    }

    /**
     * Views inflated through this inflater get the Hilt context wrapper instead of the plain host
     * context.
     */
    override fun onGetLayoutInflater(savedInstanceStateDispatcher: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceStateDispatcher)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // No parent here, because the view is handed to the AlertDialog rather than the fragment's
        // container.
        val view = this.layoutInflater.inflate(2131558458, null, false)
        // Id of the first required child view that could not be found
        var missingId = 2131362101
        // Required children are checked in order, and missingId always holds the id being looked
        // up. The exception therefore names the first view that is absent.
        if (ViewBindings.findChildViewById<ImageView>(view, 2131362101) != null) {
            missingId = 2131362130
            val layout = ViewBindings.findChildViewById<LinearLayout>(view, 2131362130)
            if (layout != null) {
                missingId = 2131362150
                val bar = ViewBindings.findChildViewById<ProgressBar>(view, 2131362150)
                if (bar != null) {
                    missingId = 2131362421
                    val button = ViewBindings.findChildViewById<MaterialButton>(view, 2131362421)
                    if (button != null) {
                        missingId = 2131362426
                        val textView = ViewBindings.findChildViewById<TextView>(view, 2131362426)
                        if (textView != null) {
                            this.viewBinding = CardItemBinding(view as NestedScrollView, layout, bar, button, textView, 0)

                            val materialBuilder = MaterialAlertDialogBuilder(this.requireContext())
                            val titleRes = if (this.isCompactLayout()) 2132017284 else 2132017282
                            materialBuilder.setTitle(titleRes)
                            materialBuilder.setView(this.viewBinding.root)
                            // Back press and outside taps cannot dismiss the dialog. Only its
                            // buttons can.
                            materialBuilder.setCancelable(false)
                            materialBuilder.setPositiveButton(android.R.string.ok, null)
                            materialBuilder.setNegativeButton(android.R.string.cancel, null)

                            // AlertDialog.getButton returns null until the dialog is shown. Button
                            // work is therefore deferred to the show listener.
                            val alertDialog = materialBuilder.create()
                            val listener = DialogShowListener(this)
                            alertDialog.setOnShowListener(listener)
                            return alertDialog
                        }
                    }
                }
            }
        }
        // Reached only when one of the required children was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun getViewModel(): ProgressViewModel {
        return this.viewModelLazy.value
    }

    /**
     * Builds the wrapper once. Later calls leave it untouched.
     */
    fun ensureComponentContext() {
        if (this.hiltContextWrapper == null) {
            val superContext = super.getContext()
            this.hiltContextWrapper = FragmentComponentManager.createContextWrapper(superContext, this)
            this.disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun isCompactLayout(): Boolean {
        return this.useCompactLayout
    }

    /** The is_import flag, under the name the dialog's button handler reads. */
    fun isImport(): Boolean = isCompactLayout()

    override fun generatedComponent(): Any = b()

    /**
     * Double-checked locking: the manager is created at most once, even when several threads call
     * this together.
     */
    fun b(): Any {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager(this)
                }
            }
        }
        return this.componentManager!!.generatedComponent()
    }

    /**
     * Needs onCreateDialog to have run first. Otherwise the lateinit viewBinding throws.
     */
    fun applyUiState(state: UiState) {
        val binding = this.viewBinding
        val checkTimerView = binding.subtitle as MaterialButton
        checkTimerView.setVisibility(state.buttonVisibility)
        checkTimerView.setText(state.buttonText)
        checkTimerView.setOnClickListener(ClickHandler(this, 0, checkTimerView))
        (binding.image as ProgressBar).setVisibility(state.progressVisibility)
        val tvScanBytes = binding.title as TextView
        tvScanBytes.setVisibility(state.messageVisibility)
        tvScanBytes.setText(state.message)
        (binding.action as LinearLayout).setVisibility(state.infoVisibility)
        val icon = binding.root.findViewById<ImageView>(2131362101)!!
        icon.visibility = state.iconVisibility
        icon.setImageResource(state.iconRes)
        icon.setColorFilter(state.iconColor)

        // dialog is null before onCreateDialog and after destruction. In that case only the views
        // are updated.
        val dialog = this.dialog
        if (dialog != null) {
            val alertDialog = dialog as AlertDialog
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(state.positiveEnabled)
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setEnabled(state.negativeEnabled)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Returns null while detached unless disableContextWrapping is set. Otherwise it always
     * returns the wrapper, never the raw context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !this.disableContextWrapping) {
            return null
        }
        this.ensureComponentContext()
        return this.hiltContextWrapper
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = this.hiltContextWrapper
        // The first attach, with no wrapper yet, always passes. Any later attach must come from
        // the same activity.
        val requiredContext = if (wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity) true else false
        Preconditions.checkState(
            requiredContext,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        this.ensureComponentContext()
        // AndroidX also routes onAttach(Context) into onAttach(Activity), so both overloads can
        // run. This flag keeps injection to one time.
        if (!this.injected) {
            this.injected = true
            this.b() as ProgressDialogFragment_GeneratedInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.ensureComponentContext()
        if (!this.injected) {
            this.injected = true
            this.b() as ProgressDialogFragment_GeneratedInjector
        }
    }
}
