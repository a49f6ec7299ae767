package databinding

/** The settings screen's name for its binding (fragment_setting). */
typealias SettingsBinding = bindings.FragmentSettingBinding
