/*
 * A bottom-sheet dialog fragment that offers a choice between a single-script mode and a
 * multi-script mode, each shown as a card, plus a done button. onCreate starts SettingsLaunchTask
 * on the fragment's lifecycleScope. onCreateDialog inflates dialog_settings, finds both cards and
 * the button, fills each card for its mode and keeps the resulting ButtonsBinding in binding.
 * bindOptionCard redraws one card from a ModeOptionUi, so that only the card whose mode equals the
 * selected mode shows as checked. Dependency wiring is done by hand: getContext and
 * onGetLayoutInflater hand out a wrapper context that initContextWrapper builds once,
 * generatedComponent creates its manager lazily under a lock, and the injected flag limits
 * injector lookup to the first onAttach.
 */
package app.script.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.model.ScenarioMode
import app.script.viewmodel.ModeOptionUi
import app.script.viewmodel.SettingsUiState
import app.ui.bindings.ButtonsBinding
import app.ui.cards.CardItemBinding
import app.ui.input.DialogKeyListener
import app.ui.wiring.ViewClickHandler
import com.pelvinor.autoClicker.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettingsDialogFragment : DialogFragment(), GeneratedComponentManager<Any> {

    /**
     * Wrapper context that getContext returns. It stays null until initContextWrapper first runs
     * and is never replaced after that.
     */
    var contextWrapper: ViewComponentManager.FragmentContextWrapper? = null
    /**
     * When true, getContext skips its null-base check and returns the wrapper.
     */
    var getContextFixDisabled = false

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread published inside the lock.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    var binding: ButtonsBinding? = null
    /**
     * Monitor used only for the double-checked creation of componentManager.
     */
    val componentLock = Any()
    /**
     * Set by the first onAttach of either overload, so later attaches return before resolving the
     * injector.
     */
    var injected = false
    /**
     * Resolved on first read through defaultViewModelProviderFactory below. SettingsFlowCollector
     * reads it through value.
     */
    @JvmField
    val viewModel: Lazy<SettingsUiState> = viewModels()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The task object is created with no continuation. launch calls its invoke, which runs a
        // fresh copy made by create. lifecycleScope cancels the task when the fragment is
        // destroyed.
        lifecycleScope.launch(block = SettingsLaunchTask(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater with the component wrapper gives the views inflated through
        // layoutInflater that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val root = layoutInflater.inflate(R.layout.dialog_settings, null, false)
        // Holds the ID of the first lookup that failed. It starts as the multi card and moves to
        // the single card or the done button as each earlier lookup succeeds. For example, if the
        // multi card is found and the single card is not, it becomes cardModeSingle and the
        // exception names that ID.
        var missingId = R.id.cardModeMulti
        val multiCardView = ViewBindings.findChildViewById<View>(root, R.id.cardModeMulti)
        if (multiCardView != null) {
            val multiCardBinding = CardItemBinding.bind(multiCardView)
            val singleCardId = R.id.cardModeSingle
            val singleCardView = ViewBindings.findChildViewById<View>(root, R.id.cardModeSingle)
            if (singleCardView != null) {
                val singleCardBinding = CardItemBinding.bind(singleCardView)
                val doneButtonId = R.id.materialDoneButton
                val materialButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.materialDoneButton)
                if (materialButton != null) {
                    // The layout root is cast to LinearLayout, so a different root type throws
                    // ClassCastException here.
                    val buttonsBinding = ButtonsBinding(root as LinearLayout, multiCardBinding, singleCardBinding, materialButton)
                    bindModeOption(singleCardBinding, ScenarioMode.SINGLE_MODE)
                    bindModeOption(multiCardBinding, ScenarioMode.MULTI_MODE)
                    materialButton.setOnClickListener(ViewClickHandler(this, 12))
                    // binding is assigned only after every required view was found, so it stays
                    // null when this method throws.
                    this.binding = buttonsBinding
                    val dialog = BottomSheetDialog(requireContext())
                    dialog.setContentView(buttonsBinding.root)
                    dialog.setOnKeyListener(DialogKeyListener(this, 2))
                    dialog.create()
                    // Open the sheet fully expanded
                    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    return dialog
                }
                missingId = doneButtonId
            } else {
                missingId = singleCardId
            }
        }
        // Reached only when one of the three lookups returned null. getResourceName returns the
        // fully qualified name of the ID for the message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The binding fields are used as bind() types them: image holds the icon, title the description
     * and action the title.
     */
    fun bindModeOption(cardItemBinding: CardItemBinding, scenarioMode: ScenarioMode) {
        val iconView = cardItemBinding.image as AppCompatImageView
        val descriptionView = cardItemBinding.title as MaterialTextView
        val titleView = cardItemBinding.action as MaterialTextView
        when (scenarioMode) {
            ScenarioMode.SINGLE_MODE -> {
                titleView.setText(R.string.enable_single_script)
                descriptionView.setText(R.string.enable_single_script_description)
                iconView.setImageResource(R.drawable.ic_single_script)
            }
            ScenarioMode.MULTI_MODE -> {
                titleView.setText(R.string.enable_multiple_scripts)
                descriptionView.setText(R.string.enable_multiple_scripts_description)
                iconView.setImageResource(R.drawable.ic_multiple_script)
            }
        }
        val materialCardView = cardItemBinding.root as MaterialCardView
        // Each card gets a ModeSelectListener with its own mode and code 1.
        materialCardView.setOnClickListener(ModeSelectListener(this, scenarioMode, 1))
    }

    /**
     * The wrapper is built once. Later calls keep it and do not re-read getContextFixDisabled.
     */
    fun initContextWrapper() {
        // The null check makes repeated calls from getContext and both onAttach overloads do
        // nothing after the first.
        if (this.contextWrapper == null) {
            val context = super.getContext()
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this) as ViewComponentManager.FragmentContextWrapper
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked creation: the unlocked read is the fast path, and the second check inside
        // the lock ensures that racing threads build only one FragmentComponentManager.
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
     * For example, with selectedMode MULTI_MODE and cardMode SINGLE_MODE, selected is false, so
     * the radio is unchecked, the card is clickable and its background is light_blue_shade_03. The
     * multi card, given the same selectedMode, gets a checked radio and blue_shade_03.
     */
    fun bindOptionCard(cardItemBinding: CardItemBinding, modeOptionUi: ModeOptionUi, selectedMode: ScenarioMode, cardMode: ScenarioMode) {
        val selected = selectedMode == cardMode
        val radioButton = cardItemBinding.subtitle as MaterialRadioButton
        radioButton.isChecked = selected
        val titleView = cardItemBinding.action as MaterialTextView
        titleView.setText(modeOptionUi.title)
        val descriptionView = cardItemBinding.title as MaterialTextView
        descriptionView.setText(modeOptionUi.text)
        val iconView = cardItemBinding.image as AppCompatImageView
        iconView.setImageResource(modeOptionUi.icon)
        val materialCardView = cardItemBinding.root as MaterialCardView
        materialCardView.isClickable = !selected
        // The stroke is grey whether or not the card is selected. Only the background color
        // changes with the selection.
        materialCardView.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(materialCardView.context, R.color.grey)))
        materialCardView.setCardBackgroundColor(ContextCompat.getColor(materialCardView.context, if (selected) R.color.blue_shade_03 else R.color.light_blue_shade_03))
        // The listener always receives cardMode with code 0.
        materialCardView.setOnClickListener(ModeSelectListener(this, cardMode, 0))
    }

    /**
     * Wraps the default factory in the Hilt fragment factory, so viewModels() can build injected
     * view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Returns null only while the base context is null and getContextFixDisabled is false. Otherwise it
     * returns the wrapper.
     */
    override fun getContext(): Context? {
        // Before attach, when the base context is null and the flag is false, this returns null as
        // a plain Fragment would.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null
        }
        initContextWrapper()
        return this.contextWrapper
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.contextWrapper
        // A wrapper left from an earlier attach must belong to this same activity. Attaching to a
        // different activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        initContextWrapper()
        if (this.injected) {
            return
        }
        // The flag is set before the component is resolved, so re-entry through the other onAttach
        // overload stops at the check above.
        this.injected = true
        // Resolve the generated injector for this fragment
        generatedComponent() as SettingsDialogFragmentInjector
    }

    override fun onAttach(context: Context) {
        // When the host is an Activity, super.onAttach(context) also calls the Activity overload.
        // Injection then happens there, and this method returns at the flag check.
        super.onAttach(context)
        initContextWrapper()
        if (this.injected) {
            return
        }
        this.injected = true
        // Resolve the generated injector for this fragment
        generatedComponent() as SettingsDialogFragmentInjector
    }
}
