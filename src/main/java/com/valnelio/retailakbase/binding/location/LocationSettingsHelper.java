/*
 * Checks whether device location is on and, when it is not, asks Google Play services whether the
 * settings meet a high-accuracy request, opening the system's fix-it dialog when one is offered.
 * The constructor builds the settings request once. ensureLocationEnabled then either answers at
 * once or passes a failed check on to handleResolvableException. The context given to the
 * constructor must be an Activity, because both methods cast it to one for the task listeners and
 * the dialog.
 */
package com.valnelio.retailakbase.binding.location;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.LocationManager;
import android.widget.Toast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.valnelio.retailakbase.binding.AppLog;

public class LocationSettingsHelper {
    private Context context;
    private LocationManager locationManager;
    private SettingsClient settingsClient;
    private LocationSettingsRequest settingsRequest;

    /**
     * Gets true when GPS is already on or when the settings check passes. These are the only calls
     * made to it, so a declined or unfixable case reaches the caller only through the activity's
     * result for request code 107.
     */
    public interface SettingsCallback {
        void onResult(boolean enabled);
    }

    public LocationSettingsHelper(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.settingsClient = LocationServices.getSettingsClient(context);

        // Asks for high accuracy every 10000 ms and no faster than every 2000 ms. The request only
        // describes what the settings check must satisfy; it never asks for location updates.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(2000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        this.settingsRequest = builder.build();

        builder.setAlwaysShow(true);
    }

    public void ensureLocationEnabled(final SettingsCallback callback) {
        // An enabled GPS provider skips the Play services check, so in that case the callback runs
        // synchronously, before this method returns.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (callback != null) {
                callback.onResult(true);
            }
        } else {
            Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(settingsRequest);

            // The listeners are bound to the activity, so Play services drops them if the activity
            // stops before the task completes.
            task.addOnSuccessListener((Activity) context, result -> {
                if (callback != null) {
                    callback.onResult(true);
                }
            }).addOnFailureListener((Activity) context, e -> {
                handleResolvableException(e);
            });
        }
    }

    private void handleResolvableException(Exception e) {
        int statusCode = ((ApiException) e).getStatusCode();
        // Any status code other than these two falls through the switch with no log, no dialog and
        // no callback.
        switch (statusCode) {
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    // Location settings are not satisfied, but this can be fixed by showing the user a dialog.
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                    resolvable.startResolutionForResult((Activity) context, 107);
                } catch (IntentSender.SendIntentException sendEx) {
                    // Reached when the resolution intent cannot be launched; the user sees nothing
                    // and the callback is not called.
                    AppLog.getInstance().logDebug("Constraints", "PendingIntent unable to execute request.");
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                // Location settings are not satisfied. However, we have no way to fix the settings so we won't show the dialog.
                AppLog.getInstance().logDebug("Constraints", "Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
                Toast.makeText(context, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.", Toast.LENGTH_LONG).show();
                break;
        }
    }
}
