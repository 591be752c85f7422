/*
 * Hosts an Aliyun player inside a RelativeLayout, stacking a full-size SurfaceView for video under
 * a ControlView overlay that shows a cover, a play button and a progress view. Construction builds
 * the surface, creates and configures the player, then adds the overlay. start() only sets the
 * data source; playback begins with play() or a tap on the overlay. A listener that holds the view
 * weakly copies each player state into mPlayerState and the overlay's visibility methods.
 * onDestroy releases the player, and onResume rebuilds once the player reference is null.
 */
package com.belrivio.house.view.custom.aliyun;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.belrivio.house.R;

import java.lang.ref.WeakReference;

public class AliyunVodPlayerView extends RelativeLayout {

    private Context context;
    private AliPlayer mAliyunVodPlayer;
    /**
     * Last state reported by the player listener, -1 before any report and after onDestroy. Per
     * the listener's comments, 2 is prepared, 3 playing, 4 paused and 6 completed; pause() and
     * switchPlayerState() branch on these values.
     */
    private int mPlayerState = -1;
    private boolean isFullScreen = false;
    private ControlView mControlView;
    /**
     * Carries the 500 ms delayed overlay update posted on state 3; onDestroy clears its queue so
     * that update cannot run after release.
     */
    private Handler handler = new Handler();
    /**
     * Gets taps on the overlay root or cover image, forwarded from the ControlView listener; play
     * and stop taps are handled inside this view instead.
     */
    private View.OnClickListener onScreenClickListener;

    public void setOnScreenClickListener(View.OnClickListener onScreenClickListener) {
        this.onScreenClickListener = onScreenClickListener;
    }

    private SurfaceView mSurfaceView;
    private UrlSource urlSource;
    /**
     * Id from the last prepareLocalSource call, also used as the source title.
     */
    private String info;

    public String getInfo() {
        return this.info;
    }

    private boolean isAutoPlay;

