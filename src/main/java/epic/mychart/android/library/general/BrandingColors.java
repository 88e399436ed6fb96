/*
 * Resolves the app's branded colors through a fixed fallback chain: a color resource in the app,
 * then a color from the web theme of the parsed branding response, then a palette derived from a
 * brand color, then a per-color default, and black for a color with no mapping. All state lives in
 * one shared instance: initialize stores the base URL, image directory, settings and parsed
 * response, setBrandColor fills the derived palette, and reset throws both away. The
 * BrandedColorMapping enum ties each theme color to its resource, web key and default provider,
 * and some defaults call back into getBrandedColor. Other helpers build image URLs from the stored
 * settings and pick person colors by number or by position in the session's person list.
 */
package epic.mychart.android.library.general;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.session.ContextProvider;
import com.brivitra.patientengagement.core.session.IPEPerson;
import com.brivitra.patientengagement.core.session.IPETheme;
import com.brivitra.patientengagement.core.utilities.StringUtils;
import com.brivitra.patientengagement.core.utilities.color.ColorConverter;
import com.brivitra.patientengagement.core.utilities.color.ColorUtil;
import com.brivitra.patientengagement.core.utilities.color.HuslColor;
import com.google.gson.annotations.SerializedName;

import epic.mychart.android.library.R;
import epic.mychart.android.library.utilities.SessionHelper;
import epic.mychart.android.library.utilities.StringHelper;

/**
 * BrandingColors resolves branded colors from app resources, the web branding CSS colors
 * and a palette derived from a configured brand color, falling back to default colors.
 */
public class BrandingColors {

    /**
     * Bounds for the HUSL derivations below, on the 0 to 100 saturation and lightness scales:
     * floors raise a channel to a minimum, caps lower it to a maximum, and the step and blackness
     * goal are subtracted from the base lightness before clamping.
     */
    private static final double DEFAULT_LUMINESCENCE_GOAL = 96;
    private static final double COLOR_SATURATION_GOAL = 75;
    private static final double BACKGROUND_DARKNESS_CAP = 35;
    private static final double TINT_DARKNESS_GOAL = 30;
    private static final double TINT_LIGHTNESS_CAP = 60;
    private static final double NAV_CAP = 76;
    private static final double BLACKNESS_GOAL = 15;
    private static final double LIGHTNESS_STEP = 10;
    private static final double STATUS_BAR_LIGHTNESS_CAP = 61;
    private static final double HEADER_SATURATION_CAP = 60;
    private static final double HEADER_LIGHTNESS_FLOOR = 20;
    private static final double HEADER_LIGHTNESS_CAP = 45;

    /**
     * The single instance every static method reads and writes; reset replaces it with a fresh one
     * rather than clearing fields, so configuration and derived palette are dropped together.
     */
    private static BrandingColors sharedInstance = new BrandingColors();

    /**
     * Set only by initialize; isConfigured needs a non-blank baseUrl and all three others non-null
     * before any URL getter or web CSS lookup returns a value.
     */
    private String baseUrl;
    private String baseImageDirectory;
    private BrandingSettings brandingSettings;
    private BrandingResponse brandingResponse;

    /**
     * Palette filled by setBrandColor; each stays null until then, and getBrandedColor uses one
     * only for its matching theme color, after the resource and web CSS stages gave nothing.
     */
    @ColorInt private Integer backgroundColor;
    @ColorInt private Integer barTintColor;
    @ColorInt private Integer headerTextColor;
    @ColorInt private Integer tintColor;

    /**
     * Private, so the shared instance and the fresh ones made by reset are the only instances.
     */
    private BrandingColors(){ }

    //Darkens the color and caps its lightness (used for the status bar)
    @ColorInt
    private static int toDarkerColor(@NonNull HuslColor color) {
        // Subtracts 15 from the lightness and then caps it at 61, keeping hue and saturation:
        // lightness 90 gives 75, lowered to 61; lightness 50 gives 35, kept. There is no lower
        // bound in this method.
        double darknessGoal = color.getLightness() - BLACKNESS_GOAL;
        if (darknessGoal > STATUS_BAR_LIGHTNESS_CAP) {
            darknessGoal = STATUS_BAR_LIGHTNESS_CAP;
        }
        return ColorConverter.convertHUSLColorToColor(new HuslColor(color.getHue(), color.getSaturation(), darknessGoal));
    }

    //Creates a saturated color with bounded lightness (used for the tint color)
    @ColorInt
    private static int toVividColor(@NonNull HuslColor color) {
        // Lightness moves down by the step of 10 and is clamped into 30..60: lightness 80 gives
        // 70, lowered to 60; lightness 35 gives 25, raised to 30.
        double brightnessGoal = color.getLightness() - LIGHTNESS_STEP;
        if (brightnessGoal < TINT_DARKNESS_GOAL) {
            brightnessGoal = TINT_DARKNESS_GOAL;
        } else if (brightnessGoal > TINT_LIGHTNESS_CAP) {
            brightnessGoal = TINT_LIGHTNESS_CAP;
        }

        // Saturation is only raised, never lowered: 40 becomes 75, while 90 stays 90.
        double saturationGoal = color.getSaturation();
        if (saturationGoal < COLOR_SATURATION_GOAL) {
            saturationGoal = COLOR_SATURATION_GOAL;
        }

        return ColorConverter.convertHUSLColorToColor(new HuslColor(color.getHue(), saturationGoal, brightnessGoal));
    }

