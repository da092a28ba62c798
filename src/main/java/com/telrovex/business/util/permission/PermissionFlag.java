/*
 * Holds the preferences key under which PermissionUtil stores "open" before sending the user to
 * settings.
 */
package com.telrovex.business.util.permission;

/**
 * 权限回传的标记
 */
public class PermissionFlag {

    public static final String PERMISSION_FLAG = "install_settings";
}