    /**
     * Read only by setAliplayerSet, which the constructor has already run, so a change here
     * reaches the player only after setAliplayerSet is called again; setMute and setLoop work the
     * same way.
     */
    public void setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
    }

    private boolean isMute;

    public void setMute(boolean mute) {
        isMute = mute;
    }

    private boolean isLoop;

    public void setLoop(boolean loop) {
        isLoop = loop;
    }

    public AliyunVodPlayerView(Context context) {
        super(context);
        this.context = context;
        initVideoView();
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initVideoView();
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initVideoView();
    }

    /**
     * Does nothing while a player exists. The order is surface, player, then overlay, so addView
     * puts the ControlView above the video.
     */
    private void initVideoView() {
        if (mAliyunVodPlayer == null) {
            initSurfaceView();
            initAliVcPlayer();
            initControlView();
        }
    }

    /**
     * After onDestroy the player is null, so this rebuilds everything; views that onDestroy
     * detached but kept are re-added rather than recreated.
     */
    public void onResume() {
        if (mAliyunVodPlayer == null) {
            initVideoView();
        }
    }

    public AliPlayer getmAliyunVodPlayer() {
        return mAliyunVodPlayer;
    }

    /**
     * Does nothing if the player is already null. Otherwise it releases the player, drops pending
     * delayed callbacks, resets the state to -1 and detaches both children while keeping their
     * references.
     */
    public void onDestroy() {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.release();
            handler.removeCallbacksAndMessages(null);
            mPlayerState = -1;
            mAliyunVodPlayer = null;
            if (mSurfaceView != null) {
                removeView(mSurfaceView);
            }
            if (mControlView != null) {
                removeView(mControlView);
            }
        }
    }

    /**
     * Clearing the view references makes a later onResume build fresh views.
     */
    public void onDestroyView() {
        onDestroy();
        mControlView = null;
        mSurfaceView = null;
    }

    public void pause() {
        if (mAliyunVodPlayer == null) {
            return;
        }
        // 3: 播放中, 2: 准备完成
        if (mPlayerState == 3 || mPlayerState == 2) {
            mAliyunVodPlayer.pause();
        }
    }


    private void initControlView() {
        if (mControlView == null) {
            mControlView = new ControlView(getContext());
            // The ControlView passes the child view itself, so this branches by id: root and cover
            // taps go to the outside listener, and play and stop taps toggle playback.
            mControlView.setOnControlClickListener(view -> {
                int id = view.getId();
                if (id == R.id.view_control_root || id == R.id.image) {
                    if (onScreenClickListener != null) {
                        onScreenClickListener.onClick(view);
                    }
                } else if (id == R.id.iv_play || id == R.id.iv_stop) {
                    switchPlayerState();
                }
            });
        }
        addSubView(mControlView);
    }

    /**
     * Example: after completion (6) a tap falls to the last branch and prepares the stored source
     * again through play(), but only if start() has set one.
     */
    private void switchPlayerState() {
        if (mPlayerState == 3) {
            pause();
        } else if (mPlayerState == 4 || mPlayerState == 2) {
            mAliyunVodPlayer.start();
        } else {
            if (urlSource != null) {
                play();
            }
        }
    }

    /**
     * 视频view
     */
    private void initSurfaceView() {
        if (mSurfaceView == null) {
            mSurfaceView = new SurfaceView(getContext().getApplicationContext());
        }
        addSubView(mSurfaceView);
        // Hands the surface to the player when it is created and detaches it in surfaceDestroyed;
        // redraw repaints after creation or a size change.
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                if (mAliyunVodPlayer != null) {
                    mAliyunVodPlayer.setDisplay(surfaceHolder);
                    mAliyunVodPlayer.redraw();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                if (mAliyunVodPlayer != null) {
                    mAliyunVodPlayer.redraw();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                if (mAliyunVodPlayer != null) {
                    mAliyunVodPlayer.setDisplay(null);
                }
            }
        });
    }

    private void initAliVcPlayer() {
        // Per the comments, a file longer than 100 seconds is not cached, and the oldest files are
        // deleted once the folder passes 200 MB.
        mAliyunVodPlayer = AliPlayerFactory.createAliPlayer(getContext().getApplicationContext());

        //开启磁盘缓存
        CacheConfig cacheConfig = new CacheConfig();
        //开启缓存功能
        cacheConfig.mEnable = true;
        //能够缓存的单个文件最大时长。超过此长度则不缓存
        cacheConfig.mMaxDurationS = 100;
        //缓存目录的位置
        cacheConfig.mDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/YJVideo/ItemVideo";
        //缓存目录的最大大小。超过此大小，将会删除最旧的缓存文件
        cacheConfig.mMaxSizeMB = 200;
        //设置缓存配置给到播放器
        mAliyunVodPlayer.setCacheConfig(cacheConfig);

        // The config is read from the player, edited and set back. The buffer durations keep the
        // order start 500 < high 3000 < max 50000.
        PlayerConfig config = mAliyunVodPlayer.getConfig();
        config.mNetworkTimeout = 5000;
        config.mNetworkRetryCount = 2;
        config.mMaxDelayTime = 5000;
        config.mMaxBufferDuration = 50000;
        config.mHighBufferDuration = 3000;
        config.mStartBufferDuration = 500;
        mAliyunVodPlayer.setConfig(config);
        mAliyunVodPlayer.setOnStateChangedListener(new VideoPlayerStateChangedListener(this));
        setAliplayerSet();
    }

    /**
     * Holds the view in a WeakReference, so the player's reference to this listener does not by
     * itself keep the view reachable.
     */
    private static class VideoPlayerStateChangedListener implements IPlayer.OnStateChangedListener {

        private WeakReference<AliyunVodPlayerView> weakReference;

        public VideoPlayerStateChangedListener(AliyunVodPlayerView aliyunVodPlayerView) {
            this.weakReference = new WeakReference<>(aliyunVodPlayerView);
        }

        @Override
        public void onStateChanged(int newState) {
            AliyunVodPlayerView aliyunVodPlayerView = weakReference.get();
            // Stored before the overlay update so switchPlayerState sees the new state.
            aliyunVodPlayerView.mPlayerState = newState; //更新状态
            // States -1 and 7 both show the error overlay.
            if (newState == -1) {
                aliyunVodPlayerView.mControlView.error();
            }
            if (newState == 0) {//空闲
                aliyunVodPlayerView.mControlView.idle();
            }
            if (newState == 1) {//初始化完成
                aliyunVodPlayerView.mControlView.reset();
            }
            if (newState == 2) {//准备完成
                aliyunVodPlayerView.mControlView.prepare();
                // Starts as soon as the source is prepared, whatever the autoplay flag says, so
                // play() alone is enough to reach state 3.
                aliyunVodPlayerView.mAliyunVodPlayer.start();
            }
            if (newState == 3) {//开始
                aliyunVodPlayerView.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        aliyunVodPlayerView.mControlView.playing();
                    }
                }, 500);

            }
            if (newState == 6) {//播放完成
                aliyunVodPlayerView.mControlView.complete();
            }
            if (newState == 4) {//暂停
                aliyunVodPlayerView.mControlView.pause();
            }
            // Stopped shows the same overlay as paused.
            if (newState == 5) {//停止
                aliyunVodPlayerView.mControlView.pause();
            }
            if (newState == 7) {//错误
                aliyunVodPlayerView.mControlView.error();
            }

        }
    }

    /**
     * Uses the autoplay, mute and loop flags as they are when it is called. Logging is switched on
     * and then off, so it ends disabled. Volume 0.8 is set only when not muted.
     */
    public void setAliplayerSet() {
        //开启日志
        mAliyunVodPlayer.enableLog(true);
        //设置自动播放；
        mAliyunVodPlayer.setAutoPlay(isAutoPlay);
        //设置静音模式；
        mAliyunVodPlayer.setMute(isMute);
        //保持屏幕常亮；
        setKeepScreenOn(true);
        //关闭日志；
        mAliyunVodPlayer.enableLog(false);
        //设置默认音量（左右声道）
        if (!isMute) {
            mAliyunVodPlayer.setVolume(0.8f);
        }
        // 镜像模式
        mAliyunVodPlayer.setMirrorMode(IPlayer.MirrorMode.MIRROR_MODE_NONE);
        //设置循环播放
        mAliyunVodPlayer.setLoop(isLoop);
        // 设置镜像模式
        mAliyunVodPlayer.setMirrorMode(IPlayer.MirrorMode.MIRROR_MODE_NONE);
        // 设置旋转角度
        mAliyunVodPlayer.setRotateMode(IPlayer.RotateMode.ROTATE_0);
        //设置画面缩放模式
        mAliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);

        //开启硬件解码；
        mAliyunVodPlayer.enableHardwareDecoder(true);
    }

    private void addSubView(View view) {
        // Every child fills the layout, so later children cover earlier ones.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 视频地址
     * @param url
     * @param imagePic 封面
     */
    public void start(String url, String imagePic, String nowId) {
        UrlSource aliyunLocalSource = new UrlSource();
        aliyunLocalSource.setUri(url);
        aliyunLocalSource.setTitle(nowId);
        aliyunLocalSource.setCoverPath(imagePic);

        // Example: start(url, pic, "") returns here, before the cover loads or the player is
        // touched.
        if (TextUtils.isEmpty(aliyunLocalSource.getUri()) || TextUtils.isEmpty(nowId)) {
            return;
        }
        if (context != null && mControlView != null) {
            // The cover still loads when the player is null, because that check comes after this
            // one.
            Glide.with(context).load(imagePic).into(mControlView.getImage());
        }
        if (mAliyunVodPlayer == null) {
            return;
        }
        // Only sets the data source; playback waits for play() or a tap.
        prepareLocalSource(aliyunLocalSource, nowId);
    }

    /**
     * 重置播放器
     */
    public void reset() {
        // mPlayerState is not changed here; it follows whatever the listener is told.
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.stop();
            mAliyunVodPlayer.reset();
        }
    }


    /**
     * 指定资源
     * @param mAliyunLocalSource 资源类
     */
    public void prepareLocalSource(UrlSource mAliyunLocalSource, String nowId) {
        // Unlike start(), it does not check the player or overlay for null. The stored source lets
        // play() and switchPlayerState prepare it later.
        this.info = nowId;
        this.urlSource = mAliyunLocalSource;
        mAliyunVodPlayer.setDataSource(mAliyunLocalSource);
        mControlView.reset();
    }

    public void play() {
        if (mAliyunVodPlayer == null || urlSource == null) {
            return;
        }
        // prepare() leads to state 2, where the listener calls start(). The playing look is set at
        // once, hiding the cover before playback begins.
        mAliyunVodPlayer.prepare();
        mControlView.playing();
    }
}
