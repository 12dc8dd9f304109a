/*
 * Feeds a ListView of alarm and reminder entries, one row per UserListBean. A single alarm type,
 * fixed at construction, decides how every row looks and what its buttons do. getView recycles
 * rows through a ViewHolder. bindHolder fills the car and user fields, then switches on alarmType
 * (an R.string id) to set status text, hide unused views and relabel the two action buttons. The
 * same switch runs again inside the click listeners to pick the screen to open. Some intents start
 * directly from the context and others go to the AlarmActionListener. titleResId is written during
 * binding and read later by those listeners.
 */
package com.lordavo.rccadmin.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.Gson;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.model.LatLng;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.bean.AlarmUserListRps;
import com.lordavo.rccadmin.ui.activity.AlarmDisposeActivity;
import com.lordavo.rccadmin.ui.activity.BookHistoryActivity;
import com.lordavo.rccadmin.ui.activity.CarLocationActivity;
import com.lordavo.rccadmin.ui.activity.FaultExplainActivity;
import com.lordavo.rccadmin.ui.activity.InsuranceHistoryActivity;
import com.lordavo.rccadmin.ui.activity.MaintainHistoryActivity;
import com.lordavo.rccadmin.ui.activity.MendHistoryActivity;
import com.lordavo.rccadmin.ui.activity.UserDetailsActivity;

import java.util.List;

