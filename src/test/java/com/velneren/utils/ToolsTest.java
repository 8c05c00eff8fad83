/*
 * Pins Tools and JWD to fixed numbers: which rotated marker drawable a heading picks, which
 * compass word an angle gets, the kilometres between two coordinate pairs, and the bearing from
 * one point to another.
 */
package com.velneren.utils;

import static org.junit.Assert.assertEquals;

import com.velneren.android.mygps.R;

import org.junit.Test;

public class ToolsTest {

	@Test
	public void iconBandsTurnTheMarkerByHeading() {
		// The bands are uneven: 30 already turns to 45, 150 to 180 and 300 to 315, while 330 and a
		// negative heading fall back to 0.
		assertEquals(R.drawable.normal_0, Tools.getRuleAngleBydheading(29.9));
		assertEquals(R.drawable.normal_45, Tools.getRuleAngleBydheading(30));
		assertEquals(R.drawable.normal_90, Tools.getRuleAngleBydheading(90));
		assertEquals(R.drawable.normal_135, Tools.getRuleAngleBydheading(149.9));
		assertEquals(R.drawable.normal_180, Tools.getRuleAngleBydheading(150));
		assertEquals(R.drawable.normal_225, Tools.getRuleAngleBydheading(210));
		assertEquals(R.drawable.normal_270, Tools.getRuleAngleBydheading(299));
		assertEquals(R.drawable.normal_315, Tools.getRuleAngleBydheading(300));
		assertEquals(R.drawable.normal_0, Tools.getRuleAngleBydheading(330));
		assertEquals(R.drawable.normal_0, Tools.getRuleAngleBydheading(-10));
		assertEquals(R.drawable.history_0, Tools.getRuleAngleBydheading4history(359));
		assertEquals(R.drawable.history_45, Tools.getRuleAngleBydheading4history(45));
		assertEquals(R.drawable.history_180, Tools.getRuleAngleBydheading4history(180));
		assertEquals(R.drawable.history_315, Tools.getRuleAngleBydheading4history(329));
	}

	@Test
	public void directionWordsByAngle() {
		// North reaches exactly 5 degrees either side, 5.1 is already East-North, and 400 also
		// comes out as North.
		assertEquals("North", Tools.getAngleDescByAngle(5));
		assertEquals("North", Tools.getAngleDescByAngle(355));
		assertEquals("East-North", Tools.getAngleDescByAngle(5.1));
		assertEquals("East", Tools.getAngleDescByAngle(90));
		assertEquals("East-South", Tools.getAngleDescByAngle(175));
		assertEquals("South", Tools.getAngleDescByAngle(185));
		assertEquals("West-South", Tools.getAngleDescByAngle(200));
		assertEquals("West", Tools.getAngleDescByAngle(270));
		assertEquals("West-North", Tools.getAngleDescByAngle(300));
		assertEquals("North", Tools.getAngleDescByAngle(400));
	}

	@Test
	public void distanceInKilometresOnTheSphere() {
		// One degree along the equator or a meridian: a 6378.137 km radius times pi over 180 is
		// about 111.32.
		assertEquals(111.32, Tools.GetDistance(0, 0, 0, 1), 0.01);
		assertEquals(111.32, Tools.GetDistance(10, 20, 11, 20), 0.01);
		assertEquals(0, Tools.GetDistance(39.9, 116.4, 39.9, 116.4), 1e-9);
		// half way round the earth
		assertEquals(Math.PI * 6378.137, Tools.GetDistance(0, 0, 0, 180), 1e-6);
	}

	@Test
	public void bearingClockwiseFromNorth() {
		JWD o = new JWD(116, 39);
		// The second coordinate points north: 39 to 40 gives 0 and 39 to 38 gives 180, while a
		// step in the first gives 90 or 270.
		assertEquals(0, JWD.angle(o, new JWD(116, 40)), 1e-9);
		assertEquals(180, JWD.angle(o, new JWD(116, 38)), 1e-9);
		assertEquals(90, JWD.angle(new JWD(0, 0), new JWD(1, 0)), 1e-9);
		assertEquals(270, JWD.angle(new JWD(1, 0), new JWD(0, 0)), 1e-9);
		// Not 45, since the east step weighs less than the north one; the north-west point mirrors
		// it to 360 minus that bearing.
		double ne = JWD.angle(o, new JWD(117, 40));
		assertEquals(37.34, ne, 0.01);
		double nw = JWD.angle(o, new JWD(115, 40));
		assertEquals(360 - ne, nw, 1e-9);
	}
}
