/*
 * Binds a waterfall grid of video cards, each either a regular video or an ad entry, with an
 * optional official banner as the first row. The banner appears only when the adapter was built
 * with tag id 0 and the cached settings carry non-empty kuaishou, douyin and official image
 * values. While it shows, each adapter position is one more than its index in videoList, and
 * onBindViewHolder subtracts that offset. Cover heights are scaled from the width of the first
 * inflated item, measured once before it draws. Covers and avatars load through Fresco unless an
 * IsShowImage callback turns images off, and clicks report the adapter position through
 * OnItemClickListener.
 */
package com.calvitor.cliped.mvp.ui.adapter;

import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.calvitor.cliped.mvp.model.entity.WaterFallAdBean;
import com.calvitor.cliped.mvp.model.entity.WaterFallBean;

import java.util.ArrayList;
import java.util.List;

public class TagListAdpater extends RecyclerView.Adapter<TagListAdpater.ViewHolder> implements View.OnClickListener {
    private LayoutInflater mLayoutInflater;
    /**
     * Private and never set to true, so getItemCount reloads settingsBean from the memory cache on
     * each call.
     */
    private boolean isGetEndSetting = false;
    private SettingsBean settingsBean;
    private List<WaterFallBean> videoList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private WaterFallListener listener;
    /**
     * Card width in pixels, 0 until the first inflated view is measured; while it is 0,
     * getImageResize leaves covers unsized and unloaded.
     */
    float itemWidth;
    private IsShowImage isShowImage;
    /**
     * Only a value of 0 allows the official banner row.
     */
    private int tagId;


    /**
     * The position comes from the R.id.all tag set in onBindViewHolder; while the banner shows, it
     * is one more than the videoList index.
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

    /**
     * A full rebind makes every row consult isShowImage again, so images are blanked or reloaded
     * to match it.
     */
    public void notifyPause() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public TagListAdpater(int Tag, WaterFallListener mListener) {
        listener = mListener;
        tagId = Tag;
    }

    /**
     * Load more appends data to videoList; otherwise the list is cleared and refilled. Auto scroll
     * fires when data has exactly 20 more entries than the list held before. For example, with 20
     * old items and 40 in data, the list becomes 60 and scrollTo gets 20, or 21 with the banner.
     */
    public void addVideoAll(List<WaterFallBean> data, boolean isLoadMore) {
        int mPosition = videoList.size();
        if (isLoadMore) {
            videoList.addAll(data);
            notifyDataSetChanged();
            if (data.size() - mPosition == 20) {    //判断是否应该带动屏幕自动滚动
                listener.scrollTo(isShowOfficialAd() ? mPosition + 1 : mPosition);
            }
        } else {
            videoList.clear();
            videoList.addAll(data);
            notifyDataSetChanged();
        }
    }


    /**
     * The first call creates the inflater and hooks a one-shot pre-draw listener on that view;
     * later calls only inflate. Every view gets this adapter as its click listener.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
            view = mLayoutInflater.inflate(R.layout.item_templete_water_fall_new, parent, false);
            // 首个条目绘制前取其宽度作为条目宽度
            final View finalView = view;
            finalView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed at once so the width is taken on the first pre-draw only. Returning
                    // false cancels that one draw, and the full rebind that follows sizes every
                    // cover with the measured width.
                    finalView.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (itemWidth == 0) {
                        itemWidth = finalView.getMeasuredWidth();
                        notifyDataSetChanged();
                    }
                    return false;
                }
            });
        } else {
            view = mLayoutInflater.inflate(R.layout.item_templete_water_fall_new, parent, false);
        }
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stores the raw adapter position for onClick before the banner offset is subtracted
        // below.
        holder.itemView.setTag(R.id.all, position);
        int viewType = getItemViewType(position);
        // Type 0 is a video or ad card; type 1 is only the banner at position 0.
        if (viewType == 0) {
            String name;
            String userAvatarPath;
            String templeteName;
            int width;
            int height;
            String cover;
            // With the banner at position 0, adapter position 5 reads videoList index 4.
            if (isShowOfficialAd()) {
                position = position - 1;
            }
            // Entries of type 0 read from getVideo and hide the ad label. Any other type is
            // treated as an ad: it shows the label and takes title, description, avatar, size and
            // cover from getAdVideo.
            if (videoList.get(position).getType() == 0) {       // 常规视频
                holder.tvAd.setVisibility(View.GONE);
                HomeVideoBean home = videoList.get(position).getVideo();
                name = home.getUserName();
                userAvatarPath = home.getUserProfile();
                templeteName = home.getTemplateName();
                width = home.getCoverWidth();
                height = home.getCoverHeight();
                cover = home.getVideoCover();
            } else {
                holder.tvAd.setVisibility(View.VISIBLE);
                WaterFallAdBean adVideo = videoList.get(position).getAdVideo();
                name = adVideo.getAdTitle();
                userAvatarPath =adVideo.getVideoProfile()  ;
                templeteName = adVideo.getAdDesc();
                width = adVideo.getVideoWidth();
                height = adVideo.getVideoHeight();
                cover = adVideo.getVideoCover();
            }
            holder.tvTemName.setText(templeteName);

            // Sizes and loads the cover; nothing happens while itemWidth is still 0.
            getImageResize(width, height, cover, holder.ivTempCover,itemWidth);


            holder.tvUserName.setText(name);
            // Without an IsShowImage callback the avatar always loads; with one, a false isShow
            // puts a transparent color in its place.
            if (isShowImage != null) {
                if (isShowImage.isShow()) {
                    holder.ivUserAvatar.setImageURI(userAvatarPath);
                } else {
                    holder.ivUserAvatar.setActualImageResource(R.color.transparent);
                }
            } else {
                holder.ivUserAvatar.setImageURI(userAvatarPath);
            }

            // When pretend_int is absent or 1, the avatar and user name are hidden; otherwise they
            // show again on a row hidden before.
            Object pretend = MemoryCacheDouCe.getObject("pretend_int", Integer.class);
            if (pretend == null || (int) pretend == 1) {
                holder.ivUserAvatar.setVisibility(View.GONE);
                holder.tvUserName.setVisibility(View.GONE);
            } else {
                holder.ivUserAvatar.setVisibility(View.VISIBLE);
                holder.tvUserName.setVisibility(View.VISIBLE);
            }
        } else {
            // Type 1 is returned only when isShowOfficialAd found settings with a non-empty
            // official image. This row gets a fixed 167dp cover with autoplaying animation, and
            // all text, ad label and avatar views are hidden.
            holder.ivTempCover.getLayoutParams().height = CommonUtils.Dp2Px(holder.ivTempCover.getContext(), 167);
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            controller.setUri(settingsBean.getOfficialImg());
            controller.setAutoPlayAnimations(true);
            holder.ivTempCover.setController(controller.build());
            holder.tvTemName.setVisibility(View.GONE);
            holder.tvAd.setVisibility(View.GONE);
            holder.lilyAvatar.setVisibility(View.GONE);
            holder.ivUserAvatar.setVisibility(View.GONE);
            holder.tvUserName.setVisibility(View.GONE);
        }
    }

    /**
     * Separate view types keep banner holders and card holders in separate recycling pools.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return isShowOfficialAd() ? 1 : 0;
        } else {
            return 0;
        }
    }

    /**
     * Refreshing settingsBean here makes the banner decision and the count follow the latest
     * cached settings.
     */
    @Override
    public int getItemCount() {
        if (!isGetEndSetting) {
            settingsBean = MemoryCacheDouCe.getObject("settings", SettingsBean.class);
        }
        return isShowOfficialAd() ? videoList.size() + 1 : videoList.size();
    }

