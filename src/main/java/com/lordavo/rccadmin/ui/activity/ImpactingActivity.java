/*
 * Shows impact alarm records in the same sos_list layout as the fault list. Each row gives device,
 * user, phone, time and the reported X,Y position, with links to the car position and user profile
 * screens. onCreate uses RccadminActivity.impactList when the intent has a true "impactList"
 * extra. Otherwise it calls getImpactList on a new thread, and the onSuccess/onFail callbacks
 * build the screen through initViews. No mark-handled action is wired here, and the fault-detail
 * link of each row is hidden.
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

public class ImpactingActivity extends Activity implements IApiListener {

    /**
     * Records to show: null until taken from RccadminActivity.impactList or an API result, and
     * passed by reference to the adapter.
     */
    private ArrayList<RequestInfo> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sos_list);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // A missing key reads as false, so only an explicit true reuses the cached list.
                if (bundle.getBoolean("impactList")) {
                    arrayList = RccadminActivity.impactList;
                }
            }
        }

        // Without a list the fetch runs off the main thread; the screen is only built once
        // onSuccess or onFail calls initViews.
        if (arrayList == null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    BaseActivity.apiManager.getImpactList(null, ImpactingActivity.this);
                }
            }).start();

        } else {
            initViews();
        }
    }

    /**
     * The title, back link, message view and adapter live only as locals here, so nothing outside
     * this method keeps them.
     */
    private void initViews() {
        TextView title = (TextView) findViewById(R.id.sos_title);
        title.setText("撞击报警");

        TextView back = (TextView) findViewById(R.id.sos_list_back);
        TextView msg = (TextView) findViewById(R.id.list_msg);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((TextView) v).setTextColor(Color.BLACK);
                ImpactingActivity.this.finish();
                ImpactingActivity.this.overridePendingTransition(R.anim.right_in, R.anim.right_out);
            }
        });

        ListView listView = (ListView) findViewById(R.id.sos_list);
        // A null or empty list swaps the ListView for the "list_msg" text and stops before
        // creating an adapter.
        if (arrayList == null || arrayList.isEmpty()) {
            listView.setVisibility(View.GONE);
            msg.setVisibility(View.VISIBLE);
            return;
        }
        ImpactlistAdapter impactlistadapter = new ImpactlistAdapter(this, arrayList);
        listView.setAdapter(impactlistadapter);
    }

    /**
     * Maps each RequestInfo to one sos_list_item row; ids are positions, as in the fault list.
     */
    class ImpactlistAdapter extends BaseAdapter {
        private Context context;
        private ArrayList<RequestInfo> arrayList;
        public ImpactlistAdapter(Context context, ArrayList<RequestInfo> arrayList) {
            super();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // The holder is created and tagged only for a freshly inflated row; a recycled row
            // brings back its earlier holder.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.sos_list_item, null);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Text views are looked up on every call, and the holder fields below are reassigned
            // each time, so the holder keeps only the latest lookups.
            TextView deviceid = (TextView) convertView.findViewById(R.id.device_id);
            deviceid.setText("    设备ID：" + arrayList.get(position).getDeviceId());
            TextView fullname = (TextView) convertView.findViewById(R.id.full_name);
            fullname.setText("    用户名：" + arrayList.get(position).getFullName());
            TextView phone = (TextView) convertView.findViewById(R.id.phone);
            phone.setText("       电话：" + arrayList.get(position).getPhone());
            TextView time = (TextView) convertView.findViewById(R.id.time);
            time.setText("       时间：" + DateUtil.convertTime(arrayList.get(position).getTime()));
            TextView detail = (TextView) convertView.findViewById(R.id.detail);
            // The position line joins X and Y with a comma, so X 116.3 and Y 39.9 show as
            // "116.3,39.9" after the label.
            detail.setText("当前位置："+arrayList.get(position).getX()+","+arrayList.get(position).getY());
            holder.carLocation = (TextView) convertView.findViewById(R.id.car_location);
            holder.failDetail = (TextView) convertView.findViewById(R.id.fault_detail);
            holder.userDetail = (TextView) convertView.findViewById(R.id.user_detail);
            // The fault-detail link is hidden on each binding, so every row, new or recycled,
            // lacks it.
            holder.failDetail.setVisibility(View.GONE);
            // Listeners are re-set on each binding so they capture the position currently shown in
            // this row.
            holder.carLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CarPositionActivity.class);
                    intent.putExtra("device_id", arrayList.get(position).getDeviceId());
                    startActivity(intent);
                    overridePendingTransition(R.anim.left_in, R.anim.left_out);
                }
            });
            holder.userDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("RCC_DEBUG", "user detail");
                    Intent intent = new Intent(context, UserDetailActivity.class);
                    // The profile screen gets "user_info" false plus the record's device id, the
                    // same extras the fault list sends.
                    intent.putExtra("user_info",false);
                    intent.putExtra("device_id", arrayList.get(position).getDeviceId());
                    startActivity(intent);
                    overridePendingTransition(R.anim.left_in, R.anim.left_out);
                }
            });
            return convertView;
        }
        /**
         * Holds only the three link views of a row, apart from the fault list's holder.
         */
        class ViewHolder {
            TextView carLocation;
            TextView failDetail;
            TextView userDetail;
        }
    }
    /**
     * A non-null result replaces the list by cast; a null one leaves it, and initViews then shows
     * the list or the empty message.
     */
    @Override
    public void onSuccess(Map tags, Object result) {
        if (result != null) {
            arrayList = (ArrayList<RequestInfo>) result;
        }
        initViews();
    }

    /**
     * Failure keeps any list already held and still builds the screen so the back link works.
     */
    @Override
    public void onFail(Map tags, ApiException exception) {
        initViews();
    }
}
