/*
 * Binds the home page's header row: the date and lunar date, a health tip for the current hour,
 * shortcut buttons, a rotating keyword hint, a horizontal menu and an image banner.
 * onCreateViewHolder keeps the newest holder in a field, and the public setters (menu data, banner
 * data, scroll offset, hint animation) work on that shared holder from outside the bind cycle,
 * returning early while it is null. Taps open in-app web pages, activities, the browser or a
 * WeChat mini program, and several also send a numeric type code and id through assemblyDataUp.
 * setOffset depends on headerHeight, which is only set after the first layout pass.
 */
package com.zk120.aportal.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.drakeet.multitype.ItemViewBinder;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.CommonWebActivity;
import com.zk120.aportal.activity.GujikuActivity;
import com.zk120.aportal.activity.SearchNormalActivity;
import com.zk120.aportal.activity.ZhishikuActivity;
import com.zk120.aportal.bean.BannerBean;
import com.zk120.aportal.bean.HomeHeaderBean;
import com.zk120.aportal.bean.HomeMenuBean;
import com.zk120.aportal.bean.KeywordTipsBean;
import com.zk120.aportal.bean.TgdzBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.LunarDateUtils;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One instance is the click listener for all six header views registered in onBindViewHolder;
 * onClick tells them apart by view id.
 */
public class HomeHeaderViewBinder extends ItemViewBinder<HomeHeaderBean, com.zk120.aportal.adapter.HomeHeaderViewBinder.HomeHeaderHolder> implements View.OnClickListener {

    /**
     * Replaced by a new adapter on every setHomeMenuData call.
     */
    private HomeMenuAdapter mAdapter;
    /**
     * Scroll distance at which setOffset switches the header to its collapsed state; stays 0 until
     * the posted measurement runs.
     */
    private int headerHeight;
    /**
     * The newest holder made by onCreateViewHolder, which every public setter below reads.
     */
    private HomeHeaderHolder homeHeaderHolder;

