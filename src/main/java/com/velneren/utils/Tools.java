/*
 * Static helpers for a GPS app. Two methods turn a heading in degrees into one of eight arrow
 * drawables: one picks the normal icons and the other the history icons. A third turns an angle
 * into a compass label, and GetDistance gives the great-circle distance between two
 * latitude/longitude points. The methods share only the radius constant and can be called in any
 * order.
 */
package com.velneren.utils;

import com.velneren.android.mygps.R;

public class Tools {
    /**
     * In kilometres, so GetDistance returns kilometres.
     */
    private static double EARTH_RADIUS = 6378.137;

    /**
     * Diagonal bands are 30 degrees wide and cardinal bands 60 wide. Anything unmatched gets the 0
     * icon, which covers [330,360), [0,30), negative values and values of 360 or more. For
     * example, 100 gives normal_90, while 350 and 400 both give normal_0.
     */
    public static int getRuleAngleBydheading(double dheading) {
        int imgId = R.drawable.normal_0;
        if ((dheading >= 30 && dheading < 60)) {
            //ne,45
            imgId = R.drawable.normal_45;
        } else if ((dheading >= 60 && dheading < 120)) {
            //e, 90
            imgId = R.drawable.normal_90;
        } else if ((dheading >= 120 && dheading < 150)) {
            //se,135
            imgId = R.drawable.normal_135;
        } else if ((dheading >= 150 && dheading < 210)) {
            //s,180
            imgId = R.drawable.normal_180;
        } else if ((dheading >= 210 && dheading < 240)) {
            //sw,225
            imgId = R.drawable.normal_225;
        } else if ((dheading >= 240 && dheading < 300)) {
            //w,270
            imgId = R.drawable.normal_270;
        } else if ((dheading >= 300 && dheading < 330)) {
            //nw,315
            imgId = R.drawable.normal_315;
        }

        return imgId;
    }

    /**
     * Uses the same bands and fallback as getRuleAngleBydheading, but picks the history_ icons.
     */
    public static int getRuleAngleBydheading4history(double dheading) {
        int imgId = R.drawable.history_0;
        if ((dheading >= 30 && dheading < 60)) {
            //ne,45
            imgId = R.drawable.history_45;
        } else if ((dheading >= 60 && dheading < 120)) {
            //e, 90
            imgId = R.drawable.history_90;
        } else if ((dheading >= 120 && dheading < 150)) {
            //se,135
            imgId = R.drawable.history_135;
        } else if ((dheading >= 150 && dheading < 210)) {
            //s,180
            imgId = R.drawable.history_180;
        } else if ((dheading >= 210 && dheading < 240)) {
            //sw,225
            imgId = R.drawable.history_225;
        } else if ((dheading >= 240 && dheading < 300)) {
            //w,270
            imgId = R.drawable.history_270;
        } else if ((dheading >= 300 && dheading < 330)) {
            //nw,315
            imgId = R.drawable.history_315;
        }

        return imgId;
    }

    /**
     * Each cardinal label covers a 10-degree window and each in-between label covers the 80
     * degrees between two windows. A boundary belongs to the lower band: 5 is North and 85 is
     * East-North. Out-of-range input still gets a label, because -10 passes <= 5 and 400 passes >=
     * 355.
     */
    public static String getAngleDescByAngle(double dangle) {
        String angleDesc = "North";
        if (dangle >= 355 || dangle <= 5) {
            angleDesc = "North";
        } else if (dangle > 5 && dangle <= 85) {
            angleDesc = "East-North";
        } else if (dangle > 85 && dangle <= 95) {
            angleDesc = "East";
        } else if (dangle > 95 && dangle <= 175) {
            angleDesc = "East-South";
        } else if (dangle > 175 && dangle <= 185) {
            angleDesc = "South";
        } else if (dangle > 185 && dangle <= 265) {
            angleDesc = "West-South";
        } else if (dangle > 265 && dangle <= 275) {
            angleDesc = "West";
        } else if (dangle > 275 && dangle <= 355) {
            angleDesc = "West-North";
        }

        return angleDesc;
    }

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * Haversine formula with inputs in degrees, latitude first. Here a is the latitude difference
     * in radians, b is the longitude difference, and s is first the central angle. For (0,0) to
     * (0,1): s = 2·asin(sin(0.0087266)) ≈ 0.017453 rad, which times the radius is ≈ 111.32 km.
     */
    public static double GetDistance(double lat1, double lng1, double lat2,
                                     double lng2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;

        return s;
    }

}
