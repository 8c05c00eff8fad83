/*
 * Shows a tracked target's last reported position on a map, and optionally the device's own
 * position. onCreate reads preferences and intent extras, then either starts a background polling
 * thread (show type "0") or places one marker from the intent's lat/lon (show type "1"). Worker
 * threads pass server replies to Handlers created on the main thread, and those Handlers draw the
 * results. Markers live in one TrackingOverlay that is created with the first marker. Items are
 * found by title, with "Me" reserved for the device, and the polling loop ends once m_bquit is
 * set.
 */
package com.velneren.android.mygps;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;
import com.velneren.constant.AppParam;
import com.velneren.map.TrackingOverlay;
import com.velneren.utils.Lang;
import com.velneren.utils.Tools;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class GoogleMap extends MapActivity 
{	
	MapView mapView;
	MapController mc;
	Resources res;
	TrackingOverlay trackingOverlay;
	
	GeoPoint m_pt_start, m_pt_end;

	private ProgressDialog progressDialog;
	
    List<Overlay> listOfOverlays;

    Context context;
    private LocationManager locationManager = null;
    private LocationListener locationListener = null;
    /**
     * Coordinates (microdegrees) and heading copied here by getPosfixFromServer so its worker
     * thread can read them; a later call overwrites them.
     */
    int m_nx, m_ny;
    float m_dh;
    /**
     * Set by onDestroy and checked by the polling thread before each fetch; the thread also sets
     * it itself when the refresh delay is not positive, so only one fetch happens.
     */
    boolean m_bquit= false;
    /**
     * Raw position record last drawn; putTargetDataToMap skips a record equal to it, and it is
     * forwarded to StatusActivity from the popup.
     */
    String m_strLast="";
    String m_targetid="";
    String m_username="";
    String m_password="";
    String m_TargetsInfo="";
    String m_targetnumber="";
    boolean m_bshowlocalpos = false;
    /**
     * "0" polls the server for the target's position, "1" shows the lat/lon passed in the intent.
     */
    String m_strShowType = "0";
    View popView = null;
    
    String sinfo="";
    int nMapType = 0; 

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.map);
        this.setRequestedOrientation(  ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // Force to portrait      
        initLang();

		
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		m_bshowlocalpos = settings.getBoolean("checkshowlocalpos", false);
		
		String sdelay;
		// The preference is in seconds and is stored in milliseconds, e.g. "60" gives 60000; a
		// negative value becomes 3600 s, while "0" stays 0 and makes the polling thread stop after
		// its first fetch.
		sdelay=settings.getString("myList4autorefresh", "60");
		if (Integer.parseInt(sdelay)<0)
		{
			sdelay="3600";
		}
		AppParam.g_nautorefreshlastdelay = Integer.parseInt(sdelay)*1000;
		
		String strlat="";
		String strlon="";
		
		Intent intent = this.getIntent();
		if(intent!=null)
		{
			m_targetid = intent.getStringExtra("param_targetid");
			m_username = intent.getStringExtra("param_username");
			m_password = intent.getStringExtra("param_password");		

			m_targetnumber = intent.getStringExtra("param_targetnumber");	        	
			// param_info and param_position are read only when a show type is supplied; otherwise
			// their defaults are kept.
			if (intent.getStringExtra("param_showtype")!=null)
			{
				m_strShowType = intent.getStringExtra("param_showtype");
				
				m_TargetsInfo = intent.getStringExtra("param_info");		
				m_strLast = intent.getStringExtra("param_position");				
			}
				
			// Lat/lon are integer strings later given to GeoPoint (microdegrees); a missing or
			// empty extra falls back to the AppParam initial point.
			strlat = intent.getStringExtra("param_lat");
			if (strlat==null || strlat.compareToIgnoreCase("")==0)
				strlat = AppParam.g_ninitlat +"";

			strlon = intent.getStringExtra("param_lon");
			if (strlon==null || strlon.compareToIgnoreCase("")==0)
				strlon = AppParam.g_ninitlon +"";
		}
        res = this.getResources();
        context = this.getApplicationContext();
        
        mapView = (MapView) findViewById(R.id.mapView);
        mapView.setBuiltInZoomControls(true);
        mapView.setClickable(true);

        mc = mapView.getController();            
        mc.setZoom(AppParam.g_nzoom);
 
        // Must run before any marker is placed, because popView is handed to the TrackingOverlay
        // constructor.
        initPopView();
        
        listOfOverlays = mapView.getOverlays();
        // Clearing leaves the list empty, which is the signal putDataToMap and updateToMap use to
        // create the single TrackingOverlay.
        listOfOverlays.clear();
        if (m_strShowType.compareToIgnoreCase("0") ==0 )
        {
        	getTargetLastFromServer();	
        }
        if (m_strShowType.compareToIgnoreCase("1") ==0 )
        {
        	  putDataToMap(Integer.parseInt(strlat), Integer.parseInt(strlon), R.drawable.alarm_0, m_targetnumber,m_TargetsInfo);
        }      
        // Own position is tracked only when the "checkshowlocalpos" preference is on.
        if (m_bshowlocalpos) getLocation();

        m_backto = (Button) findViewById(R.id.backto);
        m_backto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}  
        });
    }    
    
    Button m_backto;
    
    public void initLang()
    {
        TextView titleView = (TextView) findViewById(R.id.text_title);
        titleView.setText(Lang.getStr(AppParam.g_lang, "s_Caption_mobile_locate"));
    }
    
    /**
     * Inflates the popup once, anchors it bottom-center on the map with no GeoPoint, and hides it.
     * A click opens StatusActivity with the credentials, target id and last record, clearing
     * activities above it on the task.
     */
    private void initPopView()
    {
    	if (popView==null)
    	{
        	popView = getLayoutInflater().inflate(R.layout.popup, null);   
        	mapView.addView(popView,new MapView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,null, MapView.LayoutParams.BOTTOM_CENTER));//设定悬浮的立置 		        

        	popView.setVisibility(View.GONE);//不可见   
        	
        	popView.setOnClickListener(new View.OnClickListener() {	
    			
    			@Override
    			public void onClick(View v) {        				
    				Intent intent = new Intent();   			
    				intent.setClass(GoogleMap.this, StatusActivity.class);
    				intent.putExtra("param_showtype",m_strShowType);
    				intent.putExtra("param_username",m_username); 
    				intent.putExtra("param_password",m_password); 
    				intent.putExtra("param_targetid",m_targetid); 
    				intent.putExtra("param_position",m_strLast); 	
    			
    				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    				startActivity(intent);
    			}
    		});
    	}        
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
         // Only the first back press (repeat count 0) sets RESULT_OK with a "result" extra before
         // finishing; the event still goes on to super.
         if (keyCode == KeyEvent.KEYCODE_BACK&& event.getRepeatCount() == 0) 
         {
             Intent intent = new Intent();
             Bundle bundle = new Bundle();
             bundle.putString("result", "123");
             intent.putExtras(bundle);
             this.setResult(RESULT_OK, intent);
             
             this.finish();
         }
         return super.onKeyDown(keyCode, event);
    }

    @Override
	public void onConfigurationChanged(Configuration newConfig) {

	    super.onConfigurationChanged(newConfig);

	    
	    if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

	    //这里处理横屏效果

	    } else {

	    //这里处理竖屏效果

	   }

	  }

    /**
     * Places or replaces the marker titled p_strTitle at (p_nlat, p_nlon) in microdegrees and
     * animates the map to it. The first call also creates the overlay, using that call's icon as
     * its default drawable.
     */
    private void putDataToMap(int p_nlat, int p_nlon, int p_nicon, String p_strTitle, String p_sinfo)
    {           	    	    
    	// create overlays
    	if (listOfOverlays.size()==0)
    	{
			trackingOverlay = new TrackingOverlay(res.getDrawable(p_nicon), this, mapView,popView,mc);		
			listOfOverlays.add(trackingOverlay);
    	} 
		GeoPoint p = new GeoPoint(p_nlat,p_nlon);     
	    OverlayItem overlayitem = new OverlayItem(p, p_strTitle, p_sinfo);
	    // Removing any item with the same title first keeps one marker per title.
	    removeOverlayItem(p_strTitle);//先删除可能存在的

	    Drawable marker = res.getDrawable(p_nicon); 
	    // Centers the drawable on the point, e.g. a 32x32 icon gets bounds (-16,-16,16,16).
	    marker.setBounds(-marker.getIntrinsicWidth()/2, -marker.getIntrinsicHeight()/2,marker.getIntrinsicWidth()/2, marker.getIntrinsicHeight()/2);//相对于地理坐标的屏幕坐标
	    overlayitem.setMarker(marker);
	    trackingOverlay.addOverlay(overlayitem);
	    trackingOverlay.showItemInfo(false,overlayitem);
	    mc.animateTo(p);//移动地图到新位置	        
	    mapView.invalidate();	    
    }
           
    /**
     * Parses a "|"-separated record and draws it. Fields used: 0 and 1 are lon/lat offsets, 2 is
     * epoch seconds, 4 lon, 5 lat, 6 speed, and 7 heading, so at least 8 fields are required. An
     * empty record only shows a toast.
     */
    private void putTargetDataToMap(String p_strPosition)
    {       
    	if (p_strPosition.compareTo("")==0)
    	{    	
    		Toast.makeText(this, "Sorry,No Positon!", Toast.LENGTH_LONG).show();    		
    	}else{
    		if (m_strLast.compareToIgnoreCase(p_strPosition)!=0)  //如果位置没有变化，则不执行map是否，否则会闪烁
    		{	  
    			String[] strarr = p_strPosition.split("\\|");
    			//用户位置根据当前选择坐标系与偏移量进行修正
    			int nlat =  Integer.parseInt(strarr[5]);
    			int nlon =  Integer.parseInt(strarr[4]);    		
    			
    			// With position correction on (g_nposfix == 1), the server offsets are added, e.g.
    			// lat 31230000 + offset 2000 = 31232000.
    			if (AppParam.g_nposfix ==1)
    			{
    				nlat = Integer.parseInt(strarr[5])+Integer.parseInt(strarr[1]);
    				nlon = Integer.parseInt(strarr[4])+Integer.parseInt(strarr[0]);	
    			}    			
	    		double dheading = Double.parseDouble(strarr[7]);	    		
	    		int nicon = Tools.getRuleAngleBydheading(dheading);
		 
	    		//加本地时区偏移
                Calendar cal = Calendar.getInstance();
                TimeZone timeZone = cal.getTimeZone();
                // Adds the zone's raw offset (no DST) to the UTC instant and then formats in GMT,
                // yielding local wall-clock text. For example, 1000 s in a +8h zone gives 1000000
                // + 28800000 ms, shown as "1970-01-01 08:16:40".
                cal.setTimeInMillis(Long.parseLong(strarr[2])*1000+timeZone.getRawOffset());
                
			    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			    formatter.setTimeZone(TimeZone.getTimeZone("GMT+0"));
			    
			    String stime = formatter.format(cal.getTime());
			    
	    		DecimalFormat df = new DecimalFormat("000.0");
	    		// Speed is multiplied by 3.6 to print km/h, so 10 becomes "036.0" under the
	    		// "000.0" pattern.
	    		String s = df.format(Double.parseDouble(strarr[6])*3.6);
	    		String sinfo =Lang.getStr(AppParam.g_lang,"s_c_speed")+":"+s+"km/h"+"\r\n"+Lang.getStr(AppParam.g_lang,"s_c_time")+":"+stime;
	    		putDataToMap( nlat, nlon, nicon, m_targetnumber,sinfo);   
   		   		
			    Toast toast = Toast.makeText(getApplicationContext(), sinfo, Toast.LENGTH_LONG); 
				toast.setGravity(Gravity.BOTTOM , 0,0);
				toast.show();
	    		
		    	// Recorded only after drawing, so an unchanged record later skips the redraw and
		    	// the toast.
		    	m_strLast = p_strPosition;
    		}
    	}
    }
    
   
	/**
	 * MapActivity asks this; false reports that no route is being shown.
	 */
	protected boolean isRouteDisplayed() 
	{

        return false;

	}
	
    @Override
    protected void onDestroy()
    {
    	// The polling thread sees this only at its next loop check, which may come after its
    	// current sleep ends.
    	m_bquit = true;

    	// The listener exists only if getLocation ran, i.e. when showing the local position was
    	// enabled.
    	if (this.locationListener != null) {
    		locationManager.removeUpdates(locationListener); // 程序退出时取消监听器  
		}
    	
    	    	
    	super.onDestroy();
    }     

    /**
     * Receives results of both target fetches on the main thread. what 1 carries the trimmed reply
     * text; 2 and 3 print their payload. A what of 4 (non-200 reply) matches no case, so only the
     * dialog dismissal happens.
     */
    private Handler handler4getTargetLastFromServer= new Handler()
    {    	
		@Override
		public void handleMessage(Message msg){
			
			// Dismisses the progress dialog whenever one is set, whatever the message.
			if (progressDialog!=null)
			{
				progressDialog.dismiss();	
			}			
			
			switch (msg.what){
			case 1: 
					String strresult =(String) msg.obj;
					putTargetDataToMap(strresult);
				break;
			case 2:
			case 3:
				System.err.print(msg.obj.toString());
				break;
			}
		}
    };
    
    /**
     * Expects a "lat,lon,heading" reply such as "31230000,121470000,90.0" and draws it as the "Me"
     * marker.
     */
    private Handler handler4getPosfixFromServer= new Handler()
    {
		@Override
		public void handleMessage(Message msg){
			switch (msg.what)
			{
			 case 1:
					String strarr[]=((String)msg.obj).split("\\,");
					  
					updateToMap(Integer.parseInt(strarr[0]),Integer.parseInt(strarr[1]), Float.parseFloat(strarr[2]));
					break;
			 case 2:
			 case 3:
					System.err.print(msg.obj.toString());
					break;
			}   
		}
    };
    	                
    /**
     * Starts a thread that repeats the same fetch until m_bquit is set. The URL, including its
     * timestamp, is built once, so every request reuses it. Each pass waits
     * g_nautorefreshlastdelay ms.
     */
    public void getTargetLastFromServer()
    {
    	new Thread(new Runnable() {	
    		
			public void run() {	
				try
				{
					Date currentDate = new Date();					
					String strurl = AppParam.BaseUrl +"publish/4mobileclient/getpos_last4mobile.jsp?u=" + URLEncoder.encode(m_username, "utf-8") +"&p=" + URLEncoder.encode(m_password, "utf-8")+"&t=" + m_targetid + "&f=" + AppParam.g_nposfix+"&timestamp="+ String.valueOf(currentDate.getTime());
					URL url = new URL(strurl);
					//执行循环					
					while (true) {
						if (m_bquit){
							return;
						}
						HttpURLConnection httpconn;
						Message msg;
						try						
						{
							httpconn = (HttpURLConnection) url.openConnection();
							// Connect timeout is 100 s and read timeout 300 s, so a stalled server
							// can hold a pass for minutes before the sleep.
							httpconn.setConnectTimeout(100*1000);
							httpconn.setReadTimeout(300*1000);
							if (httpconn.getResponseCode() == HttpURLConnection.HTTP_OK) {			
								String content = "";
								InputStreamReader isr = new InputStreamReader(httpconn.getInputStream(), "utf-8");						
								int i;
								// Reads one char at a time and appends it; the whole reply is
								// trimmed before sending.
								while ((i = isr.read()) != -1) {
									content += (char) i;
								}
								isr.close();
								msg = new Message();
								msg.what = 1;
								msg.obj = content.trim();								
							}else{
								msg = new Message();
								msg.what = 4;
							}
							httpconn.disconnect();
							handler4getTargetLastFromServer.sendMessage(msg);
						}
						catch (Exception ex)
						{
							// a failed fetch waits the delay like one that succeeded
						}
						//thread sleep
						if (AppParam.g_nautorefreshlastdelay >0)
						{
							Thread.sleep(AppParam.g_nautorefreshlastdelay);
						}else{
							m_bquit = true;
						}
					}
				}
				catch (Exception ex)
				{
					Message msg = new Message();
					msg.what = 4;
				}
				
			}	
    		
    	}).start();
    }
    
    /**
     * One-shot version of the polling fetch, triggered by menu item 3. It has the same URL and
     * timeouts, but an exception ends the thread without any message.
     */
    public void getTargetLastFromServerOnce()
    {
		if (progressDialog!=null && progressDialog.isShowing())
		{
		}
		
    	new Thread(new Runnable() {	
    		
			public void run() {	
				try
				{
					Date currentDate = new Date();					
					String strurl = AppParam.BaseUrl +"publish/4mobileclient/getpos_last4mobile.jsp?u=" + URLEncoder.encode(m_username, "utf-8") +"&p=" + URLEncoder.encode(m_password, "utf-8")+"&t=" + m_targetid + "&f=" + AppParam.g_nposfix+"&timestamp="+ String.valueOf(currentDate.getTime());
					URL url = new URL(strurl);
					HttpURLConnection httpconn;
					Message msg;
					try						
					{
							httpconn = (HttpURLConnection) url.openConnection();
							httpconn.setConnectTimeout(100*1000);
							httpconn.setReadTimeout(300*1000);
							if (httpconn.getResponseCode() != HttpURLConnection.HTTP_OK) {
								msg = new Message();
								msg.what = 4;
							}	
							else {			
								String content = "";
								InputStreamReader isr = new InputStreamReader(httpconn.getInputStream(), "utf-8");						
								int i;
								while ((i = isr.read()) != -1) {
									content += (char) i;
								}
								isr.close();
								msg = new Message();
								msg.what = 1;
								msg.obj = content.trim();								
							}
							
							httpconn.disconnect();
							handler4getTargetLastFromServer.sendMessage(msg);						
					}
					catch (Exception ex)
					{				
						return;
					}					
					
				}
				catch (Exception ex)
				{
					Message msg = new Message();
					msg.what = 4;
				}
			}	
    		
    	}).start();
    }
    
    /**
     * If GPS is on, shows a short toast and returns; otherwise it opens the security settings
     * screen with request code 0.
     */
    private void openGPSSettings() {      
    	LocationManager alm = (LocationManager)this.getSystemService(Context.LOCATION_SERVICE);      
        if ( alm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER))      
        {      
                Toast.makeText(this, "GPS模块正常", Toast.LENGTH_SHORT).show();       
                return;      
        }               
        Toast.makeText(this, "请开启GPS！", Toast.LENGTH_SHORT).show();      
        Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);      
        startActivityForResult(intent,0); //此为设置完成后返回到获取界面      
      }    
    
    private String provider;
    
    /**
     * Registers locationListener for updates every g_nautorefreshlocaldelay ms with no minimum
     * distance. The request names the "network" provider, independent of the provider chosen from
     * the Criteria.
     */
    private void getLocation() {
    	
    	String serviceName = Context.LOCATION_SERVICE;   
    	//通过getSystemService获取整个系统的一个LocationManager Service的实例
        locationManager = (LocationManager) getSystemService(serviceName);
        

    	Criteria criteria = new Criteria();   
    	criteria.setAccuracy(Criteria.ACCURACY_FINE);  
    	//设置高精度 
    	criteria.setAltitudeRequired(false);   
    	criteria.setBearingRequired(false);   
    	criteria.setCostAllowed(true);  
    	
    	//将Criteria设置为低耗电
    	criteria.setPowerRequirement(Criteria.POWER_LOW);   
    	
    	provider = locationManager.getBestProvider(criteria, true);
    	
    	
    	locationListener = new LocationListener() {  
    	        
            @Override  
            public void onLocationChanged(Location location) {      
                updateToNewLocation(location);  
            }  
            
            @Override  
            public void onProviderDisabled(String provider) {      
            	// 当provider被用户关闭时调用；如果provider处于一直可用的状态，则不会被调用。  
                updateToNewLocation(null);  
            }  
            
            @Override  
            public void onProviderEnabled(String provider) {       
            	// 当provider被用户开启时调用。
            }  
         
            @Override  
            public void onStatusChanged(String provider, int status, Bundle extras) {  
                //这里一般用于判断GPS或Networ提供者状态的改变，比如从可用到不可用，或者相反
            } 
        };   
    	locationManager.requestLocationUpdates("network", AppParam.g_nautorefreshlocaldelay, 0, locationListener);     	  
   }  
  
  /**
   * Converts degrees to integer microdegrees (31.2304 becomes 31230400, truncated toward zero). It
   * then draws directly, or asks the server for a corrected position when g_nposfix is 1.
   */
  private void updateToNewLocation(Location location) {     

  if(location != null)
  {
	  
	    double latitude = location.getLatitude(); 
        double longitude = location.getLongitude();  
        if(AppParam.g_nposfix!=1)
        {
        	updateToMap((int) (latitude*1E6),(int) (longitude*1E6),location.getBearing());  	
        }else {
        	getPosfixFromServer((int) (latitude*1E6),(int) (longitude*1E6),location.getBearing());
        }
        
  }
  }
    
   /**
    * Places or replaces the "Me" marker, choosing its icon from the heading. Unlike putDataToMap,
    * it does not move the map.
    */
   public void updateToMap(int lat, int lon, float dheading) //dheading in android platform is between 0 and 360.
   {           	    	    
    // create overlays
	if (listOfOverlays.size()==0)
	{
		trackingOverlay = new TrackingOverlay(res.getDrawable(Tools.getRuleAngleBydheading4history(dheading)), this, mapView,popView,mc);	
		listOfOverlays.add(trackingOverlay);
	} 
	GeoPoint pt = new GeoPoint(lat, lon);     
	OverlayItem overlayitem = new OverlayItem(pt, "Me", "My Locaotion");

	removeOverlayItem("Me");

	Drawable marker =  res.getDrawable(Tools.getRuleAngleBydheading4history(dheading)); 
	marker.setBounds(-marker.getIntrinsicWidth()/2, -marker.getIntrinsicHeight()/2,marker.getIntrinsicWidth()/2, marker.getIntrinsicHeight()/2);
	overlayitem.setMarker(marker);

	trackingOverlay.addOverlay(overlayitem);        
	mapView.invalidate();	    
   }
    
   /**
    * Removes the first item whose title matches case-insensitively; breaking right away avoids
    * index shifts after removal. trackingOverlay must already exist, which callers ensure by
    * creating it first.
    */
   public void removeOverlayItem(String p_strTitle)
   {
	   for (int i=0;i<trackingOverlay.size();i++)
	   {
		   OverlayItem overlayitem = trackingOverlay.getItem(i);
    	    if (overlayitem.getTitle().compareToIgnoreCase(p_strTitle)==0)
    	    {
    	    	trackingOverlay.removeOverlay(i);
    	    	break;
    	    }
	   }  
   }
   
   /**
    * Sends the device position (x = lon, y = lat, h = heading) for correction on a worker thread.
    * A 200 reply goes to handler4getPosfixFromServer, and no timeouts are set on this connection.
    */
   public void getPosfixFromServer(int y, int x, float heading)
   {
	   m_ny= y;
	   m_nx =x;
	   m_dh = heading;

	   new Thread(new Runnable() {			
		   public void run() {
			   try
			   {	
				   Date currentDate = new Date();
					
					String strurl = AppParam.BaseUrl +"/publish/gm/public/posfix.jsp?u=" + URLEncoder.encode(m_username, "utf-8") +"&p=" + URLEncoder.encode(m_password, "utf-8")+"&x="+ m_nx+"&y="+m_ny+"&h="+m_dh+"&timestamp="+ String.valueOf(currentDate.getTime());	
				   URL url = new URL(strurl);
				   HttpURLConnection httpconn = (HttpURLConnection) url.openConnection();
				   Message msg;
				   if (httpconn.getResponseCode() == HttpURLConnection.HTTP_OK) {
					   String content = "";
					   InputStreamReader isr;						
					   isr = new InputStreamReader(httpconn.getInputStream(), "utf-8");						
					   int i;
					   while ((i = isr.read()) != -1) {
						   content += (char) i;
					   }
					   isr.close();
					   msg = new Message();
					   msg.what = 1;
					   msg.obj = content.trim();

				   }else{
					   msg = new Message();
					   msg.what = 4;
				   }
				   httpconn.disconnect();
				   handler4getPosfixFromServer.sendMessage(msg);
				   }
				   catch (Exception ex)
				   {
					   Message msg = new Message();
					   msg.what = 4;
				   }				

		   }	
	   }).start();
  }

   
  @Override
	public boolean onCreateOptionsMenu(Menu menu)
	{     	
		// Item ids 2 and 3 must match the cases in onOptionsItemSelected.
		menu.add(0, 2, 1, Lang.getStr(AppParam.g_lang, "s_Caption_mobile_showtarget")).setIcon(android.R.drawable.ic_menu_mylocation);
		menu.add(0, 3, 2, Lang.getStr(AppParam.g_lang, "s_Caption_mobile_refresh")).setIcon(android.R.drawable.ic_menu_info_details);			
			
		return true;
	}


  /**
   * Returns false for every item, including the two handled ones.
   */
  public boolean onOptionsItemSelected(MenuItem item) 
  {
    switch (item.getItemId()) {
      case 2:
    	  moveToTargetLoc();
        break;
      case 3:    	  
    	  getTargetLastFromServerOnce();
        break;
    }
    return false;
  }
  
  
  @Override
  public boolean onPrepareOptionsMenu (Menu menu)
  { 
		return true;
  }
  
  
  /**
   * Animates to the first item titled "Me" and stops there; other items are skipped.
   */
  public void moveToMeLoc() 
  {
	    for (int i=0;i<trackingOverlay.size();i++)
	    {
	    	OverlayItem overlayitem = trackingOverlay.getItem(i);
    	    if (overlayitem.getTitle().compareToIgnoreCase("Me")!=0)
    	    {
    	    	continue;
    	    }
    	    
    	    if (overlayitem.getPoint()!=null)
    	    {
    	    	mc.animateTo(overlayitem.getPoint());
    	    }
    	    break;
    	   
	    }
   }
  
  /**
   * Animates to the first item not titled "Me". The null check in the loop condition makes this a
   * no-op before any marker exists.
   */
  public void moveToTargetLoc() 
  {
	    for (int i=0;trackingOverlay!=null && i<trackingOverlay.size();i++)
	    {
	    	OverlayItem overlayitem = trackingOverlay.getItem(i);
    	    if (overlayitem.getTitle().compareToIgnoreCase("Me")==0)
    	    {
    	    	continue;
    	    }
    	    
    	    if (overlayitem.getPoint()!=null)
    	    {
    	    	mc.animateTo(overlayitem.getPoint());
    	    }
    	    break;
    	   
	    }
  }

}