public class AlarmUserListAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list is held by reference, not copied. getCount and getItem index into it
     * directly, so it must not be null.
     */
    private List<AlarmUserListRps.UserListBean> userList;
    /**
     * Title resource id.
     */
    private int alarmType, titleResId;
    /**
     * The fault branch checks this for null. The booking, impact, rollover and SOS buttons call it
     * directly, so it must be non-null for those types.
     */
    private AlarmActionListener listener;

    /**
     * alarmType must be one of the R.string ids the switches test, such as R.string.sos_alarm. Any
     * other value leaves the type-specific views as inflated, and both action buttons then do
     * nothing.
     */
    public AlarmUserListAdapter(Context context,
                                List<AlarmUserListRps.UserListBean> userList,
                                int alarmType, AlarmActionListener listener) {
        this.context = context;
        this.userList = userList;
        this.alarmType = alarmType;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return userList.size();
    }

    @Override
    public AlarmUserListRps.UserListBean getItem(int position) {
        return userList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when there is no view to recycle. The holder kept in the tag
        // saves repeating the view lookups when a row is reused.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_alarm_user, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        bindHolder(position, holder);
        return convertView;
    }

    private void bindHolder(int position, ViewHolder holder) {
        final AlarmUserListRps.UserListBean item = getItem(position);
        // A null or empty license falls back to the unknown-license text.
        if (!TextUtils.isEmpty(item.getCarInfo().getLicense())) {
            holder.license.setText(item.getCarInfo().getLicense());
        } else {
            holder.license.setText(R.string.unknown_license);
        }
        holder.fullName.setText(item.getUser().getFullName());
        holder.fullName.setText(item.getUser().getFullName());
        holder.brand.setText(item.getCarInfo().getBrandSeries());
        holder.color.setText(item.getCarInfo().getCarColor());
        holder.deviceId.setText(item.getCarInfo().getSerialNumbers());

        // alarmType never changes after construction, so every row, new or recycled, takes the
        // same branch. A view hidden here therefore stays hidden for all rows. Only the per-row
        // toggles below need both a visible and a gone side.
        switch (alarmType) {
            // Maintenance rows set no title and derive their status from the time and mileage
            // flags. dealWith is relabelled to open the repair history, and alarmMap to open the
            // maintenance history.
            case R.string.maintain_report: // 保养
                holder.alarmStatus.setText(getMaintainResId(item.getMaintain().getTimeStatus(),
                        item.getMaintain().getMileageStatus()));
                holder.alarmTime.setVisibility(View.GONE);
                holder.location.setVisibility(View.GONE);
                holder.dealWith.setText(R.string.mend_history);
                holder.alarmMap.setText(R.string.maintain_history);
                break;
            case R.string.subscribe_report: // 预约
                titleResId = R.string.subscribe_dispose;
                holder.location.setVisibility(View.GONE);
                holder.faultCode.setVisibility(View.VISIBLE);
                holder.faultCode.setText(item.getBook().getContent());
                holder.alarmStatus.setText(getBookStatusResId(item.getBook().getStatusX()));
                holder.alarmTime.setText(item.getBook().getCreateDate());
                holder.alarmMap.setText(R.string.subscribe_history);
                // A booking with status 3 (shown as status_ok) hides dealWith. Every other status
                // keeps it visible so the booking can still be handled.
                if (item.getBook().getStatusX() == 3) {
                    holder.dealWith.setVisibility(View.GONE);
                } else {
                    holder.dealWith.setVisibility(View.VISIBLE);
                }
                break;
            // titleResId is not set for this type or for maintenance, and neither click path for
            // those types reads it.
            case R.string.fault_alarm: // OBD
                holder.alarmStatus.setVisibility(View.GONE);
                holder.alarmTime.setVisibility(View.GONE);
                holder.location.setVisibility(View.GONE);
                holder.faultCode.setVisibility(View.VISIBLE);
                holder.faultCode.setText(item.getCarObd().getErrorCode());
                holder.alarmMap.setText(R.string.fault_explain);
                holder.dealWith.setText(R.string.clean_fault);
                break;
            // For SOS, impact and rollover, status 1 shows status_ok and hides dealWith. Any other
            // status shows status_error and keeps dealWith visible. location shows the bean's
            // address.
            case R.string.sos_alarm: // SOS报警
                titleResId = R.string.sos_alarm_dispose;
                holder.alarmStatus.setText(getStatusResId(item.getSos().getStatusX()));
                holder.alarmTime.setText(item.getSos().getCreateDate());
                holder.location.setText(item.getAddress());
                if (item.getSos().getStatusX() == 1) {
                    holder.dealWith.setVisibility(View.GONE);
                } else {
                    holder.dealWith.setVisibility(View.VISIBLE);
                }
                break;
            case R.string.impact_alarm: // 碰撞报警
                titleResId = R.string.impact_alarm_dispose;
                holder.alarmStatus.setText(getStatusResId(item.getImpact().getStatusX()));
                holder.alarmTime.setText(item.getImpact().getCreateDate());
                holder.location.setText(item.getAddress());
                if (item.getImpact().getStatusX() == 1) {
                    holder.dealWith.setVisibility(View.GONE);
                } else {
                    holder.dealWith.setVisibility(View.VISIBLE);
                }
                break;
            case R.string.roll_alarm: // 侧翻报警
                titleResId = R.string.roll_alarm_dispose;
                holder.alarmStatus.setText(getStatusResId(item.getRollover().getStatusX()));
                holder.alarmTime.setText(item.getRollover().getCreateDate());
                holder.location.setText(item.getAddress());
                if (item.getRollover().getStatusX() == 1) {
                    holder.dealWith.setVisibility(View.GONE);
                } else {
                    holder.dealWith.setVisibility(View.VISIBLE);
                }
                break;
            // Inspection and insurance rows hide dealWith, so only alarmMap acts. The titleResId
            // set here later tells the shared history screen which of the two it shows.
            case R.string.inspection_report: // 年检
                titleResId = R.string.inspection_history;
                holder.alarmTime.setVisibility(View.GONE);
                holder.location.setVisibility(View.GONE);
                holder.dealWith.setVisibility(View.GONE);
                holder.alarmStatus.setText(getYearlyStatusResId(item.getYearlyInspection().getStatus()));
                holder.alarmMap.setText(R.string.inspection_history);
                break;
            case R.string.insurance_report:  // 车辆保险
                titleResId = R.string.insurance_history;
                holder.alarmTime.setVisibility(View.GONE);
                holder.location.setVisibility(View.GONE);
                holder.dealWith.setVisibility(View.GONE);
                holder.alarmStatus.setText(getAutoInsuranceResId(item.getAutoInsurance().getStatus()));
                holder.alarmMap.setText(R.string.insurance_history);
                break;
        }
        // The listener is set on every bind so a recycled row acts on its current item, captured
        // as final above. Maintenance starts the repair history directly. Booking, impact,
        // rollover and SOS pass an AlarmDisposeActivity intent carrying the title and alarm id to
        // the listener. Inspection and insurance have no case, since their button is hidden.
        holder.dealWith.setOnClickListener((View v) -> {
            Intent intent;
            switch (alarmType) {
                case R.string.maintain_report:
                    intent = new Intent(context, MendHistoryActivity.class);
                    intent.putExtra("car_info_id", item.getCarInfo().getId());
                    context.startActivity(intent);
                    break;
                case R.string.subscribe_report:
                    intent = new Intent(context, AlarmDisposeActivity.class);
                    intent.putExtra("title", titleResId);
                    intent.putExtra("alarm_id", item.getBook().getId());
                    listener.onLaunchIntent(intent);
                    break;
                case R.string.fault_alarm:
                    // For faults the button reports the row's OBD device id instead of opening a
                    // screen.
                    if (listener != null)
                        listener.onDeviceSelected(item.getCarObd().getDeviceId());
                    break;
                case R.string.impact_alarm:
                    intent = new Intent(context, AlarmDisposeActivity.class);
                    intent.putExtra("title", titleResId);
                    intent.putExtra("alarm_id", item.getImpact().getId());
                    listener.onLaunchIntent(intent);
                    break;
                case R.string.roll_alarm:
                    intent = new Intent(context, AlarmDisposeActivity.class);
                    intent.putExtra("title", titleResId);
                    intent.putExtra("alarm_id", item.getRollover().getId());
                    listener.onLaunchIntent(intent);
                    break;
                case R.string.sos_alarm:
                    intent = new Intent(context, AlarmDisposeActivity.class);
                    intent.putExtra("title", titleResId);
                    intent.putExtra("alarm_id", item.getSos().getId());
                    listener.onLaunchIntent(intent);
                    break;
            }
        });

        // intent stays null only when alarmType matches none of the cases, and then the click does
        // nothing.
        holder.alarmMap.setOnClickListener((View v) -> {
            Intent intent = null;
            switch (alarmType) {
                case R.string.maintain_report:
                    intent = new Intent(context, MaintainHistoryActivity.class);
                    intent.putExtra("car_info_id", item.getCarInfo().getId());
                    break;
                case R.string.subscribe_report:
                    intent = new Intent(context, BookHistoryActivity.class);
                    intent.putExtra("user_id", item.getUser().getId());
                    break;
                case R.string.fault_alarm:
                    intent = new Intent(context, FaultExplainActivity.class);
                    intent.putExtra("error_code", item.getCarObd().getErrorCode());
                    break;
                // SOS, impact and rollover open the car location screen. They pass the whole bean
                // as JSON plus the lat/lon taken from the alarm record itself.
                case R.string.sos_alarm:
                    intent = new Intent(context, CarLocationActivity.class);
                    intent.putExtra("user_bean", serializeBean(item));
                    intent.putExtra("lat_lon", new LatLng(item.getSos().getLat(),
                            item.getSos().getLon()));
                    break;
                case R.string.impact_alarm:
                    intent = new Intent(context, CarLocationActivity.class);
                    intent.putExtra("user_bean", serializeBean(item));
                    intent.putExtra("lat_lon", new LatLng(item.getImpact().getLat(),
                            item.getImpact().getLon()));
                    break;
                case R.string.roll_alarm:
                    intent = new Intent(context, CarLocationActivity.class);
                    intent.putExtra("user_bean", serializeBean(item));
                    intent.putExtra("lat_lon", new LatLng(item.getRollover().getLat(),
                            item.getRollover().getLon()));
                    break;
                // Both types open InsuranceHistoryActivity. Only the title extra
                // (inspection_history or insurance_history) tells them apart.
                case R.string.inspection_report:
                case R.string.insurance_report:
                    intent = new Intent(context, InsuranceHistoryActivity.class);
                    intent.putExtra("title", titleResId);
                    intent.putExtra("car_info_id", item.getCarInfo().getId());
                    break;
            }
            if (intent != null) {
                context.startActivity(intent);
            }
        });

        // Every alarm type opens the user details screen, keyed by the row's user id.
        holder.userInfo.setOnClickListener((View v) -> {
            Intent intent = new Intent(context, UserDetailsActivity.class);
            intent.putExtra("user_id", item.getUser().getId());
            context.startActivity(intent);
        });
    }

    /**
     * Turns the row bean into a JSON string with Gson so it can travel as a String extra. A new
     * Gson is built on each call.
     */
    private String serializeBean(AlarmUserListRps.UserListBean bean) {
        Gson helper = new Gson();
        return helper.toJson(bean);
    }

    /**
     * Code 1 shows status_ok. Every other value, including 0, shows status_error.
     */
    private int getStatusResId(int status) {
        if (status == 1) {
            return R.string.status_ok;
        } else {
            return R.string.status_error;
        }
    }

    /**
     * A 1 in either flag wins over a 2. For example, timeStatus 2 with mileageStatus 1 gives
     * maintain_now, 2 with 0 gives maintain_over, and 0 with 0 gives status_normal.
     */
    private int getMaintainResId(int timeStatus, int mileageStatus) {
        int resId;
        if (timeStatus == 1 || mileageStatus == 1) {
            resId = R.string.maintain_now;
        } else if (timeStatus == 2 || mileageStatus == 2) {
            resId = R.string.maintain_over;
        } else {
            resId = R.string.status_normal;
        }
        return resId;
    }

    /**
     * Codes 1, 2 and 3 map to confirmed, out_of_date and status_ok. Any other code, such as 0,
     * shows unconfirmed.
     */
    private int getBookStatusResId(int status) {
        int resId;
        if (status == 1) {
            resId = R.string.confirmed;
        } else if (status == 2) {
            resId = R.string.out_of_date;
        } else if (status == 3) {
            resId = R.string.status_ok;
        } else {
            resId = R.string.unconfirmed;
        }
        return resId;
    }

    /**
     * 1 means inspection due now and 2 means overdue. Any other value shows status_normal.
     */
    private int getYearlyStatusResId(int status) {
        int resId;
        if (status == 1) {
            resId = R.string.inspection_now;
        } else if (status == 2) {
            resId = R.string.inspection_over;
        } else {
            resId = R.string.status_normal;
        }
        return resId;
    }

    /**
     * Uses the same scale as inspection: 1 is due now, 2 is overdue, and anything else shows
     * status_normal.
     */
    private int getAutoInsuranceResId(int status) {
        int resId;
        if (status == 1) {
            resId = R.string.insurance_now;
        } else if (status == 2) {
            resId = R.string.insurance_over;
        } else {
            resId = R.string.status_normal;
        }
        return resId;
    }

    /**
     * 报警监听器
     */
    public interface AlarmActionListener {
        /**
         * Receives a ready intent for the dispose screen. The adapter does not start that intent
         * itself.
         */
        void onLaunchIntent(Intent intent);

        /**
         * Called by the fault row's button with that row's OBD device id.
         */
        void onDeviceSelected(int deviceId);
    }

    /**
     * Holds one row's views. They are found once per inflated row and reused through the view's
     * tag.
     */
    static class ViewHolder {

        @BindView(R.id.license)
        TextView license;
        @BindView(R.id.full_name)
        TextView fullName;
        @BindView(R.id.device_id)
        TextView deviceId;
        @BindView(R.id.brand)
        TextView brand;
        @BindView(R.id.color)
        TextView color;
        @BindView(R.id.alarm_status)
        TextView alarmStatus;
        @BindView(R.id.alarm_time)
        TextView alarmTime;
        @BindView(R.id.location)
        TextView location;
        @BindView(R.id.fault_code)
        TextView faultCode;
        @BindView(R.id.deal_with)
        TextView dealWith;
        /**
         * Bound to the location_history view. Its label and target change with the alarm type.
         */
        @BindView(R.id.location_history)
        TextView alarmMap;
        @BindView(R.id.user_info)
        TextView userInfo;

        /**
         * Binding fails if the row layout lacks any of these ids, so the layout and these fields
         * must stay in step.
         */
        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
