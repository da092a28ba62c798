/*
 * Asks Robolectric's PackageManager for the app's declared activities, services and providers,
 * tries to load each declared class name, and gathers the ones that fail so that a single
 * assertion reports them all.
 */
package com.telrovex.business.start;

import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The build: every activity, service and provider the manifest names is a class in it. */
@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    @Test
    public void everyComponentOfTheManifestIsBuilt() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The three GET_ flags are ORed so one call fills the activities, services and providers
        // arrays together.
        PackageInfo info = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES | PackageManager.GET_PROVIDERS);
        List<ComponentInfo> components = new ArrayList<>(Arrays.asList(info.activities));
        components.addAll(Arrays.asList(info.services));
        components.addAll(Arrays.asList(info.providers));
        List<String> missing = new ArrayList<>();
        for (ComponentInfo component : components) {
            try {
                Class.forName(component.name);
            } catch (ClassNotFoundException e) {
                // Recording the name instead of failing at once lets one run name every absent
                // class.
                missing.add(component.name);
            }
        }
        // Comparing against an empty list makes the failure message print the missing names.
        assertEquals(new ArrayList<String>(), missing);
    }
}
