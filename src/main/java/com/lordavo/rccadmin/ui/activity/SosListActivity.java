/*
 * Shows the SOS requests as a list. When opened with the SOS_LIST extra set to true, it reuses
 * RccadminActivity.sosList. Otherwise, or if that list is still null, it fetches the list on a new
 * thread with null tags, and onSuccess or onFail then build the views. Each row shows device id,
 * user, phone, converted time and coordinates, with buttons that open the car position or the user
 * details for that row's device id.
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
import com.lordavo.rccadmin.pojo.RequestInfo;
import com.lordavo.util.DateUtil;

import java.util.ArrayList;
import java.util.Map;

/**
 * All sos list
 *
 */
public class SosListActivity extends Activity implements IApiListener {

    /**
     * Stays null until it is taken from RccadminActivity or a fetch returns a list.
     */
    private ArrayList<RequestInfo> arrayList;       //All sos request information

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sos_list);
        Intent intent = getIntent();
        // Bundle.getBoolean yields false when the extra is absent, so only the admin home screen's
        // true flag leads to reuse.
        if(intent != null) {
            Bundle bundle = intent.getExtras();
            if(bundle != null) {
                if(bundle.getBoolean(RccadminActivity.SOS_LIST)) {  //from rccadmin
                    arrayList = RccadminActivity.sosList;
                }
            }
        }
        // Also covers the flag being true while RccadminActivity.sosList is still null.
        if(arrayList == null) {     //get list from the server
            new Thread(new Runnable() {
                @Override
                public void run() {
                    BaseActivity.apiManager.getSOSList(null, SosListActivity.this);
                }
            }).start();
        } else {
            initViews();                    //get data, to init views
        }
    }

    /**
     * Runs once, from onCreate or from a fetch callback. A null list and an empty list both hide
     * the list and show the message view.
     */
    private void initViews() {
        final TextView back = (TextView) findViewById(R.id.sos_list_back);
        ListView listView = (ListView) findViewById(R.id.sos_list);
        TextView msg = (TextView) findViewById(R.id.list_msg);
        if(arrayList != null) {
            if (arrayList.isEmpty()) {
                listView.setVisibility(View.GONE);
                msg.setVisibility(View.VISIBLE);
            } else {
                listView.setAdapter(new SoslistAdapter(this, arrayList));
            }
        } else {
            listView.setVisibility(View.GONE);
            msg.setVisibility(View.VISIBLE);
        }
        // Finishes with the backward animation, leaving the home screen to refetch on resume.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TextView) v).setTextColor(Color.BLACK);
                SosListActivity.this.finish();
                SosListActivity.this.overridePendingTransition(R.anim.right_in, R.anim.right_out);
            }
        });
    }

    @Override
    public void onSuccess(Map tags, Object response) {
        // A null response keeps arrayList as it was, null here, so the message view is shown.
        if(response != null) {
            arrayList = (ArrayList<RequestInfo>) response;
        }
        initViews();
    }

    @Override
    public void onFail(Map tags, ApiException exception) {
        initViews();
    }

    /**
     * Keeps its own reference to the list it was built with.
     */
    class SoslistAdapter extends BaseAdapter {
        private Context context;
        private ArrayList<RequestInfo> arrayList;

        public SoslistAdapter(Context context, ArrayList<RequestInfo> arrayList) {
            this.context = context;
            this.arrayList = arrayList;
        }

        @Override
        public int getCount() {
            return this.arrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return this.arrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id, since RequestInfo provides none here.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.sos_list_item, null);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            TextView deviceId = (TextView) convertView.findViewById(R.id.device_id);
            deviceId.setText("    设备ID：" + this.arrayList.get(position).getDeviceId());
            TextView fullName = (TextView) convertView.findViewById(R.id.full_name);
            fullName.setText("    用户名：" + this.arrayList.get(position).getFullName());
            TextView phone = (TextView) convertView.findViewById(R.id.phone);
            phone.setText("       电话：" + this.arrayList.get(position).getPhone());
            TextView time = (TextView) convertView.findViewById(R.id.time);
            // Each request's time goes through DateUtil.convertTime before display.
            String tempTime = DateUtil.convertTime(this.arrayList.get(position).getTime());
            time.setText("       时间：" + tempTime);
            TextView detail = (TextView) convertView.findViewById(R.id.detail);
            detail.setText("当前位置：" + this.arrayList.get(position).getX() + "," + this.arrayList.get(position).getY());
            holder.carLocation = (TextView) convertView.findViewById(R.id.car_location);
            holder.failDetail = (TextView) convertView.findViewById(R.id.fault_detail);
            holder.userDetail = (TextView) convertView.findViewById(R.id.user_detail);
            // The fault-detail button of the shared row layout is hidden in SOS rows.
            holder.failDetail.setVisibility(View.GONE);
            //Check the car location
            holder.carLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CarPositionActivity.class);
                    intent.putExtra("device_id", arrayList.get(position).getDeviceId());
                    SosListActivity.this.startActivity(intent);
                    SosListActivity.this.overridePendingTransition(R.anim.left_in, R.anim.left_out);
                }
            });
            //Check the user details
            holder.userDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("RCC_DEBUG", "user detail");
                    Intent intent = new Intent(context, UserDetailActivity.class);
                    // False, paired with device_id, unlike the search path, which sets true after
                    // filling RccadminActivity.userInfo.
                    intent.putExtra(RccadminActivity.USER_DETAIL_INFO, false);
                    intent.putExtra("device_id", arrayList.get(position).getDeviceId());
                    SosListActivity.this.startActivity(intent);
                    SosListActivity.this.overridePendingTransition(R.anim.left_in, R.anim.left_out);

                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView carLocation;
            TextView userDetail;
            TextView failDetail;
        }
    }
}
