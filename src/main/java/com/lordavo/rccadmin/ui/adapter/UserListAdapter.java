/*
 * Lists users together with each one's car and first device. getView inflates a row and tags it
 * with a ViewHolder only when no recycled view is passed. bindItem then reads the user's name, the
 * car's license, brand series and color, and the serial number of the first device. It clears the
 * license and device fields when there is nothing to show.
 */
package com.lordavo.rccadmin.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordavo.rccadmin.bean.UserListRsp;

import java.util.List;

public class UserListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference; each entry needs non-null getCarInfo, getUser and getDeviceList results
     * for bindItem.
     */
    private List<UserListRsp.UserListBean> userList;

    public UserListAdapter(Context context, List<UserListRsp.UserListBean> userList) {
        this.context = context;
        this.userList = userList;
    }

    @Override
    public int getCount() {
        return userList.size();
    }

    @Override
    public UserListRsp.UserListBean getItem(int position) {
        return userList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is based on position, so ids change when entries move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = View.inflate(context, 2131492979, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            // Reused rows take the holder from the tag set when they were inflated.
            vh = (ViewHolder) convertView.getTag();
        }
        bindItem(position, vh);
        return convertView;
    }

    private void bindItem(int position, ViewHolder vh) {
        UserListRsp.UserListBean userBean = getItem(position);
        // An empty license, or no device below, empties its text, so a recycled row keeps nothing
        // of the previous user.
        if(!TextUtils.isEmpty(userBean.getCarInfo().getLicense())) {
            vh.license.setText(userBean.getCarInfo().getLicense());
        } else {
            vh.license.setText("");
        }
        // These are set directly, so a recycled row's old name, brand and color are replaced.
        vh.fullName.setText(userBean.getUser().getFullName());
        vh.brand.setText(userBean.getCarInfo().getBrandSeries());
        vh.color.setText(userBean.getCarInfo().getCarColor());
        // getDeviceList must be non-null.
        if(userBean.getDeviceList().size() > 0) {
            // Only the first device's serial number is shown, even when the user has several
            // devices.
            vh.deviceId.setText(userBean.getDeviceList().get(0).getSerialNumber());
        } else {
            vh.deviceId.setText("");
        }
    }

    static class ViewHolder {
        @BindView(2131296405)
        TextView license;
        @BindView(2131296534)
        TextView fullName;
        @BindView(2131296469)
        TextView deviceId;
        @BindView(2131296403)
        TextView brand;
        @BindView(2131296404)
        TextView color;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