    //Creates a less saturated, darker color (used for the header text color)
    @ColorInt
    private static int toMutedDarkColor(HuslColor color) {
        // Saturation is capped at 60, so 80 becomes 60 and 50 is kept.
        double saturateGoal = color.getSaturation();
        if (saturateGoal > HEADER_SATURATION_CAP) {
            saturateGoal = HEADER_SATURATION_CAP;
        }

        // Lightness drops by 10 and is clamped into 20..45: 70 gives 60, lowered to 45; 25 gives
        // 15, raised to 20.
        double darknessGoal = color.getLightness() - LIGHTNESS_STEP;
        if (darknessGoal < HEADER_LIGHTNESS_FLOOR) {
            darknessGoal = HEADER_LIGHTNESS_FLOOR;
        } else if (darknessGoal > HEADER_LIGHTNESS_CAP) {
            darknessGoal = HEADER_LIGHTNESS_CAP;
        }

        return ColorConverter.convertHUSLColorToColor(new HuslColor(color.getHue(), saturateGoal, darknessGoal));
    }

    //Caps the lightness of the color (used for the bar tint color)
    @ColorInt
    private static int toCappedLightColor(HuslColor color) {
        // Only lightness changes, and only downward: 90 becomes 76 while 50 stays 50; hue and
        // saturation pass through.
        double brightnessGoal = color.getLightness();

        if (brightnessGoal > NAV_CAP) {
            brightnessGoal = NAV_CAP;
        }

        return ColorConverter.convertHUSLColorToColor(new HuslColor(color.getHue(), color.getSaturation(), brightnessGoal));
    }

    //Creates a very light, saturated color (used for the background color)
    @ColorInt
    private static int toLightTintColor(HuslColor color) {
        // Saturation gets the same floor of 75 as the tint color; the input lightness is ignored
        // and replaced with the fixed 96.
        double saturateGoal = color.getSaturation();
        if (saturateGoal < COLOR_SATURATION_GOAL) {
            saturateGoal = COLOR_SATURATION_GOAL;
        }

        // Converts through the HUSLp method of ColorConverter rather than the HUSL one used by
        // every other derivation in this class.
        return ColorConverter.convertHUSLpColorToColor(new HuslColor(color.getHue(), saturateGoal, DEFAULT_LUMINESCENCE_GOAL));
    }

    public static boolean isConfigured() {
        // Every URL getter and getWebCssColor return null while this is false, so until initialize
        // has succeeded only resources, the derived palette and defaults can supply colors.
        return !StringUtils.isNullOrWhiteSpace(sharedInstance.baseUrl)
                && sharedInstance.baseImageDirectory != null
                && sharedInstance.brandingSettings != null
                && sharedInstance.brandingResponse != null;
    }


    /////////
    ///Configuration
    /////////
    public static void initialize(String baseUrl, String baseImageDirectory, BrandingSettings brandingSettings, String brandingResponseBodyJson) {
        // Fields are assigned one by one, so a throw while parsing the JSON would leave the
        // earlier ones set; reset in the catch swaps in a fresh instance, leaving isConfigured
        // false and also discarding any palette from setBrandColor.
        try {
            sharedInstance.baseUrl = baseUrl;
            sharedInstance.baseImageDirectory = baseImageDirectory;
            sharedInstance.brandingSettings = brandingSettings;
            // A null or empty body skips parsing and leaves brandingResponse as it was, which is
            // null on a fresh instance, so isConfigured then stays false.
            if (!StringHelper.isNullOrEmpty((CharSequence) brandingResponseBodyJson)) {
                sharedInstance.brandingResponse = BrandingResponse.fromJson(brandingResponseBodyJson);
            }
        } catch (Exception ignored){
            reset();
            ignored.printStackTrace();
        }
    }

    public static void reset(){
        // Because the palette fields live on the same instance, a brand color set before reset has
        // to be set again afterwards.
        sharedInstance = new BrandingColors();
    }

    ///////
    /// Static Helper Methods
    ///////

    /**
     * Derives the fallback background, bar tint, header text and tint colors from the given brand color.
     * A value of -1 is ignored.
     */
    public static void setBrandColor(@ColorInt int primaryColor) {
        // Nothing is cleared on the skipped value, so a palette from an earlier call stays in
        // effect.
        if (primaryColor != -1) {
            // One HUSL conversion feeds all four derivations; each keeps the hue and changes at
            // most saturation and lightness.
            HuslColor color = ColorConverter.convertColorToHUSLColor(primaryColor);
            sharedInstance.backgroundColor = toLightTintColor(color);
            sharedInstance.barTintColor = toCappedLightColor(color);
            sharedInstance.headerTextColor = toMutedDarkColor(color);
            sharedInstance.tintColor = toVividColor(color);
        }
    }

    /**
     * Builds the image directory URL from the stored base URL and settings, or null when not
     * configured.
     */
    @Nullable
    public static String getImageDirectoryUrl() {
        if (!isConfigured()) {
            return null;
        } else if (!StringUtils.isNullOrWhiteSpace(sharedInstance.brandingSettings.getBaseImageDirectory())) {
            return sharedInstance.baseUrl + sharedInstance.brandingSettings.getBaseImageDirectory();
        } else {
            return sharedInstance.baseUrl + sharedInstance.baseImageDirectory + "/images/";
        }
    }

