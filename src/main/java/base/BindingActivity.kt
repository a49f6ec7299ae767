package base

import androidx.viewbinding.ViewBinding

/** The base screen under the name CaseRunner uses. */
typealias BindingActivity<VB> = BaseViewBindingActivity<VB>
