// Stand-in for the SDK's provider of the device's location, a device service that can't be had
// here: the proof-of-address preview is built with one, and no job reads a location from it.
package location

import android.content.Context

class GeoLocationProvider(val context: Context)
