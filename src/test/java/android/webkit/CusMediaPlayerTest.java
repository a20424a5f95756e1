/*
 * Drives CusMediaPlayer against a recording WebCusPlayerClient installed through RomWebView.
 * Player calls must reach the client as entries in calls, and client events must reach the
 * player's listeners as entries in events, but only once the main looper runs. Error handling,
 * timed text read from a Parcel, reset, release and a player built with no client are covered too;
 * tearDown removes the client so it cannot leak into later tests.
 */
package android.webkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;

import com.hikvision.stubs.DeviceTestRunner;
import com.hikvision.stubs.RomWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(DeviceTestRunner.class)
public class CusMediaPlayerTest {
    private final List<String> calls = new ArrayList<String>();
    private final List<String> events = new ArrayList<String>();
    /**
     * Return value of the error listener, flipped by tests to choose whether an error counts as
     * handled.
     */
    private boolean errorHandled;
    private WebCusPlayerClient client;
    private CusMediaPlayer player;

    @Before
    public void setUp() {
        client = new WebCusPlayerClient() {
            @Override
            public void onSetDataSource(Context contex, Uri url, Map<String, String> headers) {
                calls.add("source " + url);
            }

            @Override
            public void onStart() {
                calls.add("start");
            }

            @Override
            public void onPause() {
                calls.add("pause");
            }

            @Override
            public void onSeekTo(int s) {
                calls.add("seek " + s);
            }

            @Override
            public void onStop() {
                calls.add("stop");
            }

            @Override
            public void onReset() {
                calls.add("reset");
            }

            @Override
            public void onRelease() {
                calls.add("release");
            }

            // Fixed answers the player's getters must pass through: width 1280, duration 60000 and
            // playing; height is left to the client's default, which the first test expects to be
            // 0.
            @Override
            public int onGetVideoWidth() {
                return 1280;
            }

            @Override
            public int onGetDuration() {
                return 60000;
            }

            @Override
            public boolean onIsPlaying() {
                return true;
            }
        };
        // The client is installed before the player is built, since a player made with no client
        // stays inert, as the last test shows.
        RomWebView.setWebCusPlayerClient(client);
        player = new CusMediaPlayer();
        player.setOnPreparedListener(mp -> events.add("prepared"));
        player.setOnCompletionListener(mp -> events.add("completed"));
        player.setOnErrorListener((mp, what, extra) -> {
            events.add("error " + what + "," + extra);
            return errorHandled;
        });
        // The info listener returns true, as List.add does, so each info counts as handled.
        player.setOnInfoListener((mp, what, extra) -> events.add("info " + what + "," + extra) || true);
        player.setOnVideoSizeChangedListener((mp, w, h) -> events.add("size " + w + "x" + h));
        player.setOnSeekCompleteListener(mp -> events.add("seeked"));
        player.setOnBufferingUpdateListener((mp, percent) -> events.add("buffering " + percent));
        player.setOnTimedTextListener((mp, text) -> events.add("text " + (text == null ? null : text.getText())));
    }

    @After
    public void tearDown() {
        RomWebView.setWebCusPlayerClient(null);
    }

    /**
     * Runs every message queued on the main looper; listener callbacks happen only here.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playbackCallsReachTheClientFromTheRomHook() {
        player.setDataSource(RuntimeEnvironment.getApplication(), Uri.parse("http://localhost/a.mp4"), null);
        player.start();
        player.pause();
        player.seekTo(1500);
        player.stop();
        assertEquals(List.of("source http://localhost/a.mp4", "start", "pause", "seek 1500", "stop"), calls);
        assertEquals(1280, player.getVideoWidth());
        assertEquals(0, player.getVideoHeight());
        assertEquals(60000, player.getDuration());
        assertTrue(player.isPlaying());
    }

    @Test
    public void clientEventsReachListenersOnTheLooper() {
        client.handlePrepared();
        client.handleBufferingUpdate(40);
        client.handleVideoSizeChanged(1280, 720);
        client.handleSeekCompleted();
        client.handleInfo(CusMediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        client.handlePlayCompletion();
        // Nothing has fired yet; the listeners run only when idle drains the looper, and in
        // posting order.
        assertTrue(events.isEmpty());
        idle();
        assertEquals(List.of("prepared", "buffering 40", "size 1280x720", "seeked", "info 701,0", "completed"),
                events);
    }

    @Test
    public void errorsCompleteUnlessHandledAndUserExitOnlyErrors() {
        // An unhandled error is followed by a completion; once errorHandled is true only the error
        // arrives, and a user exit arrives as an error with extra 9001 and no completion.
        client.handleError(CusMediaPlayer.MEDIA_ERROR_UNKNOWN, CusMediaPlayer.MEDIA_ERROR_IO);
        idle();
        assertEquals(List.of("error 1,-1004", "completed"), events);
        events.clear();
        errorHandled = true;
        client.handleError(CusMediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
        idle();
        assertEquals(List.of("error 100,0"), events);
        events.clear();
        errorHandled = false;
        client.handlePlayExitByUser();
        idle();
        assertEquals(List.of("error 1,9001"), events);
    }

    @Test
    public void timedTextComesFromAParcel() {
        byte[] text = "hello".getBytes(StandardCharsets.UTF_8);
        Parcel parcel = Parcel.obtain();
        // These ints and the length-prefixed bytes form the layout the player parses; only the
        // "hello" bytes reach the listener as text.
        parcel.writeInt(102);
        parcel.writeInt(7);
        parcel.writeInt(1000);
        parcel.writeInt(16);
        parcel.writeInt(text.length);
        parcel.writeByteArray(text);
        // Of three posts with code 99, the Parcel yields its text, null yields null text, and a
        // non-Parcel object yields no callback at all.
        player.postEvent(99, 0, 0, parcel);
        player.postEvent(99, 0, 0, null);
        player.postEvent(99, 0, 0, "not a parcel");
        idle();
        assertEquals(List.of("text hello", "text null"), events);
    }

    @Test
    public void resetDropsQueuedEventsAndReleaseClearsListeners() {
        client.handlePrepared();
        // reset discards the prepared message posted just before it, so idle delivers nothing
        // while the client still records reset.
        player.reset();
        idle();
        assertTrue(events.isEmpty());
        assertEquals(List.of("reset"), calls);
        // After release, events the client posts no longer reach the listeners.
        player.release();
        client.handlePlayCompletion();
        idle();
        assertTrue(events.isEmpty());
        assertEquals(List.of("reset", "release"), calls);
    }

    @Test
    public void playerWithoutClientIsInert() {
        // Removing the client before construction leaves a player whose calls go nowhere and whose
        // getters return 0 or false.
        RomWebView.setWebCusPlayerClient(null);
        CusMediaPlayer inert = new CusMediaPlayer();
        inert.start();
        inert.seekTo(10);
        assertEquals(0, inert.getDuration());
        assertFalse(inert.isPlaying());
        assertTrue(calls.isEmpty());
    }
}
