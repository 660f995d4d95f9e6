// Stand-in for androidx.core's LocusIdCompat API 29 outline that reads a platform LocusId's id.
package locusids

import android.content.LocusId

object LocusIds {
    @JvmStatic fun idOf(locusId: LocusId?): String = locusId!!.id
}
