/*
 * Lists search conditions as choices, with one row marked selected. Each row shows a condition's
 * key value. bindHolder marks the row's text view selected when its position equals selectedIndex.
 * selectedIndex starts at 0, so the first row is marked until setSelectedIndex is called.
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
import com.lordavo.rccadmin.bean.SearchCondition;

import java.util.List;

/**
 * 选择适配器
 */
public class ChooseAdapter extends BaseAdapter {
    private Context context;
    private List<SearchCondition> conditions;
    private int selectedIndex = 0;

    public ChooseAdapter(Context context, List<SearchCondition> conditions) {
        this.context = context;
        this.conditions = conditions;
    }

    /**
     * Only stores the index. Rows show the change once the list binds them again, for example
     * after notifyDataSetChanged. An index outside the list marks no row.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        return conditions.size();
    }

    @Override
    public SearchCondition getItem(int position) {
        return conditions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, 2131492972, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        bindHolder(position, holder);
        return convertView;
    }

    private void bindHolder(int position, ViewHolder holder) {
        holder.condition.setText(getItem(position).getKeyValue());
        // Both branches are needed because a recycled view keeps the selected state of the row it
        // showed before.
        if (position == selectedIndex) {
            holder.condition.setSelected(true);
        } else {
            holder.condition.setSelected(false);
        }
    }

    static class ViewHolder {
        @BindView(R.id.condition)
        TextView condition;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
