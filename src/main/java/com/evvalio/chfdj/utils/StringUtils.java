package com.evvalio.chfdj.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.evvalio.chfdj.BaseApplication;

import java.util.regex.Pattern;

/**
 * Text helpers: phone checks and masking, chef type names and the app's version.
 */
public class StringUtils {

    private static final Pattern PHONE = Pattern.compile("1[3-9][0-9]{9}");

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isPhone(Context context, String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }

    /** Masks the middle four digits of an 11-digit number, e.g. "138****5678". */
    public static String hidePhone(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** The names the settle-in form offers for chef types 1 to 4. */
    public static String getChfType(int type) {
        switch (type) {
            case 1:
                return "在职厨师";
            case 2:
                return "待业厨师";
            case 3:
                return "自由职业者";
            case 4:
                return "烹饪爱好者";
            default:
                return "";
        }
    }

    /** versionName, e.g. "1.0.0". */
    public static String getVersion() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    /** versionCode as text, e.g. "1". */
    public static String getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? "0" : String.valueOf(info.versionCode);
    }

    private static PackageInfo packageInfo() {
        Context context = BaseApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
