// Stand-in for Play services' AppMeasurementDynamiteService: its measurement provider in a.
package com.google.android.gms.measurement.internal;

import analytics.Provider;

public class AppMeasurementDynamiteService {
    public Provider a;
}
