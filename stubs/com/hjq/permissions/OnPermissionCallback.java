// Stand-in for XXPermissions' OnPermissionCallback (no registry here serves XXPermissions).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** The permissions granted; all tells whether every asked permission is among them. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions refused; never tells whether Android will no longer ask for one of them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
