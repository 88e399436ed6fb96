/*
 * Converts Android color ints to and from HUSL and HUSLp values by chaining sRGB linearization, a
 * matrix step to XYZ, and the LUV and LCH formulas. RGB to HUSL goes rgbToLch and then divides
 * chroma by the largest chroma reachable at that lightness and hue. The reverse scales saturation
 * back to chroma and calls lchToRgb. getBounds supplies the six gamut lines that both chroma
 * limits measure against. HUSLp uses one hue-independent limit, so its saturation stays inside the
 * gamut for every hue. All members are static and stateless.
 */
package com.brivitra.patientengagement.core.utilities.color;

import android.graphics.Color;

import androidx.annotation.ColorInt;

/**
 * Converts colors between RGB and HUSL / HUSLp (the HSLuv color spaces, via CIE XYZ, LUV and
 * LCH).
 */
public final class ColorConverter {
    /**
     * Maps XYZ to linear RGB, as used in lchToRgb; each row is one output channel, and getBounds
     * reads the same rows to find where that channel reaches 0 or 1.
     */
    private static final double[][] M = {
            {3.240969941904521, -1.537383177570093, -0.498610760293},
            {-0.96924363628087, 1.87596750150772, 0.041555057407175},
            {0.055630079696993, -0.20397695888897, 1.056971514242878}};
    /**
     * Maps linear RGB to XYZ in rgbToLch; row 1 gives Y, which alone sets lightness.
     */
    private static final double[][] M_INV = {
            {0.41239079926595, 0.35758433938387, 0.18048078840183},
            {0.21263900587151, 0.71516867876775, 0.072192315360733},
            {0.019330818715591, 0.11919477979462, 0.95053215224966}};
    private static final double REF_Y = 1.0;
    private static final double REF_U = 0.19783000664283;
    private static final double REF_V = 0.46831999493879;
    /**
     * KAPPA and EPSILON choose between the linear and cube-root branches of the lightness formula
     * in rgbToLch and getBounds.
     */
    private static final double KAPPA = 903.2962962;
    private static final double EPSILON = 0.0088564516;

    private ColorConverter() {
    }

    /**
     * Pure white reaches L of about 99.99999999999977 through rounding and returns (h, 0, 100).
     * Pure black gives L = 0 and returns (0, 0, 0). Both skip maxChromaForLH, whose bounds are
     * degenerate at those extremes.
     */
    public static HuslColor convertColorToHUSLColor(@ColorInt int color) {
        double[] lch = rgbToLch(color);
        double l = lch[0];
        double c = lch[1];
        double h = lch[2];
        if (l > 99.9999999) {
            return new HuslColor(h, 0, 100);
        }
        if (l < 0.00000001) {
            return new HuslColor(h, 0, 0);
        }
        // Saturation is chroma as a percentage of the most chroma this lightness and hue allow, so
        // 100 lies on the gamut edge.
        return new HuslColor(h, c / maxChromaForLH(l, h) * 100, l);
    }

    @ColorInt
    public static int convertHUSLColorToColor(HuslColor color) {
        double l = color.getLightness();
        double h = color.getHue();
        // Chroma is forced to 0 at the lightness extremes, mirroring convertColorToHUSLColor, so
        // white and black come back gray whatever the saturation.
        double c = (l > 99.9999999 || l < 0.00000001) ? 0 : maxChromaForLH(l, h) / 100 * color.getSaturation();
        return lchToRgb(l, c, h);
    }

    @ColorInt
    public static int convertHUSLpColorToColor(HuslColor color) {
        double l = color.getLightness();
        double h = color.getHue();
        // Unlike HUSL, the limit ignores hue, so equal saturation gives equal chroma for every
        // hue.
        double c = (l > 99.9999999 || l < 0.00000001) ? 0 : maxSafeChromaForL(l) / 100 * color.getSaturation();
        return lchToRgb(l, c, h);
    }

    /**
     * Returns six lines as {slope, intercept}, at index channel * 2 + t, where t of 0 or 1 marks
     * the channel hitting 0 or 1. Together the lines outline the RGB gamut in the u-v plane at
     * lightness l.
     */
    private static double[][] getBounds(double l) {
        double[][] result = new double[6][2];
        double sub1 = Math.pow(l + 16, 3) / 1560896;
        // Picks the cube or linear branch of the lightness-to-Y relation at EPSILON, as rgbToLch
        // does.
        double sub2 = sub1 > EPSILON ? sub1 : l / KAPPA;
        for (int c = 0; c < 3; c++) {
            double m1 = M[c][0];
            double m2 = M[c][1];
            double m3 = M[c][2];
            for (int t = 0; t < 2; t++) {
                double top1 = (284517 * m1 - 94839 * m3) * sub2;
                double top2 = (838422 * m3 + 769860 * m2 + 731718 * m1) * l * sub2 - 769860 * t * l;
                double bottom = (632260 * m3 - 126452 * m2) * sub2 + 126452 * t;
                result[c * 2 + t][0] = top1 / bottom;
                result[c * 2 + t][1] = top2 / bottom;
            }
        }
        return result;
    }

