/*
 * Shows markers on a Google map, joins the first two with a line, and moves one shared pop-up
 * bubble onto whichever marker gets focus. Items enter through addOverlay, which calls populate so
 * the base class re-reads size and createItem. draw paints the markers and then the connecting
 * line in screen pixels on every redraw. A focus change goes to showItemInfo, which fills and
 * places the bubble and pans to the item. When the "Me" item is focused it shows the distance and
 * direction between the first two items, and it records the last focused item in selectItem.
 */
package com.velneren.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;
import com.google.android.maps.Projection;
import com.velneren.android.mygps.GoogleMap;
import com.velneren.android.mygps.R;
import com.velneren.utils.JWD;
import com.velneren.utils.Tools;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TrackingOverlay extends ItemizedOverlay implements	ItemizedOverlay.OnFocusChangeListener, View.OnClickListener {
	private static final String TAG = "MyItemizedOverlay";
	private List<OverlayItem> overlays = new ArrayList<OverlayItem>();
	private GoogleMap mContext;
	private MapView mMapView;
	private View mPopView;
	private MapController mMapCtrl;
	private OverlayItem selectItem;
	private GeoPoint point = null;
	private String desc = "";
	private String car_title = "";
	private int layout_x = 0;
	private int layout_y = -30;
	private OverlayItem lastItem;
	private Drawable itemDrawable;
	private Drawable itemSelectDrawable;

	public TrackingOverlay(Drawable marker) {
		super(boundCenterBottom(marker));
	}

	/**
	 * The context must be the GoogleMap activity or the cast throws. The super call bounds the
	 * marker first, so the bubble offsets come from those bounds: the horizontal center, and minus
	 * half the height. itemSelectDrawable starts as the same marker until setItemSelectDrawable
	 * replaces it.
	 */
	public TrackingOverlay(Drawable defaultMarker, Context context,MapView mapView, View popView, MapController mapCtrl) {
		super(boundCenterBottom(defaultMarker));
		this.itemDrawable = defaultMarker;
		this.itemSelectDrawable = defaultMarker;
		this.mContext = (GoogleMap)context;
		this.setOnFocusChangeListener(this);
		layout_x = itemDrawable.getBounds().centerX();
		layout_y = -itemDrawable.getBounds().height() / 2;
		this.mMapView = mapView;
		this.mPopView = popView;
		this.mMapCtrl = mapCtrl;
	}

	public void setItemSelectDrawable(Drawable itemSelectDrawable)
	{
		this.itemSelectDrawable = itemSelectDrawable;
	}
	@Override
	protected OverlayItem createItem(int i) {
		return  overlays.get(i);
	}

	@Override
	public int size() {
		return overlays.size();
	}

	public void addOverlay(OverlayItem item) {
		overlays.add(item);
		this.populate();
	}

	public void removeOverlay(int location) {
		overlays.remove(location);
		this.populate();
	}

	/**
	 * Reports every map tap as handled, whatever the base class returned.
	 */
	public boolean onTap(GeoPoint p, MapView mapView) {
		super.onTap(p, mapView);	
		return true;
	}
	
	@Override
	protected boolean onTap(int index) {
		return super.onTap(index);
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		// The shadow flag is replaced by false, so the markers are always drawn without a shadow.
		super.draw(canvas, mapView, false);

		// The line needs two endpoints; with fewer items only the markers are drawn.
		if(size()>=2)
		{
    		OverlayItem overlayitem1 = getItem(0);
    		OverlayItem overlayitem2 = getItem(1);
    		Paint paint = new Paint();
    		paint.setColor(Color.rgb(30,170, 245));
    		paint.setDither(true);
    		paint.setStyle(Paint.Style.FILL_AND_STROKE);
    		paint.setStrokeJoin(Paint.Join.ROUND);
    		paint.setStrokeCap(Paint.Cap.ROUND);
    		paint.setStrokeWidth(2);
    
    		GeoPoint gp1 = overlayitem1.getPoint();
    		GeoPoint gp2 = overlayitem2.getPoint();
    
    		Point p1 = new Point();
    		Point p2 = new Point();
    
    		Path path = new Path();
    
    		// Geo points are projected to pixels on each draw, so the line follows pans and zooms.
    		Projection projection = mapView.getProjection();
    		projection.toPixels(gp1, p1);
    		projection.toPixels(gp2, p2);
    
    		// add path
    		path.moveTo(p1.x, p1.y);
    		path.lineTo(p2.x, p2.y);
    		canvas.drawPath(path, paint);
		}

	}

	@Override
	public void onFocusChanged(ItemizedOverlay overlay, OverlayItem newFocus) {
		showItemInfo(true,newFocus);
	}

	/**
	 * p_bClick true also changes visibility, hiding the bubble on a null focus; false only refills
	 * and moves it and ignores the "Me" item.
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
			// Only items 0 and 1 are used: "one" is the non-"Me" item, e.g. [Me, Target] gives
			// one=Target and two=Me.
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
			// Pads to three integer digits and two decimals, e.g. 12.3 formats as "012.30".
			DecimalFormat df = new DecimalFormat("000.00");  
			String sDistance = df.format(ddistance);  

			JWD A = new JWD(one.getPoint().getLongitudeE6() / 1E6, one.getPoint().getLatitudeE6() / 1E6 );
            JWD B = new JWD(two.getPoint().getLongitudeE6() / 1E6, two.getPoint().getLatitudeE6() / 1E6 );  

            double dangle = JWD.angle(A, B);
            // Reverses the angle by 180 degrees, e.g. 270 becomes 90, and 45 becomes
            // 360-(180-45)=225.
            if(dangle>=180)
            	dangle = dangle-180;
            else
            	dangle = 360-(180-dangle);
			
			desc_TextView.setText("Target to Me:\r\n"+sDistance+"km("+Tools.getAngleDescByAngle(dangle)+")");

		}
		
		// Reuses the bubble's MapView.LayoutParams and anchors them to the focused point so the
		// bubble stays on it while the map moves.
		MapView.LayoutParams geoLP = (MapView.LayoutParams) mPopView.getLayoutParams();
		geoLP.x = layout_x;
		geoLP.y = layout_y;
		point = newFocus.getPoint();
		geoLP.point = point;
		mMapView.updateViewLayout(mPopView, geoLP);
		if (p_bClick) {
			mPopView.setVisibility(View.VISIBLE);
		}
		
		// "Me" keeps the current view; other items are animated to the center.
		if(newFocus.getTitle().compareToIgnoreCase("Me")!=0)
			mMapCtrl.animateTo(point);
		// Set only after the bubble is updated, so a null focus or a non-click on "Me" keeps the
		// previous selection.
		selectItem = newFocus;
	}

	@Override
	public void onClick(View v) {
	}
}
