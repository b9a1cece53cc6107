/*
 * Stand-in for com.facebook.ads.AdSize (Facebook Audience Network SDK): the size of a banner, by
 * width and height in dp (-1 meaning the full width).
 */
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
