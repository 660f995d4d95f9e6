// Stand-in for Compose animation's togetherWith: the content transform of an enter and an exit
// transition.
package animation

infix fun Transitions.Transition.togetherWith(exit: Transitions.Transition) = ContentTransform(this, exit)