    /**
     * Null when not configured, when the response has no web theme or color map, or when the key
     * is absent, which lets getBrandedColor move on to the derived palette.
     */
    @ColorInt
    private Integer getWebCssColor(@NonNull String colorKey) {
        if (!isConfigured()) {
            return null;
        } else if ((brandingResponse.getWebTheme() != null && brandingResponse.getWebTheme().getColors() != null) && brandingResponse.getWebTheme().getColors().containsKey(colorKey)) {
            // The map value is cast to String and parsed by ColorUtil as an RGBA string.
            return ColorUtil.parseRGBAString((String) brandingResponse.getWebTheme().getColors().get(colorKey));
        } else {
            return null;
        }
    }

    /**
     * Null when not configured; otherwise the settings' background image value is appended
     * straight to the base URL, with no separator added.
     */
    @Nullable
    public static String getBackgroundImageUrl() {
        if (!isConfigured()) {
            return null;
        } else {
            return sharedInstance.baseUrl + sharedInstance.brandingSettings.getBackgroundImageUrl();
        }
    }

    /**
     * Retrieves the person indicator colors.
     * @return A list of colors.
     */
    @NonNull
    public static int[] getPersonColors(@NonNull Context context) {
        // Each entry runs the full fallback chain in getBrandedColor, so the array is rebuilt and
        // all seven colors resolved again on every call; index 0 holds person color 1.
        return new int[]{
                getBrandedColor(context, IPETheme.BrandedColor.PERSON_COLOR_1),
                getBrandedColor(context, IPETheme.BrandedColor.PERSON_COLOR_2),
                getBrandedColor(context, IPETheme.BrandedColor.PERSON_COLOR_3),
                getBrandedColor(context, IPETheme.BrandedColor.PERSON_COLOR_4),
                getBrandedColor(context, IPETheme.BrandedColor.PERSON_COLOR_5),
                getBrandedColor(context, IPETheme.BrandedColor.PERSON_COLOR_6),
                getBrandedColor(context, IPETheme.BrandedColor.PERSON_COLOR_7)
        };
    }

    /**
     * Returns the person color for a person number.
     * @param context The context used to resolve colors.
     * @param personNumber The person number, from 1 to 7
     * @return The color mapped to the person number, or 0 if the number is out of range
     */
    @ColorInt
    public static int getPersonColor(@NonNull Context context, int personNumber) {
        // Numbers are 1-based, so 1 maps to index 0 and 7 to index 6; 0 and 8 both return 0.
        if (personNumber < 1 || personNumber > 7) {
            return 0;
        } else {
            // All seven colors are resolved even though only one is used.
            return getPersonColors(context)[personNumber - 1];
        }
    }

    /**
     * Returns the person color for a person.
     * @param context The context used to resolve colors.
     * @param person People object in a context. Used to infer color identification by index in the
     *               people list.
     * @return The color mapped to the person's index in the people list, or 0 if the person is not in it
     */
    @ColorInt
    public static int getPersonColorFor(@NonNull Context context, IPEPerson person) {
        // Uses the person list of the current session's organization and user; indexOf matches
        // through the person type's equals and gives -1 when the person is absent.
        int num = ContextProvider.get().getContext(SessionHelper.getOrganization(), SessionHelper.getUser()).getPersonList()
                .indexOf(person);
        // With seven colors, index 9 wraps to 9 % 7 = 2, the third color, so people past the
        // seventh reuse colors in order; an absent person gets 0 instead.
        int[] personColors = BrandingColors.getPersonColors(context);
        // Cycle through person color ids.
        return num < 0 ? 0 : personColors[num % personColors.length];
    }

    /**
     * Retrieves the person text indicator colors.
     * @return A list of colors.
     */
    @NonNull
    public static int[] getPersonTextColors(@NonNull Context context) {
        // Built the same way as getPersonColors; a text color with no web value falls back to the
        // deep form of the person color with the same number, through the text-color getters in
        // BrandedColorMapping.
        return new int[] {
                getBrandedColor(context, IPETheme.BrandedColor.PERSON_TEXT_COLOR_1),
                getBrandedColor(context, IPETheme.BrandedColor.PERSON_TEXT_COLOR_2),
                getBrandedColor(context, IPETheme.BrandedColor.PERSON_TEXT_COLOR_3),
                getBrandedColor(context, IPETheme.BrandedColor.PERSON_TEXT_COLOR_4),
                getBrandedColor(context, IPETheme.BrandedColor.PERSON_TEXT_COLOR_5),
                getBrandedColor(context, IPETheme.BrandedColor.PERSON_TEXT_COLOR_6),
                getBrandedColor(context, IPETheme.BrandedColor.PERSON_TEXT_COLOR_7)
        };
    }

    /**
     * Returns the person text color for a person number.
     * @param context The context used to resolve colors.
     * @param personNumber The person number, from 1 to 7
     * @return The color mapped to the person number, or 0 if the number is out of range
     */
    @ColorInt
    public static int getPersonTextColor(@NonNull Context context, int personNumber) {
        // Same 1..7 range check as getPersonColor; out-of-range numbers give 0.
        if (personNumber < 1 || personNumber > 7) {
            return 0;
        } else {
            return getPersonTextColors(context)[personNumber - 1];
        }
    }

