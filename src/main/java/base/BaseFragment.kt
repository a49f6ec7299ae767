package base

/** The settings screen's name for the app's one base fragment. */
typealias BaseFragment<VB> = BaseViewBindingFragment<VB>
