/*
 * Displays messages as rows of title, creation date, content and signature. getView inflates a new
 * row and tags it with its ViewHolder only when no recycled view is passed; otherwise it reads the
 * holder back from the tag. bindItem then sets all four TextViews from the message at that
 * position, so nothing from a recycled row's earlier message remains.
 */
package com.lordavo.rccadmin.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordavo.rccadmin.bean.MessageListRsp;

import java.util.List;

public class MessageListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference; callers that change it must call notifyDataSetChanged for the list to
     * redraw.
     */
    private List<MessageListRsp.MessageListBean> messageList;

    public MessageListAdapter(Context context, List<MessageListRsp.MessageListBean> messageList) {
        this.context = context;
        this.messageList = messageList;
    }

    @Override
    public int getCount() {
        return messageList.size();
    }

    @Override
    public MessageListRsp.MessageListBean getItem(int position) {
        return messageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow a message if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = View.inflate(context, 2131492966, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        bindItem(position, vh);
        return convertView;
    }

    private void bindItem(int position, ViewHolder vh) {
        MessageListRsp.MessageListBean messageBean = getItem(position);
        vh.title.setText(messageBean.getTitle());
        vh.date.setText(messageBean.getCreateDate());
        vh.content.setText(messageBean.getContent());
        vh.sign.setText(messageBean.getSignature());
    }

    static class ViewHolder {
        @BindView(2131296710)
        TextView title;
        @BindView(2131296708)
        TextView date;
        @BindView(2131296707)
        TextView content;
        @BindView(2131296709)
        TextView sign;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
