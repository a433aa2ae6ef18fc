/*
 * Checks that GPSLocation passes location callbacks on to its GPSLocationListener: fixes go to
 * UpdateLocation, status changes to UpdateStatus, and provider state to UpdateGPSProviderStatus,
 * all gathered in one list in call order.
 */
package com.garderio.beijing.gps;

import static org.junit.Assert.assertEquals;

import android.location.Location;
import android.location.LocationProvider;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GPSLocationTest {

    @Test
    public void forwardsFixesAndProviderStates() {
        List<Object> got = new ArrayList<>();
        GPSLocation gps = new GPSLocation(new GPSLocationListener() {
            public void UpdateLocation(Location location) { got.add(location); }
            public void UpdateStatus(String provider, int status, Bundle extras) { got.add(provider + status); }
            public void UpdateGPSProviderStatus(int gpsStatus) { got.add(gpsStatus); }
        });
        Location fix = new Location("gps");
        // A null fix adds nothing to the list, which is why the expected list starts with fix.
        gps.onLocationChanged((Location) null);
        gps.onLocationChanged(fix);
        gps.onStatusChanged("gps", LocationProvider.OUT_OF_SERVICE, null);
        // The unknown status 9 is still passed on as gps9 but, unlike OUT_OF_SERVICE (0, giving
        // gps0), adds no provider status entry.
        gps.onStatusChanged("gps", 9, null);
        gps.onProviderEnabled("gps");
        gps.onProviderDisabled("gps");
        assertEquals(List.of(fix, "gps0", GPSProviderStatus.GPS_OUT_OF_SERVICE, "gps9",
                GPSProviderStatus.GPS_ENABLED, GPSProviderStatus.GPS_DISABLED), got);
    }
}
