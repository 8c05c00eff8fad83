/*
 * Runs the login screen: it restores saved credentials, checks them against the server and opens
 * the next screen. onCreate loads the stored name, password and checkbox states, then starts a
 * login at once if auto-login is ticked and the activity was not opened with a "param_logout"
 * extra. startLogin copies the entered values into m_username and m_password and saves
 * preferences. If both values are non-empty, loginToServer sends them in an HTTP GET on a worker
 * thread. The worker posts a result code to the addLoginAfter handler, which shows an alert or
 * opens the target menu or the target list.
 */
package com.velneren.android.mygps;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.velneren.constant.AppParam;
import com.velneren.control.Alerts;
import com.velneren.utils.Lang;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Date;

public class LoginActivity extends Activity {
	
	private Button btn_log;
	private EditText name;
	private EditText password;
	private ProgressDialog progressDialog;
	
	private CheckBox saveuserinfo;
	private CheckBox ck_autologin;
	/**
	 * Name of the private SharedPreferences file that holds the isSave, autologin, name and
	 * password keys.
	 */
	private static final String PREFS_NAME = "MyUserInfo";
	
	/**
	 * Snapshots of the input fields taken in startLogin; the worker thread and the handler read
	 * these, not the EditTexts.
	 */
	private String m_username = "";
	private String m_password = "";
	
	String  m_TargetsInfo = "";
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initLang();
        
        btn_log = (Button) findViewById(R.id.button_login);
        name = (EditText) findViewById(R.id.username_edit);
        password = (EditText) findViewById(R.id.password_edit);
        saveuserinfo=(CheckBox)findViewById(R.id.checksavelogin);
        ck_autologin = (CheckBox) findViewById(R.id.checkautologin);
        
        // Must run before the auto-login check below, since ck_autologin only becomes ticked from
        // the stored preference.
        LoadUserData();
		
        btn_log.setOnClickListener(new Button.OnClickListener(){
			   public void onClick(View v) {
				   startLogin();
			   }
		});
        