    @Override
    public HomeHeaderHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.item_binder_home_header, parent, false);
        // The measurement is only valid after the first layout pass, so this runs posted; until
        // then headerHeight stays 0. headerHeight is the regimen card's height plus 31dp.
        view.post(() -> headerHeight = view.findViewById(R.id.regimen).getMeasuredHeight() + Utils.dp2px(inflater.getContext(), 31));
        // The holder is made once and returned again while its view is detached; a second one is
        // made while it is still shown. The setters below act on the newest holder.
        if (homeHeaderHolder == null || homeHeaderHolder.itemView.getParent() != null) {
            homeHeaderHolder = new HomeHeaderHolder(view);
        }
        return homeHeaderHolder;
    }

    @Override
    public void onBindViewHolder(HomeHeaderHolder holder, HomeHeaderBean item) {
        holder.date.setText(LunarDateUtils.getCalendar());
        holder.lunar_calendar.setText(LunarDateUtils.getlunarCalendar());

        setTgdzData(holder);

        holder.date.setOnClickListener(this);
        holder.regimen.setOnClickListener(this);
        holder.gujiku_btn.setOnClickListener(this);
        holder.zhishiku_btn.setOnClickListener(this);
        holder.zhikuxueyuan_btn.setOnClickListener(this);
        holder.search_ll.setOnClickListener(this);
        keywordTipsSearch(holder.textBanner);
    }

    /**
     * Parses an embedded JSON table with twelve entries, each holding two short lines, and shows
     * the entry that getKoujueBean picks for the current hour.
     */
    private void setTgdzData(HomeHeaderHolder holder) {
        TgdzBean tgdzBean = JSONObject.parseObject("{\n" +
                "\t\"shichen\":{\n" +
                "\t\t\"zi\":{\"koujue\":   [\"子时睡得足\",\"黑眼圈不露\"]},\n" +
                "\t\t\"chou\":{\"koujue\": [\"丑时不睡晚\",\"脸上不长斑\"]},\n" +
                "\t\t\"yin\":{\"koujue\":  [\"寅时睡得熟\",\"面红精气足\"]},\n" +
                "\t\t\"mao\":{\"koujue\":  [\"卯时大肠蠕\",\"排毒渣滓出\"]},\n" +
                "\t\t\"chen\":{\"koujue\": [\"辰时吃早餐\",\"营养身体安\"]},\n" +
                "\t\t\"si\":{\"koujue\":   [\"巳时脾经旺\",\"造血身体壮\"]},\n" +
                "\t\t\"wu\":{\"koujue\":   [\"午时一小憩\",\"安神养精气\"]},\n" +
                "\t\t\"wei\":{\"koujue\":  [\"未时分清浊\",\"饮水降虚火\"]},\n" +
                "\t\t\"shen\":{\"koujue\": [\"申时津液足\",\"养阴身体舒\"]},\n" +
                "\t\t\"you\":{\"koujue\":  [\"酉时肾藏精\",\"纳华元气清\"]},\n" +
                "\t\t\"xu\":{\"koujue\":   [\"戌时护心脏\",\"减压心舒畅\"]},\n" +
                "\t\t\"hai\":{\"koujue\":  [\"亥时百脉通\",\"养身养娇容\"]}\n" +
                "\t}\n" +
                "}", TgdzBean.class);

        Calendar date = Calendar.getInstance();
        // HOUR_OF_DAY is 0 to 23; the mapping from hour to entry is done by getKoujueBean.
        int i = date.get(Calendar.HOUR_OF_DAY);
        TgdzBean.ShichenBean.KoujueBean koujueBean = tgdzBean.getShichen().getKoujueBean(i, tgdzBean.getShichen());
        // Each line is followed by a newline, and trim drops the last one, so two lines A and B
        // are shown as "A\nB".
        StringBuilder regimenStr = new StringBuilder();
        for (String s : koujueBean.getKoujue()) {
            regimenStr.append(s).append("\n");
        }
        holder.regimen_des.setText(regimenStr.toString().trim());
        holder.regimen_time.setText(koujueBean.getRegimenTitle());
    }

    /**
     * Does nothing until a holder exists; each call installs a new horizontal layout manager and
     * adapter, and the adapter is given the list's measured width.
     */
    public void setHomeMenuData(List<HomeMenuBean> list) {
        if (homeHeaderHolder == null || homeHeaderHolder.mRecyclerView == null) {
            return;
        }
        homeHeaderHolder.mRecyclerView.setLayoutManager(new LinearLayoutManager(homeHeaderHolder.mRecyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        // The holder exists only once the header has been laid out, so the width is measured.
        mAdapter = new HomeMenuAdapter(homeHeaderHolder.mRecyclerView.getMeasuredWidth(), list);
        homeHeaderHolder.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Short-circuit order: the login check runs only for items that need login, and the
            // page opens only if that check returns true; an opened item is reported with type 203
            // and its id.
            if (!list.get(position).isNeed_login() || Utils.isLoginToLoginPage(view.getContext())) {
                CommonWebActivity.startActivity(view.getContext(), list.get(position).getTitle(), list.get(position).getLink());
                assemblyDataUp(view, 203, list.get(position).getId());
            }
        });
    }

    /**
     * An empty list hides the banner and leaves the previous adapter in place; a non-empty list
     * replaces the adapter and restarts autoplay.
     */
    public void setHomeBannerData(List<BannerBean> list) {
        if (homeHeaderHolder == null) return;
        if (homeHeaderHolder.banner == null) return;
        if (list.size() <= 0) {
            homeHeaderHolder.banner.setVisibility(View.GONE);
            return;
        }
        homeHeaderHolder.banner.setVisibility(View.VISIBLE);
        ImageAdapter imageAdapter = new ImageAdapter(list);
        homeHeaderHolder.banner.setAdapter(imageAdapter);
        // The cast types the lambda so it receives the BannerBean of the tapped page.
        homeHeaderHolder.banner.setOnBannerListener((OnBannerListener<BannerBean>) (bean, position) -> {
            JSONObject jsonObject = null;
            // If extra_info fails to parse, jsonObject stays null and no report is sent; if only
            // the type is not numeric, jsonObject is kept but the 204 report is skipped.
            try {
                jsonObject = JSONObject.parseObject(bean.getExtra_info());
                assemblyDataUp(homeHeaderHolder.banner, 204, Integer.parseInt(bean.getType()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Types 1, 29 and 11 need the parsed extra_info; type 28 opens a fixed activity-center
            // page without it; any other type does nothing on tap.
            switch (bean.getType()) {
                case "1": //h5
                    if (jsonObject != null) {
                        // Opens inside the app with a single-space title.
                        CommonWebActivity.startActivity(homeHeaderHolder.itemView.getContext(), " ", jsonObject.getString("web_url"));
                    }
                    break;
                case "29": //跳转其他浏览器
                    if (jsonObject != null) {
                        Uri uri = Uri.parse(jsonObject.getString("web_url"));
                        // ACTION_VIEW hands the URL to whatever app on the device handles it.
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        homeHeaderHolder.itemView.getContext().startActivity(intent);
                    }
                    break;
                case "11": //小程序
                    if (jsonObject != null) {
                        IWXAPI api = WXAPIFactory.createWXAPI(homeHeaderHolder.itemView.getContext(), "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = jsonObject.getString("username"); // 填小程序原始id
                        // getInteger returns an Integer, which is unboxed into the int field here.
                        req.miniprogramType = jsonObject.getInteger("miniprogramType"); //0正式版，1测试版，2体验版
                        req.path = jsonObject.getString("path");            //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        api.sendReq(req);
                    }
                    break;
                case "28":
                    CommonWebActivity.startActivity(homeHeaderHolder.itemView.getContext(), "活动中心", Constants.webUrl + "/pages/activityCenter/activityCenter");
                    break;
            }
        });
        // The indicator is set before start so paging and dots begin together.
        homeHeaderHolder.banner.setIndicator(new CircleIndicator(homeHeaderHolder.itemView.getContext()));
        homeHeaderHolder.banner.start();
    }

    /**
     * Fetches keyword hints and, when the list is non-empty, feeds the keyword strings to the
     * rotating text banner; an empty list leaves the banner as it was.
     */
    private void keywordTipsSearch(TextBannerView textBannerView) {
        MarkLoader.getInstance().keywordTipsSearch(new ProgressSubscriber<KeywordTipsBean>(textBannerView.getContext(), false) {
            @Override
            public void onSuccess(KeywordTipsBean bean) {
                super.onSuccess(bean);
                if (textBannerView == null) return;
                if (bean.getList().size() > 0) {
                    ArrayList<String> datas = new ArrayList<>();
                    for (KeywordTipsBean.ListBean listBean : bean.getList()) {
                        datas.add(listBean.getKeyword());
                    }
                    textBannerView.setDatas(datas);

                    // Reaches into the library's first child; the instanceof checks skip the
                    // anti-aliasing step if that child or its children are of another type.
                    if (textBannerView.getChildAt(0) instanceof ViewFlipper) {
                        ViewFlipper textBannerViewChildAt = (ViewFlipper) textBannerView.getChildAt(0);
                        for (int i=0;i<textBannerViewChildAt.getChildCount();i++){
                            if (textBannerViewChildAt.getChildAt(i) instanceof TextView){
                                ((TextView) textBannerViewChildAt.getChildAt(i)).getPaint().setAntiAlias(true);
                            }
                        }
                    }
                    // The tapped keyword is passed to the search screen as its hint text.
                    textBannerView.setItemOnClickListener((item, position) -> {
                        SearchNormalActivity.startActivityHint(textBannerView.getContext(), item);
                    });
                }
            }
        });
    }

    /**
     * Builds each banner page as an ImageView in code rather than from a layout.
     */
    public class ImageAdapter extends BannerAdapter<BannerBean, ImageAdapter.BannerViewHolder> {

        public ImageAdapter(List<BannerBean> datas) {
            super(datas);
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // Fills the page, with 2dp side margins so neighbouring images keep a small gap.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.leftMargin = Utils.dp2px(parent.getContext(), 2);
            params.rightMargin = Utils.dp2px(parent.getContext(), 2);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return new BannerViewHolder(imageView);
        }

        @Override
        public void onBindView(BannerViewHolder holder, BannerBean bean, int position, int size) {
            // Fits the image, then rounds it with an 8dp corner radius; temp_banner is shown while
            // loading and when loading fails.
            Glide.with(holder.imageView.getContext())
                    .load(bean.getImg_url())
                    .apply(new RequestOptions()
                            .transform(new FitCenter(), new RoundedCorners(Utils.dp2px(holder.imageView.getContext(), 8)))
                            .placeholder(R.drawable.temp_banner)
                            .error(R.drawable.temp_banner))
                    .into(holder.imageView);
        }

        class BannerViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public BannerViewHolder(ImageView view) {
                super(view);
                this.imageView = view;
            }
        }
    }

    /**
     * Sends a type code and id through MarkLoader; the reply is ignored. The codes used here are
     * 201 for the health tip, 202 for the knowledge-base button, 203 for a menu item and 204 for a
     * banner page.
     */
    public void assemblyDataUp(View view, int type, int id) {
        MarkLoader.getInstance().assemblyDataUp(new ProgressSubscriber<Object>(view.getContext(), false) {
            @Override
            public void onSuccess(Object data) {
            }
        }, type, null, id);
    }

    /**
     * Looks up every child view once, so later binds and setters reuse the references.
     */
    static class HomeHeaderHolder extends RecyclerView.ViewHolder {
        TextView date, lunar_calendar, regimen_time, regimen_des, gujiku_btn, zhishiku_btn, zhikuxueyuan_btn;
        TextBannerView textBanner;
        LinearLayout search_ll;
        FrameLayout textBanner_fl;
        RelativeLayout regimen;
        RecyclerView mRecyclerView;
        Banner banner;

        HomeHeaderHolder(View view) {
            super(view);
            date = view.findViewById(R.id.date);
            lunar_calendar = view.findViewById(R.id.lunar_calendar);
            regimen_time = view.findViewById(R.id.regimen_time);
            regimen_des = view.findViewById(R.id.regimen_des);
            search_ll = view.findViewById(R.id.search_ll);
            textBanner_fl = view.findViewById(R.id.textBanner_fl);
            textBanner = view.findViewById(R.id.textBanner);
            regimen = view.findViewById(R.id.regimen);
            gujiku_btn = view.findViewById(R.id.gujiku_btn);
            zhishiku_btn = view.findViewById(R.id.zhishiku_btn);
            zhikuxueyuan_btn = view.findViewById(R.id.zhikuxueyuan_btn);
            mRecyclerView = view.findViewById(R.id.mRecyclerView);
            banner = view.findViewById(R.id.banner);
        }
    }


    /**
     * dy is the list's scroll distance. Up to headerHeight the tip card and view1 fade linearly;
     * for example, with headerHeight 400 and dy 200, the card alpha is 0.5 and view1's alpha is 1
     * - 200 * 0.55 / 400 = 0.725, falling to its floor of 0.45 at dy 400.
     */
    public void setOffset(Context context, int dy, View view1, View view2) {
        if (homeHeaderHolder == null || homeHeaderHolder.regimen == null) return;
        homeHeaderHolder.regimen.setAlpha(Math.max(0, 1f - dy * 1f / headerHeight));
        // Past headerHeight, view1 switches colour and becomes opaque, view2 appears and the
        // header's search row becomes invisible but keeps its space.
        view1.setBackgroundColor(context.getResources().getColor(dy <= headerHeight ? R.color.fff4f2_bg : R.color.f8f8f8_bg));
        view1.setAlpha(dy <= headerHeight ? Math.max(0.45f, 1f - dy * 0.55f / headerHeight) : 1);
        view2.setVisibility(dy <= headerHeight ? View.GONE : View.VISIBLE);
        homeHeaderHolder.search_ll.setVisibility(dy <= headerHeight ? View.VISIBLE : View.INVISIBLE);
        // The text banner is moved between the header's container and view2's textBanner_fl;
        // comparing the current parent first stops it from being re-added on every scroll event.
        ViewParent parent = homeHeaderHolder.textBanner.getParent();
        if (dy > headerHeight && parent != view2.findViewById(R.id.textBanner_fl)) {
            // A view can have only one parent, so it must be removed from the old container before
            // addView, or Android throws IllegalStateException.
            if (parent != null) {
                ((FrameLayout) parent).removeView(homeHeaderHolder.textBanner);
            }
            ((FrameLayout) view2.findViewById(R.id.textBanner_fl)).addView(homeHeaderHolder.textBanner);
        } else if (dy < headerHeight && parent != homeHeaderHolder.textBanner_fl) {
            if (parent != null) {
                ((FrameLayout) parent).removeView(homeHeaderHolder.textBanner);
            }
            homeHeaderHolder.textBanner_fl.addView(homeHeaderHolder.textBanner);
        }
    }

    /**
     * Starts or stops the hint rotation on the newest holder; does nothing before a holder exists.
     */
    public void setViewAnimator(boolean isStart) {
        if (homeHeaderHolder == null || homeHeaderHolder.textBanner == null) return;
        if (isStart) {
            homeHeaderHolder.textBanner.startViewAnimator();
        } else {
            homeHeaderHolder.textBanner.stopViewAnimator();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The date and the tip card share one case: both open the health page and report type
            // 201.
            case R.id.date://跳转中医养生页
            case R.id.regimen:
                CommonWebActivity.startActivity(v.getContext(), v.getContext().getResources().getString(R.string.web_service_1), Constants.regimenUrl);
                assemblyDataUp(v, 201, 0);
                break;
            case R.id.gujiku_btn:
                // This button opens its activity without sending a report.
                GujikuActivity.startActivity(v.getContext());
                break;
            case R.id.zhishiku_btn:
                ZhishikuActivity.startActivity(v.getContext());
                assemblyDataUp(v, 202, 0);
                break;
            case R.id.zhikuxueyuan_btn:
                // Launches the release build of a fixed mini program with no page path.
                IWXAPI api = WXAPIFactory.createWXAPI(v.getContext(), "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//正式版
                api.sendReq(req);
                break;
            case R.id.search_ll:
                SearchNormalActivity.startActivity(v.getContext());
                break;
        }
    }
}
