/*
 * Filters RGB images to grey by averaging the three colour channels, dividing by a scale factor
 * and keeping the alpha.
 */
package oracle.forms.ui;

import java.awt.image.RGBImageFilter;

/**
 * Image color scale filter
 * Converts to a scaled grey image
 *
 */
public class ColorImageFilter extends RGBImageFilter {
    private int mScale;

    public ColorImageFilter() {
        this(1);
    }

    public ColorImageFilter(int scale) {
        mScale = scale;
        // Lets the filter convert palette entries once instead of each pixel, which is valid
        // because the result ignores position.
        canFilterIndexColorModel = true;
    }


    public int filterRGB(int row, int column, int rgb) {
        int value = ((rgb & 0xFF0000) >> 16) + ((rgb & 0xFF00) >> 8) + (rgb & 0xFF);

        // For 0x306090: 48+96+144=288, /3=96, scale 2 gives 48, so the output is 0x303030 with the
        // alpha unchanged.
        value = value / 3 / mScale;

        return (rgb & 0xFF000000) | (value << 16) | (value << 8) | value;
    }

}
