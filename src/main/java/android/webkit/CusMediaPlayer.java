/*
 * Plays media by passing each MediaPlayer control call and query to a WebCusPlayerClient, and
 * routes the client's playback events back to the listeners that callers register. The client
 * reports events through postEvent, which queues a Message on an EventHandler bound to the
 * constructing thread's looper or the main looper. Listener callbacks therefore run on that
 * looper's thread, not on the thread the client reports from. With no client attached, commands do
 * nothing and queries return 0 or false. release clears every listener before telling the client,
 * so events still queued afterwards reach no listener unless new ones are set.
 */
package android.webkit;

import android.content.Context;
import android.media.TimedText;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.PowerManager;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

/**
 * MediaPlayer stand-in that forwards playback calls to a WebCusPlayerClient
 * and delivers the client's events to the registered listeners.
 */
public class CusMediaPlayer extends android.media.MediaPlayer {
	private SurfaceHolder mSurfaceHolder;
	private boolean mScreenOnWhilePlaying;
	private boolean mStayAwake;
	private PowerManager.WakeLock mWakeLock = null;
	/**
	 * Event codes carried in Message.what; WebCusPlayerClient posts the same numeric values, so
	 * the two tables must stay in step or the handler will log them as unknown.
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
	private int mListenerContext;
	private EventHandler mEventHandler;
	private OnPreparedListener mOnPreparedListener;
	private OnCompletionListener mOnCompletionListener;
	private OnBufferingUpdateListener mOnBufferingUpdateListener;
	private OnSeekCompleteListener mOnSeekCompleteListener;
	private OnVideoSizeChangedListener mOnVideoSizeChangedListener;
	private OnTimedTextListener mOnTimedTextListener;
	private OnErrorListener mOnErrorListener;
	private OnInfoListener mOnInfoListener;
	private static final String TAG = "CusMediaPlayer";
	/**
	 * Receives every forwarded call; while null, commands are skipped and queries return their
	 * defaults.
	 */
	private WebCusPlayerClient mClient = null;

	public CusMediaPlayer() {
		Looper looper;
		// Prefer the calling thread's looper so listeners fire on the thread that built the
		// player; fall back to the main looper, and with neither, postEvent drops every event.
		if ((looper = Looper.myLooper()) != null)
			this.mEventHandler = new EventHandler(this, looper);
		else if ((looper = Looper.getMainLooper()) != null)
			this.mEventHandler = new EventHandler(this, looper);
		else
			this.mEventHandler = null;
		// Registering links both directions: the client gets this player as the target for its
		// handle* calls.
		setCusPlayerClient(WebView.getWebCusPlayerClient());
	}

	/**
	 * Only a non-null client is given this player through setPlayer; a null client just stops
	 * forwarding from this side.
	 */
	public void setCusPlayerClient(WebCusPlayerClient client) {
		mClient = client;
		if (null != client)
			mClient.setPlayer(this);
	}

	public void setDataSource(Context context, Uri url,
			Map<String, String> headers) {
		if (null != mClient) {
			Log.v(TAG, "setDataSource uri:" + url);
			mClient.onSetDataSource(context, url, headers);
		}
	}

	public void start() {
		if (null != mClient) {
			Log.v(TAG, "start");
			mClient.onStart();
		}
	}

	public void stop() {
		if (null != mClient) {
			Log.v(TAG, "stop");
			mClient.onStop();
		}
	}

	public void pause() {
		if (null != mClient) {
			Log.v(TAG, "pause");
			mClient.onPause();
		}
	}

	public int getVideoWidth() {
		if (null != mClient) {
			int width = mClient.onGetVideoWidth();
			Log.v(TAG, "getVideoWidth  width:" + width);
			return width;
		}
		return 0;
	}

	public int getVideoHeight() {
		if (null != mClient) {
			int height = mClient.onGetVideoHeight();
			Log.v(TAG, "getVideoWidth  height:" + height);
			return height;
		}
		return 0;
	}

	public boolean isPlaying() {
		if (null != mClient) {
			boolean isplaying = mClient.onIsPlaying();
			Log.v(TAG, "getVideoWidth  isplaying:" + isplaying);
			return isplaying;
		}
		return false;
	}

	/**
	 * Volume is accepted and ignored; no client method carries it.
	 */
	public void setVolume(float leftVolume, float rightVolume) {
	}

	/**
	 * The offset goes to the client unchanged; completion comes back later as a seek-complete
	 * event through handleSeekCompleted.
	 */
	public void seekTo(int s) {
		if (null != mClient) {
			Log.v(TAG, "seekTo :" + s);
			mClient.onSeekTo(s);
		}
	}

