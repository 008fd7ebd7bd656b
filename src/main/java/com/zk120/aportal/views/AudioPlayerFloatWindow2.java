/*
 * Builds the same mini audio player as a system overlay window added through WindowManager, so it
 * can float over other screens rather than inside one activity's layout. show adds the view only
 * when it has no parent, and dismiss removes it and ends the cover rotation. Dragging changes
 * wmParams.x and y and pushes them with updateViewLayout, then release snaps the window to the
 * left or right edge. As in the in-activity version, a tap opens AudioPlayerActivity with the data
 * from setData, and play and close go to the constructor's listener. On recent Android, overlay
 * windows need the user's overlay permission before addView succeeds.
 */
package com.zk120.aportal.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.vondear.rxtool.RxBarTool;
import com.vondear.rxtool.RxDeviceTool;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.AudioPlayerActivity;
import com.zk120.aportal.dialog.VipBuyDialog;
import com.zk120.aportal.utils.AppManager;
import com.zk120.aportal.utils.Utils;

public class AudioPlayerFloatWindow2 implements View.OnTouchListener{

    private View mFloatingLayout;
    private ObjectAnimator animation;

    /**
     * Obtained from the Context's window service in initView.
     */
    private WindowManager wm;
    /**
     * Single params object holding the window position. It is changed in onTouch and reused by
     * each show, so the position survives dismiss and show.
     */
    private WindowManager.LayoutParams wmParams;

    /**
     * 记录上次触摸位置
     */
    private float mTouchX;
    private float mTouchY;

    /**
     * 记录首次按下位置，用来区分当前是拖动还是单击
     */
    private float downRawX;
    private float downRawY;

    /**
     * 上下文
     */
    private Context mContext;
    private ImageView audioPlayerPlay,audioPlayerClose;
    private CircleProgressBar audioPlayerProgress;
    private SimpleDraweeView bookImg;
    private int width, height;

    private boolean isDrag = false; // 记录是拖动还是单击事件

    /**
     * maxWidth is the screen width; maxHeight is the screen height minus the status bar and limits
     * y while dragging.
     */
    private int maxWidth,maxHeight;
    private View.OnClickListener mListener;

    private String book_catalog,book_title,book_img,book_author,price,volume_id;
    private int start_index,book_type,collect_id,book_id;
    private boolean isTry;

    public AudioPlayerFloatWindow2(Context context,View.OnClickListener listener) {
        mContext = context;
        mListener =listener;
        initView();
    }

