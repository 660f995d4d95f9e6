// kotlinx's MutableStateFlow under the name the files use.
package flows

typealias StateCell = kotlinx.coroutines.flow.MutableStateFlow<Any?>
