/*
 * On Android 11 and later, all-files access is checked and its settings page is opened; below that
 * it is asked for as write-storage instead. The showTip and repeat flags are ignored.
 */
package com.viterbi.common.utils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's permission helper (not served): answers true at once when every asked
 * permission is held; otherwise tells the user, asks the system for it and answers false.
 */
public class XXPermissionManager {

    public interface PermissionListener {
        void requestResult(boolean success);
    }

    public static void requestPersmissionsWithoutRepeat(Fragment fragment, boolean showTip, boolean repeat,
                                                        PermissionListener listener, String... permissions) {
        List<String> missing = new ArrayList<>();
        boolean manageMissing = false;
        for (String permission : permissions) {
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                manageMissing = !Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
            } else if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                        ? Manifest.permission.WRITE_EXTERNAL_STORAGE : permission);
            }
        }
        if (!manageMissing && missing.isEmpty()) {
            listener.requestResult(true);
            return;
        }
        ToastUtils.showShort("请授予存储权限后再试");
        if (manageMissing) {
            fragment.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + fragment.requireContext().getPackageName())));
        } else {
            fragment.requestPermissions(missing.toArray(new String[0]), 1);
        }
        listener.requestResult(false);
    }
}
