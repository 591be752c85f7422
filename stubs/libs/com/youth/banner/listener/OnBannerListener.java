/*
 * Stand-in for youth banner's com.youth.banner.listener.OnBannerListener (served by no registry):
 * told which page (0-based index into the images) was tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
