/*
 * Holds this package's permission names for the two push messaging services as string constants.
 */
package com.rennotra;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.sampledaily.android.prod.permission.C2D_MESSAGE";
        public static final String RECEIVE_ADM_MESSAGE = "com.sampledaily.android.prod.permission.RECEIVE_ADM_MESSAGE";
    }
}