    /**
     * Returns the person text color for a person.
     * @param context The context used to resolve colors.
     * @param person People object in a context. Used to infer color identification by index in the
     * people list.
     * @return The color mapped to the person's index in the people list, or 0 if the person is not in it
     */
    @ColorInt
    public static int getPersonTextColorFor(@NonNull Context context, IPEPerson person) {
        // Same session person lookup as getPersonColorFor, so the text color lines up with the
        // indicator color for the same person.
        int num = ContextProvider.get().getContext(SessionHelper.getOrganization(), SessionHelper.getUser()).getPersonList()
                .indexOf(person);
        // Wraps by index modulo seven the same way, so the person at index 8 gets text color 2.
        int[] personTextColors = BrandingColors.getPersonTextColors(context);
        // Cycle through person color ids.
        return num < 0 ? 0 : personTextColors[num % personTextColors.length];
    }

    /**
     * Reverse lookup: returns the 1-based number of the first person color equal to colorId, or 0
     * when none matches; if two numbers resolve to the same color the lower number wins.
     */
    public static int getPersonColorIndex(@NonNull Context context,@ColorInt int colorId){
        int returnVal=0;
        for(int i = 1;i<= 7;i++){
            // Each pass calls getPersonColor, which resolves all seven colors, so a full scan
            // makes up to 49 branded-color lookups.
            if(getPersonColor(context,i) == colorId){
                returnVal = i;
                break;
            }
        }
        return returnVal;
    }
    ////
    //Color Retrieval
    ////

    /**
     * Retrieves a specific branded color, falling back to the web CSS colors, the derived brand colors
     * and the default colors as necessary
     * @param themeColorType An enum type to represent a color send through the branding process.
     * @return The color.
     */
    @ColorInt
    public static int getBrandedColor(Context applicationContext, IPETheme.BrandedColor themeColorType) {

        // Stays null until a source yields a value; each later stage runs only while it is still
        // null, which fixes the priority order resource, web CSS, derived palette, default.
        Integer brandedColor = null;

        // A null or unmatched themeColorType gives a null mapping, which skips every stage and
        // ends at black.
        BrandedColorMapping mapping = BrandedColorMapping.getMapping(themeColorType);
        if (mapping != null) {

            Integer brandedColorRes = mapping.getBrandedAppColorRes();
            // Entries built with a null resource skip this stage and start at the web CSS key.
            if (brandedColorRes != null) {
                // A resource that can't be read is swallowed, so the lookup falls through to the
                // web CSS color instead of failing.
                try {
                    brandedColor = applicationContext.getResources().getColor(brandedColorRes);
                } catch (Exception ignored) {

                }
            }

            String webCSSColorKey = mapping.getWebCSSColorKey();
            // Gives a value only after initialize stored a branding response whose web theme has
            // this key.
            if ((brandedColor == null) && (webCSSColorKey != null)) {
                brandedColor = sharedInstance.getWebCssColor(webCSSColorKey);
            }

            // Only four theme colors have a palette value, and it is null until setBrandColor has
            // run; TAB_BAR_SELECTED_ITEM_COLOR shares the tint color, and every other type passes
            // through the switch with brandedColor still null.
            if (brandedColor == null) {
                switch (themeColorType) {
                    case BACKGROUND_COLOR:
                        brandedColor = sharedInstance.backgroundColor;
                        break;
                    case BAR_TINT_COLOR:
                        brandedColor = sharedInstance.barTintColor;
                        break;
                    case HEADER_TEXT_COLOR:
                        brandedColor = sharedInstance.headerTextColor;
                        break;
                    case TAB_BAR_SELECTED_ITEM_COLOR:
                    case TINT_COLOR:
                        brandedColor = sharedInstance.tintColor;
                        break;
                }
            }

            // A default provider can itself call getBrandedColor, as the status bar and person
            // text defaults do, so this stage may run the whole chain again for another color.
            if (brandedColor == null) {
                brandedColor = mapping.getDefaultColor(applicationContext);
            }
        }

        //Colors without any mapping fall back to black.
        return brandedColor != null
                ? brandedColor
                : applicationContext.getResources().getColor(R.color.wp_Black);
    }

    /**
     * @param baseColor The branded color to base off of
     * @return The color in its intense form, a darkened version of the base color.
     */
    @ColorInt
    public static int toDeepColor(@ColorInt int baseColor) {
        // Caps lightness at 35 and keeps hue and saturation: lightness 60 becomes 35 while 20
        // stays 20.
        final HuslColor color = ColorConverter.convertColorToHUSLColor(baseColor);

        double darknessGoal = color.getLightness();
        if (darknessGoal > BACKGROUND_DARKNESS_CAP) {
            darknessGoal = BACKGROUND_DARKNESS_CAP;
        }

        return ColorConverter.convertHUSLColorToColor(new HuslColor(color.getHue(), color.getSaturation(), darknessGoal));
    }

    /**
     * Resolves the theme color through the full chain of getBrandedColor first and only then
     * darkens it with toDeepColor; the person text defaults use this.
     */
    @ColorInt
    public static int resolveBrandedColor (IPETheme.BrandedColor theme, Context context) {
        return BrandingColors.toDeepColor(BrandingColors.getBrandedColor(context, theme));
    }

    ///////
    /// Data Structures
    ///////

