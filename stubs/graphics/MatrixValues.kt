// Stand-in for Compose's Matrix: its 4x4 values.
package graphics

class MatrixValues(@JvmField val values: FloatArray = FloatArray(16).also { for (i in 0 until 4) it[i * 5] = 1f })
