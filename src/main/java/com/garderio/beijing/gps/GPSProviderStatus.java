/*
 * Int codes for UpdateGPSProviderStatus: enabled and disabled come from provider events, the rest
 * from status changes.
 */
package com.garderio.beijing.gps;

public class GPSProviderStatus {
	public static final int GPS_ENABLED = 0;
	public static final int GPS_DISABLED = 1;
	public static final int GPS_OUT_OF_SERVICE = 2;
	public static final int GPS_TEMPORARILY_UNAVAILABLE = 3;
	public static final int GPS_AVAILABLE = 4;
}
