/*
 * Shows a list of InsuranceAndInspectionBean rows in one of two modes chosen by showFlag:
 * insurance history or inspection history. getView inflates a row only when no recycled view is
 * passed and keeps its ViewHolder in the view's tag. bindItem then fills the holder's three
 * TextViews from the item at that position. The list is held by reference, so changes the caller
 * makes show up after notifyDataSetChanged.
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
import com.lordavo.rccadmin.bean.InsuranceAndInspectionBean;

import java.util.List;

public class InsuranceHistoryAdapter extends BaseAdapter {

    private Context context;
    private List<InsuranceAndInspectionBean> insuranceList;
    /**
     * An int compared in bindItem against the ids R.string.insurance_history and
     * R.string.inspection_history; it selects which bean fields are shown.
     */
    private int showFlag;

    public InsuranceHistoryAdapter(Context context, List<InsuranceAndInspectionBean> insuranceList, int showFlag) {
        this.context = context;
        this.insuranceList = insuranceList;
        this.showFlag = showFlag;
    }

    @Override
    public int getCount() {
        return insuranceList.size();
    }

    @Override
    public InsuranceAndInspectionBean getItem(int position) {
        return insuranceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = View.inflate(context, 2131492974, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            // A recycled row already carries the holder set in the branch above, so no new view
            // lookup is needed.
            vh = (ViewHolder) convertView.getTag();
        }
        bindItem(position, vh);
        return convertView;
    }

    private void bindItem(int position, ViewHolder vh) {
        InsuranceAndInspectionBean bean = getItem(position);
        // Any other showFlag value matches no case and leaves the row's views as they were.
        switch (showFlag) {
            case R.string.insurance_history:
                vh.company.setText(String.format(context.getString(R.string.insurance_cpy), bean.getInsuranceCompany()));
                vh.startDate.setText(String.format(context.getString(R.string.insurance_start_time), bean.getInsuranceBeginDate()));
                vh.endDate.setText(String.format(context.getString(R.string.insurance_end_time), bean.getInsuranceEndDate()));
                break;
            case R.string.inspection_history:
                // Inspection rows hide the company field; startDate then shows the inspection
                // cycle and endDate the last inspection date.
                vh.company.setVisibility(View.GONE);
                vh.startDate.setText(String.format(context.getString(R.string.inspection_cycle), String.valueOf(bean.getYearlyInspectionCycle())));
                vh.endDate.setText(String.format(context.getString(R.string.inspection_start_time), bean.getLastYearlyInspectionDate()));
                break;
        }
    }

    static class ViewHolder {
        @BindView(2131296578)
        TextView company;
        @BindView(2131296581)
        TextView startDate;
        @BindView(2131296579)
        TextView endDate;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
