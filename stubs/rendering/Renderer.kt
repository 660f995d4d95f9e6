// Stand-in for the renderer that SupportBase.createRenderer makes (a type only).
package rendering

open class Renderer(@JvmField val id: Int)
