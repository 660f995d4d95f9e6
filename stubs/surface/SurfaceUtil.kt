// Stand-in for the R8 outline that applies a transaction with the next frame of an attached surface
// control (API 33).
package surface

import android.view.AttachedSurfaceControl
import android.view.SurfaceControl

object SurfaceUtil {
    @JvmStatic
    fun applyTransaction(control: AttachedSurfaceControl, transaction: SurfaceControl.Transaction) = control.applyTransactionOnDraw(transaction)
}
