/*
 * Holds the app's C2D_MESSAGE permission name as a compile-time String constant.
 */
package com.evvitec.huaweimate;

public final class Manifest {
    public static final class permission{
        public static final String C2D_MESSAGE = "com.evvitec.huaweimate.permission.C2D_MESSAGE";
    }
}
