package com.lordavo.keyGenerator.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lordavo.keyGenerator.entity.Brand;
import com.lordavo.rccadmin.R;

import java.util.List;

/**
 * One row per brand: English name over Chinese name.
 */
public class BrandListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<Brand> brands;

    public BrandListAdapter(Context context, List<Brand> brands) {
        this.inflater = LayoutInflater.from(context);
        this.brands = brands;
    }

    @Override
    public int getCount() {
        return brands.size();
    }

    @Override
    public Brand getItem(int position) {
        return brands.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id does not follow its brand when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is refilled rather than inflated again; its title and detail views are
        // always overwritten, so no old text remains.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.item_generator_list, parent, false);
        Brand brand = brands.get(position);
        ((TextView) view.findViewById(R.id.tv_item_title)).setText(brand.getEnName());
        ((TextView) view.findViewById(R.id.tv_item_detail)).setText(brand.getCnName());
        return view;
    }
}
