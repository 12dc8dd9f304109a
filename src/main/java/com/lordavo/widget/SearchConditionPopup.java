/*
 * Shows a full-width popup list of SearchCondition choices and reports the one that is tapped. The
 * popup serves as its own list item-click listener. A click closes the popup, passes the condition
 * to the caller, and then gives ChooseAdapter the selected position and refreshes the list.
 */
package com.lordavo.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.bean.SearchCondition;
import com.lordavo.rccadmin.ui.adapter.ChooseAdapter;

import java.util.List;

public class SearchConditionPopup extends PopupWindow implements AdapterView.OnItemClickListener {

    private ListView listView;
    private ChooseAdapter adapter;
    private List<SearchCondition> conditions;
    private ConditionSelectListener listener;

    public SearchConditionPopup(Context context, List<SearchCondition> conditions, ConditionSelectListener listener) {
        super(context);
        View view = View.inflate(context, R.layout.fragment_utv_message, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Because the popup is focusable and has a background drawable, outside touches and the
        // back key close it. The fully transparent colour keeps the background invisible.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        // The adapter and onItemClick use the same list object, so a clicked position maps to the
        // matching condition.
        this.conditions = conditions;
        adapter = new ChooseAdapter(context, this.conditions);
        this.listener = listener;

        bindViews(view);
        setListeners();
    }

    private void bindViews(View view) {
        listView = (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dismiss();
        listener.onConditionSelected(conditions.get(position));
        adapter.setSelectedIndex(position);
        adapter.notifyDataSetChanged();
    }

    private void setListeners() {
        listView.setOnItemClickListener(this);
    }

    public interface ConditionSelectListener {
        void onConditionSelected(SearchCondition condition);
    }
}