    private enum BrandedColorMapping {
        /**
         * Each entry holds the theme color it serves, an optional app color resource, an optional
         * web CSS key and a default provider, which getBrandedColor tries in that order; UNKNOWN
         * has neither resource nor key and so always goes to its black default.
         */
        UNKNOWN(IPETheme.BrandedColor.UNKNOWN, null, null, context -> BrandedColorMapping.getUnknownColor(context)),
        PERSON_COLOR_1(IPETheme.BrandedColor.PERSON_COLOR_1, null, "WPColor-ProxyIndicator1", context -> BrandedColorMapping.getDefaultPersonColor1(context)),
        PERSON_COLOR_2(IPETheme.BrandedColor.PERSON_COLOR_2, null, "WPColor-ProxyIndicator2", context -> BrandedColorMapping.getDefaultPersonColor2(context)),
        PERSON_COLOR_3(IPETheme.BrandedColor.PERSON_COLOR_3, null, "WPColor-ProxyIndicator3", context -> BrandedColorMapping.getDefaultPersonColor3(context)),
        PERSON_COLOR_4(IPETheme.BrandedColor.PERSON_COLOR_4, null, "WPColor-ProxyIndicator4", context -> BrandedColorMapping.getDefaultPersonColor4(context)),
        PERSON_COLOR_5(IPETheme.BrandedColor.PERSON_COLOR_5, null, "WPColor-ProxyIndicator5", context -> BrandedColorMapping.getDefaultPersonColor5(context)),
        PERSON_COLOR_6(IPETheme.BrandedColor.PERSON_COLOR_6, null, "WPColor-ProxyIndicator6", context -> BrandedColorMapping.getDefaultPersonColor6(context)),
        PERSON_COLOR_7(IPETheme.BrandedColor.PERSON_COLOR_7, null, "WPColor-ProxyIndicator7", context -> BrandedColorMapping.getDefaultPersonColor7(context)),
        PERSON_TEXT_COLOR_1(IPETheme.BrandedColor.PERSON_TEXT_COLOR_1, null, "WPColor-ProxyTextIndicator1", context -> BrandedColorMapping.getPersonTextColor1(context)),
        PERSON_TEXT_COLOR_2(IPETheme.BrandedColor.PERSON_TEXT_COLOR_2, null, "WPColor-ProxyTextIndicator2", context -> BrandedColorMapping.getPersonTextColor2(context)),
        PERSON_TEXT_COLOR_3(IPETheme.BrandedColor.PERSON_TEXT_COLOR_3, null, "WPColor-ProxyTextIndicator3", context -> BrandedColorMapping.getPersonTextColor3(context)),
        PERSON_TEXT_COLOR_4(IPETheme.BrandedColor.PERSON_TEXT_COLOR_4, null, "WPColor-ProxyTextIndicator4", context -> BrandedColorMapping.getPersonTextColor4(context)),
        PERSON_TEXT_COLOR_5(IPETheme.BrandedColor.PERSON_TEXT_COLOR_5, null, "WPColor-ProxyTextIndicator5", context -> BrandedColorMapping.getPersonTextColor5(context)),
        PERSON_TEXT_COLOR_6(IPETheme.BrandedColor.PERSON_TEXT_COLOR_6, null, "WPColor-ProxyTextIndicator6", context -> BrandedColorMapping.getPersonTextColor6(context)),
        PERSON_TEXT_COLOR_7(IPETheme.BrandedColor.PERSON_TEXT_COLOR_7, null, "WPColor-ProxyTextIndicator7", context -> BrandedColorMapping.getPersonTextColor7(context)),
        BACKGROUND_COLOR(IPETheme.BrandedColor.BACKGROUND_COLOR, R.color.Branding_BackgroundColor, "WPColor-ThemedFadedContainerBack", context -> BrandedColorMapping.getDefaultBackgroundColor(context)),
        BAR_BUTTON_COLOR(IPETheme.BrandedColor.BAR_BUTTON_COLOR, R.color.Branding_BarButtonColor, null, context -> BrandedColorMapping.getDefaultBarButtonColor(context)),
        BAR_TEXT_COLOR(IPETheme.BrandedColor.BAR_TEXT_COLOR, R.color.Branding_BarTextColor, null, context -> BrandedColorMapping.getDefaultBarTextColor(context)),
        /**
         * WPColor-BrandPrimary is shared by the bar tint, tab bar selected item, tint and unread
         * indicator entries, so one web value sets all four when none of them has a resource
         * override.
         */
        BAR_TINT_COLOR(IPETheme.BrandedColor.BAR_TINT_COLOR, R.color.Branding_BarTintColor, "WPColor-BrandPrimary", context -> BrandedColorMapping.getDefaultBarTintColor(context)),
        HEADER_BACKGROUND_COLOR(IPETheme.BrandedColor.HEADER_BACKGROUND_COLOR, R.color.Branding_HeaderBackgroundColor, "WPColor-BrandBackground", context -> BrandedColorMapping.getDefaultHeaderBackgroundColor(context)),
        HEADER_TEXT_COLOR(IPETheme.BrandedColor.HEADER_TEXT_COLOR, R.color.Branding_HeaderTextColor, "WPColor-ThemedHeader", context -> BrandedColorMapping.getDefaultHeaderTextColor(context)),
        INCONCLUSIVE_BUTTON_COLOR(IPETheme.BrandedColor.INCONCLUSIVE_BUTTON_COLOR, R.color.Branding_InconclusiveButtonColor, "WPColor-ActionButtonInconclusiveBack", context -> BrandedColorMapping.getDefaultInconclusiveButtonColor(context)),
        INFORMATIONAL_BACKGROUND_COLOR(IPETheme.BrandedColor.INFORMATIONAL_BACKGROUND_COLOR, null, "WPColor-InformationalWarningBack", context -> BrandedColorMapping.getDefaultInformationalBackgroundColor(context)),
        LINK_COLOR(IPETheme.BrandedColor.LINK_COLOR, R.color.Branding_LinkColor, "WPColor-BrandTertiary", context -> BrandedColorMapping.getDefaultLinkColor(context)),
        LOGIN_BUTTON_COLOR(IPETheme.BrandedColor.LOGIN_BUTTON_COLOR, R.color.Branding_LoginButtonColor, null, context -> BrandedColorMapping.getDefaultLoginButtonColor(context)),
        LOGIN_BUTTON_TEXT_COLOR(IPETheme.BrandedColor.LOGIN_BUTTON_TEXT_COLOR, R.color.Branding_LoginButtonTextColor, null, context -> BrandedColorMapping.getDefaultLoginButtonTextColor(context)),
        NEGATIVE_BACKGROUND_COLOR(IPETheme.BrandedColor.NEGATIVE_BACKGROUND_COLOR, null, "WPColor-NegativeFaint", context -> BrandedColorMapping.getDefaultNegativeBackgroundColor(context)),
        NEGATIVE_BUTTON_COLOR(IPETheme.BrandedColor.NEGATIVE_BUTTON_COLOR, R.color.Branding_NegativeButtonColor, "WPColor-ActionButtonNegativeBack", context -> BrandedColorMapping.getDefaultNegativeButtonColor(context)),
        NEGATIVE_BUTTON_TEXT_COLOR(IPETheme.BrandedColor.NEGATIVE_BUTTON_TEXT_COLOR, R.color.Branding_NegativeButtonTextColor, null, context -> BrandedColorMapping.getDefaultNegativeButtonTextColor(context)),
        NEGATIVE_TEXT_COLOR(IPETheme.BrandedColor.NEGATIVE_TEXT_COLOR, null, "WPColor-NegativeBright", context -> BrandedColorMapping.getDefaultNegativeTextColor(context)),
        NEUTRAL_BUTTON_COLOR(IPETheme.BrandedColor.NEUTRAL_BUTTON_COLOR, R.color.Branding_NeutralButtonColor, "WPColor-ActionButtonDefaultBack", context -> BrandedColorMapping.getDefaultNeutralButtonColor(context)),
        NEUTRAL_BUTTON_TEXT_COLOR(IPETheme.BrandedColor.NEUTRAL_BUTTON_TEXT_COLOR, R.color.Branding_NeutralButtonTextColor, null, context -> BrandedColorMapping.getDefaultNeutralButtonTextColor(context)),
        POSITIVE_BACKGROUND_COLOR(IPETheme.BrandedColor.POSITIVE_BACKGROUND_COLOR, null, "WPColor-PositiveFaint", context -> BrandedColorMapping.getDefaultPositiveBackgroundColor(context)),
        POSITIVE_BUTTON_COLOR(IPETheme.BrandedColor.POSITIVE_BUTTON_COLOR, R.color.Branding_PositiveButtonColor, "WPColor-ActionButtonPositiveBack", context -> BrandedColorMapping.getDefaultPositiveButtonColor(context)),
        POSITIVE_BUTTON_TEXT_COLOR(IPETheme.BrandedColor.POSITIVE_BUTTON_TEXT_COLOR, R.color.Branding_PositiveButtonTextColor, null, context -> BrandedColorMapping.getDefaultPositiveButtonTextColor(context)),
        SIGNUP_BUTTON_COLOR(IPETheme.BrandedColor.SIGNUP_BUTTON_COLOR, R.color.Branding_SignUpButtonColor, null, context -> BrandedColorMapping.getDefaultSignUpButtonColor(context)),
        SIGNUP_BUTTON_TEXT_COLOR(IPETheme.BrandedColor.SIGNUP_BUTTON_TEXT_COLOR, R.color.Branding_SignUpButtonTextColor, null, context -> BrandedColorMapping.getDefaultSignUpButtonTextColor(context)),
        STATUS_BAR_TINT_COLOR(IPETheme.BrandedColor.STATUS_BAR_TINT_COLOR, R.color.Branding_StatusBarTintColor, null, context -> BrandedColorMapping.getDefaultStatusBarTintColor(context)),
        TAB_BAR_SELECTED_ITEM_COLOR(IPETheme.BrandedColor.TAB_BAR_SELECTED_ITEM_COLOR, R.color.Branding_TabBarSelectedItemColor, "WPColor-BrandPrimary", context -> BrandedColorMapping.getDefaultTabBarSelectedItemColor(context)),
        TINT_COLOR(IPETheme.BrandedColor.TINT_COLOR, R.color.Branding_TintColor, "WPColor-BrandPrimary", context -> BrandedColorMapping.getDefaultTintColor(context)),
        UNREAD_INDICATOR_COLOR(IPETheme.BrandedColor.UNREAD_INDICATOR_COLOR, R.color.Branding_UnreadIndicatorColor, "WPColor-BrandPrimary", context -> BrandedColorMapping.getDefaultUnreadIndicatorColor(context)),
        UNREAD_INDICATOR_DOT_COLOR(IPETheme.BrandedColor.UNREAD_INDICATOR_DOT_COLOR, null, "WPColor-UnviewedIndicatorBack", context -> BrandedColorMapping.getDefaultUnreadIndicatorDotColor(context)),
        WARNING_BACKGROUND_COLOR(IPETheme.BrandedColor.WARNING_BACKGROUND_COLOR, null, "WPColor-VerySoftWarningBack", context -> BrandedColorMapping.getDefaultWarningBackgroundColor(context));

