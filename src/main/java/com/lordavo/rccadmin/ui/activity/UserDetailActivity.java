/*
 * Shows one vehicle user's details as a two-column list and lets an operator toggle a mode on that
 * user's device by SMS. The user record comes either from a static hand-off on RccadminActivity or
 * from an asynchronous API lookup by device id, whose result arrives in onSuccess. Either way,
 * updateData turns the record into row values and a new UserDetailAdapter is set on the list. The
 * last row holds a SlipButton whose toggle sends an SMS, and receivers registered between onResume
 * and onPause report the send result, reverting the switch on failure. The switch state and the
 * time of its last save are kept per device in SharedPreferences.
 */
package com.lordavo.rccadmin.ui.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.api.IApiListener;
import com.lordavo.rccadmin.pojo.CarUserInfo;
import com.lordavo.rccadmin.ui.view.OnChangedListener;
import com.lordavo.rccadmin.ui.view.SlipButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class UserDetailActivity extends Activity implements IApiListener{
	protected static final String DEVICE_ID = "device_id";
	/**
	 * Row labels in display order; updateData adds values in the same order, and the last label
	 * belongs to the switch row, which has no value.
	 */
	private String[] keys = {"设备ID","用户名","联系方式","生日","性别","车型","车架号",
			"发动机号","车牌号","排量","注册时间","设备安装人","车辆当前里程","车辆故障码","进入维修模式"};
	private ListView listView;
	
	private CarUserInfo userInfo;
	/**
	 * Points at the switch most recently built by the adapter, so the receiver can move it back
	 * after a failed send.
	 */
	private SlipButton switchButton;
	/**
	 * Shared by the switch listener, the SMS receiver, saveSwitchState and onSuccess; it is only
	 * read from preferences on the API path, so a user handed over directly starts with the switch
	 * off.
	 */
	private boolean isSwOn = false;
	private ArrayList<String> arrayList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_detail);
		
		initViews();
		setData();
	}
	
	private void setData(){
		Intent intent = getIntent();
		if(intent != null){
			Bundle extras = intent.getExtras();
			if(extras != null){
				// The flag under the "user_info" key picks the path: true takes the record already
				// held in RccadminActivity.userInfo and clears that static so it is not reused;
				// false or absent requests the record by device id, and the list stays empty until
				// onSuccess fills it.
				boolean isNewUser = extras.getBoolean("user_info");
				if(isNewUser){
					userInfo = RccadminActivity.userInfo;
					RccadminActivity.userInfo = null;
					updateData();
					listView.setAdapter(new UserDetailAdapter(UserDetailActivity.this, arrayList));
					return;
				}else{
					String deviceId = extras.getString(DEVICE_ID);
					BaseActivity.apiManager.getUserInfoByDevice(deviceId,null, this);
				}
			}
		}
	}
	
	private void updateData(){
		// Builds exactly fifteen entries, one per label in keys, so getCount equals keys.length
		// and index 14 is the switch row; the trailing empty string only keeps the two arrays
		// aligned.
		arrayList = new ArrayList<String>();
		arrayList.add(userInfo.getDevice_id());
		arrayList.add(userInfo.getFull_name());
		arrayList.add(userInfo.getPhone());
		arrayList.add(userInfo.getBirthdate());
		arrayList.add(userInfo.getGender());
		arrayList.add(userInfo.getBrand_series());
		arrayList.add(userInfo.getCar_body_num());
		arrayList.add(userInfo.getMotor_num());
		arrayList.add(userInfo.getLicense());
		arrayList.add(userInfo.getCar_output());
		arrayList.add(convertTime(userInfo.getLicense_at()));
		arrayList.add(userInfo.getSetup_by());
		arrayList.add(userInfo.getCur_mileage());
		arrayList.add(userInfo.getError_code());
		arrayList.add("");
	}
	
	private String convertTime(String time){
		// The stored value is in seconds, so "60" becomes 60000 ms; a null or non-numeric value
		// makes Long.valueOf throw.
		long lDate = Long.valueOf(time) * 1000;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
		return format.format(new Date(lDate));
	}
	
	private void initViews(){
		TextView back = (TextView) findViewById(R.id.user_detail_back);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				TextView view = (TextView) v;
				view.setTextColor(Color.BLACK);
				UserDetailActivity.this.finish();
				overridePendingTransition(R.anim.right_in, R.anim.right_out);
			}
		});
		
		TextView location = (TextView) findViewById(R.id.user_detail_location);
		location.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(UserDetailActivity.this, CarPositionActivity.class);
				// Without a loaded record, the position screen opens with no device id extra.
				if(userInfo != null){
					intent.putExtra("device_id", userInfo.getDevice_id());
				}
				startActivity(intent);
				overridePendingTransition(R.anim.left_in, R.anim.left_out);
			}
		});
		
		listView = (ListView) findViewById(R.id.user_detail_list);
		
	}

	class UserDetailAdapter extends BaseAdapter{
		private Context context;
		private ArrayList<String> arrayList;
		public UserDetailAdapter(Context context, ArrayList<String> arrayList){
			this.context = context;
			this.arrayList = arrayList;
		}
		
		@Override
		public int getCount() {
			return arrayList.size();
		}

		@Override
		public Object getItem(int position) {
			return arrayList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		// The switch row and the table rows are built differently, so each is recycled only for
		// rows of its own kind.
		@Override
		public int getViewTypeCount() {
			return 2;
		}

		@Override
		public int getItemViewType(int position) {
			// With fifteen labels, only position 14 gets type 1, the switch row.
			return position == keys.length - 1 ? 1 : 0;
		}

		class ViewHolder{
			TextView key;
			TextView value;
			SlipButton sw;
		}
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if(convertView == null){
				holder = new ViewHolder();
				// The switch row is built in code: a vertical container holding a horizontal row
				// (divider, label, divider, switch area) and a 2-pixel bottom line.
				if(position == keys.length - 1){
					LinearLayout linear = new LinearLayout(context);
					LayoutParams params = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
					linear.setOrientation(LinearLayout.VERTICAL);
					linear.setLayoutParams(params);
					
					LinearLayout layout = new LinearLayout(context);
					layout.setOrientation(LinearLayout.HORIZONTAL);
					layout.setLayoutParams(params);
					linear.addView(layout);
					
					View vline = new View(context);
					LayoutParams lparams = new AbsListView.LayoutParams(2, LayoutParams.MATCH_PARENT);
					vline.setBackgroundColor(Color.rgb(161, 161, 161));
					vline.setLayoutParams(lparams);
					layout.addView(vline);
					
					// left
					LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 60, 1);
					TextView tkey = new TextView(context);
					tkey.setPadding(0, 0, 10, 0);
					tkey.setLayoutParams(p);
					tkey.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
					layout.addView(tkey);
					holder.key = tkey;
					
					View line = new View(context);
					line.setBackgroundColor(Color.rgb(161, 161, 161));
					line.setLayoutParams(lparams);
					layout.addView(line);
					
					// right
					LinearLayout lRight = new LinearLayout(context);
					LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 7.5f);
					lRight.setLayoutParams(lp);
					lRight.setOrientation(LinearLayout.HORIZONTAL);
					lRight.setGravity(Gravity.CENTER);
					layout.addView(lRight);
					
					SlipButton switchbtn = new SlipButton(context);
					LinearLayout.LayoutParams sparams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
					switchbtn.setLayoutParams(sparams);
					lRight.addView(switchbtn);
					holder.sw = switchbtn;
					// Only the switch row sets this, and that row is never recycled into a table
					// row, so the field tracks the one switch on screen.
					switchButton = switchbtn;
					Log.i("RCC_DEBUG", "list sw state:" + isSwOn);
					// Shows the state loaded from preferences or last toggled, rather than a
					// default.
					switchbtn.setNowChoose(isSwOn);
					
					switchbtn.SetOnChangedListener(new OnChangedListener() {
						
						@Override
						public void OnChanged(boolean CheckState) {
							Log.i("RCC_DEBUG", "checkstate:" + CheckState);
							// The new state is saved at once and may be flipped back later by
							// SmsReceiver if the send fails, which then saves again.
							isSwOn = CheckState;
							if(CheckState){
								sendSms("#100#1#30##", userInfo.getPhone());
							}else{
								sendSms("#100#0##", userInfo.getPhone());
							}
							
							saveSwitchState();
						}
					});
					
					View endLine = new View(context);
					LayoutParams elinep = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, 2);
					endLine.setBackgroundColor(Color.rgb(161, 161, 161));
					endLine.setLayoutParams(elinep);
					linear.addView(endLine);
					
					convertView = linear;
					
				}else{
					// getItemViewType keeps a recycled switch row from being handed to a table row,
					// and the other way round.
					convertView = LayoutInflater.from(context).inflate(R.layout.user_detail_table_item, null);
					holder.key = (TextView) convertView.findViewById(R.id.user_item_key);
					holder.value = (TextView) convertView.findViewById(R.id.user_item_value);
				}
				
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder) convertView.getTag();
			}
			
			holder.key.setText(keys[position]);
			// The switch row's holder has no value view, so setting text on it there would throw a
			// NullPointerException.
			if(position != keys.length - 1){
				holder.value.setText(arrayList.get(position));
			}
			
			return convertView;
		}
		
	}
	
	public static final String REPEAR_MODE = "repear_mode";
	public static final String SWITCH_STATE = "switch_state";
	private static final String REPEAR_TIME = "repear_time";
	
	private static final String SENT_SMS_ACTION = "SENT_SMS_ACTION";
	private static final String SMS_DELIVERED_ACTION = "SMS_DELIVERED_ACTION";
	private IntentFilter deliverIntentFilter;
	private IntentFilter sentIntentFilter;
	private SmsReceiver smsReceiver;
	private SmsReceiver deliverReceiver;
	
	@Override
	protected void onResume() {
		super.onResume();
		
		
		// Receivers are registered here and unregistered in onPause, so send results that arrive
		// while the screen is paused are not seen.
		deliverIntentFilter = new IntentFilter(SMS_DELIVERED_ACTION);
		sentIntentFilter = new IntentFilter(SENT_SMS_ACTION);
		
		smsReceiver = new SmsReceiver();
		registerReceiver(smsReceiver, sentIntentFilter);
		deliverReceiver = new SmsReceiver();
		registerReceiver(deliverReceiver,deliverIntentFilter);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		unregisterReceiver(smsReceiver);
		unregisterReceiver(deliverReceiver);
	}
	
	/**
	 * Both registered receivers are this class, but only SENT_SMS_ACTION results are acted on;
	 * delivery broadcasts are only logged.
	 */
	public class SmsReceiver extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
			Log.i("RCC_DEBUG", "onreceive:" + getResultCode());
			if(intent.getAction().equals(SENT_SMS_ACTION)){
				switch (getResultCode()) {
				case Activity.RESULT_OK:
					Toast.makeText(getApplicationContext(), "信息发送成功", Toast.LENGTH_SHORT).show();
					break;
				case SmsManager.RESULT_ERROR_NO_SERVICE:
				case SmsManager.RESULT_ERROR_RADIO_OFF:
				case SmsManager.RESULT_ERROR_NULL_PDU:
				case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
					Toast.makeText(getApplicationContext(), "信息发送失败", Toast.LENGTH_SHORT).show();
					// A failed send reverts the switch and the saved state to what they were before
					// the toggle.
					isSwOn = !isSwOn;
					switchButton.setNowChoose(isSwOn);
					break;

				default:
					break;
				}
				
				Log.i("RCC_DEBUG", "is sw on:" + isSwOn);
				// Runs for every sent result, success included, so the saved timestamp is
				// refreshed when the send result comes back.
				saveSwitchState();
				
			}
		}
		
	}
	
	void saveSwitchState(){
		// Keys are the prefix joined to the device id, so each device keeps its own state and time
		// under the same preferences file.
		SharedPreferences sharedPreferences = getSharedPreferences(REPEAR_MODE, MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		editor.putBoolean(SWITCH_STATE + userInfo.getDevice_id(), isSwOn);
		
		// 保存时间,开启之后30分钟恢复到非维修模式
		long time = System.currentTimeMillis();
		// Stored on every save, so the 30-minute window in onSuccess counts from the last save,
		// whether the switch was turned on or off.
		editor.putLong(REPEAR_TIME + userInfo.getDevice_id(), time);
		editor.commit();
	}
	
	void sendSms(String content, String num){
		Intent deliverItent = new Intent(SMS_DELIVERED_ACTION);
		Intent sentItent = new Intent(SENT_SMS_ACTION);
		// Both use request code 0 but different actions, so they are distinct PendingIntents and
		// each result reaches the matching filter.
		PendingIntent sentPI = PendingIntent.getBroadcast(this.getApplicationContext(), 0, sentItent, 0);
		PendingIntent deliverPI = PendingIntent.getBroadcast(this.getApplicationContext(), 0, deliverItent, 0);
		
		Log.i("RCC_DEBUG", "sent sms:" + num + " " + content);
		SmsManager manager = SmsManager.getDefault();
		manager.sendTextMessage(num, null, content, sentPI, deliverPI);
	}

	@Override
	public void onSuccess(Map tags, Object response) {
		if(response != null){
			userInfo = (CarUserInfo) response;
			
			SharedPreferences sharedPreferences = getSharedPreferences(REPEAR_MODE, MODE_PRIVATE);
			// Missing keys give false and 0, so a device never saved starts off; with lastTime 0,
			// the elapsed time is always past the limit.
			isSwOn = sharedPreferences.getBoolean(SWITCH_STATE + userInfo.getDevice_id(), false);
			
			long lastTime = sharedPreferences.getLong(REPEAR_TIME + userInfo.getDevice_id(), 0);
			long cTime = System.currentTimeMillis();
			
			// 开启之后30分钟恢复到非维修模式
			if((cTime - lastTime) >= 1000 * 60 * 30){
				// The limit is 1000 * 60 * 30 = 1,800,000 ms; a save 31 minutes ago gives
				// 1,860,000 ms, so the switch shows off even if it was saved on.
				isSwOn = false;
			}
			
			updateData();
			listView.setAdapter(new UserDetailAdapter(UserDetailActivity.this, arrayList));
			
			Log.i("RCC_DEBUG", "sw state:" + isSwOn + " " + SWITCH_STATE + userInfo.getDevice_id());
		}
	}

	@Override
	public void onFail(Map tags, ApiException error) {
		
	}
	
}
