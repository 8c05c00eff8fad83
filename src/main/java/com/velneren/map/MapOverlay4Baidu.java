/*
 * Shows markers on a Baidu map, plus one shared pop-up bubble that follows the focused marker.
 * Points enter through importPoint or addOverlay, and both call populate so the base overlay
 * re-reads size and createItem. A focus change goes to showItemInfo, which fills the bubble's
 * title and text, anchors the bubble on the item's point and pans the map. When the item titled
 * "Me" gets focus and there are at least two items, the bubble shows the distance and direction
 * between the first two items instead of the snippet.
 */
package com.velneren.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.ItemizedOverlay;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.OverlayItem;
import com.velneren.android.mygps.R;
import com.velneren.utils.JWD;
import com.velneren.utils.Tools;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MapOverlay4Baidu extends ItemizedOverlay<OverlayItem> implements	ItemizedOverlay.OnFocusChangeListener, View.OnClickListener {
	private List<OverlayItem> overlays = new ArrayList<OverlayItem>();
	private MapView mMapView;
	private View mPopView;
	private MapController mMapCtrl;
	private GeoPoint point = null;
	private int layout_x = 0;
	private int layout_y = -30;
	private Drawable itemDrawable;

	public MapOverlay4Baidu(Drawable marker, Context context) {
		super(boundCenterBottom(marker));
	}

	/**
	 * The super call bounds the marker before its bounds are read below, so the bubble is offset
	 * by the bounds' horizontal center and lifted by half the marker height. popView must already
	 * be a child of mapView with MapView.LayoutParams, or the cast in showItemInfo fails.
	 */
	public MapOverlay4Baidu(Drawable defaultMarker, Context context,MapView mapView, View popView, MapController mapCtrl) {
		super(boundCenterBottom(defaultMarker));
		this.itemDrawable = defaultMarker;
		this.setOnFocusChangeListener(this);
		layout_x = itemDrawable.getBounds().centerX();
		layout_y = -itemDrawable.getBounds().height() / 2;
		this.mMapView = mapView;
		this.mPopView = popView;
		this.mMapCtrl = mapCtrl;
	}
	
	
	public void importPoint(GeoPoint pt,String p_strName,String p_strDesc)
	{
		overlays.add(new OverlayItem(pt, p_strName, p_strDesc));
		populate();
	}
	

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		super.draw(canvas, mapView, shadow);
	}

	@Override
	protected OverlayItem createItem(int i) {
		return  overlays.get(i);
	}

	@Override
	public int size() {
		return overlays.size();
	}
	
	/**
	 * Reports every map tap as handled, whatever the base class returned.
	 */
	@Override
	public boolean onTap(GeoPoint p, MapView mapView) {
		super.onTap(p, mapView);	
		return true;
	}

	@Override
	protected boolean onTap(int index) {
		return super.onTap(index);
	}

	@Override
	public void onClick(View v) {
	}

	public void addOverlay(OverlayItem item) {
		overlays.add(item);
		this.populate();
	}

	public void removeOverlay(int location) {
		overlays.remove(location);
		this.populate();
	}

	@Override
	public void onFocusChanged(ItemizedOverlay<?> overlay, OverlayItem newFocus) {
		showItemInfo(true, newFocus);
	}

	/**
	 * With p_bClick true the bubble is also shown, or hidden on a null focus. With false it is
	 * only refilled and moved, and the "Me" item is skipped entirely.
	 */
	public void showItemInfo(boolean p_bClick, OverlayItem newFocus) {
		if (newFocus == null) {
			if (p_bClick) {
				mPopView.setVisibility(View.GONE);
			}
			return;
		} else if (newFocus.getTitle().compareToIgnoreCase("Me")==0 && !p_bClick) {
			return;
		}
		
		TextView title_TextView = (TextView) mPopView.findViewById(R.id.map_bubbleTitle);
		title_TextView.setText(newFocus.getTitle());
		TextView desc_TextView = (TextView) mPopView.findViewById(R.id.map_bubbleText);
		desc_TextView.setText(newFocus.getSnippet());

		if (newFocus.getTitle().compareToIgnoreCase("Me")==0 && size()>=2) {
			OverlayItem one = null;
			OverlayItem two = null;
			// Only the first two items are compared: "one" is whichever is not "Me", e.g. items
			// [Me, Target] give one=Target and two=Me.
			if(getItem(0).getTitle().compareToIgnoreCase("Me")==0)
			{
				one = getItem(1);
				two = getItem(0);
			}
			else
			{
				one = getItem(0);
				two = getItem(1);
			}
			double ddistance = Tools.GetDistance(one.getPoint().getLatitudeE6() / 1E6,one.getPoint().getLongitudeE6() / 1E6,	two.getPoint().getLatitudeE6() / 1E6, two.getPoint().getLongitudeE6() / 1E6); 
			// Pads to at least three integer digits and two decimals, e.g. 3.456 formats as
			// "003.46".
			DecimalFormat df = new DecimalFormat("000.00");  
			String sDistance = df.format(ddistance);  

			JWD A = new JWD(one.getPoint().getLongitudeE6() / 1E6, one.getPoint().getLatitudeE6() / 1E6 );
            JWD B = new JWD(two.getPoint().getLongitudeE6() / 1E6, two.getPoint().getLatitudeE6() / 1E6 );  

            double dangle = JWD.angle(A, B);
            // Turns the angle around by half a circle, e.g. 200 becomes 20, and 30 becomes
            // 360-(180-30)=210.
            if(dangle>=180)
            	dangle = dangle-180;
            else
            	dangle = 360-(180-dangle);
			
			desc_TextView.setText("Target to Me:\r\n"+sDistance+"km("+Tools.getAngleDescByAngle(dangle)+")");

		}
		
		MapView.LayoutParams geoLP = (MapView.LayoutParams) mPopView.getLayoutParams();
		geoLP.x = layout_x;
		geoLP.y = layout_y;
		point = newFocus.getPoint();
		geoLP.point = point;
		mMapView.updateViewLayout(mPopView, geoLP);
		if (p_bClick) {
			mPopView.setVisibility(View.VISIBLE);
		}
		
		// Focusing "Me" leaves the map still; any other item is animated to the map center.
		if(newFocus.getTitle().compareToIgnoreCase("Me")!=0)
			mMapCtrl.animateTo(point);
	}

	@Override
	public void setOnFocusChangeListener(ItemizedOverlay.OnFocusChangeListener listener) {
		super.setOnFocusChangeListener(listener);
	}
}
