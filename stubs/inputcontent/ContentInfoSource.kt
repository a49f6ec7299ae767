// Stands for androidx.core's InputContentInfoCompat implementation interface, which the library
// keeps private (first and second uri: the content and link uris; noOp: the permission calls).
package inputcontent

import android.content.ClipDescription
import android.net.Uri

interface ContentInfoSource {
    fun getFirstUri(): Uri

    fun getSecondUri(): Uri

    fun getDescription(): ClipDescription

    fun getExtras(): Any?

    fun noOp()
}
