/*
 * Binds a waterfall grid of HomeVideoBean cards, each with a cover, a user avatar and name, and a
 * collect icon. Cover height is scaled from the width of the first inflated item, measured before
 * it first draws. The card height is then set to the cover height alone, or the cover plus the
 * avatar row, depending on the cached pretend_int value. addVideoAll takes the full list on load
 * more and a replacement list otherwise, and reports item ranges to RecyclerView instead of
 * rebinding everything. Clicks report the bound position through OnItemClickListener.
 */
package com.calvitor.cliped.mvp.ui.adapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calvitor.cliped.R;
import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;

import java.util.ArrayList;
import java.util.List;

public class TempleteSubAdapter extends RecyclerView.Adapter<TempleteSubAdapter.ViewHolder> implements View.OnClickListener {
    private LayoutInflater mLayoutInflater;
    private List<HomeVideoBean> videoList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private WaterFallListener listener;
    /**
     * Card width in pixels, 0 until the first inflated view is measured; while it is 0, covers
     * keep their previous height and image.
     */
    float itemWidth;
    /**
     * When null, images always load; otherwise isShow decides on each bind between loading and a
     * transparent placeholder.
     */
    private IsShowImage isShowImage;

    /**
     * The position comes from the R.id.all tag written in onBindViewHolder.
     */
    @Override
    public void onClick(View v) {
        int postion = (int) v.getTag(R.id.all);
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(postion);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int postion);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public TempleteSubAdapter( WaterFallListener mListener) {
        listener = mListener;
    }

    /**
     * On load more, data replaces the whole list and is taken to start with the items already
     * shown. For example, with 20 shown and 40 passed, 20 inserts at position 20 are reported and
     * scrollTo(20) is called, since the difference is exactly 20. Null or empty data on load more
     * leaves everything as it was. A replace reports all old rows removed and all new rows
     * inserted.
     */
    public void addVideoAll(List<HomeVideoBean> data, boolean isLoadMore) {
        int mPosition = videoList.size();
        if (isLoadMore) {

            if (data != null && data.size() > 0) {
                videoList.clear();      // 先清空所有
                videoList.addAll(data);
                notifyItemRangeInserted(mPosition, data.size() - mPosition);
                if (data.size() - mPosition == 20) {    //判断是否应该带动屏幕自动滚动
                    listener.scrollTo(mPosition);
                }
            }


        } else {
            videoList.clear();
            videoList.addAll(data);
            notifyItemRangeRemoved(0, mPosition);
            notifyItemRangeInserted(0,videoList.size());
        }
    }