    private void initView() {
        mFloatingLayout = View.inflate(mContext, R.layout.item_audio_player_win, null);
        audioPlayerProgress = mFloatingLayout.findViewById(R.id.audio_player_progress);
        bookImg = mFloatingLayout.findViewById(R.id.book_img);
        audioPlayerPlay = mFloatingLayout.findViewById(R.id.audio_player_play);
        audioPlayerClose = mFloatingLayout.findViewById(R.id.audio_player_close);
        bookImg.setImageURI(book_img);
        mFloatingLayout.setOnTouchListener(this);
        mFloatingLayout.setOnClickListener(v -> {
            AudioPlayerActivity.startActivity(AppManager.getInstance().currentActivity(), false, book_catalog, start_index,
                    book_type, book_id, volume_id, book_title, book_img, book_author, collect_id, price, isTry);
        });
        audioPlayerPlay.setOnClickListener(mListener);
        audioPlayerClose.setOnClickListener(mListener);

        wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wmParams = new WindowManager.LayoutParams();
        // NOT_FOCUSABLE leaves key input with the app underneath, NOT_TOUCH_MODAL lets touches
        // outside the window pass through, and LAYOUT_IN_SCREEN places it relative to the whole
        // screen.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // SDK_INT above 25 means API 26 and later, where app overlays must use
        // TYPE_APPLICATION_OVERLAY; older versions use TYPE_SYSTEM_ALERT.
        if(Build.VERSION.SDK_INT>25) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else {
            wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        wmParams.gravity = Gravity.TOP | Gravity.START;// 调整悬浮窗口至左上角
        wmParams.x = 0;// 以屏幕左上角为原点，设置x、y初始值
        // For example, a 1920 px screen, a 60 px status bar and dp2px(126f) returning 378 give an
        // initial y of 1482.
        wmParams.y = RxDeviceTool.getScreenHeight(mContext) - RxBarTool.getStatusBarHeight(mContext) - Utils.dp2px(mContext,126f);
        // A TRANSLUCENT format lets the transparent parts of the layout show what lies beneath.
        wmParams.format = PixelFormat.TRANSLUCENT;
        wmParams.alpha = 1.0f;

        // 设置悬浮窗口长宽数据
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Measures before the view is added so onTouch can clamp and snap using the real size.
        mFloatingLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        width = mFloatingLayout.getMeasuredWidth();
        height = mFloatingLayout.getMeasuredHeight();
        maxWidth = RxDeviceTool.getScreenWidth(mContext);
        maxHeight = RxDeviceTool.getScreenHeight(mContext) - RxBarTool.getStatusBarHeight(mContext);

    }

    /**
     * Overwrites every book field and reloads the cover from the new book_img.
     */
    public void setData(String book_catalog,int start_index,int book_type, int book_id, String volume_id, String book_title,
                        String book_img, String book_author, int collect_id, String price, boolean isTry){
        this.book_catalog = book_catalog;
        this.start_index = start_index;
        this.book_type = book_type;
        this.book_id = book_id;
        this.volume_id = volume_id;
        this.book_title = book_title;
        this.book_img = book_img;
        bookImg.setImageURI(book_img);
        this.book_author = book_author;
        this.collect_id = collect_id;
        this.price = price;
        this.isTry = isTry;
    }

    /**
     * Opens the player only for the same book and volume; two null volume_ids count as equal.
     */
    public boolean isStartAudioPlayerActivity(int book_id, String volume_id){
        if (this.book_id == book_id && TextUtils.equals(volume_id,this.volume_id)){
            AudioPlayerActivity.startActivity(AppManager.getInstance().currentActivity(), false, book_catalog, start_index,
                    book_type, book_id, volume_id, book_title, book_img, book_author, collect_id, price, isTry);
            return true;
        }else {
            return false;
        }
    }

    /**
     * The parent check keeps the view from being added twice, since WindowManager rejects a view
     * that is already added.
     */
    public void show() {
        if (wm != null && mFloatingLayout != null && wmParams != null  && mFloatingLayout.getParent() == null) {
            // 展示悬浮窗
            wm.addView(mFloatingLayout, wmParams);
        }
    }

    /**
     * Does nothing when the window is not shown; otherwise it removes the view and ends the
     * rotation, so the next play restarts it with start().
     */
    public void dismiss() {
        if (mFloatingLayout != null && mFloatingLayout.getParent() != null) {
            wm.removeView(mFloatingLayout);
            if (animation != null){
                animation.end();
            }
        }
    }

    /**
     * Uses the same rotation logic as the in-activity window: built once at 10 s per turn and
     * repeating forever, resumed when paused, otherwise started, and paused on stop.
     */
    public void setAudioState(boolean isPlaying){
        audioPlayerPlay.setImageResource(isPlaying ? R.drawable.audio_player_pause_float : R.drawable.audio_player_play_float);
        if (animation == null){
            animation = ObjectAnimator.ofFloat(bookImg, "rotation", 0f, 360f);
            animation.setDuration(10000); //设置动画时间
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(ObjectAnimator.INFINITE); //设置动画重复次数
            animation.setRepeatMode(ObjectAnimator.RESTART);//动画重复模式
        }
        if (isPlaying){
            if (animation != null){
                if (animation.isPaused()){
                    animation.resume();
                }else {
                    animation.start();
                }
            }
        }else {
            if (animation != null){
                animation.pause();
            }
        }
    }

    /**
     * The current activity must be a FragmentActivity for the cast to succeed.
     */
    public void showVipBuyDialog(){
        VipBuyDialog.showDialog(((FragmentActivity)AppManager.getInstance().currentActivity()).getSupportFragmentManager(), book_type,
                book_id, volume_id, price);
    }

    public void setProgress(int progress, int max){
        audioPlayerProgress.setProgress(progress, max);
    }

    /**
     * 拖动悬浮窗
     * @param v
     * @param event
     * @return
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // DOWN records the start point, MOVE applies finger deltas to wmParams, and UP snaps the
        // window to an edge and decides drag or tap.
        int rawX, rawY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                rawX = (int) event.getRawX();
                rawY = (int) event.getRawY();
                mTouchX = downRawX = rawX;
                mTouchY = downRawY = rawY;
                break;
            case MotionEvent.ACTION_MOVE:
                rawX = (int) event.getRawX();
                rawY = (int) event.getRawY();
                // The float delta is added and compound assignment narrows it to int; for example
                // x 100, last 500, now 530 gives 130.
                wmParams.x += rawX- mTouchX;
                wmParams.y += rawY - mTouchY;
                //判断是否超出屏幕边缘
                if(wmParams.x < 0 ) {
                    wmParams.x = 0;
                }else if(wmParams.x > maxWidth - width) {
                    wmParams.x = maxWidth - width;
                }
                if(wmParams.y < 0 ) {
                    wmParams.y = 0;
                }else if(wmParams.y > maxHeight - height ) {
                    wmParams.y = maxHeight - height;
                }
                // updateViewLayout must follow the clamping so the window never shows an
                // out-of-range position.
                wm.updateViewLayout(mFloatingLayout, wmParams);
                mTouchX = rawX;
                mTouchY = rawY;
                break;
            case MotionEvent.ACTION_UP:
                // With maxWidth 1080 and width 200, the midpoint is 440, so x 300 snaps to 0 and x
                // 500 snaps to 880.
                if (wmParams.x < (maxWidth - width)/2){//左侧
                    wmParams.x = 0;
                }else {//右侧
                    wmParams.x = maxWidth - width;
                }
                wm.updateViewLayout(mFloatingLayout, wmParams);
                // A net move of 2 px or more on either axis marks a drag, so the click listener is
                // skipped.
                if (Math.abs(event.getRawX() - downRawX) >= 2 || Math.abs(event.getRawY() - downRawY) >= 2) {
                    isDrag = true;
                }
                break;
        }
        return isDrag; // 单击时返回false，OnClickListener才能收到点击
    }
}