        /**
         * The theme color getMapping matches with equals.
         */
        private final IPETheme.BrandedColor _brandedColor;
        @ColorRes private final Integer _brandedAppColorRes;
        private final String _webCSSColorKey;
        /**
         * Called only after the resource, web CSS and palette stages all gave null.
         */
        private final ColorProvider _defaultColorProvider;

        BrandedColorMapping(IPETheme.BrandedColor brandedColor, @ColorRes Integer appColor, String webCssColorKey, ColorProvider defaultColorProvider) {
            _brandedColor = brandedColor;
            _brandedAppColorRes = appColor;
            _webCSSColorKey = webCssColorKey;
            _defaultColorProvider = defaultColorProvider;
        }

        /**
         * Linear scan that returns the first entry whose theme color equals the argument, or null
         * when none does, a null argument included.
         */
        public static BrandedColorMapping getMapping(IPETheme.BrandedColor brandedColor) {
            for (BrandedColorMapping mapping : values()) {
                if (mapping._brandedColor.equals(brandedColor)) {
                    return mapping;
                }
            }
            return null;
        }

        @ColorRes
        public Integer getBrandedAppColorRes() {
            return _brandedAppColorRes;
        }

        @ColorInt
        public Integer getDefaultColor(Context context) {
            // A null context or provider yields null, which getBrandedColor then turns into black.
            if (_defaultColorProvider == null || context == null) {
                return null;
            } else {
                return _defaultColorProvider.getColor(context);
            }
        }

