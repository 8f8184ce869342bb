/*
 * Plain holder that pairs a measure with a long and has no behaviour.
 */
package com.hd.cactuswallpaper.cactus.flowers.tree.wallpapers;

public class namacharya {
    public measure corridor;
    public long boundaries;
}
