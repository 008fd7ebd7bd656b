/*
 * Builds a mini audio player that floats inside an activity: it inflates a small layout with a
 * cover image, circular progress, a play button and a close button, and adds it to a FrameLayout
 * parent. The user can drag it, and it snaps to the left or right edge on release. A tap on its
 * body opens AudioPlayerActivity with the book fields last given to setData, while play and close
 * clicks go to the listener passed to the constructor. Callers set data, then attach it to the
 * current activity's FrameLayout, and detach or dismiss it to remove it. The same view and layout
 * params move between parents, so the dragged position carries over.
 */
package com.zk120.aportal.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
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

public class AudioPlayerFloatWindow implements View.OnTouchListener{

    /**
     * Root of the inflated window, created once in initView and moved between parents by attach.
     */
    private View mFloatingLayout;
    /**
     * Created lazily by setAudioState; it spins the cover image.
     */
    private ObjectAnimator animation;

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
    /**
     * Natural size of the window, measured once in initView and used to clamp and snap its
     * position.
     */
    private int width, height;

    private boolean isDrag = false; // 记录是拖动还是单击事件

    /**
     * maxWidth is the screen width; maxHeight is the screen height plus the status bar height and
     * limits the bottom edge while dragging.
     */
    private int maxWidth,maxHeight;
    private View.OnClickListener mListener;

    /**
     * Margins are kept equal to the position set by onTouch, so a later layout pass or attach
     * keeps the window where the user left it.
     */
    private FrameLayout.LayoutParams layoutParams;

    /**
     * Book fields copied by setData and forwarded to AudioPlayerActivity and VipBuyDialog.
     */
    private String book_catalog,book_title,book_img,book_author,price,volume_id;
    /**
     * statusBarHeight is the lowest allowed top edge while dragging.
     */
    private int start_index,book_type,collect_id,book_id, statusBarHeight;
    private boolean isTry;

    public AudioPlayerFloatWindow(Context context,View.OnClickListener listener) {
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
        mFloatingLayout.setOnTouchListener(this);

        // Reads the fields at tap time, so a tap opens whatever book setData stored last.
        mFloatingLayout.setOnClickListener(v -> {
            AudioPlayerActivity.startActivity(AppManager.getInstance().currentActivity(), false, book_catalog, start_index,
                    book_type, book_id, volume_id, book_title, book_img, book_author, collect_id, price, isTry);
        });
        // Play and close share one listener, and the caller tells them apart by the clicked view.
        audioPlayerPlay.setOnClickListener(mListener);
        audioPlayerClose.setOnClickListener(mListener);

        // Measuring with UNSPECIFIED gives the natural size before the view has a parent, which
        // the clamping and the initial margin below need.
        mFloatingLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        width = mFloatingLayout.getMeasuredWidth();
        height = mFloatingLayout.getMeasuredHeight();
        maxWidth = RxDeviceTool.getScreenWidth(mContext);
        statusBarHeight = RxBarTool.getStatusBarHeight(mContext);
        // For example, a 1920 px screen with a 60 px status bar gives maxHeight 1980.
        maxHeight = RxDeviceTool.getScreenHeight(mContext) + statusBarHeight;
        layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = 0;
        // Starts at the left edge, above the bottom of the range. With maxHeight 1980, height 150
        // and dp2px(160f) returning 480, the top margin is 1350.
        layoutParams.topMargin = maxHeight - height - Utils.dp2px(mContext,160f);

        mFloatingLayout.setLayoutParams(layoutParams);

    }