        Intent intent = this.getIntent();
        String sOut = "";
        if(intent!=null){
        	sOut = intent.getStringExtra("param_logout");
			if (sOut==null)	sOut = "";
	    }        
        // An empty value means no logout request came with the intent, so a saved auto-login may
        // start immediately.
        if (sOut.compareTo("")==0)
		{
        	if (ck_autologin.isChecked()) startLogin();
		}
        
    }
    
    public void initLang(){
    	TextView obj_text = (TextView)findViewById(R.id.text_username);
		obj_text.setText(Lang.getStr(AppParam.g_lang, "s_c_user_name"));
		
		obj_text = (TextView)findViewById(R.id.text_password);
		obj_text.setText(Lang.getStr(AppParam.g_lang, "s_c_user_pass"));
		
		CheckBox obj_check = (CheckBox)findViewById(R.id.checkautologin);
		obj_check.setText(Lang.getStr(AppParam.g_lang, "s_Caption_autologin"));
		
		obj_check = (CheckBox)findViewById(R.id.checksavelogin);
		obj_check.setText(Lang.getStr(AppParam.g_lang, "s_Caption_savelogininfo"));
		
		Button obj_button = (Button)findViewById(R.id.button_login);
		obj_button.setText(Lang.getStr(AppParam.g_lang, "s_c_login"));
    }
    
    public void startLogin()
    {
    	m_username = name.getText().toString();
		m_password = password.getText().toString();
		
		
		// Preferences are written before the empty-input check, so the checkbox choices are stored
		// even when no login is attempted.
		SaveUserData();
		if(m_username.compareToIgnoreCase("")!=0&&m_password.compareToIgnoreCase("")!=0)
		{
			loginToServer();
		
		}else{
			setTipInfo(Lang.getStr(AppParam.g_lang, "s_Caption_tip_inputlogin"));		
		
		}
    	
    }
    
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	 
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (event.getRepeatCount() == 0) {

			}
		}
		return super.onKeyDown(keyCode, event);
	}
    
    public void loginToServer(){
		// A new dialog is created only when none is showing, so repeated logins do not stack
		// dialogs.
		if(progressDialog == null || progressDialog.isShowing() == false){ 
			progressDialog = ProgressDialog.show(LoginActivity.this, "", Lang.getStr(AppParam.g_lang, "s_Caption_loading"), true);	
        }
		new Thread(new Runnable(){ 
            public void run(){ 
            	Message msg;
            	try{ 
                	
            		Date currentDate = new Date();

                	// The credentials are URL-encoded as UTF-8 query parameters. The millisecond
                	// timestamp gives each request a distinct URL.
                	String strurl4login = AppParam.BaseUrl+"publish/4mobileclient/login4mobilev4.jsp?"+
                			"u="+URLEncoder.encode(m_username, "utf-8")+"&p="+URLEncoder.encode(m_password, "utf-8")+
                			"&timestamp="+String.valueOf(currentDate.getTime());

                    URL url = new URL(strurl4login); 
                    HttpURLConnection httpconn = (HttpURLConnection)url.openConnection();
                    // Timeouts are in milliseconds: 100 seconds to connect and 300 seconds to
                    // read.
                    httpconn.setConnectTimeout(100000);
                    httpconn.setReadTimeout(300000);
                    if (httpconn.getResponseCode()==HttpURLConnection.HTTP_OK){ 
                        //将返回的输入流转换成字符串 utf-8
                        InputStreamReader isr = new InputStreamReader(httpconn.getInputStream(),"utf-8"); 
                        String content="";
                        int i;
                        // Reads the body one UTF-8 character at a time until the stream ends.
                        while((i=isr.read())!=-1){ 
                        	content = content +(char)i;
                        }
                        isr.close();
                        // A reply counts as a success only when the text before the first colon is
                        // "happymobile" and the part after it is not "0~0~". Any other HTTP 200
                        // body becomes code 6, a rejected login.
                        String[] strarr = content.split("\\:");
                        if (strarr.length>1&&strarr[0].trim().compareToIgnoreCase("happymobile")==0&&strarr[1].trim().compareToIgnoreCase("0~0~")!=0)
                        {
                        	  msg = new Message();
                              msg.what = 5;
                              msg.obj = content;
                        }else{
                        	 msg = new Message();
                             msg.what = 6;
                        }
                    } else {
                        msg = new Message();
                        msg.what = 7;
                        msg.obj = httpconn.getResponseCode();
                    }
                    httpconn.disconnect();
                } catch(Exception e) { 
                    msg = new Message();
                    msg.what = 4;
                }
                // Sends the result to the handler, which runs on the main thread because it was
                // created there when the activity was built.
                addLoginAfter.sendMessage(msg); 
                progressDialog.dismiss(); 
            } 
        }).start();
    }

	public void setTipInfo(String p_strCode){
    	Alerts.showAlert(Lang.getStr(AppParam.g_lang, "s_Caption_tip"), p_strCode, LoginActivity.this);	
	}
	
	private void SaveUserData() {
		   SharedPreferences sp = getSharedPreferences(PREFS_NAME,MODE_PRIVATE);
		    
		    SharedPreferences.Editor spEd = sp.edit();
		    
		    // With "save" unticked, the stored name and password are cleared and auto-login is
		    // forced off, so the next launch starts blank.
		    if(saveuserinfo.isChecked()){
		    	spEd.putBoolean("isSave", true);
		    	spEd.putBoolean("autologin", ck_autologin.isChecked());
		    	spEd.putString("name", name.getText().toString());
		    	spEd.putString("password", password.getText().toString());
		    } else{
		    	spEd.putBoolean("isSave", false);
		    	spEd.putBoolean("autologin", false);
		    	spEd.putString("name","");
		        spEd.putString("password","");
		    }
		    // commit writes synchronously, so the values are stored before the login request
		    // starts.
		    spEd.commit();
    }
	
    private void LoadUserData() {
	   SharedPreferences sp = getSharedPreferences(PREFS_NAME,MODE_PRIVATE);
	
	    boolean isSaveInfo = sp.getBoolean("isSave", false);
	    if(isSaveInfo){
	    	String username = sp.getString("name", "");
	        String userpassword = sp.getString("password", "");
	    	// Fields are filled only when the save flag is set and at least one stored value is
	    	// non-empty.
	    	if(!"".equals(username)||!"".equals(userpassword)){
	    		name.setText(username);
	    		password .setText(userpassword);
	            saveuserinfo.setChecked(true);
	            ck_autologin.setChecked(sp.getBoolean("autologin", false));
	        }
	    }
    }
    
    /**
     * Message codes: 4 is a network or parsing exception, 5 is an accepted login carrying the
     * body, 6 is a rejected login, and 7 is a non-200 reply carrying the status code.
     */
    private Handler addLoginAfter= new Handler(){ 
        public void handleMessage(Message msg) {
        	
        	progressDialog.dismiss(); 
            switch (msg.what) { 
                case 4:
                	setTipInfo(Lang.getStr(AppParam.g_lang, "s_Caption_tip_checknet"));   
                    break; 
                case 5:
                {
                	Intent intent = new Intent();
                	   
             	    // Takes the text after "happymobile:" and splits it on '~'. For example,
             	    // "happymobile:x~1~T" gives ["x","1","T"], so the count is 1 and "T" is the
             	    // targets record.
             	    String[] strarr = ((String)msg.obj).split("happymobile:");
             	   
             	    strarr = strarr[1].split("\\~");
             	   
             	    // When the second field is 1, the menu screen opens directly with that record;
             	    // any other number opens the target list. Both routes pass the credentials and
             	    // clear activities above on the back stack.
             	    if(Integer.parseInt(strarr[1].trim())==1){
             	    	   intent.setClass(LoginActivity.this, TRACKActivty4Menu.class);
             	    	   intent.putExtra("param_TargetsInfo", strarr[2].trim());
                   		   intent.putExtra("param_username", m_username);
                  		   intent.putExtra("param_password", m_password);
                   		   intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                   		   
             	    	   startActivity(intent);
             	    	   finish();
             	    }else
             	    {
             	    	   intent.setClass(LoginActivity.this, TargetListActivity.class);
                  		   intent.putExtra("param_username", m_username);
                  		   intent.putExtra("param_password", m_password);
                   		   intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                   		   
             	    	   startActivity(intent);
             	    	   finish();
             	    }
                   
                   break;
                   }
                case 6:
                	setTipInfo(Lang.getStr(AppParam.g_lang, "s_c_info_login_error"));   
        	
                   break;
                case 7:
                	// msg.obj holds the Integer response code
                	setTipInfo("Server is error!" + msg.obj);
                	
                    break; 
                
        
           default: 
              break;
           }
      }
    };
}
