// Stand-in for paging's internal page events under R8's names: P_2 = LoadType, w1 =
// TransformablePage, O_2 = LoadStates (f = idle), Y_2 = PageEvent.Insert, v_2 = the page list
// holder (b), T_2 = a presenter whose b.a holds it.
package D4

enum class P_2 { REFRESH, PREPEND, APPEND }

class w1(@JvmField val originalPageOffset: Int, @JvmField val data: List<Any?>)

class O_2 {
    companion object {
        @JvmField
        val f = O_2()
    }
}

class Y_2(
    @JvmField val a: P_2,
    @JvmField val pages: List<w1>,
    @JvmField val placeholdersBefore: Int,
    @JvmField val placeholdersAfter: Int,
    @JvmField val sourceLoadStates: O_2,
    @JvmField val mediatorLoadStates: O_2?,
)

class v_2(private val events: List<Any?>) {
    fun b(): List<Any?> = events
}

class T_2(@JvmField val b: Holder) {
    class Holder(@JvmField val a: Any?)
}

/** The marker of a running reduce that has taken no value yet. */
class C_2 private constructor() {
    companion object {
        @JvmField
        val a = C_2()
    }
}