    public SettingsBean getSettingsBean() {
        return settingsBean;
    }


    /**
     * Needs tagId 0, loaded settings, and non-empty kuaishou, douyin and official image strings;
     * if any is missing, the banner is hidden.
     */
    public boolean isShowOfficialAd() {
        if (tagId!= 0) {
            return false;
        }
        if (settingsBean != null && !TextUtils.isEmpty(settingsBean.getKuaishouUrl()) && !TextUtils.isEmpty(settingsBean.getDouyinUrl())
                && !TextUtils.isEmpty(settingsBean.getOfficialImg())) {
            return true;
        }
        return false;
    }

    /**
     * Indexes videoList directly with the given position, so a caller holding an adapter position
     * must subtract one while the banner shows.
     */
    public WaterFallBean getItem(int position) {
        if (position >= 0 && position <= getItemCount() - 1) {
            return videoList.get(position);
        } else {
            return null;
        }
    }

    /**
     * Keeps the source aspect ratio at the card width: a 720x1280 cover in a 360px card gets
     * height round(1280 * 0.5) = 640. Returns early while the width is unknown (0 or -1), leaving
     * the view's previous height and image.
     */
    public void getImageResize(int width, int height, String videoCover, SimpleDraweeView ivTempCover,float itemWidth) {
        if(itemWidth== 0 || itemWidth ==-1){
            return ;
        }
        int mImageHeight = Math.round(height * (itemWidth / width));
        ivTempCover.getLayoutParams().height = mImageHeight;
        if (isShowImage != null) {
            if (isShowImage.isShow()) {
                PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
                controller.setUri(videoCover);
                controller.setAutoPlayAnimations(true);
                ivTempCover.setController(controller.build());
            } else {
                ivTempCover.setActualImageResource(R.color.transparent);
            }
        } else {
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            controller.setUri(videoCover);
            controller.setAutoPlayAnimations(true);
            ivTempCover.setController(controller.build());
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
     * Looks up the card's views once per holder; the banner row uses the same layout and hides
     * what it does not need.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView ivTempCover;
        SimpleDraweeView ivUserAvatar;
        TextView tvTemName;
        TextView tvUserName;
        TextView tvAd;
        LinearLayout lilyAvatar;

        ViewHolder(View itemView) {
            super(itemView);
            ivTempCover = itemView.findViewById(R.id.templete_item_iv_templete_cover);
            ivUserAvatar = itemView.findViewById(R.id.templete_item_iv_user_avatar);
            tvTemName = itemView.findViewById(R.id.templete_item_tv_templete_name);
            tvUserName = itemView.findViewById(R.id.templete_item_tv_user_name);
            tvAd = itemView.findViewById(R.id.tv_ad);
            lilyAvatar = itemView.findViewById(R.id.templete_item_lily_avatar);
            if (Build.VERSION.SDK_INT == 23) {
                ivTempCover.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                ivUserAvatar.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }
    }
}
