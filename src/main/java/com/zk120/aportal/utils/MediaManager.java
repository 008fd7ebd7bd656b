/*
 * Plays one audio file at a time through a single static MediaPlayer shared by all callers.
 * playSound creates the player on first use or resets it, then prepares asynchronously and starts
 * playback once preparation finishes. pause, resume and release act on that same player, and
 * isPause lets resume restart only a player this class paused.
 */
package com.zk120.aportal.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class MediaManager {
	private static MediaPlayer mMediaPlayer;
	private static boolean isPause;

	/**
	 * 播放音频
	 *
	 * @param filePath
	 * @param onCompletionListener
	 */
	public static void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
		// The error listener is attached only once, at creation; it resets the player so that the
		// next playSound starts from a clean state.
		if (mMediaPlayer == null) {
			mMediaPlayer = new MediaPlayer();
			// 设置错误监听
			mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				@Override
				public boolean onError(MediaPlayer player, int what, int extra) {
					mMediaPlayer.reset();
					return false;
				}
			});
		} else {
			// 重置
			mMediaPlayer.reset();
		}

		try {
			//设置音频流类型为STREAM_MUSIC类型，设备上的喇叭播放的是STRAM_MUSIC类型的声音。
			mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mMediaPlayer.setOnCompletionListener(onCompletionListener); //设置监听器
			mMediaPlayer.setDataSource(filePath);
			mMediaPlayer.prepareAsync();
			// 设置准备监听
			mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer player) {
					player.start();
				}
			});
		} catch (IOException e) {
			e.printStackTrace();
			// A bad path or unreadable source still ends in the completion listener, so callers
			// get the same end signal as after normal playback.
			if (onCompletionListener != null) {
				onCompletionListener.onCompletion(mMediaPlayer);
			}
		}
	}

	/**
	 * 暂停播放
	 */
	public static void pause() {
		if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
			mMediaPlayer.pause();
			isPause = true;
		}
	}

	/**
	 * 恢复播放
	 */
	public static void resume() {
		if (mMediaPlayer != null && isPause) {
			mMediaPlayer.start();
			isPause = false;
		}
	}

	/**
	 * 释放
	 */
	public static void release() {
		// Nulling the field makes the next playSound build a fresh player.
		if (mMediaPlayer != null) {
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}

}
