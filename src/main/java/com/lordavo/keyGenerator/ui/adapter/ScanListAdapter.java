package com.lordavo.keyGenerator.ui.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lordavo.rccadmin.R;

import java.util.List;

/**
 * One row per found key device: name over MAC address.
 */
public class ScanListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<BluetoothDevice> devices;

    public ScanListAdapter(Context context, List<BluetoothDevice> devices) {
        this.inflater = LayoutInflater.from(context);
        this.devices = devices;
    }

    @Override
    public int getCount() {
        // Reads the list it was given, so the owner calls notifyDataSetChanged after each device
        // it adds.
        return devices.size();
    }

    @Override
    public BluetoothDevice getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when devices are added in front.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.item_generator_list, parent, false);
        BluetoothDevice device = devices.get(position);
        ((TextView) view.findViewById(R.id.tv_item_title)).setText(device.getName());
        ((TextView) view.findViewById(R.id.tv_item_detail)).setText(device.getAddress());
        return view;
    }
}
