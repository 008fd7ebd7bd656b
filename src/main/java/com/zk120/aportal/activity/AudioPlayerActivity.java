/*
 * Shows the audio-book player screen and acts as the listener for the shared MusicControl
 * singleton, which does the actual playback. Launch extras are copied into fields and the catalog
 * JSON is parsed into mCatalogBeans. initView then either hands that data to MusicControl for a
 * fresh start, or reads the current chapter back from it when reopening. MusicControl calls back
 * to move the chapter index, refresh the seek bar, swap the play icon and show timer text. The
 * shared index and mCatalogBeans drive the chapter buttons, the catalog dialog and the membership
 * check. Leaving through back shows a floating player, which onResume hides again.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.BookDetailBean;
import com.zk120.aportal.bean.EvenBusMessage;
import com.zk120.aportal.bean.ParamsEvenBusMeg;
import com.zk120.aportal.bean.SingleStringBean;
import com.zk120.aportal.dialog.AudioTimerCloseFragment;
import com.zk120.aportal.dialog.ReaderCatalogAudioFragment;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.listener.OnAudioListener;
import com.zk120.aportal.service.MusicControl;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 有声播放页面
 */

public class AudioPlayerActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, OnAudioListener {

    @BindView(R.id.book_image)
    SimpleDraweeView book_image;

    @BindView(R.id.book_title)
    TextView bookTitle;

    @BindView(R.id.book_author)
    TextView bookAuthor;

    @BindView(R.id.audio_player_timer)
    TextView audioPlayerTimer;

    @BindView(R.id.bookshelf_join)
    TextView bookshelfJoinBtn;

    @BindView(R.id.audio_player_progress)
    SeekBar audio_player_progress;

    @BindView(R.id.audio_player_time)
    TextView audio_player_time;

    @BindView(R.id.audio_player_total_time)
    TextView audio_player_total_time;

    @BindView(R.id.audio_player_chapter_pre)
    ImageView audio_player_chapter_pre;

    @BindView(R.id.audio_player_chapter_next)
    ImageView audio_player_chapter_next;

    @BindView(R.id.audio_player_play)
    ImageView audio_player_play;
    @BindView(R.id.vip_try_listening)
    ImageView vipTryListening;


    /**
     * Position of the current chapter in mCatalogBeans. It is set from the extra on a fresh start
     * and then kept in step by currentPlayCatalog.
     */
    private int index;
    private int book_type;
    private String book_title;
    private String book_img;
    private String book_author;
    private String book_catalog;
    private String volume_id;
    private int book_id;
    private int collect_id;// 书架id
    private String price;
    private boolean isTry;
    /**
     * Kept whole so the same extras can be passed on to MusicControl.setData.
     */
    private Bundle mBundle;

    private MusicControl musicControl;

    /**
     * Chapters parsed from book_catalog. Each entry's can_read flag decides whether that chapter
     * may play.
     */
    private List<BookDetailBean.CatalogBean> mCatalogBeans = new ArrayList<>();
    /**
     * True when this screen should start playback itself, false when it reattaches to audio
     * MusicControl already holds.
     */
    private boolean isNewCreat = true;
    /**
     * Written only by the bookshelf callbacks and sent in the EventBus map. The button's selected
     * flag, not this field, decides between add and cancel.
     */
    private boolean is_collect = false;


    /**
     * Both dialogs are created on first tap and then reused. onItemClick dismisses them after a
     * choice.
     */
    private ReaderCatalogAudioFragment mReaderCatalogFragment;
    private AudioTimerCloseFragment mAudioTimerCloseFragment;


