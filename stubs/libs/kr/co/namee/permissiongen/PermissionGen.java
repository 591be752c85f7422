/*
 * Stand-in for kr.co.namee.permissiongen.PermissionGen (served by no registry): asks Android for
 * runtime permissions and answers through the host's @PermissionSuccess / @PermissionFail method
 * of the request code. Permissions already granted answer at once; otherwise Android is asked and
 * the host hands the answer back through onRequestPermissionsResult.
 */
package kr.co.namee.permissiongen;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionGen {
    private final Activity activity;
    private int requestCode;
    private String[] permissions = new String[0];

    private PermissionGen(Activity activity) {
        this.activity = activity;
    }

    public static PermissionGen with(Activity activity) {
        return new PermissionGen(activity);
    }

    public PermissionGen addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionGen permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // This checks each permission on every API level; PermissionGen answers success at
            // once below Android 6.0 without asking.
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            answer(activity, requestCode, true);
        } else {
            activity.requestPermissions(missing.toArray(new String[0]), requestCode);
        }
    }

    /** Hands Android's answer to host (the Activity or Fragment that asked): success only when all are granted (none answered is a refusal). */
    public static void onRequestPermissionsResult(Object host, int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        answer(host, requestCode, granted);
    }

    /** Calls the host's @PermissionSuccess (or @PermissionFail) method of this request code, if there is one. */
    private static void answer(Object host, int requestCode, boolean success) {
        for (Class<?> type = host.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                PermissionSuccess granted = method.getAnnotation(PermissionSuccess.class);
                PermissionFail refused = method.getAnnotation(PermissionFail.class);
                if (success ? granted != null && granted.requestCode() == requestCode
                        : refused != null && refused.requestCode() == requestCode) {
                    try {
                        method.setAccessible(true);
                        method.invoke(host);
                    } catch (ReflectiveOperationException e) {
                        Log.e("PermissionGen", "calling " + method.getName(), e);
                    }
                    return;
                }
            }
        }
    }
}
