/*
 * Stand-in for the Aliyun player SDK's com.aliyun.player.nativeclass.CacheConfig (a plain
 * stand-in): whether and where played videos are cached.
 */
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable;
    /** Longest video (seconds) that is cached. */
    public long mMaxDurationS;
    public String mDir;
    public int mMaxSizeMB;
}
