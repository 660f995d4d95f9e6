// Stand-in for the list renderer that SupportBase.render receives (a type only).
package listing

open class ListRenderer