    /**
     * @param isNewCreat  TRUE：代表启动有声播放页
     */
    public static void startActivity(Context mContext,
                                     boolean isNewCreat,
                                     String book_catalog,
                                     int index,
                                     int book_type,
                                     int book_id,
                                     String volume_id,
                                     String book_title,
                                     String book_img,
                                     String book_author,
                                     int collect_id,
                                     String price,
                                     boolean isTry) {
        // When the login check returns false, nothing is launched.
        if( !Utils.isLoginToLoginPage(mContext))
            return;

        // The chapter index travels under the key start_index, which getBundleExtras reads back.
        // The caller must be a FragmentActivity because the transition override afterwards casts
        // mContext.
        mContext.startActivity(new Intent(mContext, AudioPlayerActivity.class)
                .putExtra("isNewCreat", isNewCreat)
                .putExtra("book_catalog", book_catalog)
                .putExtra("start_index", index)
                .putExtra("book_type", book_type)
                .putExtra("book_id", book_id)
                .putExtra("volume_id", volume_id)
                .putExtra("book_title", book_title)
                .putExtra("book_img", book_img)
                .putExtra("book_author", book_author)
                .putExtra("collect_id", collect_id)
                .putExtra("price", price)
                .putExtra("isTry", isTry)
        );

        ((FragmentActivity) mContext).overridePendingTransition(0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_player;
    }


    @Override
    protected void initImmersionBar() {
        // Dark status-bar text is used only outside night mode.
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar)
                .statusBarDarkFont(!Utils.isNightMode(mContext), 0.2f)
                .init();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        mBundle = extras;

        // getBoolean returns false when the extra is absent, which overwrites the field's true
        // default.
        isNewCreat = extras.getBoolean("isNewCreat");
        index = extras.getInt("start_index");
        book_type = extras.getInt("book_type");
        book_id = extras.getInt("book_id");
        volume_id = extras.getString("volume_id");
        book_title = extras.getString("book_title");
        book_img = extras.getString("book_img");
        book_author = extras.getString("book_author");
        collect_id = extras.getInt("collect_id");
        price = extras.getString("price");
        isTry = extras.getBoolean("isTry");

        //获取目录(JSONString)
        book_catalog = extras.getString("book_catalog", "");
        // book_catalog is kept as a string as well, so it can be handed back when the floating
        // player is shown.
        mCatalogBeans = JSONObject.parseArray(book_catalog, BookDetailBean.CatalogBean.class);
    }

