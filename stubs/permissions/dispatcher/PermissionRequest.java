/*
 * Stand-in for the PermissionsDispatcher library's PermissionRequest, which no registry serves
 * beside this support library: only the members that SplashScreenPermissionsDispatcher calls.
 */
package permissions.dispatcher;

/**
 * A permission request that waits on the user: proceed asks for the permission, cancel gives up.
 */
public interface PermissionRequest {
    void proceed();

    void cancel();
}