        public String getWebCSSColorKey() {
            return _webCSSColorKey;
        }

        /**
         * Every entry declared above supplies one as a lambda, so the null provider branch of
         * getDefaultColor is not reached by them.
         */
        private interface ColorProvider {
            @ColorInt
            int getColor(Context context);
        }

        ///////
        /// Default Color Getters
        ///////
        @ColorInt private static int getUnknownColor(Context context) { return context.getResources().getColor(R.color.wp_Black); }

        /**
         * Each person text default is the person color with the same number, fully resolved and
         * then darkened to lightness 35 at most.
         */
        @ColorInt private static int getPersonTextColor1(Context context) { return BrandingColors.resolveBrandedColor(IPETheme.BrandedColor.PERSON_COLOR_1,context); }
        @ColorInt private static int getPersonTextColor2(Context context) { return BrandingColors.resolveBrandedColor(IPETheme.BrandedColor.PERSON_COLOR_2,context); }
        @ColorInt private static int getPersonTextColor3(Context context) { return BrandingColors.resolveBrandedColor(IPETheme.BrandedColor.PERSON_COLOR_3,context); }
        @ColorInt private static int getPersonTextColor4(Context context) { return BrandingColors.resolveBrandedColor(IPETheme.BrandedColor.PERSON_COLOR_4,context); }
        @ColorInt private static int getPersonTextColor5(Context context) { return BrandingColors.resolveBrandedColor(IPETheme.BrandedColor.PERSON_COLOR_5,context); }
        @ColorInt private static int getPersonTextColor6(Context context) { return BrandingColors.resolveBrandedColor(IPETheme.BrandedColor.PERSON_COLOR_6,context); }
        @ColorInt private static int getPersonTextColor7(Context context) { return BrandingColors.resolveBrandedColor(IPETheme.BrandedColor.PERSON_COLOR_7,context); }

        /**
         * Person color defaults come from library color resources rather than literal strings.
         */
        @ColorInt private static int getDefaultPersonColor1(Context context) { return context.getResources().getColor(R.color.wp_default_person_color_1); }
        @ColorInt private static int getDefaultPersonColor2(Context context) { return context.getResources().getColor(R.color.wp_default_person_color_2); }
        @ColorInt private static int getDefaultPersonColor3(Context context) { return context.getResources().getColor(R.color.wp_default_person_color_3); }
        @ColorInt private static int getDefaultPersonColor4(Context context) { return context.getResources().getColor(R.color.wp_default_person_color_4); }
        @ColorInt private static int getDefaultPersonColor5(Context context) { return context.getResources().getColor(R.color.wp_default_person_color_5); }
        @ColorInt private static int getDefaultPersonColor6(Context context) { return context.getResources().getColor(R.color.wp_default_person_color_6); }
        @ColorInt private static int getDefaultPersonColor7(Context context) { return context.getResources().getColor(R.color.wp_default_person_color_7); }

