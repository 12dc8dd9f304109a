package com.lordavo.keyGenerator.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lordavo.keyGenerator.entity.RemoteKeyInfo;
import com.lordavo.rccadmin.R;

import java.util.Arrays;
import java.util.List;

/**
 * One row per key position of the board: the key's icon, its IO position, and a choice of the key
 * code (01 to 80) that the user can change; a change is written into the RemoteKeyInfo.
 */
public class KeyAdjustAdapter extends BaseAdapter {
    /** The key codes, one bit each. */
    public static final List<String> CODES = Arrays.asList("01", "02", "04", "08", "10", "20", "40", "80");

    private final Context context;
    private final LayoutInflater inflater;
    private final List<RemoteKeyInfo> keyInfos;

    public KeyAdjustAdapter(Context context, List<RemoteKeyInfo> keyInfos) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.keyInfos = keyInfos;
    }

    @Override
    public int getCount() {
        // Reads the list it was given, so a change to keyInfos shows after notifyDataSetChanged.
        return keyInfos.size();
    }

    @Override
    public RemoteKeyInfo getItem(int position) {
        return keyInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.item_key_adjust, parent, false);
        RemoteKeyInfo info = keyInfos.get(position);
        ImageView icon = view.findViewById(R.id.iv_key_icon);
        // An icon id of 0 means no icon; the image is cleared so a recycled row does not show
        // another key's icon.
        if (info.getIconResId() != 0) {
            icon.setImageResource(info.getIconResId());
        } else {
            icon.setImageDrawable(null);
        }
        ((TextView) view.findViewById(R.id.tv_key_position)).setText(info.getIoPosition());
        Spinner spinner = view.findViewById(R.id.sp_key_code);
        // Cleared first, since a recycled row still holds the previous row's listener, which would
        // write into that row's RemoteKeyInfo.
        spinner.setOnItemSelectedListener(null);
        // The choices are the same for every row, so a recycled spinner keeps the adapter it
        // already has.
        if (spinner.getAdapter() == null) {
            spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, CODES));
        }
        // A code not in CODES gives indexOf -1 and shows as 01; e.g. "10" selects index 4. False
        // skips the animation.
        spinner.setSelection(Math.max(0, CODES.indexOf(info.getKeyCode())), false);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selected, int index, long id) {
                // Writes into the list's own object, so whoever holds keyInfos sees the new code.
                info.setKeyCode(CODES.get(index));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return view;
    }
}
