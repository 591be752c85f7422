/*
 * Stand-in for the Aliyun player SDK's com.aliyun.player.IPlayer (a plain stand-in: no video is
 * decoded or shown here): the player's states, its state listener and its display modes.
 */
package com.aliyun.player;

public interface IPlayer {
    int UNKNOWN = -1;
    int IDLE = 0;
    int INITIALIZED = 1;
    int PREPARED = 2;
    int STARTED = 3;
    int PAUSED = 4;
    int STOPPED = 5;
    int COMPLETION = 6;
    int ERROR = 7;

    interface OnStateChangedListener {
        /** newState is one of the state values above. */
        void onStateChanged(int newState);
    }

    enum MirrorMode {
        MIRROR_MODE_NONE
    }

    enum RotateMode {
        ROTATE_0
    }

    enum ScaleMode {
        SCALE_ASPECT_FILL
    }
}
