/*
 * Static helpers that ask the device about installed packages, open this app's system settings
 * page, and read a process name from the /proc file system.
 */
package com.evvalio.chfdj.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

/**
 * Questions about the device and the process.
 */
public class SystemUtil {

    private static final String WEIXIN_PACKAGE = "com.tencent.mm";

    /** Whether WeChat is installed. */
    public static boolean isWeixinAvilible(Context context) {
        // Scans the whole list and returns true on the first package whose name equals
        // WEIXIN_PACKAGE.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (PackageInfo info : packages) {
                if (WEIXIN_PACKAGE.equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Opens the system settings page of this app (notification switches and permissions). */
    public static void goToAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // An activity started from a non-Activity context needs NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The name of the process with this pid, or null when it cannot be read. */
    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds the process's arguments separated by NUL characters; only the first
            // line is read.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String name = reader.readLine();
            if (name == null) {
                return null;
            }
            // Cuts at the first NUL so that only the process name stays; for example, "app:push\0"
            // gives "app:push".
            int end = name.indexOf('\0');
            return (end >= 0 ? name.substring(0, end) : name).trim();
        } catch (IOException e) {
            // A pid with no readable cmdline, such as a process that has ended, yields null
            // instead of an exception.
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // A failure to close is only printed; the name already read is still returned.
                    e.printStackTrace();
                }
            }
        }
    }
}
