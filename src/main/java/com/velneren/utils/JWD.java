package com.velneren.utils;

/**
 * A point given by longitude and latitude in degrees (jing-wei-du).
 */
public class JWD {
	private double m_longitude;
	private double m_latitude;

	public JWD(double longitude, double latitude) {
		m_longitude = longitude;
		m_latitude = latitude;
	}

	/**
	 * The initial bearing on the sphere from A to B, in degrees clockwise from north, 0 up to
	 * (not including) 360.
	 */
	public static double angle(JWD A, JWD B) {
		double lat1 = Math.toRadians(A.m_latitude);
		double lat2 = Math.toRadians(B.m_latitude);
		double dlon = Math.toRadians(B.m_longitude - A.m_longitude);
		double y = Math.sin(dlon) * Math.cos(lat2);
		// y and x are the east and north parts of the great-circle direction at A.
		double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dlon);
		double dangle = Math.toDegrees(Math.atan2(y, x));
		// atan2 gives -180 to 180; adding 360 and taking the remainder maps this to 0 up to 360,
		// so -90 → 270.
		return (dangle + 360) % 360;
	}

}
