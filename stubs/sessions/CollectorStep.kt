// Stand-in for the flow collector step that a toggle action's task was made from.
package sessions

class CollectorStep