    @Override
    public void initView() {
        //试听
        vipTryListening.setVisibility(isTry?View.VISIBLE:View.GONE);

        //封面
        book_image.setImageURI(book_img);
        bookAuthor.setText(book_author);
        // A positive collect_id means the book is already on the shelf. The selected state set
        // here is what a bookshelf click later checks to choose add or cancel.
        bookshelfJoinBtn.setSelected(collect_id > 0);
        bookshelfJoinBtn.setText(collect_id > 0 ? "已在书架" : "加入书架");

        //播放进度监听
        audio_player_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //播放指定位置的音频
                int progress = seekBar.getProgress();

                // Seeking happens only when the thumb is released. Progress is in milliseconds
                // because updateSeekBar sets the bar's max to the duration.
                musicControl.seekTo(progress);
            }
        });

        //初始化音频
        musicControl = MusicControl.getInstance();
        // Registers this screen for playback callbacks; onDestroy removes it again.
        musicControl.setOnAudioListener(this);

        // A fresh start hands over the extras, the chapters and the start index. Reopening instead
        // takes the index and the play state from MusicControl.
        if (isNewCreat) {
            //传入数据到音响播放
            musicControl.setData(mContext, mBundle, mCatalogBeans, index);
            musicControl.setAudioState(true);
        } else {
            // The chapter index comes from the player rather than the extra, so the buttons and
            // title match what is really playing.
            index = musicControl.getCurrentIndex();
            musicControl.setAudioState(musicControl.isPlaying());

            //同步更新Seekbar进度
            musicControl.updateSeekBar();
            //更新控制按钮
            audio_player_chapter_pre.setAlpha(index==0 ? 0.4f : 1.0f);
            // A button is dimmed at either end. With 5 chapters, index 0 dims previous, and index
            // 4 dims next because 4+1<5 is false.
            audio_player_chapter_next.setAlpha(index+1<mCatalogBeans.size() ? 1.0f : 0.4f);
            //更新标题
            if (!mCatalogBeans.isEmpty()) {
                bookTitle.setText(mCatalogBeans.get(index).getT());
            }
        }
    }


    /**
     * 加入收藏
     */
    private void addCollect() {
        // On success the button flips to the on-shelf state and collect_id takes the server's
        // value. An EventBus bookshelfJoin message then carries book_id, is_collect and collect_id
        // to other screens. book_type 1 is sent as yw_book, 2 as zk_book, and any other value as
        // wq_book.
        MarkLoader.getInstance()
                .addCollect(new ProgressSubscriber<SingleStringBean>(mContext, false) {
                    @Override
                    public void onSuccess(SingleStringBean singleStringBean) {
                        is_collect = true;
                        collect_id = singleStringBean.getCollect_id();
                        bookshelfJoinBtn.setSelected(true);
                        bookshelfJoinBtn.setText("已在书架");

                        //发送回调
                        EvenBusMessage message = new EvenBusMessage(ParamsEvenBusMeg.bookshelfJoin);
                        Map<String, Object> map = new HashMap<>();
                        map.put("book_id", book_id);
                        map.put("is_collect", is_collect);
                        map.put("collect_id", collect_id);
                        message.setMap(map);
                        EventBus.getDefault().post(message);
                    }
                }, book_id, book_type == 1 ? "yw_book" : book_type == 2 ? "zk_book" : "wq_book");
    }

    /**
     * 取消收藏
     */
    private void cancelCollect() {
        // Sends the stored collect_id. On success it resets collect_id to 0 and the button, then
        // posts the same EventBus message as addCollect, so listeners see is_collect as false.
        MarkLoader.getInstance()
                .cancelCollect(new ProgressSubscriber<Object>(mContext, false) {
                    @Override
                    public void onSuccess(Object o) {
                        is_collect = false;
                        collect_id = 0;
                        bookshelfJoinBtn.setSelected(false);
                        bookshelfJoinBtn.setText("加入书架");

                        //发送回调
                        EvenBusMessage message = new EvenBusMessage(ParamsEvenBusMeg.bookshelfJoin);
                        Map<String, Object> map = new HashMap<>();
                        map.put("book_id", book_id);
                        map.put("is_collect", is_collect);
                        map.put("collect_id", collect_id);
                        message.setMap(map);
                        EventBus.getDefault().post(message);
                    }
                }, collect_id);
    }


    /**
     * Called by MusicControl when the playing chapter changes. It keeps index, the buttons, the
     * title and the catalog highlight in step. If the new chapter's can_read flag is false, it
     * opens the membership page and sets the audio state to not playing.
     */
    @Override
    public void currentPlayCatalog(int index) {
        this.index = index;

        //更新控制按钮
        audio_player_chapter_pre.setAlpha(index==0 ? 0.4f : 1.0f);
        audio_player_chapter_next.setAlpha(index+1<mCatalogBeans.size() ? 1.0f : 0.4f);

        //更新标题
        if (!mCatalogBeans.isEmpty()) {
            bookTitle.setText(mCatalogBeans.get(index).getT());

            // The catalog dialog only exists after it has been opened once.
            if (mReaderCatalogFragment != null) {
                mReaderCatalogFragment.setSelectedSection(index);
            }
        }

        //未授权播放提示框
        if (!mCatalogBeans.get(index).isCan_read()) {
            //跳转会员中心H5
            CommonWebActivity.startActivity(mContext, "会员中心", Constants.webUrl2 + "/pages/vip/vip");
            musicControl.setAudioState(false);
        }


    }


    /**
     * Receives position and duration in milliseconds. runOnUiThread keeps the view updates on the
     * main thread, whatever thread MusicControl calls from.
     */
    @Override
    public void updateSeekBar(int currentPosition, int duration) {

        runOnUiThread(() -> {
            audio_player_progress.setMax(duration);
            audio_player_progress.setProgress(currentPosition);

            //毫秒转换格式化时间（分：秒）
            int totalTime = duration / 1000;
            int minute = totalTime / 60;
            int second = totalTime % 60;
            String minuteStr = minute < 10 ? "0" + minute : minute + "";
            String secondStr = second < 10 ? "0" + second : second + "";
            audio_player_total_time.setText(minuteStr + ":" + secondStr);


            //毫秒转换格式化时间（分：秒）
            int currentTime = currentPosition / 1000;
            int minute2 = currentTime / 60;
            int second2 = currentTime % 60;
            String minuteStr2 = minute2 < 10 ? "0" + minute2 : minute2 + "";
            String secondStr2 = second2 < 10 ? "0" + second2 : second2 + "";
            audio_player_time.setText(minuteStr2 + ":" + secondStr2);

        });

    }

    /**
     * Closes the screen with the slide-down animation when MusicControl asks to leave the player.
     */
    @Override
    public void onGoOutPlayer() {
        finish();
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    @Override
    public void setAudioState(boolean isPlaying) {
        audio_player_play.setImageResource(isPlaying ? R.drawable.audio_player_pause : R.drawable.audio_player_play);
    }

    @Override
    public void setAudioPlayerTimer(String current_audio_player_timer) {
        audioPlayerTimer.setText(current_audio_player_timer);
    }



    /**
     * Handles taps from both dialogs, told apart by adapter type. For the catalog, position is an
     * index into mCatalogBeans; for the timer, it is a menu option.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof ReaderCatalogAudioFragment.BookSectionAdapter) {
            // A locked chapter is not played; the membership page opens and the catalog closes
            // instead.
            if (!mCatalogBeans.get(position).isCan_read()) {
                //跳转会员中心H5
                CommonWebActivity.startActivity(mContext, "会员中心", Constants.webUrl2 + "/pages/vip/vip");
                mReaderCatalogFragment.dismiss();
            } else {
                // Plays the tapped chapter and switches the icon to playing.
                musicControl.getBookAudio(position, true);
                musicControl.setAudioState(true);

                if (mReaderCatalogFragment != null) {
                    mReaderCatalogFragment.dismiss();
                }
            }
        } else if (adapter instanceof AudioTimerCloseFragment.AudioTimerCloseAdapter) {
            //选中标记
            if (mAudioTimerCloseFragment != null) {
                mAudioTimerCloseFragment.setSelectedSection(position);
            }
            //点击选项
            switch (position) {
                case 0:
                    audioPlayerTimer.setText("定时关闭");
                    //清除定时器
                    musicControl.setAudioTimerClose(0);
                    break;
                case 1:
                    musicControl.setAudioTimerClose(1);
                    break;
                default:
                    //根据选项设置定时关闭
                    musicControl.setAudioTimerClose(position);
                    break;
            }

            mAudioTimerCloseFragment.dismiss();
        }

    }


    /**
     * Back does the same as the back button. It closes with the slide-down animation, then gives
     * MusicControl the book details so it can show the floating player.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        overridePendingTransition(0, R.anim.push_bottom_out);

        //弹出浮窗
        musicControl.setAudioPlayerFloatView(
                book_catalog,
                book_type,
                book_id,
                volume_id,
                book_title,
                book_img,
                book_author,
                collect_id,
                price,
                isTry);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // musicControl is assigned only in initView, hence the check. Returning to this screen
        // removes the floating player.
        if (musicControl != null) {
            musicControl.dismissAudioPlayerFloatWindow();
        }

    }

    @Override
    protected void onDestroy() {
        // Detaching the listener keeps the shared MusicControl from calling back into a destroyed
        // screen.
        musicControl.setOnAudioListener(null);
        super.onDestroy();
    }

    /**
     * One handler serves every listed button; ButterKnife wires each id to it.
     */
    @OnClick({R.id.vip_try_listening, R.id.back_btn, R.id.bookshelf_join, R.id.audio_player_timer, R.id.audio_player_chapter_pre, R.id.audio_player_backward, R.id.audio_player_play, R.id.audio_player_forward, R.id.audio_player_chapter_next, R.id.audio_player_catalog, R.id.audio_player_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vip_try_listening://试听
                //跳转会员中心H5
                CommonWebActivity.startActivity(mContext, "会员中心", Constants.webUrl2 + "/pages/vip/vip");
                break;

            case R.id.back_btn:
                finish();
                overridePendingTransition(0, R.anim.push_bottom_out);

                //弹出浮窗
                musicControl.setAudioPlayerFloatView(
                        book_catalog,
                        book_type,
                        book_id,
                        volume_id,
                        book_title,
                        book_img,
                        book_author,
                        collect_id,
                        price,
                        isTry);
                break;

            case R.id.bookshelf_join://加入书架
                // Shelf changes need a logged-in user. The button's selected state then picks
                // cancel or add.
                if( !Utils.isLoginToLoginPage(mContext))
                    return;

                if (view.isSelected()) {
                    cancelCollect();
                } else {
                    addCollect();
                }
                break;

            case R.id.audio_player_timer://定时关闭
                // The dialog is reused across taps, and isAdded prevents a second show while it is
                // already on screen.
                if (mAudioTimerCloseFragment == null) {
                    mAudioTimerCloseFragment = new AudioTimerCloseFragment();
                }

                if (!mAudioTimerCloseFragment.isAdded()) {
                    mAudioTimerCloseFragment.show(getSupportFragmentManager(), "定时关闭");
                }

                break;
            case R.id.audio_player_chapter_pre://上一个章节
                musicControl.playChapterPre();
                break;

            case R.id.audio_player_backward://快退
                musicControl.seekToBackward();
                break;

            case R.id.audio_player_play://播放/暂停
                // Resuming is refused for a locked chapter. index points into mCatalogBeans, and a
                // false can_read flag opens the membership page instead.
                if (musicControl.isPlaying()) {
                    musicControl.pausePlay();
                } else {
                    //未授权播放提示框
                    if (mCatalogBeans.get(index).isCan_read()) {
                        musicControl.continuePlay();
                    } else {
                        //跳转会员中心H5
                        CommonWebActivity.startActivity(mContext, "会员中心", Constants.webUrl2 + "/pages/vip/vip");
                        musicControl.setAudioState(false);

                    }
                }
                break;

            case R.id.audio_player_forward://快进
                musicControl.seekToForward();
                break;

            case R.id.audio_player_chapter_next://下一个章节
                musicControl.playChapterNext();
                break;

            case R.id.audio_player_catalog://目录
                // The chapter list is handed to the dialog only when it is first created.
                if (mReaderCatalogFragment == null) {
                    mReaderCatalogFragment = new ReaderCatalogAudioFragment();
                    mReaderCatalogFragment.updateData(mCatalogBeans);
                }

                if (mReaderCatalogFragment != null) {
                    if (!mReaderCatalogFragment.isAdded()) {
                        if (!mCatalogBeans.isEmpty()) {
                            // Highlights the playing chapter before showing the dialog; this is
                            // skipped when there are no chapters.
                            mReaderCatalogFragment.setSelectedSection(index);
                        }
                        mReaderCatalogFragment.show(getSupportFragmentManager(), book_title);
                    }
                }

                break;

            case R.id.audio_player_exit://音频退出
                // Passes exit to MusicControl.onDestroy; this screen does not finish itself here.
                musicControl.onDestroy();
                break;
        }
    }


}
