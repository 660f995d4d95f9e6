// Stand-in for androidx.core's Person as the shortcut builder rebuilds it from extras (the real
// class is built only through its Builder).
package people

import androidx.core.graphics.drawable.IconCompat

class Person {
    @JvmField var name: CharSequence? = null
    @JvmField var icon: IconCompat? = null
    @JvmField var uri: String? = null
    @JvmField var key: String? = null
    @JvmField var isBot = false
    @JvmField var isImportant = false
}
