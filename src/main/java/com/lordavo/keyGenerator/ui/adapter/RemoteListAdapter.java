package com.lordavo.keyGenerator.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lordavo.keyGenerator.entity.PkeRemote;
import com.lordavo.rccadmin.R;

import java.util.List;

/**
 * One row per remote: full name over frequency and chip.
 */
public class RemoteListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<PkeRemote> remotes;

    public RemoteListAdapter(Context context, List<PkeRemote> remotes) {
        this.inflater = LayoutInflater.from(context);
        this.remotes = remotes;
    }

    @Override
    public int getCount() {
        return remotes.size();
    }

    @Override
    public PkeRemote getItem(int position) {
        return remotes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id does not follow its remote when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are refilled; this adapter uses the same two-line row layout as the brand
        // and scan lists.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.item_generator_list, parent, false);
        PkeRemote remote = remotes.get(position);
        ((TextView) view.findViewById(R.id.tv_item_title)).setText(remote.getFullName());
        ((TextView) view.findViewById(R.id.tv_item_detail)).setText(remote.getFrequency() + "  " + remote.getChipType());
        return view;
    }
}
