/*
 * Hands out colors from a fixed list, either at random or from an object's hash code, so the same
 * key always gets the same entry of a given palette. Two shared palettes are built once in the
 * static initializer, and create wraps any other list.
 */
package com.galtalia.app.util;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class ColorGenerator {
    public static final ColorGenerator DEFAULT;


    public static final ColorGenerator MATERIAL;


    public static ColorGenerator create(List<Integer> colorList) {
        return new ColorGenerator(colorList);
    }

    static {
        DEFAULT = create(Arrays.asList(
                -957596, -686759,
                -416706, -1784274,
                -9977996, -10902850,
                -14642227, -5414233, -8366207
        ));

        MATERIAL = create(Arrays.asList(
                -6267483,
                -12468504,
                -8338622, -217321,
                -621020
        ));


    }

    private final List<Integer> mColors;

    private final Random mRandom;


    private ColorGenerator(List<Integer> colors) {
        // The list is stored by reference, not copied, so later changes to the caller's list show
        // up here; it must be non-empty before either getter is called.
        mColors = colors;
        mRandom = new Random(System.currentTimeMillis());
    }


    /**
     * Picks a uniformly random index in [0, size); an empty list makes nextInt throw.
     */
    public int getRandomColor() {
        return mColors.get(mRandom.nextInt(mColors.size()));
    }


    public int getColor(Object key) {
        // Math.abs(Integer.MIN_VALUE) is still negative, so that hash is swapped for MAX_VALUE to
        // keep the index non-negative. With the 9-entry DEFAULT list, hash -7 gives 7 % 9 = 7, and
        // MIN_VALUE gives 2147483647 % 9 = 1. A null key throws.
        return mColors.get(Math.abs((key.hashCode() == Integer.MIN_VALUE) ? Integer.MAX_VALUE : key.hashCode()) % mColors.size());
    }
}
