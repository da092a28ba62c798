/*
 * Checks whether the app may install packages from unknown sources and, if not, sends the user to
 * the system settings page for that. startPermissionInstall is the entry point. On Android O and
 * later it asks the package manager, and when the answer is no it stores "open" under
 * PermissionFlag.PERMISSION_FLAG in preferences before launching the settings intent. The
 * IOnPermissionInstall listener must be set before that call, through the two-argument constructor
 * or the setter, because every branch invokes it.
 */
package com.telrovex.business.util.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.telrovex.business.util.PreferencesUtil;

/**
 * 权限的操作类
 */
public class PermissionUtil {
    private Context mContext;

    private IOnPermissionInstall onPermissionInstall;

    public PermissionUtil(Context mContext) {
        this.mContext = mContext;
    }

    public PermissionUtil(Context mContext, IOnPermissionInstall onPermissionInstall) {
        this.mContext = mContext;
        this.onPermissionInstall = onPermissionInstall;
    }

    public IOnPermissionInstall getOnPermissionInstall() {
        return onPermissionInstall;
    }

    public void setOnPermissionInstall(IOnPermissionInstall onPermissionInstall) {
        this.onPermissionInstall = onPermissionInstall;
    }

    /**
     * onHaveAuthority is called in all three branches, including right after the settings page is
     * launched, so the callback does not mean the user has granted anything. Below O the check is
     * skipped entirely.
     */
    public void startPermissionInstall() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean hasInstallPermission = isHasInstallPermissionWithO(mContext);
            if (!hasInstallPermission) {
                //没有权限时，先标记PermissionFlag.PERMISSION_FLAG，再打开未知来源应用的设置页
                 PreferencesUtil.putString(PermissionFlag.PERMISSION_FLAG,"open");
                 Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
                 Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                 mContext.startActivity(intent);
                onPermissionInstall.onHaveAuthority();
            } else {
                onPermissionInstall.onHaveAuthority();
            }
        } else {
            onPermissionInstall.onHaveAuthority();
        }

    }


    /**
     * Returns false for a null context rather than querying, which sends the caller down the
     * settings branch.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private boolean isHasInstallPermissionWithO(Context context) {
        if (context == null) {
            return false;
        }
        return context.getPackageManager().canRequestPackageInstalls();
    }
}
