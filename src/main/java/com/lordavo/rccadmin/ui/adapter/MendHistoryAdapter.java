/*
 * Shows repair records as rows of content and date. getView inflates a row only when no recycled
 * view is given and stores its ViewHolder in the tag. bindItem then copies the record's content
 * and mend date into the two TextViews, overwriting whatever a recycled row held.
 */
package com.lordavo.rccadmin.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordavo.rccadmin.bean.MendListRsp;

import java.util.List;

public class MendHistoryAdapter extends BaseAdapter {

    private Context context;
    /**
     * The caller's list itself, not a copy; it must be non-null because getCount reads its size.
     */
    private List<MendListRsp.MendListBean> mendList;

    public MendHistoryAdapter(Context context, List<MendListRsp.MendListBean> mendList) {
        this.context = context;
        this.mendList = mendList;
    }

    @Override
    public int getCount() {
        return mendList.size();
    }

    @Override
    public MendListRsp.MendListBean getItem(int position) {
        return mendList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id names a slot, not a record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = View.inflate(context, 2131492977, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            // Recycled rows reuse the holder stored when they were first inflated, which skips the
            // view lookups.
            vh = (ViewHolder) convertView.getTag();
        }
        bindItem(position, vh);
        return convertView;
    }

    private void bindItem(int position, ViewHolder vh) {
        MendListRsp.MendListBean mendBean = getItem(position);
        vh.content.setText(mendBean.getContent());
        vh.date.setText(mendBean.getMendDate());
    }

    static class ViewHolder {
        @BindView(2131296688)
        TextView content;
        @BindView(2131296689)
        TextView date;

        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
