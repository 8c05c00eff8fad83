/*
 * Holds program-wide settings as public static fields: server address strings, a content-type and
 * an error marker. It also holds mutable map and refresh defaults that any class can read or
 * overwrite at runtime.
 */
package com.velneren.constant;

public class AppParam {
    public static String BaseUrl = "http://www.tracker.example/";
    public static String BaseUrlNoSlash = "http://203.0.113.10";
    public static final String CONTENTTYPE_BINARY = "application/octet-stream";
    public static final String ERROR = "error";

    public static int g_ninitlat = 39000000;
    public static int g_ninitlon = 116000000;
    public static int g_nzoom = 12;
    public static int g_nautorefreshlastdelay = 60000;
    public static long g_nautorefreshlocaldelay = 60000;
    public static int g_nposfix = 1;
    public static int g_nmapfrom = 0;
    public static String g_lang = "cn";
}
