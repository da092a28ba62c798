/*
 * Single-method callback that PermissionUtil invokes when startPermissionInstall finishes its
 * check.
 */
package com.telrovex.business.util.permission;

public interface IOnPermissionInstall {

    /**有权限*/
    void onHaveAuthority();
}
