/*
 * Shows past bookings, one row per BookListBean, with the booking content and date and when and
 * how the booking was handled. getView inflates a row only when none can be reused and keeps a
 * ViewHolder in the row's tag. It then calls bindHolder, which copies the item's four strings into
 * the holder's views.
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
import com.lordavo.rccadmin.bean.BookListRsp;

import java.util.List;

/**
 * 预约记录
 */

public class BookHistoryAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list is held by reference, not copied. It must not be null, since getCount
     * reads its size.
     */
    private List<BookListRsp.BookListBean> bookList;

    public BookHistoryAdapter(Context context, List<BookListRsp.BookListBean> bookList) {
        this.context = context;
        this.bookList = bookList;
    }

    @Override
    public int getCount() {
        return bookList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The row layout is given as a numeric resource id. The inflated view must contain the
            // four ids the ViewHolder binds.
            convertView = View.inflate(context, 2131492968, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        bindHolder(position, holder);
        return convertView;
    }

    @Override
    public BookListRsp.BookListBean getItem(int position) {
        return bookList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * All four views are set on every bind, so nothing from a recycled row's previous item
     * survives.
     */
    private void bindHolder(int position, ViewHolder holder) {
        final BookListRsp.BookListBean item = getItem(position);
        holder.bookContent.setText(item.getContent());
        holder.bookDate.setText(item.getBookDate());
        holder.disposeDate.setText(item.getActionDate());
        holder.disposeTips.setText(item.getActionResult());
    }

    static class ViewHolder {
        @BindView(R.id.book_content)
        TextView bookContent;
        @BindView(R.id.book_date)
        TextView bookDate;
        @BindView(R.id.dispose_date)
        TextView disposeDate;
        @BindView(R.id.dispose_tips)
        TextView disposeTips;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