    /**
     * Walks the ray at angle h from the origin and returns the distance to the nearest line it
     * crosses. Negative lengths lie behind the ray and are skipped. If none is non-negative,
     * Double.MAX_VALUE comes back.
     */
    private static double maxChromaForLH(double l, double h) {
        double hrad = h / 360 * Math.PI * 2;
        double min = Double.MAX_VALUE;
        for (double[] line : getBounds(l)) {
            double length = line[1] / (Math.sin(hrad) - line[0] * Math.cos(hrad));
            if (length >= 0) {
                min = Math.min(min, length);
            }
        }
        return min;
    }

    /**
     * Takes the perpendicular distance from the origin to each line, |b| / sqrt(m² + 1). The
     * smallest is the radius of the largest circle inside the gamut.
     */
    private static double maxSafeChromaForL(double l) {
        double min = Double.MAX_VALUE;
        for (double[] line : getBounds(l)) {
            min = Math.min(min, Math.abs(line[1]) / Math.sqrt(line[0] * line[0] + 1));
        }
        return min;
    }

    /**
     * Undoes the sRGB transfer curve. For example, 0.5 becomes ((0.5 + 0.055) / 1.055)^2.4, about
     * 0.214.
     */
    private static double toLinear(double c) {
        return c > 0.04045 ? Math.pow((c + 0.055) / 1.055, 2.4) : c / 12.92;
    }

    /**
     * Inverse of toLinear. Its result can leave 0 to 1 for out-of-gamut input and is clamped by
     * the caller.
     */
    private static double fromLinear(double c) {
        return c <= 0.0031308 ? 12.92 * c : 1.055 * Math.pow(c, 1 / 2.4) - 0.055;
    }

    private static double[] rgbToLch(@ColorInt int color) {
        double r = toLinear(Color.red(color) / 255.0);
        double g = toLinear(Color.green(color) / 255.0);
        double b = toLinear(Color.blue(color) / 255.0);
        double x = M_INV[0][0] * r + M_INV[0][1] * g + M_INV[0][2] * b;
        double y = M_INV[1][0] * r + M_INV[1][1] * g + M_INV[1][2] * b;
        double z = M_INV[2][0] * r + M_INV[2][1] * g + M_INV[2][2] * b;
        // Lightness is linear in Y up to EPSILON and a cube root above it.
        double l = y <= EPSILON ? y / REF_Y * KAPPA : 116 * Math.cbrt(y / REF_Y) - 16;
        double divider = x + 15 * y + 3 * z;
        // Black, or a zero divider, would divide by zero in u and v, so all three values become 0.
        if (l == 0 || divider == 0) {
            return new double[]{0, 0, 0};
        }
        double u = 13 * l * (4 * x / divider - REF_U);
        double v = 13 * l * (9 * y / divider - REF_V);
        double c = Math.sqrt(u * u + v * v);
        double h = 0;
        // Near-zero chroma keeps hue 0 rather than atan2 noise from grays. Negative angles are
        // shifted into 0 to 360, so -90 becomes 270.
        if (c >= 0.00000001) {
            h = Math.toDegrees(Math.atan2(v, u));
            if (h < 0) {
                h += 360;
            }
        }
        return new double[]{l, c, h};
    }

    @ColorInt
    private static int lchToRgb(double l, double c, double h) {
        double hrad = h / 360 * Math.PI * 2;
        double u = Math.cos(hrad) * c;
        double v = Math.sin(hrad) * c;
        double x = 0;
        double y = 0;
        double z = 0;
        // At L = 0 the XYZ values stay 0, which gives black and avoids dividing by 13 * l.
        if (l != 0) {
            double varU = u / (13 * l) + REF_U;
            double varV = v / (13 * l) + REF_V;
            y = l <= 8 ? REF_Y * l / KAPPA : REF_Y * Math.pow((l + 16) / 116, 3);
            x = -(9 * y * varU) / ((varU - 4) * varV - varU * varV);
            z = (9 * y - 15 * varV * y - varV * x) / (3 * varV);
        }
        int[] rgb = new int[3];
        for (int i = 0; i < 3; i++) {
            double value = fromLinear(M[i][0] * x + M[i][1] * y + M[i][2] * z);
            // Out-of-gamut channels are clamped before scaling, so 1.02 becomes 255 and -0.01
            // becomes 0.
            rgb[i] = (int) Math.round(Math.max(0, Math.min(1, value)) * 255);
        }
        return Color.rgb(rgb[0], rgb[1], rgb[2]);
    }
}
