/*
 * Shows the details of one tracked target. onCreate inflates the layout, fills every caption label
 * in the language held in AppParam.g_lang through Lang, then splits the caret-separated record
 * passed in the "param_TargetsInfo" extra and writes its fields into the matching value views. The
 * back button only finishes the activity. The layout must be set before initLang and setTargetInfo
 * run, because both look their views up in it.
 */
package com.velneren.android.mygps;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velneren.constant.AppParam;
import com.velneren.utils.Lang;

public class InfoActivity extends Activity {
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info_target);
		initLang();
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		Intent intent = this.getIntent();
		if(intent!=null){
		     // The record comes from the caller's intent; setTargetInfo needs it to be non-null
		     // and to hold at least twelve caret-separated fields.
		     String param_TargetsInfo = intent.getStringExtra("param_TargetsInfo");
		     setTargetInfo(param_TargetsInfo);
		
		}
		// The back button just closes this screen, returning to whichever activity started it.
		Button m_backto = (Button)findViewById(R.id.backto);
		
		m_backto.setOnClickListener(new Button.OnClickListener(){
			   public void onClick(View v) {
				  finish();
			   }
		});
		
		
		 
	}
	
	/**
	 * Each caption is looked up by key in the current language; the SOS and email captions reuse
	 * one string with a number 1 to 3 appended, so "s_c_car_email" yields three labels.
	 */
	public void initLang(){
		
		TextView obj_text = (TextView)findViewById(R.id.text_title);
	 	obj_text.setText(Lang.getStr(AppParam.g_lang, "s_Caption_mobile_detail"));
	 	
	 	obj_text = (TextView)findViewById(R.id.text_caption_group);
		obj_text.setText(Lang.getStr(AppParam.g_lang, "s_c_car_group"));
		
		obj_text = (TextView)findViewById(R.id.text_caption_number);
		obj_text.setText(Lang.getStr(AppParam.g_lang, "s_c_car_number"));
		
		obj_text = (TextView)findViewById(R.id.text_caption_tid);
		obj_text.setText(Lang.getStr(AppParam.g_lang, "s_c_target_id"));					

		obj_text = (TextView)findViewById(R.id.text_caption_username);
		obj_text.setText(Lang.getStr(AppParam.g_lang, "s_c_car_user"));	
		
		obj_text = (TextView)findViewById(R.id.text_caption_mobile);
		obj_text.setText(Lang.getStr(AppParam.g_lang, "s_c_car_mobile"));		
		
		
		obj_text = (TextView)findViewById(R.id.text_caption_Telephone);
		obj_text.setText(Lang.getStr(AppParam.g_lang, "s_c_car_telephone"));
		
		obj_text = (TextView)findViewById(R.id.text_caption_Type);
		obj_text.setText(Lang.getStr(AppParam.g_lang, "s_c_car_type"));
			
		obj_text = (TextView)findViewById(R.id.text_caption_Color);
		obj_text.setText(Lang.getStr(AppParam.g_lang, "s_c_car_color"));
		
		
		obj_text = (TextView)findViewById(R.id.text_caption_SOS1);
		obj_text.setText(Lang.getStr(AppParam.g_lang, "s_c_car_sos")+"1");
		
		obj_text = (TextView)findViewById(R.id.text_caption_SOS2);
		obj_text.setText(Lang.getStr(AppParam.g_lang, "s_c_car_sos")+"2");
		
		obj_text = (TextView)findViewById(R.id.text_caption_Address);
		obj_text.setText(Lang.getStr(AppParam.g_lang, "s_c_car_address"));
		
		obj_text = (TextView)findViewById(R.id.text_caption_Email1);
		obj_text.setText(Lang.getStr(AppParam.g_lang, "s_c_car_email")+"1");
		
		obj_text = (TextView)findViewById(R.id.text_caption_Email2);
		obj_text.setText(Lang.getStr(AppParam.g_lang, "s_c_car_email")+"2");
		
		obj_text = (TextView)findViewById(R.id.text_caption_Email3);
		obj_text.setText(Lang.getStr(AppParam.g_lang, "s_c_car_email")+"3");
		
	}
	
	
	public void setTargetInfo(String p_strInfo){
		// The limit of -1 keeps trailing empty fields, so the indices stay fixed even when the
		// last fields are blank. Index map: 0 id, 1 user, 2 number, 3 group, 4 type, 5 color, 6
		// address, 7 emails, 8 mobile, 9 telephone, 10 and 11 SOS.
		String[] myarr = p_strInfo.split("\\^", -1);
		
			 
		TextView txtcontent = null;
		txtcontent = (TextView) findViewById(R.id.text_number);
		txtcontent.setText(myarr[2]);
		
		
		txtcontent = (TextView) findViewById(R.id.text_tid);
		// Field 0 must contain a hyphen; only the part after the first hyphen is shown, so "A-123"
		// displays "123".
		String[] mytid = myarr[0].split("\\-");
		
		txtcontent.setText(mytid[1]);

		txtcontent = (TextView) findViewById(R.id.text_group);
		txtcontent.setText(myarr[3]);
				

		
		txtcontent = (TextView) findViewById(R.id.text_username);
		txtcontent.setText(myarr[1]);
		
		txtcontent = (TextView) findViewById(R.id.text_mobile);
		txtcontent.setText(myarr[8]);
		
		txtcontent = (TextView) findViewById(R.id.text_Telephone);
		txtcontent.setText(myarr[9]);
		
		txtcontent = (TextView) findViewById(R.id.text_Type);
		txtcontent.setText(myarr[4]);
		
		txtcontent = (TextView) findViewById(R.id.text_Color);
		txtcontent.setText(myarr[5]);
		
		txtcontent = (TextView) findViewById(R.id.text_SOS1);
		txtcontent.setText(myarr[10]);
		
		txtcontent = (TextView) findViewById(R.id.text_SOS2);
		txtcontent.setText(myarr[11]);
		
		txtcontent = (TextView) findViewById(R.id.text_Address);
		txtcontent.setText(myarr[6]);
		
		
		// Field 7 holds up to three pipe-separated addresses; "a@x|b@y" fills Email1 and Email2
		// and leaves Email3 with its layout text, and an empty field gives one empty entry.
		String[] emailarr = myarr[7].split("\\|");
		
		txtcontent = (TextView) findViewById(R.id.text_Email1);
		if (emailarr.length>0)
		{
			txtcontent.setText(emailarr[0]);
		}
		
		txtcontent = (TextView) findViewById(R.id.text_Email2);
		if (emailarr.length>1)
		{
			txtcontent.setText(emailarr[1]);
		}
		
		txtcontent = (TextView) findViewById(R.id.text_Email3);
		if (emailarr.length>2)
		{
			txtcontent.setText(emailarr[2]);
		}
	
		
		
		
	}
	
	
}
