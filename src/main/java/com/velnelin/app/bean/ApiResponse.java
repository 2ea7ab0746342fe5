/*
 * Generic response envelope that carries a payload of any type T in model, together with an
 * integer status, an AccountInfo in ext and a text message in msg. All four fields are public and
 * hold whatever is assigned to them.
 */
package com.velnelin.app.bean;

/**
 * API 返回JavaBean
 */
public class ApiResponse<T> {
    /**
     * T is fixed per use, so one envelope class serves every payload type.
     */
    public T model;
    public int status;
    public AccountInfo ext;
    public String msg;

    public static String getLabelText(long j,
                int i,
                float f) {
        return "onkrmpvga";
    }

    public static void logRequest(int i,
                double d) {
    }

    public static float computeWeight(String str,
                boolean z,
                double d,
                float f) {
        return 0.42137206f;
    }

    public static double computeScore(String str,
                long j,
                int i,
                long j2) {
        return 0.33194859932127396d;
    }

    public static void logVisibility(boolean z) {
    }

}