        /**
         * Literal defaults used when no resource override or web value exists and, for the four
         * palette colors, no brand color has been set.
         */
        @ColorInt private static int getDefaultBackgroundColor(Context context) {return Color.parseColor("#edf3f9");}
        @ColorInt private static int getDefaultBarButtonColor(Context context) { return context.getResources().getColor(R.color.wp_White); }
        @ColorInt private static int getDefaultBarTextColor(Context context) { return context.getResources().getColor(R.color.wp_White); }
        @ColorInt private static int getDefaultBarTintColor(Context context) { return Color.parseColor("#246fb5"); }
        @ColorInt private static int getDefaultHeaderBackgroundColor(Context context) { return Color.parseColor("#246fb5"); }
        @ColorInt private static int getDefaultHeaderTextColor(Context context) { return Color.parseColor("#246fb5"); }
        @ColorInt private static int getDefaultInconclusiveButtonColor(Context context) { return Color.parseColor("#a67cde"); }
        @ColorInt private static int getDefaultInformationalBackgroundColor(Context context) { return Color.parseColor("#e0f1ff"); }
        @ColorInt private static int getDefaultLinkColor(Context context) { return Color.parseColor("#00a1db"); }
        @ColorInt private static int getDefaultLoginButtonColor(Context context) { return Color.parseColor("#0eaa71"); }
        @ColorInt private static int getDefaultLoginButtonTextColor(Context context) { return context.getResources().getColor(R.color.wp_White); }
        @ColorInt private static int getDefaultNegativeBackgroundColor(Context context) { return Color.parseColor("#ffe8e8"); }
        @ColorInt private static int getDefaultNegativeButtonColor(Context context) { return Color.parseColor("#d75e56"); }
        @ColorInt private static int getDefaultNegativeButtonTextColor(Context context) { return context.getResources().getColor(R.color.wp_White); }
        @ColorInt private static int getDefaultNegativeTextColor(Context context) { return Color.parseColor("#d80000"); }
        @ColorInt private static int getDefaultNeutralButtonColor(Context context) { return Color.parseColor("#0091ea"); }
        @ColorInt private static int getDefaultNeutralButtonTextColor(Context context) { return context.getResources().getColor(R.color.wp_White); }
        @ColorInt private static int getDefaultPositiveBackgroundColor(Context context) { return Color.parseColor("#ccffd8"); }
        @ColorInt private static int getDefaultPositiveButtonColor(Context context) { return Color.parseColor("#0eaa71"); }
        @ColorInt private static int getDefaultPositiveButtonTextColor(Context context) { return context.getResources().getColor(R.color.wp_White); }
        @ColorInt private static int getDefaultSignUpButtonColor(Context context) { return Color.parseColor("#eeeeee"); }
        @ColorInt private static int getDefaultSignUpButtonTextColor(Context context) { return context.getResources().getColor(R.color.wp_Black); }
        @ColorInt private static int getDefaultStatusBarTintColor(Context context)
        {
            // Resolves the bar tint through the full chain, then subtracts 15 from its lightness
            // and caps it at 61, so the status bar follows whichever bar tint source won.
            return BrandingColors.toDarkerColor(ColorConverter.convertColorToHUSLColor(BrandingColors.getBrandedColor(context, IPETheme.BrandedColor.BAR_TINT_COLOR)));
        }
        @ColorInt private static int getDefaultTabBarSelectedItemColor(Context context) { return Color.parseColor("#246fb5"); }
        @ColorInt private static int getDefaultTintColor(Context context) { return Color.parseColor("#246fb5"); }
        @ColorInt private static int getDefaultUnreadIndicatorColor(Context context) { return Color.parseColor("#246fb5"); }
        @ColorInt private static int getDefaultUnreadIndicatorDotColor(Context context) { return Color.parseColor("#41a0ff"); }
        @ColorInt private static int getDefaultWarningBackgroundColor(Context context) { return Color.parseColor("#ffffd0"); }
    }

    /**
     * Gson maps each field from either a camelCase or a capitalized JSON key; the constructor
     * fills URL values from a base URL.
     */
    public static class BrandingSettings {
        @SerializedName(value = "brandingSettings", alternate = { "BrandingSettings" }) private String brandingSettingsUrl;
        @SerializedName(value = "backgroundImage", alternate = { "BackgroundImage" }) private String backgroundImageUrl;
        @SerializedName(value = "baseImageDirectory", alternate = { "BaseImageDirectory" }) private String baseImageDirectory;
        /**
         * A primitive field, so it reads false unless the JSON sets it.
         */
        @SerializedName(value = "hasAcordexLicense", alternate = { "HasAcordexLicense" }) private boolean hasAcordexLicense;

        public BrandingSettings (String baseUrl) {
            // Each value is the base URL plus a suffix that starts with a slash, so a base ending
            // in a slash yields a doubled slash.
            brandingSettingsUrl =  baseUrl + "/styles/brandingsettings.css";
            backgroundImageUrl = baseUrl + "/images/background_mobile.png";
            baseImageDirectory = baseUrl + "/images/";
        }

        public static String buildLoadAssetsUrl(String baseUrl, final String queryParams){
            // Plain concatenation: baseUrl needs its own trailing slash, and queryParams lands
            // after lang= exactly as given, with no encoding.
            return baseUrl + "api/MobileAssets/LoadMobileAssets?lang="+queryParams;
        }

        public String getBrandingSettingsUrl() { return brandingSettingsUrl; }
        public String getBackgroundImageUrl() { return backgroundImageUrl; }
        public boolean isAcordexLicensed() { return hasAcordexLicense; }
        public String getBaseImageDirectory() { return baseImageDirectory; }

    }
}
