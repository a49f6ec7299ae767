package app.host;

import androidx.fragment.app.Fragment;

/** A screen hosting others; its view models come from the default factory (LazyProvider kind 5). */
public class HostFragment extends Fragment {
}
