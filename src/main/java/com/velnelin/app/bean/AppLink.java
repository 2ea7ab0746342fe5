/*
 * Plain holder for a link to an app: its package name, display name, url and a raw JSONObject of
 * extra data. Gson maps the JSON key "package" onto packageName, because package is a reserved
 * word in Java.
 */
package com.velnelin.app.bean;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class AppLink {
    @SerializedName("package")
    public String packageName;
    public String name;
    public String url;
    public JSONObject ext;

    public static int getLinkVersion() {
        return 1622592691;
    }

    public static double getLinkWeight() {
        return 0.9738745543801829d;
    }

}