    /**
     * Replaces every book field and loads the cover from book_img into the SimpleDraweeView.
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
        this.book_author = book_author;
        this.collect_id = collect_id;
        this.price = price;
        this.isTry = isTry;
        bookImg.setImageURI(book_img);
    }

    /**
     * Opens the player and returns true only when both IDs match what setData stored;
     * TextUtils.equals treats two null volume_ids as equal.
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
     * A view can have only one parent, so it is first removed from any other parent. Attaching to
     * the parent it already has does nothing. The params are read back from the view so the
     * margins from the last drag are reused.
     */
    public void attach(FrameLayout parent) {
        if (mFloatingLayout.getParent() == parent){
            return;
        }else if(mFloatingLayout.getParent() != null) {
            ((ViewGroup)mFloatingLayout.getParent()).removeView(mFloatingLayout);
        }
        layoutParams = (FrameLayout.LayoutParams) mFloatingLayout.getLayoutParams();
        parent.addView(mFloatingLayout,layoutParams);
    }

    /**
     * Removes the view but leaves the rotation running, unlike dismiss.
     */
    public void detach(){
        if (mFloatingLayout != null && mFloatingLayout.getParent() != null) {
            ((ViewGroup)mFloatingLayout.getParent()).removeView(mFloatingLayout);
        }
    }

    /**
     * Ends the rotation before removing the view. After end(), isPaused() is false, so the next
     * setAudioState(true) calls start().
     */
    public void dismiss() {
        if (animation != null){
            animation.end();
        }
        if (mFloatingLayout != null && mFloatingLayout.getParent() != null) {
            ((ViewGroup)mFloatingLayout.getParent()).removeView(mFloatingLayout);
        }
    }

    /**
     * Swaps the play or pause icon. On first call it builds a linear rotation of 0 to 360 degrees
     * every 10 s, repeating forever. Playing resumes a paused rotation, otherwise it starts it;
     * stopping pauses it, so the angle is kept for resume.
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
     * Casts the current activity to FragmentActivity, so that activity must be one for the dialog
     * to show.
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
        // DOWN records the start point, MOVE shifts the view by the finger delta since the last
        // event, and UP snaps it to an edge and decides drag or tap.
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
                // New left edge = current left + finger delta; for example left 100, last x 500,
                // now 530 gives 130.
                int left = v.getLeft() + rawX - (int)mTouchX;
                int right = left + width;
                int top = v.getTop() + rawY - (int)mTouchY;
                int bottom = top + height;
                //判断是否超出屏幕边缘
                if (left < 0) {
                    left = 0;
                    right = left + width;
                } else if (right > maxWidth) {
                    right = maxWidth;
                    left = right - width;
                }
                if (top < statusBarHeight) {
                    top = statusBarHeight;
                    bottom = top + height;
                } else if (bottom > maxHeight) {
                    bottom = maxHeight;
                    top = bottom - height;
                }
                // The last-touch point is updated after use, so each MOVE applies only the
                // increment since the previous event.
                mTouchX = rawX;
                mTouchY = rawY;
                // layout() moves the view at once. The margins are written so a later
                // requestLayout does not move it back.
                v.layout(left, top, right, bottom);
                layoutParams.leftMargin = left;
                layoutParams.topMargin = top;
                break;
            case MotionEvent.ACTION_UP:
                // Compares the left edge with the middle of its travel range. With maxWidth 1080
                // and width 200, the midpoint is 440, so x 300 snaps to 0 and x 500 snaps to 880.
                if (v.getX() < (maxWidth - width)/2){//左侧
                    v.layout(0, v.getTop(), width, v.getBottom());
                    layoutParams.leftMargin = 0;
                    layoutParams.topMargin = v.getTop();
                }else {//右侧
                    v.layout(maxWidth - width, v.getTop(), maxWidth, v.getBottom());
                    layoutParams.leftMargin = maxWidth - width;
                    layoutParams.topMargin = v.getTop();
                }
                // A net move of 2 px or more on either axis between down and up counts as a drag.
                // A finger that ends within 2 px of where it went down counts as a tap, even if it
                // wandered.
                if (Math.abs(event.getRawX() - downRawX) >= 2 || Math.abs(event.getRawY() - downRawY) >= 2) {
                    isDrag = true;
                }
                break;
        }
        return isDrag; // 单击时返回false，OnClickListener才能收到点击
    }
}
