// Part of the XXPermissions stand-in (no registry here serves XXPermissions): the headless fragment
// that asks Android for the missing permissions and reports the answer.
package com.hjq.permissions;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionFragment extends Fragment {

    private List<String> asked;
    private OnPermissionCallback callback;

    static void request(FragmentActivity activity, List<String> asked, List<String> missing, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.asked = asked;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        // Uses the fixed request code 1, which `onRequestPermissionsResult` never checks; the
        // library picks a random code and ignores answers carrying another one.
        fragment.requestPermissions(missing.toArray(new String[0]), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        List<String> granted = new ArrayList<>(asked);
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted.remove(permissions[i]);
                denied.add(permissions[i]);
                never |= !shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, never);
    }
}
