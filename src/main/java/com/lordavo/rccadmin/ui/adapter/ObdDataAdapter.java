/*
 * Lists ObdData readings as rows of name, value and range. getView creates a row and tags it with
 * a ViewHolder only when the list view hands in no recycled view. bindItem then writes the item's
 * three strings into the holder's TextViews, replacing any earlier content.
 */
package com.lordavo.rccadmin.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.lordavo.rccadmin.R;

import com.lordavo.rccadmin.bean.ObdData;

import java.util.List;

public class ObdDataAdapter extends BaseAdapter {

    private Context context;
    /**
     * The caller's list, used directly: size and item lookups read it live, so it must not be
     * null.
     */
    private List<ObdData> obdDataList;

    public ObdDataAdapter(Context context, List<ObdData> obdDataList) {
        this.context = context;
        this.obdDataList = obdDataList;
    }

    @Override
    public int getCount() {
        return obdDataList.size();
    }

    @Override
    public ObdData getItem(int position) {
        return obdDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, not a property of the reading.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = View.inflate(context, 2131492978, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            // The tag holds the ViewHolder set when this view was first inflated, so no view
            // lookup runs here.
            vh = (ViewHolder) convertView.getTag();
        }
        bindItem(position, vh);
        return convertView;
    }

    private void bindItem(int position, ViewHolder vh) {
        ObdData obdData = getItem(position);
        vh.title.setText(obdData.getName());
        vh.value.setText(obdData.getValue());
        vh.range.setText(obdData.getRange());
    }

    static class ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(2131297011)
        TextView value;
        @BindView(2131296804)
        TextView range;

        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
