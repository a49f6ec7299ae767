/*
 * Runs one of several click actions, chosen by kind, against two untyped objects whose real types
 * depend on that kind. Kind 0 launches a document picker for a backup zip, kind 2 starts a
 * lifecycle-bound coroutine, kinds 3 to 6 forward to callbacks, listeners or the host activity,
 * and every other kind opens the repeat-mode timer dialog. Callers must pair each kind with
 * matching target and extra types, since every branch casts them unchecked.
 */
package app.progress;

import app.flow.ViewClickAction;

import kotlinx.coroutines.BuildersKt;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import app.model.Scenario;
import app.analytics.AnalyticsLogger;
import app.items.ListItem;
import app.language.dialog.LanguageClickListener;
import app.owner.ClickActionBlock;
import app.owner.LifecycleComponent;
import app.script.ScriptViewHolder;
import app.script.ScriptCallback;
import app.script.ScriptPlayHost;
import app.session.TimerDialogFragment;
import app.settings.StopRulePreferences;
import app.ui.duration.DurationAdapter;
import app.ui.duration.DurationUnit;

import com.pelvinor.autoClicker.modules.activities.MainActivity;
import com.pelvinor.autoClicker.modules.script.presentation.ui.ScriptFragment;
import com.pelvinor.autoClicker.R;
import com.google.android.material.button.MaterialButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

public final class ClickHandler implements android.view.View.OnClickListener {

    // Selects which click action this listener runs.
    public final int kind;
    /**
     * The main object the action works on, such as the dialog fragment for kind 0 or the snackbar
     * for kind 4.
     */
    public final Object target;
    /**
     * Second object for the action; for kind 0 it must be a MaterialButton, whose context shows
     * the error toast.
     */
    public final Object extra;

    /**
     * Fixes kind 3, so a click passes item.value to callback.
     */
    public ClickHandler(kotlin.jvm.functions.Function1 callback, ListItem item) {
        this.kind = 3;
        this.target = callback;
        this.extra = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) this.target;
                try {
                    // Import opens a document and export creates one; both filter to openable
                    // application/zip documents, and the create branch also proposes
                    // AutoClicker-Backup.zip as the file name.
                    ActivityResultLauncher launcher = progressDialogFragment.getDocumentLauncher();
                    Intent intent;
                    if (progressDialogFragment.isImport()) {
                        progressDialogFragment.getViewModel();
                        intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                        intent.addCategory("android.intent.category.OPENABLE");
                        intent.setType("application/zip");
                    } else {
                        progressDialogFragment.getViewModel();
                        intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                        intent.addCategory("android.intent.category.OPENABLE");
                        intent.setType("application/zip");
                        intent.putExtra("android.intent.extra.TITLE", "AutoClicker-Backup.zip");
                    }
                    launcher.launch(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("BackupDialogFragment", "No application found to load/save a zip file.");
                    Toast.makeText(((MaterialButton) this.extra).getContext(), R.string.backup_no_app, Toast.LENGTH_LONG).show();
                }
                return;
            }
            // Kind 1 ignores the click.
            case 1:
                return;
            case 2: {
                LifecycleComponent component = (LifecycleComponent) this.target;
                ViewClickAction clickAction = new ViewClickAction((kotlin.jvm.functions.Function1) this.extra, 1, view);
                // Starts the click action only while resumed and when no job is pending.
                if (component.clickJob == null && component.lifecycleRegistry.getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                    // Saving the job keeps clickJob non-null, so later clicks are dropped while it
                    // is held.
                    component.clickJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(component), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClickActionBlock(clickAction, component, null));
                }
                return;
            }
            case 3:
                ((kotlin.jvm.functions.Function1) this.target).invoke(((ListItem) this.extra).value);
                return;
            case 4: {
                com.google.android.material.snackbar.Snackbar snackbar = (com.google.android.material.snackbar.Snackbar) this.target;
                ((LanguageClickListener) this.extra).onClick(view);
                snackbar.dismiss();
                return;
            }
            case 5: {
                ScriptCallback callback = ((ScriptViewHolder) this.target).callback;
                Scenario scenario = (Scenario) this.extra;
                // The event is logged before the host check, so it is recorded even when the
                // activity is not a ScriptPlayHost and nothing else happens.
                AnalyticsLogger.logEvent("script_play_button");
                androidx.fragment.app.FragmentActivity activity = ((ScriptFragment) callback.fragment).requireActivity();
                ScriptPlayHost host = activity instanceof ScriptPlayHost ? (ScriptPlayHost) activity : null;
                if (host != null) {
                    ((MainActivity) host).requestPermissions(scenario);
                }
                return;
            }
            case 6:
                ((DurationAdapter) this.target).onUnitSelected.invoke((DurationUnit) this.extra);
                return;
            // Kinds 7 and above, and any other unlisted kind, open the repeat-mode dialog in the
            // activity's fragment manager under tag repeat_mode_dialog_settings; target must be a
            // Fragment and extra a MaterialButton.
            default: {
                AnalyticsLogger.logEvent("repeat_mode_settings");
                MaterialButton button = (MaterialButton) this.extra;
                Fragment fragment = (Fragment) this.target;
                StopRulePreferences stopRulePreferences = new StopRulePreferences(fragment, 1, button);
                new TimerDialogFragment(stopRulePreferences).show(fragment.requireActivity().getSupportFragmentManager(), "repeat_mode_dialog_settings");
                return;
            }
        }
    }

    /**
     * General constructor; kind picks the branch in onClick, and the two objects must have the
     * types that branch casts to.
     */
    public ClickHandler(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
