// Stand-in for a request (such as a bring-into-view rectangle) that a launched block hands to its target.
package requests

open class Request
