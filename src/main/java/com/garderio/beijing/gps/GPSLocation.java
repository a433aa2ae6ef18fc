/*
 * Adapts Android's LocationListener callbacks to the GPSLocationListener given at construction. It
 * forwards location fixes, raw status changes and provider on/off events to that delegate.
 * Provider states are translated into the int codes of GPSProviderStatus before they are passed
 * on.
 */
package com.garderio.beijing.gps;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationProvider;
import android.os.Bundle;

public class GPSLocation implements LocationListener {

	private GPSLocationListener mGpsLocationListener;
	
	public GPSLocation(GPSLocationListener gpsLocationListener) {
		this.mGpsLocationListener = gpsLocationListener;
	}

	@Override
	public void onLocationChanged(Location location) {
		// Null fixes are dropped, so the delegate only ever receives non-null locations.
		if(location!=null)
			mGpsLocationListener.UpdateLocation(location);
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		mGpsLocationListener.UpdateStatus(provider, status, extras);
		// The raw status has already been forwarded above; a value outside these three constants
		// gets no translated status call.
		switch(status)
		{
		case LocationProvider.AVAILABLE:
			mGpsLocationListener.UpdateGPSProviderStatus(GPSProviderStatus.GPS_AVAILABLE);
			break;
		case LocationProvider.OUT_OF_SERVICE:
			mGpsLocationListener.UpdateGPSProviderStatus(GPSProviderStatus.GPS_OUT_OF_SERVICE);
			break;
		case LocationProvider.TEMPORARILY_UNAVAILABLE:
			mGpsLocationListener.UpdateGPSProviderStatus(GPSProviderStatus.GPS_TEMPORARILY_UNAVAILABLE);
			break;
		}
	}

	@Override
	public void onProviderEnabled(String provider) {
		mGpsLocationListener.UpdateGPSProviderStatus(GPSProviderStatus.GPS_ENABLED);
	}

	@Override
	public void onProviderDisabled(String provider) {
		mGpsLocationListener.UpdateGPSProviderStatus(GPSProviderStatus.GPS_DISABLED);
	}

}
