// Stand-in for the Google Maps add-on for Android (a device-side library): keeps its overlays,
// centre and zoom, draws the overlays and places child views at their points. It draws no map
// tiles. Points map to pixels linearly: 256 * 2^zoom pixels for 360 degrees.
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MapView extends ViewGroup {

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public static final int BOTTOM_CENTER = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        public int x;
        public int y;
        public GeoPoint point;
        public int alignment;

        public LayoutParams(int width, int height, GeoPoint point, int alignment) {
            super(width, height);
            this.point = point;
            this.alignment = alignment;
        }
    }

    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private final MapController controller = new MapController(this);
    GeoPoint center = new GeoPoint(0, 0);
    int zoom = 1;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * Does nothing in this stub, whereas the add-on shows zoom buttons on the map.
     */
    public void setBuiltInZoomControls(boolean on) {
    }

    public MapController getController() {
        return controller;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public GeoPoint getMapCenter() {
        return center;
    }

    public Projection getProjection() {
        return new Projection() {
            public Point toPixels(GeoPoint in, Point out) {
                Point p = out != null ? out : new Point();
                // The add-on uses the Mercator projection, so points away from the equator land on
                // other pixels there than in this stub.
                double scale = 256 * Math.pow(2, zoom) / 360e6;
                p.x = getWidth() / 2 + (int) Math.round((in.getLongitudeE6() - center.getLongitudeE6()) * scale);
                p.y = getHeight() / 2 - (int) Math.round((in.getLatitudeE6() - center.getLatitudeE6()) * scale);
                return p;
            }
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Overlay overlay : overlays) {
            overlay.draw(canvas, this, false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    // A child with a point stands there, moved by x and y and aligned by its alignment.
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            Point p = new Point();
            if (child.getLayoutParams() instanceof LayoutParams) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (lp.point != null) {
                    getProjection().toPixels(lp.point, p);
                }
                p.offset(lp.x, lp.y);
                // Only horizontal centring and bottom alignment move the child here; the add-on
                // also honours right and vertical-centre alignment.
                if ((lp.alignment & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
                    p.x -= w / 2;
                }
                if ((lp.alignment & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
                    p.y -= h;
                }
            }
            child.layout(p.x, p.y, p.x + w, p.y + h);
        }
    }
}
