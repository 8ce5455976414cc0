/*
 * Shows a list of MsgBean.Msg in a BaseAdapter-backed list view, one item_message row per message,
 * and reuses row views through a holder kept in each view's tag. Each row gets the title, creation
 * time and content, and its NumImageView is switched on only when the message status is 0.
 */
package com.calvitor.cliped.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvitor.cliped.R;
import com.calvitor.cliped.mvp.model.entity.MsgBean;
import com.calvitor.cliped.widge.NumImageView;

import java.util.List;

public class MessageAdapter extends BaseAdapter {

    private Context context;
    private List<MsgBean.Msg> data;

    public MessageAdapter(Context context, List<MsgBean.Msg> data) {
        this.context = context;
        this.data = data;
    }
    @Override
    public int getCount() {
        // A null list reports zero rows, so the list view never calls getItem or getView for it.
        return data != null && data.size() != 0 ? data.size() : 0;
    }


    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MsgHolder holder = null;
        // Only a new row view is inflated and searched with findViewById; a recycled view brings
        // back the holder stored in its tag.
        if (convertView == null) {
            holder = new MsgHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_message,null);
            holder.ivPic =  convertView.findViewById(R.id.item_msg_iv);
            holder.tvTitle = convertView.findViewById(R.id.item_msg_tv_title);
            holder.tvDate = convertView.findViewById(R.id.item_msg_tv_date);
            holder.tvDes = convertView.findViewById(R.id.item_msg_tv_des);
            convertView.setTag(holder);
        }else {
            holder = (MsgHolder) convertView.getTag();
        }
        MsgBean.Msg msg = data.get(position);
        holder.tvTitle.setText(msg.getMsgTitle());
        holder.tvDate.setText(msg.getCreateTime());
        holder.tvDes.setText(msg.getMsgContent());
        // This runs on every bind because rows are recycled. Skipping it would let a reused row
        // keep the previous message's indicator state.
        holder.ivPic.setShow(msg.getMsgStatus() == 0);
        return convertView;
    }

    /**
     * Caches the four child views of one row so each bind only sets values.
     */
    private class MsgHolder{
        private TextView tvTitle,tvDate,tvDes;
        private NumImageView ivPic;
    }
}
