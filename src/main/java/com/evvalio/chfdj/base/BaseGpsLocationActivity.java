package com.evvalio.chfdj.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;

import com.evvalio.chfdj.model.LocationModle;
import com.evvalio.chfdj.utils.SPUtils;

import java.util.List;

/**
 * Screens that need the device position. checkLocation asks Android's LocationManager for a fresh
 * fix and hands it, with its address, to getLocationOk; the fix is also saved through SPUtils.
 * While locating the saved address reads "正在定位..."; when no fix comes the saved address is
 * empty. Either way a screen that checks the address knows it has no position yet.
 */
public class BaseGpsLocationActivity extends BaseActivity {

    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1740;
    /**
     * 等待定位的最长时间
     */
    private static final long LOCATION_TIMEOUT = 15000;

    private LocationManager locationManager;
    private Handler locationHandler = new Handler(Looper.getMainLooper());
    private boolean isLocating;

    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            stopLocation();
            getAddress(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            stopLocation();
            getLocationFail();
        }
    };

    /**
     * Starts locating, asking for the location permission first when it is missing.
     */
    protected void checkLocation() {
        saveAddress("正在定位...");
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
            return;
        }
        startLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            boolean granted = false;
            for (int result : grantResults) {
                granted |= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                startLocation();
            } else {
                getLocationFail();
            }
        }
    }

    /**
     * Listens on every enabled provider except passive; the first fix wins.
     */
    @SuppressLint("MissingPermission")
    private void startLocation() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        providers.remove(LocationManager.PASSIVE_PROVIDER);
        if (providers.isEmpty()) {
            getLocationFail();
            return;
        }
        isLocating = true;
        for (String provider : providers) {
            locationManager.requestLocationUpdates(provider, 0, 0, locationListener, Looper.getMainLooper());
        }
        locationHandler.postDelayed(timeoutRunnable, LOCATION_TIMEOUT);
    }

    private void stopLocation() {
        if (isLocating) {
            isLocating = false;
            locationManager.removeUpdates(locationListener);
            locationHandler.removeCallbacks(timeoutRunnable);
        }
    }

    /**
     * Looks the address up off the main thread (Geocoder may go to the network). When the device
     * has no address for the fix, its coordinates ("lng,lat") stand in for the address.
     */
    private void getAddress(final Location location) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String address = location.getLongitude() + "," + location.getLatitude();
                try {
                    List<Address> addresses = new Geocoder(BaseGpsLocationActivity.this)
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                        address = addresses.get(0).getAddressLine(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final LocationModle modle = new LocationModle();
                modle.setLatitude(location.getLatitude());
                modle.setLongitude(location.getLongitude());
                modle.setAddress(address);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            getLocationOk(modle);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * No fix: the last saved position is kept with an empty address, and the screen is told
     * through getLocationOk like after a fix.
     */
    private void getLocationFail() {
        getLocationOk(saveAddress(""));
    }

    private LocationModle saveAddress(String address) {
        LocationModle modle = SPUtils.getSaveLocationMsg();
        if (modle == null) {
            modle = new LocationModle();
        }
        modle.setAddress(address);
        SPUtils.saveLocationMsg(modle);
        return modle;
    }

    /**
     * Saves the position for SPUtils.getSaveLocationMsg. Subclasses call super first.
     */
    protected void getLocationOk(LocationModle modle) {
        SPUtils.saveLocationMsg(modle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopLocation();
    }
}
