/*
 * Callback with separate methods for a granted and a denied permission outcome.
 */
package com.telrovex.business.util.permission;

/**
 * 定位位置
 */
public interface IOnPermissionLocation {
    void onGranted();

    void onDenied();

}
