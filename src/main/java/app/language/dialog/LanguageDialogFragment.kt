/*
 * Shows a non-cancelable alert dialog that lists languages. Tapping a row passes that language to
 * the view model's selectLanguage, Apply calls updateLanguage, and Cancel dismisses. From
 * onAttach, the view model state is collected through dialogStateCollector whenever the fragment
 * is started.
 */
package app.language.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.language.LanguageViewModel
import app.language.list.LanguageAdapter
import app.ui.bindings.ListBinding
import com.pelvinor.autoClicker.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Dialog dedicated to displaying languages and allow the selection of an available option.
 */
@AndroidEntryPoint
class LanguageDialogFragment : DialogFragment() {
    private lateinit var viewBinding: ListBinding
    val viewModel by viewModels<LanguageViewModel>()

    /**
     * Lazy, so the adapter is first built in onCreateDialog when it is attached to the recycler.
     */
    val adapter by lazy { LanguageAdapter { language -> viewModel.selectLanguage(language) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the dialog, so only its buttons do.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only the binding's recycler is given to the builder as the dialog's content view.
        viewBinding = ListBinding.inflate(layoutInflater).apply { recycler.adapter = adapter }

        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.app_language_title)
            .setView(viewBinding.recycler)
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.apply) { _, _ -> viewModel.updateLanguage() }
            .create()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        collectLanguages()
    }

    /**
     * Collects the view model state while the fragment is at least started.
     */
    private fun collectLanguages() = lifecycleScope.launch {
        // Restarts the collector on each start and cancels it on stop.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            dialogStateCollector(this@LanguageDialogFragment)
        }
    }

}
