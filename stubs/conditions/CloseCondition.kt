// Stand-in for an overlay's close condition: true or null closes it.
package conditions

interface CloseCondition : Function0<Boolean?>
