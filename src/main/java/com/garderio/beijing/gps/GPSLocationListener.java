/*
 * Callback contract driven by GPSLocation: location fixes, raw provider status, and translated
 * GPSProviderStatus codes.
 */
package com.garderio.beijing.gps;

import android.location.Location;
import android.os.Bundle;

public abstract interface GPSLocationListener {
	public void UpdateLocation(Location location);
	
	public void UpdateStatus(String provider, int status, Bundle extras);
	
	public void UpdateGPSProviderStatus(int gpsStatus);
}
