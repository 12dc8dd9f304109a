/*
 * Lists OBD error codes with their explanation text, one row per ErrorCodeListBean. getView reuses
 * a recycled row when one is available, and otherwise inflates the row layout and stores a
 * ViewHolder in its tag. bindHolder then writes the item's code and content into that holder.
 */
package com.lordavo.rccadmin.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordavo.rccadmin.bean.ObdErrorListRsp;
import com.lordavo.widget.AlignTextView;
import com.lordavo.rccadmin.R;

import java.util.List;

/**
 * OBD故障代码适配器
 */
public class FaultExplainAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list is kept by reference and must be non-null, since getCount reads its size.
     */
    private List<ObdErrorListRsp.ErrorCodeListBean> errorCodes;

    public FaultExplainAdapter(Context context, List<ObdErrorListRsp.ErrorCodeListBean> errorCodes) {
        this.context = context;
        this.errorCodes = errorCodes;
    }

    @Override
    public int getCount() {
        return errorCodes.size();
    }

    @Override
    public ObdErrorListRsp.ErrorCodeListBean getItem(int position) {
        return errorCodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The layout is passed as a numeric resource id. It must hold the code view and an
            // AlignTextView with id content, or binding fails.
            convertView = View.inflate(context, 2131492973, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        bindHolder(position, holder);
        return convertView;
    }

    private void bindHolder(int position, ViewHolder holder) {
        final ObdErrorListRsp.ErrorCodeListBean item = getItem(position);
        holder.code.setText(item.getCode());
        holder.content.setText(item.getContent());
    }

    static class ViewHolder {
        /**
         * Uses the same numeric id that the binding class uses for the code view.
         */
        @BindView(2131296431)
        TextView code;
        @BindView(R.id.content)
        AlignTextView content;

        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