	public int getCurrentPosition() {
		if (null != mClient) {
			int currentPosition = mClient.onGetCurrentPosition();
			Log.v(TAG, "getCurrentPosition  CurrentPosition:"
					+ currentPosition);
			return currentPosition;
		}
		return 0;
	}

	public int getDuration() {
		if (null != mClient) {
			int duration = mClient.onGetDuration();
			Log.v(TAG, "getDuration  Duration:" + duration);
			return duration;
		}
		return 0;
	}

	/**
	 * Listeners are cleared first so events the handler processes after this point find null
	 * fields and are dropped; then the client is told, then the superclass releases its own state.
	 */
	public void release() {
		mOnPreparedListener = null;
		mOnBufferingUpdateListener = null;
		mOnCompletionListener = null;
		mOnSeekCompleteListener = null;
		mOnErrorListener = null;
		mOnInfoListener = null;
		mOnVideoSizeChangedListener = null;
		mOnTimedTextListener = null;
		if (null != mClient) {
			Log.v(TAG, "release ");
			mClient.onRelease();
		}
		super.release();
		Log.v(TAG, "CusMediaPlayer.java release()");
	}

	@Override
	protected void finalize() {
	}

	/**
	 * Pending events are discarded before the client resets, so a prepared or completion event
	 * queued for the old source cannot reach listeners afterwards; listeners themselves stay
	 * registered.
	 */
	public void reset() {
		mEventHandler.removeCallbacksAndMessages(null);
		if (null != mClient) {
			Log.v(TAG, "reset ");
			mClient.onReset();
		}
	}

	/**
	 * Reports success without storing the key or value.
	 */
	public boolean setParameter(int key, int value) {
		return true;
	}

	/**
	 * Readiness is signalled only when the client calls handlePrepared, which posts the prepared
	 * event; neither prepare method triggers it.
	 */
	public void prepare() {
	}

	public void prepareAsync() {
	}

	/**
	 * Display and surface are not passed to the client, so this class keeps no rendering target.
	 */
	public void setDisplay(SurfaceHolder sh) {
	}

	public void setSurface(Surface surface) {
	}

	public void setVideoScalingMode(int mode) {
	}

	public void setScreenOnWhilePlaying(boolean screenOn) {
	}

	public boolean isLooping() {
		return false;
	}

	public void setLooping(boolean looping) {
	}
	
	/**
	 * Public codes that listeners may receive as arg1 or arg2 of error and info events.
	 */
	public static final int MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK = 200;
	public static final int MEDIA_ERROR_SERVER_DIED = 100;
	public static final int MEDIA_ERROR_UNKNOWN = 1;
	
	public static final int MEDIA_INFO_UNKNOWN = 1;
	public static final int MEDIA_INFO_STARTED_AS_NEXT = 2;
	public static final int MEDIA_INFO_VIDEO_RENDERING_START = 3;
	public static final int MEDIA_INFO_BAD_INTERLEAVING = 800;
	public static final int MEDIA_INFO_NOT_SEEKABLE = 801;
	public static final int MEDIA_INFO_METADATA_UPDATE = 802;
	public static final int MEDIA_INFO_VIDEO_TRACK_LAGGING = 700;
	public static final int MEDIA_INFO_BUFFERING_START = 701;
	public static final int MEDIA_INFO_BUFFERING_END = 702;
	public static final int MEDIA_INFO_TIMED_TEXT_ERROR = 900;
	public static final int MEDIA_FAKE_USER_EXIT = 901;
	public static final int MEDIA_ERROR_UNSUPPORTED = -1010;
	public static final int MEDIA_ERROR_IO = -1004;
	public static final int MEDIA_ERROR_MALFORMED = -1007;
	public static final int MEDIA_ERROR_TIMED_OUT = -110;
	public static final int VIDEO_SCALING_MODE_SCALE_TO_FIT = 1;
	public static final int VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING = 2;
	
	/**
	 * Listener fields are read when a message is handled, not when it is posted, so a listener set
	 * between post and dispatch still receives the event.
	 */
	private class EventHandler extends Handler {
		private CusMediaPlayer mMediaPlayer;

