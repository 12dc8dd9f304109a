/*
 * Shows the fault codes and descriptions of one device, read from the "device_id" extra. onCreate
 * sends a single request. onSuccess binds the reply list to the list view, or for a null reply
 * hides the list and shows the message view; a failure is only logged and leaves the list empty.
 */
package com.lordavo.rccadmin.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.api.IApiListener;
import com.lordavo.rccadmin.pojo.ErrInfo;

import java.util.ArrayList;
import java.util.Map;

/**
 * 故障列表
 */
public class FaultDetailListActivity extends Activity implements IApiListener {
	private ListView listView;
	private TextView msg;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The shared list layout is reused, with its title replaced in initViews.
		setContentView(R.layout.sos_list);
		
		Intent intent = getIntent();
		if (intent != null) {
			Bundle extras = intent.getExtras();
			if (extras != null) {
				Log.i("RCC_DEBUG", "err detail get intent");
				String deviceId = extras.getString("device_id");
				// The request is sent only when extras exist; without them no reply comes and the
				// screen stays empty.
				BaseActivity.apiManager.getErrDetail(deviceId, null, this);
			}
		}

		initViews();
	}

	private void initViews() {
		((TextView) findViewById(R.id.sos_title)).setText("故障详情");
		
		TextView back = (TextView) findViewById(R.id.sos_list_back);
		msg = (TextView) findViewById(R.id.list_msg);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				((TextView)v).setTextColor(Color.BLACK);
				finish();
				overridePendingTransition(R.anim.right_in, R.anim.right_out);
			}
		});
		
		listView = (ListView) findViewById(R.id.sos_list);
	}

	@Override
	public void onSuccess(Map tags, Object response) {
		if (response != null) {
			Log.i("RCC_DEBUG", "err detail onSuccess");
			ArrayList<ErrInfo> arrayList = (ArrayList<ErrInfo>) response;
			// Each reply gets a fresh adapter over the reply's list; an empty list shows no rows
			// and, unlike a null reply, does not show the message.
			listView.setAdapter(new FaultDetaillistAdapter(this, arrayList));
		}else{
			listView.setVisibility(View.GONE);
			msg.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onFail(Map tags, ApiException exception) {
		Log.i("RCC_DEBUG", "err detail onFail");
	}
	
	class FaultDetaillistAdapter extends BaseAdapter{
		private ArrayList<ErrInfo> arrayList;
		private Context context;
		
		public FaultDetaillistAdapter(Context context, ArrayList<ErrInfo> arrayList) {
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

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// A row view is inflated only when none is offered for reuse.
			if(convertView == null){
				holder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(R.layout.fault_detail_list_item, null);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder) convertView.getTag();
			}
			// 复用的视图也需要刷新内容
			TextView errCode = (TextView) convertView.findViewById(R.id.err_code);
			errCode.setText(arrayList.get(position).getCode());
			// Each row shows the code and the content of the ErrInfo at its position.
			TextView errContent = (TextView) convertView.findViewById(R.id.err_detail);
			errContent.setText(arrayList.get(position).getContent());
			
			return convertView;
		}
		
		class ViewHolder{
			TextView failDetail;
			TextView userDetail;
			TextView carLocation;
		}
		
	}

}
