// Stand-in for AndroidX Activity's ActivityResultContract (its input and result types are not kept).
package activitycontracts

open class ResultContract
