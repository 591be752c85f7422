/*
 * Stand-in for the Aliyun player SDK's com.aliyun.player.AliPlayer (a plain stand-in: it renders
 * nothing and decodes nothing). It keeps the source, the settings and the state, and moves through
 * the states as a player does, telling the state listener each change: setDataSource → initialized,
 * prepare → prepared (on the main thread, as when the stream has been opened; then started when
 * auto-play is on), start → started, pause → paused, stop → stopped, reset → idle.
 */
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

public class AliPlayer implements IPlayer {
    private final Handler mainHandler;
    private int state = IDLE;
    private boolean preparing;
    private UrlSource source;
    private PlayerConfig config = new PlayerConfig();
    private CacheConfig cacheConfig;
    private OnStateChangedListener onStateChangedListener;
    private SurfaceHolder display;
    private boolean autoPlay;
    private boolean mute;
    private boolean loop;
    private boolean log;
    private boolean hardwareDecoder;
    private float volume = 1f;
    private MirrorMode mirrorMode = MirrorMode.MIRROR_MODE_NONE;
    private RotateMode rotateMode = RotateMode.ROTATE_0;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FILL;

    AliPlayer(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
        this.cacheConfig = cacheConfig;
    }

    public void enableLog(boolean enable) {
        log = enable;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setMirrorMode(MirrorMode mirrorMode) {
        this.mirrorMode = mirrorMode;
    }

    public void setRotateMode(RotateMode rotateMode) {
        this.rotateMode = rotateMode;
    }

    public void setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void enableHardwareDecoder(boolean enable) {
        hardwareDecoder = enable;
    }

    /** The surface the video would be drawn on; null when it is gone. */
    public void setDisplay(SurfaceHolder holder) {
        display = holder;
    }

    /** Would draw the current frame again; nothing is drawn here. */
    public void redraw() {
    }

    public void setDataSource(UrlSource source) {
        this.source = source;
        preparing = false;
        moveTo(INITIALIZED);
    }

    public void prepare() {
        if (state != INITIALIZED && state != STOPPED) {
            return;
        }
        preparing = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (preparing) {
                    preparing = false;
                    moveTo(PREPARED);
                    if (autoPlay) {
                        start();
                    }
                }
            }
        });
    }

    public void start() {
        if (state == PREPARED || state == PAUSED || state == COMPLETION) {
            moveTo(STARTED);
        }
    }

    public void pause() {
        if (state == STARTED) {
            moveTo(PAUSED);
        }
    }

    public void stop() {
        preparing = false;
        if (state == PREPARED || state == STARTED || state == PAUSED || state == COMPLETION) {
            moveTo(STOPPED);
        }
    }

    public void reset() {
        preparing = false;
        source = null;
        moveTo(IDLE);
    }

    /**
     * Test hook: the stream has played to its end (nothing is decoded here, so a test tells when).
     * A started player that does not loop completes.
     */
    public void playToEnd() {
        if (state == STARTED && !loop) {
            moveTo(COMPLETION);
        }
    }

    /** Lets go of everything; the player is not used again and tells no one. */
    public void release() {
        preparing = false;
        source = null;
        display = null;
        onStateChangedListener = null;
        state = UNKNOWN;
    }

    private void moveTo(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(newState);
        }
    }
}
