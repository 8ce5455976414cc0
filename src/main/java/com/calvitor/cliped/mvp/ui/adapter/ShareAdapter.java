/*
 * Lists share options as rows built from share_item_view, each showing a ShareMode's image and
 * name. Row taps are reported to a ShareOnclick callback. setData replaces the options and rebinds
 * every row. setShareOnclick must be called before the first tap, because the click handler calls
 * the callback without a check.
 */
package com.calvitor.cliped.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.cliped.R;
import com.calvitor.cliped.mvp.model.entity.ShareMode;

import java.util.ArrayList;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.Holder> {
    private ArrayList<ShareMode> shareModes = new ArrayList<>();
    /**
     * Created from the first parent's context and reused for every later row.
     */
    LayoutInflater layoutInflater;
    private ShareOnclick shareOnclick;

    public void setShareOnclick(ShareOnclick shareOnclick) {
        this.shareOnclick = shareOnclick;
    }

    /**
     * Receives the tapped row view and its index in the list last passed to setData.
     */
    public interface ShareOnclick {
        void shareOnclick(View view, int position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        // Inflated against the parent so its layout params apply. false leaves attaching to
        // RecyclerView.
        return new Holder(layoutInflater.inflate(R.layout.share_item_view,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        final ShareMode shareMode = shareModes.get(position);
        holder.share_img.setImageResource(shareMode.getImgview());
        holder.share_tv.setText(shareMode.getName());
        // The click handler captures the position at bind time. setData calls
        // notifyDataSetChanged, which rebinds every row, so the captured positions stay in step
        // with the list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareOnclick.shareOnclick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shareModes.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ImageView share_img;
        private TextView share_tv;

        public Holder(@NonNull View itemView) {
            super(itemView);
            share_img = itemView.findViewById(R.id.share_img);
            share_tv = itemView.findViewById(R.id.share_tv);
        }

    }

    /**
     * Copies the caller's entries into the adapter's own list rather than keeping the caller's
     * list.
     */
    public void setData(ArrayList<ShareMode> datas) {
        shareModes.clear();
        shareModes.addAll(datas);
        notifyDataSetChanged();
    }

}