    /**
     * The first call creates the inflater and hooks a one-shot pre-draw listener on that view to
     * read the item width; later calls only inflate.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
            view = mLayoutInflater.inflate(R.layout.item_templete_water_fall, parent, false);

            // 首个条目绘制前取其宽度作为条目宽度
            final View finalView = view;
            view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed at once so only the first pre-draw measures. Returning false cancels
                    // that draw, and the rebind that follows uses the measured width.
                    finalView.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (itemWidth == 0) {
                        itemWidth = finalView.getMeasuredWidth();
                        notifyDataSetChanged();
                    }
                    return false;
                }
            });
        } else {
            view = mLayoutInflater.inflate(R.layout.item_templete_water_fall, parent, false);
        }

        view.setOnClickListener(this);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stores the position for onClick.
        holder.itemView.setTag(R.id.all, position);
        HomeVideoBean bean = videoList.get(position);
        Object pretend = MemoryCacheDouCe.getObject("pretend_int", Integer.class);
        // Without the avatar row (pretend_int absent or 1), all four cover corners are rounded
        // with radius 5; otherwise only the top-left and top-right corners are. A new hierarchy is
        // built on every bind.
        if (pretend == null || (int) pretend == 1) {
            holder.lilyAvatar.setVisibility(View.GONE);
            GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(mLayoutInflater.getContext().getResources())
                    .setRoundingParams(RoundingParams.fromCornersRadius(5))
                    .build();
            holder.ivTempCover.setHierarchy(hierarchy);
        } else {

            holder.lilyAvatar.setVisibility(View.VISIBLE);

            GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(mLayoutInflater.getContext().getResources())
                    .setRoundingParams(RoundingParams.fromCornersRadii(5, 5, 0, 0))
                    .build();
            holder.ivTempCover.setHierarchy(hierarchy);
        }
        // Must run before the card height is set below, since that step reads the cover height set
        // here.
        getImageResize(bean, holder.ivTempCover,itemWidth);    // 计算高度

        holder.tvUserName.setText(bean.getUserName());
        // A collect value of 0 shows the uncollected icon; any other value shows the collected
        // one.
        if(bean.getCollect() == 0){
            holder.ivCollect.setActualImageResource(R.mipmap.main_uncollect);
        } else {
            holder.ivCollect.setActualImageResource(R.mipmap.main_collect);
        }
        if (isShowImage != null) {
            if (isShowImage.isShow()) {
                holder.ivUserAvatar.setImageURI(bean.getUserProfile());     // 用户头像
            } else {
                holder.ivUserAvatar.setActualImageResource(R.color.transparent);    //  透明色
            }
        } else {
            holder.ivUserAvatar.setImageURI(bean.getUserProfile());
        }

            // Card height follows the cover: a 640px cover with a 40px avatar row gives 680px when
            // the row shows, and 640px when it is hidden.
            if (pretend == null || (int) pretend == 1) {
                holder.ralyTemplete.getLayoutParams().height = holder.ivTempCover.getLayoutParams().height;
            } else {
                holder.ralyTemplete.getLayoutParams().height = holder.ivTempCover.getLayoutParams().height + holder.lilyAvatar.getLayoutParams().height;
            }
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    /**
     * Returns null for any position outside 0 to size - 1.
     */
    public HomeVideoBean getItem(int position) {
        if (position >= 0 && position <= getItemCount() - 1) {
            return videoList.get(position);
        } else {
            return null;
        }
    }


    /**
     * Height is round(coverHeight * itemWidth / coverWidth); for example, a 1080x1920 cover in a
     * 540px card gets 960. Returns early while the width is unknown (0 or -1).
     */
    public void getImageResize(HomeVideoBean bean, SimpleDraweeView ivTempCover,float itemWidth) {
        if(itemWidth== 0 || itemWidth ==-1){
            return ;
        }
        int finalWidth = bean.getCoverWidth();
        int finalHeight = bean.getCoverHeight();
        int mImageHeight = Math.round(finalHeight * (itemWidth / finalWidth));
        ivTempCover.getLayoutParams().height = mImageHeight;
        if (isShowImage != null) {
            if (isShowImage.isShow()) {
                ivTempCover.setImageURI(bean.getVideoCover());
            } else {
                ivTempCover.setActualImageResource(R.color.transparent);
            }
        } else {
            ivTempCover.setImageURI(bean.getVideoCover());
        }

    }

    public void setIsShowImage(IsShowImage isShowImage) {
        this.isShowImage = isShowImage;
    }

    public interface IsShowImage {
        boolean isShow();
    }

    public interface WaterFallListener {
        void scrollTo(int position);

    }

    /**
     * Looks up the card's views once per holder; the card container's height is rewritten on every
     * bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView ivTempCover;
        SimpleDraweeView ivUserAvatar;
        SimpleDraweeView ivCollect;
        TextView tvUserName;
        LinearLayout lilyAvatar;
        RelativeLayout ralyTemplete;

        ViewHolder(View itemView) {
            super(itemView);
            ivTempCover = itemView.findViewById(R.id.templete_item_iv_templete_cover);
            ivUserAvatar = itemView.findViewById(R.id.templete_item_iv_user_avatar);
            ivCollect = itemView.findViewById(R.id.templete_item_iv_collect);
            tvUserName = itemView.findViewById(R.id.templete_item_tv_user_name);
            lilyAvatar = itemView.findViewById(R.id.templete_item_lily_avatar);
            ralyTemplete = itemView.findViewById(R.id.templete_item_raly);
            if (Build.VERSION.SDK_INT == 23) {
                ivTempCover.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                ivUserAvatar.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }
    }

}
