/*
 * Lists maintenance records, each row showing a date, mileage, intervals, free text and a group of
 * labelled markers for the maintenance items done. getView builds a fresh row every time, and
 * bindItem fills the text fields. addPropertyButtons then serialises the record with Gson and
 * walks the resulting JSON keys. For each key listed in maintenanceItemNames whose value
 * JsonUtils.safeGetBoolean reports true, it adds a checked, dot-marked RadioButton to the holder's
 * RadioGroupEx. The record list is held by reference.
 */
package com.lordavo.rccadmin.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordavo.rccadmin.bean.MaintainListRsp;
import com.lordavo.rccadmin.api.JsonUtils;
import com.lordavo.widget.RadioGroupEx;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MaintainHistoryAdapter extends BaseAdapter {

    private Context context;
    private List<MaintainListRsp.MaintainListBean> maintainList;
    /**
     * Pairs of serialised field name and the label shown on its button. The first entries are
     * distinct, so each JSON key matches at most one pair. Buttons appear in the JSON key order,
     * not in the order of this table.
     */
    private String[][] maintenanceItemNames = {
            {"afterBrake", "后刹车片"},
            {"transOil", "变速箱油"},
            {"machineOil", "机油"},
            {"frontBrake", "前刹车片"},
            {"machineOilFilter", "机油滤清器"},
            {"outerBelt", "外部皮带"},
            {"airFilter", "空气滤清器"},
            {"brakeOil", "刹车油"},
            {"petrolFilter", "汽油滤清器"},
            {"balanceOil", "悬挂平衡油"},
            {"airConditioningFilter", "空调滤清器"},
            {"frontDifferentialOil", "前差速器油"},
            {"sparkPlug", "火花塞"},
            {"afterDifferentialOil", "后差速器油"},
            {"steerOil", "转向助力油"},
            {"correctBelt", "正时皮带"},
            {"wiperBlade", "雨刷片"}
    };

    public MaintainHistoryAdapter(Context context, List<MaintainListRsp.MaintainListBean> maintainList) {
        this.context = context;
        this.maintainList = maintainList;
    }

    @Override
    public int getCount() {
        return maintainList.size();
    }

    @Override
    public MaintainListRsp.MaintainListBean getItem(int position) {
        return maintainList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 每次重新创建item，属性按钮动态添加到其中
     */
    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored here: reusing it would keep the previous record's buttons in
        // normalPro, since addPropertyButtons only adds and never removes.
        convertView = View.inflate(context, 2131492976, null);
        ViewHolder vh = new ViewHolder(convertView);
        convertView.setTag(vh);
        bindItem(position, vh);
        return convertView;
    }

    private void bindItem(int position, ViewHolder vh) {
        MaintainListRsp.MaintainListBean maintainBean = getItem(position);
        vh.date.setText(maintainBean.getMaintainDate());
        vh.mtnMil.setText(String.valueOf(maintainBean.getMaintainMileage()));
        vh.timeInterval.setText(String.valueOf(maintainBean.getTimeInterval()));
        vh.milInterval.setText(String.valueOf(maintainBean.getMileageInterval()));
        vh.otherPro.setText(maintainBean.getOthers());
        // Runs last and only appends to normalPro, relying on getView to hand it a newly inflated
        // row.
        addPropertyButtons(maintainBean, vh);
    }

    /**
     * @apiNote 根据属性值动态添加RadioButton显示，仅对表中列出的属性遍历解析
     */
    private void addPropertyButtons(MaintainListRsp.MaintainListBean maintain, ViewHolder vh) {
        JSONObject jsonObject;
        Gson gsonHelper = new Gson();
        try {
            // The bean goes through Gson to a JSON string and is then parsed back, so the keys are
            // its serialised field names.
            jsonObject = new JSONObject(gsonHelper.toJson(maintain));
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                for (String[] item : maintenanceItemNames) {
                    // Both checks must pass: the key must be in the table and its value must read
                    // as true. Keys outside the table are skipped.
                    if (item[0].equals(key) && JsonUtils.safeGetBoolean(jsonObject, key)) {
                        RadioButton radioButton = new RadioButton(context);
                        radioButton.setText(item[1]);
                        radioButton.setChecked(true);
                        // Removing the button drawable drops the standard radio circle, so the
                        // compound drawable set below takes its place on the left.
                        radioButton.setButtonDrawable(null);
                        Drawable dot = ContextCompat.getDrawable(context, 2131230827);
                        if (dot != null) {
                            // setCompoundDrawables draws with the drawable's own bounds, so they
                            // are set first; without them the dot would have zero size.
                            dot.setBounds(0, 0, dot.getMinimumWidth(), dot.getIntrinsicHeight());
                            radioButton.setCompoundDrawables(dot, null, null, null);
                        }
                        // This padding and the 20-unit side margins below are in pixels, so their
                        // size on screen varies with screen density.
                        radioButton.setCompoundDrawablePadding(20);
                        RadioGroup.LayoutParams radioParams = new RadioGroup.LayoutParams(
                                RadioGroup.LayoutParams.WRAP_CONTENT,
                                RadioGroup.LayoutParams.WRAP_CONTENT);
                        radioParams.setMargins(20, 0, 20, 0);
                        radioButton.setLayoutParams(radioParams);
                        vh.normalPro.addView(radioButton);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static class ViewHolder {
        @BindView(2131296711)
        TextView date;
        @BindView(2131296713)
        TextView mtnMil;
        @BindView(2131296956)
        TextView timeInterval;
        @BindView(2131296696)
        TextView milInterval;
        @BindView(2131296748)
        RadioGroupEx normalPro;
        @BindView(2131296766)
        TextView otherPro;

        /**
         * Private, but still reachable from getView because the holder is nested in this adapter.
         */
        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
