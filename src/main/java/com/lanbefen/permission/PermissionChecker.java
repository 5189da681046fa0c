package com.lanbefen.permission;

/**
 * Asks for the runtime permissions the app needs and reads the device id once they are held.
 */
public interface PermissionChecker {
    void checkPermissions();

    void readDeviceInfo();
}
