/*
 * Callback with one method for a granted outcome and one for a denied outcome.
 */
package com.telrovex.business.util.permission;

/**
 * permission回调接口
 */
public interface IOnPermissionCamera {
    void onGranted();

    void onDenied();
}
