/*
 * Shows the VIP membership purchase page: three price tiers (year, season and month), a buy button
 * and a two-column list of recommended videos. initData asks the presenter for the user, the
 * recommended videos and the price list, passing in the lists that setData and setPriceList later
 * read. A tier click records price and timeType, and the buy button opens a BuyDialog that calls
 * buyVip with the chosen payment channel. The payment result arrives either through payResult or
 * through the "wx_buy" event, and both paths handle cancel, success and failure alike.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.App;
import com.calvitor.cliped.app.BaseActivity;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.di.component.DaggerPayActivityComponent;
import com.calvitor.cliped.mvp.contract.PayActivityContract;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.model.entity.VipPriceBean;
import com.calvitor.cliped.mvp.presenter.PayActivityPresenter;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.calvitor.cliped.mvp.ui.adapter.VipRecommendListAdapter;
import com.calvitor.cliped.utils.AppBarStateChangeListener;
import com.calvitor.cliped.widge.BuyDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.rd.veuisdk.SdkEntry;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class PayActivity extends BaseActivity<PayActivityPresenter> implements PayActivityContract.View {
    @BindView(R.id.tv_month_price)
    TextView monthPrice;
    @BindView(R.id.tv_month_reduce)
    TextView monthReduce;
    @BindView(R.id.tv_real_month)
    TextView realMonthPrice;
    @BindView(R.id.tv_season_price)
    TextView seasonPrice;
    @BindView(R.id.tv_season_reduce)
    TextView seasonReduce;
    @BindView(R.id.tv_real_season)
    TextView realSeasonPrice;
    @BindView(R.id.tv_year_price)
    TextView yearPrice;
    @BindView(R.id.tv_year_reduce)
    TextView yearReduce;
    @BindView(R.id.tv_real_year)
    TextView realYearPrice;
    @BindView(R.id.rg_vip_list)
    RadioGroup rgVipList;
    @BindView(R.id.rv_recommend)
    RecyclerView recommend;
    @BindView(R.id.ll_month)
    LinearLayout ll_month;
    @BindView(R.id.ll_season)
    LinearLayout ll_season;
    @BindView(R.id.ll_year)
    LinearLayout ll_year;
    @BindView(R.id.abl_pay)
    AppBarLayout ablPay;
    @BindView(R.id.bt_pay)
    Button btPay;

    private VipRecommendListAdapter vipRecommendListAdapter;
    /**
     * Handed to the presenter through getData and given to the adapter, so an item's position in
     * the grid is its index in this list.
     */
    private List<HomeVideoBean> homeVideoList = new ArrayList<>();
    /**
     * Handed to the presenter through getVipList and read only by setPriceList.
     */
    private List<VipPriceBean> vipPriceBeans = new ArrayList<>();
    /**
     * Created on the first buy and reused afterwards; a successful payment dismisses it if it
     * exists.
     */
    private BuyDialog dialog;
    /**
     * The amount shown in the buy dialog; setPriceList sets it from the yearly tier, and a tier
     * click replaces it.
     */
    private float price;
    /**
     * The tier passed to buyVip: 0 is year, 1 is season and 2 is month, matching getVipType in
     * setPriceList; the default 0 is the yearly tier.
     */
    private int timeType;
    /**
     * Copied from the user info in updateUI; the value 1 unlocks the recommended items and gives
     * the button its renewal label.
     */
    private int vipStatus;

    @Override
    protected void initView() {
        // A logged-out user is sent to the welcome screen, and the rest of the setup below still
        // runs.
        if (!SdkEntry.isLogin(this)){
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
        }
        //设置顶部标题的显示隐藏
        ablPay.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                } else {
                    //中间状态
                }
            }
        });


        // A two-column staggered grid lets items of different heights pack tightly in each column.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        recommend.setLayoutManager(manager);
        recommend.setItemAnimator(new DefaultItemAnimator());
        vipRecommendListAdapter = new VipRecommendListAdapter(R.layout.item_my_publish, homeVideoList);
        // The click position indexes homeVideoList directly, which holds because the adapter was
        // built on that list; when vipStatus is not 1, a message replaces opening the template.
        vipRecommendListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (vipStatus == 1) {
                mPresenter.goTemplate(homeVideoList.get(position));
            } else {
                showMessage("请先开通卡点会员");
            }

        });
        recommend.setAdapter(vipRecommendListAdapter);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The lists passed here are the ones that setData and setPriceList later read, so those
        // callbacks rely on the presenter having filled them first.
        mPresenter.getUserData();
        // 首页推荐
        mPresenter.getData(homeVideoList, 0);
        //获取vip列表
        mPresenter.getVipList(vipPriceBeans);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay;
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setData() {
        // Refreshes the grid from homeVideoList once the presenter has filled it.
        vipRecommendListAdapter.replaceData(homeVideoList);
    }

    @Override
    public void payResult(Map<String, String> result) {
        // Wrapping in runOnUiThread lets this be called from any thread; the analytics event,
        // message, label change and finish all run on the UI thread.
        runOnUiThread(() -> {
            // Only two status strings are told apart: this one means the user cancelled and the
            // next means success. Any other value, including null from a missing key, falls to the
            // error branch.
            if (TextUtils.equals(result.get("resultStatus"), "6001")) {
                MobclickAgent.onEvent(getActivity(), "3", "取消支付");
                showMessage("支付失败，您取消了支付");
            } else if (TextUtils.equals(result.get("resultStatus"), "9000")) {
                MobclickAgent.onEvent(getActivity(), "2", "购买成功");
                showMessage("支付成功，恭喜成为卡点VIP");
                btPay.setText("立即续费");
                // On success, the user data is requested again so that updateUI can refresh the
                // button and notify other screens.
                mPresenter.getUserData();
                if (dialog != null) {
                    dialog.dismiss();
                }
                //当用户支付成功时,关闭此页面
                killMyself();
            } else {
                MobclickAgent.onEvent(getActivity(), "4", "支付异常");
                showMessage("支付异常");
            }
        });
    }


    /**
     * Receives the int posted under the "wx_buy" tag, which is first sent as an error report for
     * logging. Then -2 counts as a cancel, -1 as a failure and 0 as a success, mirroring
     * payResult; any other code gets only the report.
     */
    @Subscriber(tag = "wx_buy")
    private void buy(int result) {
        MobclickAgent.reportError(App.getInstance(), "wechat result code :" + result);
        //支付结果返回，
        switch (result) {
            //取消支付
            case -2:
                MobclickAgent.onEvent(getActivity(), "3", "取消支付");
                showMessage("支付失败，您取消了支付");
                break;
            //支付失败
            case -1:
                MobclickAgent.onEvent(getActivity(), "4", "支付失败");
                showMessage("支付失败");
                break;
            //支付成功
            case 0:
                MobclickAgent.onEvent(getActivity(), "2", "购买成功");
                showMessage("支付成功，恭喜成为卡点VIP");
                btPay.setText("立即续费");
                mPresenter.getUserData();
                if (dialog != null) {
                    dialog.dismiss();
                }
                //当用户支付成功时,关闭此页面
                killMyself();
                break;
            default:

        }
    }

    @Override
    public void updateUI(DetailUserInfo detailUserBean) {
        // The yearly tier is marked selected to match the default timeType 0 and the yearly price
        // that setPriceList stores.
        ll_year.setSelected(true);
        vipStatus = detailUserBean.getUserInfo().getVipStatus();
        // Status 1 is an active membership and gets the renewal label; any other status gets the
        // open label. The true value posted afterwards under updateUser tells other screens to
        // refresh their membership data.
        if (detailUserBean.getUserInfo().getVipStatus() == 1) {
            btPay.setText("立即续费");
        } else {
            btPay.setText("立即开通");
        }
        //更新My页面会员信息
        EventBus.getDefault().post(true, "updateUser");
    }

    @Override
    public void setPriceList() {
        // Each entry fills the tier matching its vipType (0 year, 1 season, 2 month) and makes
        // that row visible; entries of any other type are skipped.
        for (VipPriceBean vipPriceBean : vipPriceBeans) {
            if (vipPriceBean.getVipType() == 0) {
                double vipRealPrice = vipPriceBean.getVipRealPrice();
                // Only the yearly entry sets price, which makes it the default amount; for
                // example, a real price of 98.0 becomes 98.0f.
                price = Float.parseFloat(String.valueOf(vipRealPrice));
                yearPrice.setText(String.valueOf(vipRealPrice));
                // For example, a vipPrice of 198 and a vipRealPrice of 98.5 show ¥198 struck
                // through and a saving of (int) 99.5 = 99, because the cast truncates rather than
                // rounds.
                realYearPrice.setText(String.format("¥%d", (int) (vipPriceBean.getVipPrice())));
                realYearPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                realYearPrice.getPaint().setAntiAlias(true);//抗锯齿
                yearReduce.setText(String.format("立省%d元", (int) (vipPriceBean.getVipPrice() - vipPriceBean.getVipRealPrice())));
                ll_year.setVisibility(View.VISIBLE);
            } else if (vipPriceBean.getVipType() == 1) {
                seasonPrice.setText(String.valueOf(vipPriceBean.getVipRealPrice()));
                realSeasonPrice.setText(String.format("¥%d", (int) (vipPriceBean.getVipPrice())));
                realSeasonPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                realSeasonPrice.getPaint().setAntiAlias(true);//抗锯齿
                seasonReduce.setText(String.format("立省%d元", (int) (vipPriceBean.getVipPrice() - vipPriceBean.getVipRealPrice())));
                ll_season.setVisibility(View.VISIBLE);
            } else if (vipPriceBean.getVipType() == 2) {
                monthPrice.setText(String.valueOf(vipPriceBean.getVipRealPrice()));
                realMonthPrice.setText(String.format("¥%d", (int) (vipPriceBean.getVipPrice())));
                realMonthPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                realMonthPrice.getPaint().setAntiAlias(true);//抗锯齿
                monthReduce.setText(String.format("立省%d元", (int) (vipPriceBean.getVipPrice() - vipPriceBean.getVipRealPrice())));
                ll_month.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError() {

    }


    @OnClick({R.id.bt_pay, R.id.ll_year, R.id.ll_season, R.id.ll_month, R.id.tv_user, R.id.tv_private, R.id.iv_pay_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_pay:
                if (timeType >= 0) {
                    // The dialog receives the current price and tier, which are the yearly values
                    // from setPriceList if no tier was clicked.
                    showBuyVipDialog(price, timeType);
                } else {
                    showMessage("请选择会员套餐类型");
                }
                break;
            case R.id.ll_year:
                String mYear = yearPrice.getText().toString().trim();
                // A tier's text stays empty until setPriceList fills it, so clicking an unloaded
                // tier returns without changing price, timeType or the selection.
                if (TextUtils.isEmpty(mYear)) {
                    return;
                }
                // price is parsed from the displayed text, so it equals that tier's real price;
                // for example, "68.0" gives 68.0f.
                price = Float.parseFloat(mYear);
                timeType = 0;
                ll_month.setSelected(false);
                ll_season.setSelected(false);
                ll_year.setSelected(true);
                break;
            case R.id.ll_season:
                String mSeason = seasonPrice.getText().toString().trim();
                if (TextUtils.isEmpty(mSeason)) {
                    return;
                }
                price = Float.parseFloat(mSeason);
                timeType = 1;
                ll_month.setSelected(false);
                ll_season.setSelected(true);
                ll_year.setSelected(false);
                break;
            case R.id.ll_month:
                String mMonth = monthPrice.getText().toString().trim();
                if (TextUtils.isEmpty(mMonth)) {
                    return;
                }

                price = Float.parseFloat(mMonth);
                timeType = 2;
                ll_month.setSelected(true);
                ll_season.setSelected(false);
                ll_year.setSelected(false);
                break;
            case R.id.iv_pay_close:
                killMyself();
                break;
            case R.id.tv_user:
                // Opens the agreement page by its file name, and the privacy branch below passes
                // the other page name.
                mPresenter.go2AgreementOrPrivacy("calvitor.html");
                break;
            case R.id.tv_private:
                mPresenter.go2AgreementOrPrivacy("calvitor-privacy.html");
                break;
        }
    }

    @Override
    protected boolean useTranslucent() {
        return true;
    }

    @Override
    protected boolean useQMUITopBar() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An edit result carries its output path under "edit_result", and the path is forwarded
        // under the 视频路径 key, which the player screen has to read.
        if (resultCode == RESULT_OK && data != null) {
            String outputPath = data.getStringExtra("edit_result");
            if (outputPath != null) {
                Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                intent.putExtra("视频路径",outputPath);
                startActivity(intent);
            }
        }
    }

    /**
     * One dialog is kept across buys, and its callback is set again on every call so that it uses
     * the timeType passed this time.
     */
    private void showBuyVipDialog(float price, int timeType) {
        MobclickAgent.onEvent(this, "1", "点击购买按钮次数");
        if (dialog == null) {
            dialog = new BuyDialog(this, type -> {
                //点击支付
                MobclickAgent.onEvent(this, "40", "点击支付");
                // The payment choice is read from the dialog when pay is tapped: ALIPAY sends
                // channel 2 to buyVip, any other choice sends 1, and the tier goes along with it.
                if (dialog.getRadioCheck() == BuyDialog.BuyType.ALIPAY) {
                    //支付宝
                    mPresenter.buyVip(2, timeType);
                } else {
                    //微信
                    mPresenter.buyVip(1, timeType);
                }
            });
        } else {
            dialog.setCallback(type -> {
                //点击支付
                MobclickAgent.onEvent(this, "40", "点击支付");
                if (dialog.getRadioCheck() == BuyDialog.BuyType.ALIPAY) {
                    //支付宝
                    mPresenter.buyVip(2, timeType);
                } else {
                    //微信
                    mPresenter.buyVip(1, timeType);
                }
            });
        }
        // price is a float, so 98.5 shows as "98.5元" and a whole amount such as 68 shows as
        // "68.0元".
        dialog.setTvBuyMoney(price + "元");
        dialog.setTvBuyTitle("支付");
        dialog.show();
    }
}