		public EventHandler(CusMediaPlayer mMediaPlayer, Looper looper) {
			super(looper);
			this.mMediaPlayer = mMediaPlayer;
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MEDIA_NOP:
				break;
			case MEDIA_PREPARED:
				Log.v(TAG, " onprepared    this:" + this + "  mMediaPlayer: "
						+ mMediaPlayer + "   mOnPreparedListener:"
						+ mOnPreparedListener);
				if (mOnPreparedListener != null) {
					Log.v(TAG, " onprepared  have listener!");
					mOnPreparedListener.onPrepared(mMediaPlayer);
				}
				break;
			case MEDIA_PLAYBACK_COMPLETE:
				if (mOnCompletionListener != null)
					mOnCompletionListener.onCompletion(mMediaPlayer);
				break;
			case MEDIA_BUFFERING_UPDATE:
				if (mOnBufferingUpdateListener != null)
					mOnBufferingUpdateListener.onBufferingUpdate(mMediaPlayer,
							msg.arg1);
				break;
			case MEDIA_SEEK_COMPLETE:
				if (mOnSeekCompleteListener != null)
					mOnSeekCompleteListener.onSeekComplete(mMediaPlayer);
				break;
			case MEDIA_SET_VIDEO_SIZE:
				if (mOnVideoSizeChangedListener != null)
					mOnVideoSizeChangedListener.onVideoSizeChanged(mMediaPlayer,
							msg.arg1, msg.arg2);
				break;
			// When the error listener is absent or returns false, the completion listener fires
			// too, so callers see an unhandled error as end of playback. Example: onError returns
			// false for (1, -1004), then onCompletion is called.
			case MEDIA_ERROR:
				Log.e(TAG, "Error (" + msg.arg1 + "," + msg.arg2 + ")");

				boolean error_was_handled = false;
				if (mOnErrorListener != null) {
					error_was_handled = mOnErrorListener.onError(mMediaPlayer,
							msg.arg1, msg.arg2);
				}
				if (mOnCompletionListener != null && !error_was_handled) {
					mOnCompletionListener.onCompletion(mMediaPlayer);
				}
				break;
			case MEDIA_INFO:
				// Track-lagging notices (700) skip the log line but still reach the info listener.
				if (msg.arg1 != MEDIA_INFO_VIDEO_TRACK_LAGGING) {
					Log.i(TAG, "Info (" + msg.arg1 + "," + msg.arg2 + ")");
				}
				if (mOnInfoListener != null) {
					mOnInfoListener.onInfo(mMediaPlayer, msg.arg1, msg.arg2);
				}
				break;

			// A Parcel payload is turned into a TimedText and recycled here, so the poster must
			// not reuse it; a null payload delivers null text, and any other payload type is
			// dropped.
			case MEDIA_TIMED_TEXT:
				if (mOnTimedTextListener == null)
					return;
				if (msg.obj == null) {
					mOnTimedTextListener.onTimedText(mMediaPlayer, null);
				} else {
					if (msg.obj instanceof Parcel) {
						Parcel parcel = (Parcel) msg.obj;
						TimedText text = new TimedText(parcel);
						parcel.recycle();
						mOnTimedTextListener.onTimedText(mMediaPlayer, text);
					}
				}
				return;

			// A user exit reaches only the error listener and its return value is ignored, so no
			// completion follows. handlePlayExitByUser posts it with arg1 1 and arg2 9001.
			case MEDIA_USER_EXIT:
				Log.e(TAG, "Fake Exit (" + msg.arg1 + "," + msg.arg2 + ")");
				if (mOnErrorListener != null) {
					mOnErrorListener.onError(mMediaPlayer, msg.arg1, msg.arg2);
				}
				break;

			default:
				Log.e(TAG, "Unknown message type " + msg.what);
			}
		}
	}

	/**
	 * obtainMessage packs the four values into one Message and sendMessage queues it for
	 * EventHandler; without a handler the event is dropped with only a log line.
	 */
	public void postEvent(int what, int arg1, int arg2, Object obj) {
		Log.v(TAG, "CusMediaPlayer.java postEvent  what:" + what
				+ "   mEventHandler:" + mEventHandler);
		if (mEventHandler != null) {
			Message m = mEventHandler.obtainMessage(what, arg1, arg2, obj);
			mEventHandler.sendMessage(m);
		}
	}

	/**
	 * Each setter replaces the prior listener; passing null stops that kind of event from being
	 * delivered.
	 */
	public void setOnPreparedListener(OnPreparedListener listener) {
		Log.v(TAG, "CusMediaPlayer setOnPreparedListener  listener:" + listener
				+ "   this:" + this);
		mOnPreparedListener = listener;
	}

	public void setOnCompletionListener(OnCompletionListener listener) {
		mOnCompletionListener = listener;
	}

	public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
		mOnBufferingUpdateListener = listener;
	}

	public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
		mOnSeekCompleteListener = listener;
	}

	public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
		mOnVideoSizeChangedListener = listener;
	}

	public void setOnTimedTextListener(OnTimedTextListener listener) {
		mOnTimedTextListener = listener;
	}

	public void setOnErrorListener(OnErrorListener listener) {
		mOnErrorListener = listener;
	}

	public void setOnInfoListener(OnInfoListener listener) {
		mOnInfoListener = listener;
	}
}
