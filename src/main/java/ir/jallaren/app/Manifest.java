/*
 * Exposes the package's custom messaging permission name as a string constant.
 */
package ir.jallaren.app;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="ir.jallaren.app.permission.C2D_MESSAGE";
    }
}
