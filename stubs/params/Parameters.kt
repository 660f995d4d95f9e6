// Stand-in for media3's Timeline.Period scratch object (a type only).
package params

class Parameters
