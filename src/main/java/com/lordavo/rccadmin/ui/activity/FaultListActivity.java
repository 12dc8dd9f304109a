/*
 * Shows the fault alarm records, one row each with device, user, phone, time and error codes. From
 * a row the operator can mark the record handled or open the car position, user profile or fault
 * detail screens for its device. onCreate takes the list from RccadminActivity.errList when the
 * launching intent carries a true "errList" extra. Otherwise it asks BaseActivity.apiManager for
 * the list on a new thread, and the onSuccess/onFail callbacks then call initViews. initViews
 * builds the screen from the arrayList field, and the adapter reads and removes rows from that
 * same list object.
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
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.api.IApiListener;
import com.lordavo.rccadmin.pojo.RequestInfo;
import com.lordavo.util.DateUtil;

import java.util.ArrayList;
import java.util.Map;

public class FaultListActivity extends Activity implements IApiListener {

    /**
     * The "list_msg" view, shown in place of the list when there are no records to display.
     */
    private TextView msg;
    private ListView listView;
    /**
     * Records to display: null until taken from the intent path or from an API result, and handed
     * by reference to the adapter, so both see the same rows.
     */
    private ArrayList<RequestInfo> arrayList;
    /**
     * Kept as a field so a row's button listener can call notifyDataSetChanged after removing a
     * row; it stays null when initViews finds the list empty.
     */
    private FaultlistAdapter faultlistadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sos_list);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // getBoolean returns false when the key is absent, so only an explicit true reuses
                // the cached list; any other case falls through to the fetch below.
                if (bundle.getBoolean("errList")) {
                    arrayList = RccadminActivity.errList;
                }
            }
        }

        // With no list yet, the fetch runs on a worker thread and this activity only learns the
        // result through onSuccess or onFail, which both build the views.
        if (arrayList == null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // This activity is the listener, so the reply lands in onSuccess or onFail
                    // below.
                    BaseActivity.apiManager.getErrList(null, FaultListActivity.this);
                }
            }).start();

        } else {
            initViews();
        }
    }

    /**
     * Builds the screen once a list (or none) is known: sets the title, wires the back link, then
     * shows either the list or the empty message.
     */
    private void initViews() {
        TextView title = (TextView) findViewById(R.id.sos_title);
        title.setText("故障报警");

        TextView back = (TextView) findViewById(R.id.sos_list_back);
        msg = (TextView) findViewById(R.id.list_msg);

        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((TextView) v).setTextColor(Color.BLACK);
                FaultListActivity.this.finish();
                // Called after finish so the closing uses the right_in/right_out animation instead
                // of the default one.
                FaultListActivity.this.overridePendingTransition(R.anim.right_in, R.anim.right_out);
            }
        });

        listView = (ListView) findViewById(R.id.sos_list);
        // A null or empty list hides the ListView and shows the message; the early return leaves
        // faultlistadapter unset.
        if (arrayList == null || arrayList.isEmpty()) {
            listView.setVisibility(View.GONE);
            msg.setVisibility(View.VISIBLE);
            return;
        }
        faultlistadapter = new FaultlistAdapter(this, arrayList);
        listView.setAdapter(faultlistadapter);
    }

    /**
     * Caches a row's child views so a recycled row can be rebound without repeated findViewById
     * lookups.
     */
    class ViewHolder {
        public TextView deviceId;
        public TextView fullName;
        public TextView phone;
        public TextView time;
        public TextView detail;
        public Button markProccedErr;
        public TextView carLocation;//车辆位置
        public TextView failDetail;//故障细节
        public TextView userDetail;//用户档案
    }

    /**
     * Maps each RequestInfo in its list to one sos_list_item row; the item id is simply the
     * position.
     */
    public class FaultlistAdapter extends BaseAdapter {
        private Context context;
        private ArrayList<RequestInfo> arrayList;

        private FaultlistAdapter(Context context, ArrayList<RequestInfo> arrayList) {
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
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.sos_list_item, null);
                holder.deviceId = (TextView) convertView.findViewById(R.id.device_id);
                holder.fullName = (TextView) convertView.findViewById(R.id.full_name);
                holder.phone = (TextView) convertView.findViewById(R.id.phone);
                holder.time = (TextView) convertView.findViewById(R.id.time);
                holder.detail = (TextView) convertView.findViewById(R.id.detail);
                holder.markProccedErr = (Button) convertView.findViewById(R.id.mark_procced_err);
                holder.carLocation = (TextView) convertView.findViewById(R.id.car_location);
                holder.failDetail = (TextView) convertView.findViewById(R.id.fault_detail);
                holder.userDetail = (TextView) convertView.findViewById(R.id.user_detail);
                // Storing the holder in the tag lets the else branch recover it when ListView
                // hands back a recycled row.
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.deviceId.setText("    设备ID：" + arrayList.get(position).getDeviceId());
            holder.fullName.setText("    用户名：" + arrayList.get(position).getFullName());
            holder.phone.setText("       电话：" + arrayList.get(position).getPhone());
            // The record's raw time value is passed through DateUtil.convertTime before display.
            holder.time.setText("       时间：" + DateUtil.convertTime(arrayList.get(position).getTime()));
            holder.detail.setText("故障代码：" + arrayList.get(position).getErr_codes());
            // Listeners are set again on every getView call, replacing those from the row's
            // previous binding, so each click acts on the position currently shown.
            holder.markProccedErr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Replies to this request reach the same onSuccess/onFail as the list fetch,
                    // and both of those call initViews again.
                    BaseActivity.apiManager.markProccedErr(arrayList.get(position).getId(), null, FaultListActivity.this);
                    // The row is removed from the shared list at once, without waiting for the
                    // reply. With three records, removing position 1 leaves two, and the old
                    // position 2 becomes position 1 after notifyDataSetChanged redraws.
                    arrayList.remove(position);
                    faultlistadapter.notifyDataSetChanged();
                }
            });
            holder.carLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each detail screen is told which vehicle to show through the record's device
                    // id under "device_id".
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
                    // This flow sends "user_info" as false together with the device id.
                    intent.putExtra("user_info", false);
                    intent.putExtra("device_id", arrayList.get(position).getDeviceId());
                    startActivity(intent);
                    overridePendingTransition(R.anim.left_in, R.anim.left_out);
                }
            });
            holder.failDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("RCC_DEBUG", "fault detail");
                    Intent intent = new Intent(context, FaultDetailListActivity.class);
                    intent.putExtra("device_id", arrayList.get(position).getDeviceId());
                    startActivity(intent);
                    overridePendingTransition(R.anim.left_in, R.anim.left_out);
                }
            });
            return convertView;
        }

    }

    /**
     * A non-null result replaces the list through a cast to ArrayList<RequestInfo>; a null result
     * keeps the current list. initViews runs in both cases, so a null result with no list shows
     * the empty message.
     */
    @Override
    public void onSuccess(Map tags, Object result) {
        if (result != null) {
            arrayList = (ArrayList<RequestInfo>) result;
        }
        initViews();
        Log.i("OM_DBG", "Rccadmin:FaultList :markproccederr:onSuccess");
    }

    /**
     * On failure the held list, if any, is shown as it is; otherwise initViews falls back to the
     * empty message.
     */
    @Override
    public void onFail(Map tags, ApiException exception) {
        initViews();
        Log.i("OM_DBG", "Rccadmin:FaultList :markproccederr:onFail");
    }

}
