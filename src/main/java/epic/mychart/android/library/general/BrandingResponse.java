package epic.mychart.android.library.general;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The organization's branding as its server describes it in JSON: the web theme's CSS colors by
 * key.
 */
public class BrandingResponse {
    @SerializedName(value = "webTheme", alternate = {"WebTheme"})
    private WebTheme webTheme;

    public static BrandingResponse fromJson(String json) {
        return new Gson().fromJson(json, BrandingResponse.class);
    }

    @Nullable
    public WebTheme getWebTheme() {
        return webTheme;
    }

    /** The colors of the web pages. */
    public static class WebTheme {
        @SerializedName(value = "colors", alternate = {"Colors"})
        private Map<String, Object> colors;

        @Nullable
        public Map<String, Object> getColors() {
            return colors;
        }
    }
}
