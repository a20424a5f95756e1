/*
 * Base class a host extends to drive playback: CusMediaPlayer calls its on* methods for each
 * command or query, and the host reports progress by calling the final handle* methods. Each
 * handle* method turns its event into a code and two ints and posts them through the attached
 * player's postEvent. Until setPlayer supplies a player, handle* calls are logged and discarded.
 * The on* defaults do nothing and queries return 0 or false, so a subclass overrides only what it
 * supports.
 */
package android.webkit;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.Map;

public class WebCusPlayerClient {
	private CusMediaPlayer mPlayer = null;
	/**
	 * Codes must match CusMediaPlayer's private table, since the player's handler switches on
	 * these values.
	 */
	private final static int MEDIA_NOP = 0;
	private final static int MEDIA_PREPARED = 1;
	private final static int MEDIA_PLAYBACK_COMPLETE = 2;
	private final static int MEDIA_BUFFERING_UPDATE = 3;
	private final static int MEDIA_SEEK_COMPLETE = 4;
	private final static int MEDIA_SET_VIDEO_SIZE = 5;
	private final static int MEDIA_USER_EXIT = 5000;
	private final static int MEDIA_ERROR = 100;
	private final static int MEDIA_INFO = 200;
	private final static int MEDIA_TIMED_TEXT = 99;
	private static final String TAG = "WebCusPlayerClient";

	public final void handlePrepared() {
		Log.v(TAG, "handlePrepared  mCusPlayer:" + mPlayer);
		if (null != mPlayer) {
			mPlayer.postEvent(MEDIA_PREPARED, 0, 0, null);
		}
	}

	/**
	 * Posts an exit event that reaches only the player's error listener, never its completion
	 * listener.
	 */
	public final void handlePlayExitByUser() {
		Log.v(TAG, "handlePlayExitByUser");
		if (null != mPlayer) {
			mPlayer.postEvent(MEDIA_USER_EXIT, 1, 9001, null);
		}
	}

	public final void handlePlayCompletion() {
		Log.v(TAG, "handlePlayCompletion");
		if (null != mPlayer) {
			mPlayer.postEvent(MEDIA_PLAYBACK_COMPLETE, 0, 0, null);
		}
	}

	/**
	 * The percent travels in arg1 and reaches onBufferingUpdate unchanged, e.g. 40 becomes
	 * onBufferingUpdate(player, 40).
	 */
	public final void handleBufferingUpdate(int percent) {
		Log.v(TAG, "handleBufferingUpdate  percent:" + percent);
		if (null != mPlayer) {
			mPlayer.postEvent(MEDIA_BUFFERING_UPDATE, percent, 0, null);
		}
	}

	public final void handleVideoSizeChanged(int w, int h) {
		Log.v(TAG, "handleVideoSizeChanged  width:" + w + "  height:" + h);
		if (null != mPlayer) {
			mPlayer.postEvent(MEDIA_SET_VIDEO_SIZE, w, h, null);
		}
	}

	public final void handleSeekCompleted() {
		Log.v(TAG, "handleSeekCompleted  ");
		if (null != mPlayer) {
			mPlayer.postEvent(MEDIA_SEEK_COMPLETE, 0, 0, null);
		}
	}

	public final void handleInfo(int what, int extra) {
		Log.v(TAG, "handleInfo  what:" + what + "  extra:" + extra);
		if (null != mPlayer) {
			mPlayer.postEvent(MEDIA_INFO, what, extra, null);
		}
	}

	/**
	 * what and extra become arg1 and arg2; if the player's error listener does not handle them,
	 * its completion listener fires as well.
	 */
	public final void handleError(int what, int extra) {
		Log.v(TAG, "handleError what:" + what + "  extra:" + extra);
		if (null != mPlayer) {
			mPlayer.postEvent(MEDIA_ERROR, what, extra, null);
		}
	}

	/**
	 * Called by CusMediaPlayer.setCusPlayerClient; a later player replaces the target, so events
	 * go only to the last player registered.
	 */
	public final void setPlayer(CusMediaPlayer mMediaPlayer) {
		mPlayer = mMediaPlayer;
	}

	public void onSetDataSource(Context context, Uri url, Map<String, String> headers) {
	}

	public void onStart() {
	}

	public void onStop() {
	}

	public void onPause() {
	}

	public void onSeekTo(int s) {
	}

	public void onReset() {
	}

	public void onRelease() {
	}

	public int onGetVideoWidth() {
		return 0;
	}

	public int onGetVideoHeight() {
		return 0;
	}

	public int onGetCurrentPosition() {
		return 0;
	}

	public int onGetDuration() {
		return 0;
	}

	public boolean onIsPlaying() {
		return false;
	}
}
