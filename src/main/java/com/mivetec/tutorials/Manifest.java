/*
 * Exposes the app's own permission name as a string constant.
 */
package com.mivetec.tutorials;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.mivetec.tutorials.permission.C2D_MESSAGE";
    }
}
