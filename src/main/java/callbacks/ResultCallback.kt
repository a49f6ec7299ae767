package callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.progress.ProgressDialogFragment
import app.progress.BundleValueSupplier
import app.progress.runBackup
import kotlinx.coroutines.launch

/**
 * Kind 4: the backup dialog's document picker result. The zip the user picked (import) or created
 * (export) is read or written; a cancelled pick does nothing.
 */
class ResultCallback(val owner: Any, val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val fragment = owner as ProgressDialogFragment
        val uri = result.data?.data
        if (result.resultCode != Activity.RESULT_OK || uri == null) {
            return
        }
        val context = fragment.requireContext()
        fragment.lifecycleScope.launch {
            runBackup(fragment.isImport(), fragment.getViewModel(), uri, BundleValueSupplier<List<Long>>(fragment, 1).invoke(), context)
        }
    }
}
