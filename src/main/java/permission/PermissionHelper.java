/*
 * Location helper shared across the process. It checks for fine or coarse permission and whether
 * GPS or network location is on, requests both permissions when neither is granted, and reads the
 * newest last-known position from the enabled providers. Results, either an address or an error
 * word, go out through a single LiveData that observers attach to for each lifecycle owner.
 * startLocation and notifyError both post into it, so an observer can tell them apart only by the
 * value. A position that is found is also saved to preferences.
 */
package permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.PermissionUtils;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Location for the red-packet pages: permission and GPS checks, the last known position (stored
 * under "first_location_address") and an observable result that is either the address or an
 * error word such as "PERMISSION_DENIED" / "GPS_DENIED".
 */
public class PermissionHelper {
    private static final PermissionHelper INSTANCE = new PermissionHelper();
    private final MutableLiveData<String> location = new MutableLiveData<>();

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    public boolean hasPermission(Context context) {
        // Either grant is enough, so coarse-only access still counts as having permission.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isGpsEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Network location counts too, so with GPS off but network location on this returns true.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public void notifyError(String error) {
        location.postValue(error);
    }

    public void requestPermission(Fragment fragment, int requestCode, PermissionUtils.SimpleCallback callback) {
        // When permission is already granted, the callback runs at once. Otherwise the system
        // dialog is shown and the callback is not called here, so the answer arrives through the
        // fragment's onRequestPermissionsResult.
        if (hasPermission(fragment.requireContext())) {
            callback.onGranted();
            return;
        }
        fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode);
    }

    public void requestPermission(Activity activity, int requestCode, PermissionUtils.SimpleCallback callback) {
        if (hasPermission(activity)) {
            callback.onGranted();
            return;
        }
        activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode);
    }

    /**
     * Reads the last known position and posts it; without permission or GPS the error word is
     * posted instead.
     */
    public void startLocation(Context context) {
        String address = onAlreadyGranted(context);
        // postValue can be called from any thread and delivers on the main thread; if several
        // values are posted before it runs, observers see only the last one.
        location.postValue(address);
    }

    /**
     * The address when permission and GPS are there, else "NO_PERMISSION" or "NO_GPS"; an empty
     * string while no position is known yet.
     */
    @SuppressLint("MissingPermission")
    public String onAlreadyGranted(Context context) {
        if (!hasPermission(context)) {
            return "NO_PERMISSION";
        }
        if (!isGpsEnabled(context)) {
            return "NO_GPS";
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        // Only enabled providers are asked, and the newest fix by timestamp wins; for example, a
        // gps fix at time 1000 loses to a network fix at 2000.
        for (String provider : lm.getProviders(true)) {
            Location l = lm.getLastKnownLocation(provider);
            if (l != null && (last == null || l.getTime() > last.getTime())) {
                last = l;
            }
        }
        if (last == null) {
            return "";
        }
        // Stored as "latitude,longitude" using Java's default double formatting, for example
        // 31.2,121.5.
        String address = last.getLatitude() + "," + last.getLongitude();
        QfqPreferencesUtil.putString(context, "first_location_address", address);
        return address;
    }

    public void addLocationObserver(LifecycleOwner owner, Observer<String> observer) {
        location.observe(owner, observer);
    }

    public void removeListener(LifecycleOwner owner) {
        location.removeObservers(owner);
    }
}
