/*
 * Handles a click on a Scripts row's popup menu: it reaches the fragment through the row holder's
 * callback, then either asks the fragment's ScriptViewModel to copy the scenario or opens the
 * backup dialog with that scenario's id alone.
 */
package app.script;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModelProvider;

import app.model.Scenario;

import com.pelvinor.autoClicker.R;
import com.pelvinor.autoClicker.modules.script.presentation.ui.ScriptFragment;

import java.util.Collections;

import scriptmodel.ScriptViewModel;

/**
 * Kind 9: the menu of a Scripts row. Copy stores a copy of the scenario, Export opens the backup
 * dialog for this scenario alone.
 */
public final class MenuActionCallback implements PopupMenu.OnMenuItemClickListener {
    public final Object owner;
    public final int kind;
    public final Object item;

    public MenuActionCallback(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // owner must be a ScriptViewHolder whose callback holds a ScriptFragment, or these casts
        // throw ClassCastException.
        ScriptFragment fragment = (ScriptFragment) ((ScriptViewHolder) this.owner).callback.fragment;
        Scenario scenario = (Scenario) this.item;
        int id = menuItem.getItemId();
        if (id == R.id.scriptMenuCopy) {
            new ViewModelProvider(fragment).get(ScriptViewModel.class).copyScript(scenario);
            return true;
        }
        if (id == R.id.scriptMenuExport) {
            fragment.showBackupDialog(false, Collections.singletonList(scenario.id.value));
            return true;
        }
        // Any other item id returns false, leaving the click unhandled.
        return false;
    }
}
