/*
 * Obtains the device position and records it as coordinates plus a reverse-geocoded address. init
 * prefers the last known GPS fix, then the last known network fix, and only when both are missing
 * registers a GPS listener. Every path ends in setAddress, which updates the lat/lng fields and,
 * when geocoding yields an address, publishes a JSON string to Constants.ADDRESS and to SpUtil
 * under "user_address". State lives in the shared INSTANCE, so getLat, getLng and getGis return
 * 0.0 until setAddress has run.
 */
package com.zk120.aportal.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.zk120.aportal.http.Constants;

import java.io.IOException;
import java.util.List;

/**
 * 此类用于位置定位
 */
public class LocationUtil { private LocationManager locationManager;
    /**
     * Kept between init calls so that a later init can unregister the previous listener before
     * choosing a source again.
     */
    private LocationListener locationListener;
    private String contextService = Context.LOCATION_SERVICE;
    private double lat = 0.0;
    private double lng = 0.0;

    /**
     * Single shared instance; the getters only reflect fixes gathered through this object.
     */
    public static final LocationUtil INSTANCE = new LocationUtil();

     /**
      * Returns silently without fine-location permission, so the caller must request it first. Any
      * exception thrown during setup is printed and swallowed.
      */
     public void init(final Activity context){
         //获取定位服务
         if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                 != PackageManager.PERMISSION_GRANTED)
         {
             return;
         }
         try {
             locationManager = (LocationManager) context.getApplicationContext().getSystemService(contextService);
             if (locationListener != null) {
                 locationManager.removeUpdates(locationListener);
             }
             //获取最近的位置信息
             Location lastknownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
             if (lastknownLocation == null) {
                 //通过基站定位获取最后一次地图定位信息
                 lastknownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                 if (lastknownLocation == null) {
                     long minTime = 2 * 1000; // 监听的最小时间间隔 单位：ms
                     float minDistance = 10; // 监听位置移动的最小距离 单位：m
                     // The listener holds the application context rather than the Activity, so it
                     // can outlive the Activity.
                     final Context appContext = context.getApplicationContext();
                     locationListener = new LocationListener() {
                         @Override
                         public void onProviderDisabled(String Provide) {
                         }

                         @Override
                         public void onProviderEnabled(String Provide) {
                         }

                         @Override
                         public void onLocationChanged(Location location) {
                             setAddress(appContext, location);
                             // Unregisters after the first fix whose latitude and longitude are
                             // both non-zero; a fix with either coordinate exactly zero keeps the
                             // updates coming.
                             if (location.getLatitude() != 0 && location.getLongitude() != 0) {
                                 locationManager.removeUpdates(this);
                             }
                         }

                         @Override
                         public void onStatusChanged(String provider, int status, Bundle bundle) {
                         }
                     };
                     // With GPS disabled nothing is registered, and this call records no position.
                     if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                         return;
                     } else {
                         //为locationManager注册一个地图位置定位
                         //第一个参数是位置提供器，第二个和第三个参数是更新数据的最小时间间隔和最小移动距离，第四个参数是监听器，当地理位置改变时调用此监听器获取位置。
                         locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTime, minDistance, locationListener);
                     }
                 } else {
                     setAddress(context, lastknownLocation);
                 }
             } else {
                 setAddress(context, lastknownLocation);
             }
         } catch (Exception e) {
             e.printStackTrace();
         }
    }

    /**
     * lat and lng change even when geocoding fails; only the publishing of the address depends on
     * a geocoder result.
     */
    public void setAddress(Context context, Location location) {
        JSONObject jo = new JSONObject();
        lat = location.getLatitude();
        lng = location.getLongitude();
        jo.put("lat", lat);
        jo.put("lng", lng);

        Geocoder geocoder = new Geocoder(context);
        //逆编码对象获取地理位置信息，一个坐标可能连续对应若干地址信息，但为了简单此处只获取一个地址信息
        List<Address> address = null;
        try {
            //根据经纬度获取地址信息，最后一个参数是返回地址的数量
            address = geocoder.getFromLocation(lat, lng, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (null != address && address.size() > 0) {
            // At most one address is requested, and each pass overwrites the same keys, so the
            // stored value reflects the last address in the list.
            for(int i = 0;i < address.size();i++){
                Address add = address.get(i);
                jo.put("country", add.getCountryName()); // 国
                jo.put("province", add.getAdminArea()); //省
                jo.put("city", add.getLocality()); // 市
                jo.put("district", add.getSubLocality()); //区
                Constants.ADDRESS = jo.toJSONString();
                SpUtil.saveString(context, "user_address", jo.toJSONString());
            }
        }
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    /**
     * Longitude comes first, for example "116.4,39.9"; before any fix this is "0.0,0.0".
     */
    public String getGis() {
        return lng + "," + lat;
    }
}
