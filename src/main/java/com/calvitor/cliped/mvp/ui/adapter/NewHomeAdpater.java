/*
 * Builds the home feed as a RecyclerView of ClassifyVideo sections. Each section has a title and a
 * nested RecyclerView whose layout manager and inner adapter depend on the item type. Type 1 is a
 * two-column grid (HoderBannerType3) with a refresh button that picks four random videos. Type 2
 * is a horizontal strip of wide cards (HoderBannerType1). Type 3 is a horizontal strip of narrow
 * covers (HoderBannerType2). Clicks from each inner adapter come back through this class's
 * onItemClick to the listener stored by setOnItemClickListener. settingsBean is shared by all
 * grids: when it is set, a grid puts an official image in slot 0. setSettings sets it and
 * refreshes the last bound grid, and a grid refresh clears it.
 */
package com.calvitor.cliped.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calvitor.cliped.R;
import com.calvitor.cliped.mvp.model.entity.ClassifyVideo;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import timber.log.Timber;

public class NewHomeAdpater extends BaseMultiItemQuickAdapter<ClassifyVideo, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Null means no official-image cell in any grid. It is read by every HoderBannerType3
     * instance.
     */
    private SettingsBean settingsBean;

    public SettingsBean getSettingsBean() {
        return settingsBean;
    }

    /**
     * Points to the grid adapter from the most recent type-1 bind. With several type-1 rows, it
     * refers only to the last one bound.
     */
    private HoderBannerType3 hoderBannerType3;

    public HoderBannerType3 getHoderBannerType3() {
        return hoderBannerType3;
    }

    /**
     * Types 2 and 3 share item_home_banner but are separate view types, so a holder of one type is
     * never reused for the other. Every layout must contain item_home_horizontal_tv_name and list,
     * and item_home_horizontal must also contain refresh.
     */
    public NewHomeAdpater() {
        super(new ArrayList<>());
        addItemType(1, R.layout.item_home_horizontal);
        addItemType(2, R.layout.item_home_banner);
        addItemType(3, R.layout.item_home_banner);
    }

    /**
     * Kept here instead of in the base class so that onItemClick can pass on clicks coming from
     * the inner adapters.
     */
    @Nullable
    private OnItemClickListener listener;

    @Override
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ClassifyVideo item) {
        // 标题
        int type = helper.getItemViewType();
        TextView tvTitle = helper.getView(R.id.item_home_horizontal_tv_name);
        RecyclerView mRecyclerView = helper.getView(R.id.list);
        tvTitle.setText(item.getCName());
        Context context = helper.itemView.getContext();
        switch (type) {
            case 3:
                // Each bind builds a fresh layout manager and inner adapter, so a recycled row
                // drops whatever the previous section attached.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                HoderBannerType2 hoderBannerType2 = new HoderBannerType2();
                mRecyclerView.setAdapter(hoderBannerType2);
                hoderBannerType2.setNewData(item.getVideos());
                // The cast assumes the list's parent in the banner layout is a RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams();
                params.leftMargin = QMUIDisplayHelper.dp2px(context,5);
                hoderBannerType2.setOnItemClickListener(this);
                break;
            case 1:
                mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                // Overwrites the shared field, which is why the refresh handler reads its own
                // row's adapter instead of using the field.
                hoderBannerType3 = new HoderBannerType3();
                mRecyclerView.setAdapter(hoderBannerType3);
                hoderBannerType3.setOnItemClickListener(this);
                hoderBannerType3.setNewData(item.getVideos());
                View refresh = helper.getView(R.id.refresh);
                refresh.setOnClickListener(v -> {
                    // This row's grid; the field holds whichever grid was bound last.
                    HoderBannerType3 grid = (HoderBannerType3) mRecyclerView.getAdapter();
                    List<HomeVideoBean> data = grid.getFullData();
                    Random random = new Random();
                    List<HomeVideoBean> tmp = new ArrayList<>();
                    // A refresh with four or fewer videos changes nothing and leaves settingsBean
                    // alone. With ten videos, indexes 0 to 9 are drawn until four distinct
                    // entries, as judged by contains, have been collected.
                    if (data != null && data.size() > 4) {
                        // Clears the official image for every grid. The grids re-read it when they
                        // next count items or bind.
                        settingsBean = null;
                        do {
                            int s = random.nextInt(data.size());
                            HomeVideoBean temp = data.get(s);
                            if (!tmp.contains(temp)) {
                                tmp.add(temp);
                            }
                        } while (tmp.size() != 4);
                        // This is the four-item copy made in setNewData, because refresh only gets
                        // here with more than four videos. Editing it in place keeps the full list
                        // from getFullData intact for later reshuffles.
                        List<HomeVideoBean> shown = grid.getData();
                        shown.clear();
                        shown.addAll(tmp);
                        grid.notifyDataSetChanged();
                    }
                });
                break;
            case 2:
                // Fixed at 235dp on every bind, so the strip height does not depend on the XML.
                mRecyclerView.getLayoutParams().height = QMUIDisplayHelper.dp2px(context, 235);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                HoderBannerType1 hoderBannerType1 = new HoderBannerType1();
                mRecyclerView.setAdapter(hoderBannerType1);
                hoderBannerType1.setNewData(item.getVideos());
                hoderBannerType1.setOnItemClickListener(this);
                break;
        }
    }

    /**
     * Receives the inner adapter together with the position in that adapter. The listener must
     * resolve the item from that adapter, not from the outer section list.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            listener.onItemClick(adapter, view, position);
        }
    }

    // 水平
    class HoderBannerType2 extends BaseQuickAdapter<HomeVideoBean, BaseViewHolder> {

        public HoderBannerType2() {
            // Horizontal strip with empty data until the bind supplies the section's videos.
            super(R.layout.item_home_item_horizontal, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeVideoBean item) {
            SimpleDraweeView view = helper.getView(R.id.item_home_horiz_iv_cover);
            helper.setText(R.id.item_home_horiz_tv_name, item.getTemplateName());
            // Builds a new Fresco controller on each bind, so a recycled cell starts loading the
            // new cover URI.
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            controller.setUri(item.getVideoCover());
            view.setController(controller.build());
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
            View view = baseViewHolder.itemView;
            // The layout params are cast to RecyclerView.LayoutParams, which extends
            // MarginLayoutParams. This forces each cover to 110dp wide with a 13dp left gap,
            // whatever the item XML says.
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.width = QMUIDisplayHelper.dp2px(parent.getContext(), 110);
            params.leftMargin = QMUIDisplayHelper.dp2px(parent.getContext(), 13);
            view.setLayoutParams(params);
            return baseViewHolder;
        }
    }

    class HoderBannerType1 extends BaseQuickAdapter<HomeVideoBean, BaseViewHolder> {

        public HoderBannerType1() {
            // Wide cards for type-2 sections, each showing a cover, name and content text.
            super(R.layout.item_home_item_four_new, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeVideoBean item) {
            SimpleDraweeView view = helper.getView(R.id.item_home_four_iv_cover);
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            controller.setUri(item.getVideoCover());
            view.setController(controller.build());
            helper.setText(R.id.item_home_four_tv_name, item.getTemplateName());
            helper.setText(R.id.item_home_four_tv_desc, item.getContent());
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
            View view = baseViewHolder.itemView;
            // Same override as the narrow strip, but with 340dp-wide cards, an 18dp left margin
            // and a 5dp right margin.
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.width = QMUIDisplayHelper.dp2px(parent.getContext(), 340);
            params.leftMargin = QMUIDisplayHelper.dp2px(parent.getContext(), 18);
            params.rightMargin = QMUIDisplayHelper.dp2px(parent.getContext(), 5);
            view.setLayoutParams(params);
            return baseViewHolder;
        }
    }

    public class HoderBannerType3 extends BaseQuickAdapter<HomeVideoBean, BaseViewHolder> {

        /**
         * Holds the full list given to setNewData. The base class's own data holds at most the
         * first four entries.
         */
        @Nullable
        private List<HomeVideoBean> data;

        public List<HomeVideoBean> getFullData() {
            return data;
        }

        public HoderBannerType3() {
            super(R.layout.item_home_item_four, new ArrayList<>());
        }

        @Override
        public int getItemCount() {
            List<HomeVideoBean> data = getData();
            // The count is at most four. Seven videos gives 4. Two videos with settingsBean set
            // gives 3. No videos gives 1 or 0, depending on settingsBean. With four shown videos
            // and settingsBean set, the count stays 4, so slot 0 is the official image and only
            // the first three videos appear.
            return (data != null && data.size() > 0 ? (getData().size() >= 4 ? 4 : getData().size() + (settingsBean == null ? 0 : 1)) : 0 + (settingsBean == null ? 0 : 1));
        }

        @Override
        public void setNewData(@Nullable List<HomeVideoBean> data) {
            this.data = data;
            if (data.size() >= 4) {
                // A copy of the first four, so "换一批" edits it and never the caller's list.
                super.setNewData(new ArrayList<>(data.subList(0, 4)));
            } else {
                // With fewer than four videos, the caller's own list becomes the displayed data.
                super.setNewData(data);
            }
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            Timber.e("onBindViewHolder" + position);
            // Slot 0 shows the official image whenever settingsBean is set. The name is blanked
            // because the holder may have been recycled from a video cell.
            if (position == 0 && settingsBean != null) {
                SimpleDraweeView view = holder.getView(R.id.item_home_four_iv_cover);
                holder.setText(R.id.item_home_four_tv_name, "");
                PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
                controller.setUri(settingsBean.getOfficialImg());
                view.setController(controller.build());
            } else {
                if (position > 0 && settingsBean != null) {
                    // Shifts the position past the official cell. For example, with settingsBean
                    // set, position 2 binds video 1.
                    super.onBindViewHolder(holder, position - 1);
                } else {
                    super.onBindViewHolder(holder, position);
                }
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeVideoBean item) {
            // 封面
            SimpleDraweeView view = helper.getView(R.id.item_home_four_iv_cover);
            // 名字
            helper.setText(R.id.item_home_four_tv_name, item.getTemplateName());
            // 加载网络图片
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            controller.setUri(item.getVideoCover());
            view.setController(controller.build());
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every grid cell gets 8dp side margins and a 15dp bottom margin, set in code.
            BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
            View view = baseViewHolder.itemView;
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.leftMargin = QMUIDisplayHelper.dp2px(parent.getContext(), 8);
            params.rightMargin = QMUIDisplayHelper.dp2px(parent.getContext(), 8);
            params.bottomMargin = QMUIDisplayHelper.dp2px(parent.getContext(), 15);
            view.setLayoutParams(params);
            return baseViewHolder;
        }
    }

    /**
     * Only the last bound grid is notified here. Other grids pick up the new value when they next
     * count items or rebind.
     */
    public void setSettings(SettingsBean bean) {
        this.settingsBean = bean;
        Timber.e("setSettings");
        if (hoderBannerType3 != null) {
            hoderBannerType3.notifyDataSetChanged();
        }
    }
}
