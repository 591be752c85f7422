/*
 * Stand-in for the Aliyun player SDK's com.aliyun.player.source.UrlSource (a plain stand-in): the
 * video to play, by URL, with its title and cover.
 */
package com.aliyun.player.source;

public class UrlSource {
    private String uri;
    private String title;
    private String coverPath;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }
}
