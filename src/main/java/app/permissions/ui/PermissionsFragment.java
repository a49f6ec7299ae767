package app.permissions.ui;

import androidx.fragment.app.Fragment;

/** The permissions screen as a fragment; its view models come from the default factory (LazyProvider kind 3). */
public class PermissionsFragment extends Fragment {
}
