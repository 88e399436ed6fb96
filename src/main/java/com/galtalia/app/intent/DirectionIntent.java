package com.galtalia.app.intent;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.StringDef;

import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;

import java.util.Locale;

import javax.inject.Inject;

public class DirectionIntent extends Intent {

    private static String GOOGLE_MAPS_PACKAGE_URL = "com.google.android.apps.maps";
    private static String WAZE_PACKAGE_URL = "com.waze";
    @Inject
    GeneralPreferenceHelper mGeneralPreferenceHelper;
    private Context mContext;
    private boolean isWazeFlag = false;

    public DirectionIntent(double latitude, double longitude, String locationName, Context context) {
        super(Intent.ACTION_VIEW);
        // Fills mGeneralPreferenceHelper, which the next line reads.
        GaltaLiaApplication.getAppComponent(context).inject(this);
        isWazeFlag = mGeneralPreferenceHelper.getNavigationPreference().equals("Waze");
        mContext = context;

        if (isWazeFlag) {
            setPackage(WAZE_PACKAGE_URL);
            // Locale.US keeps a dot as the decimal separator. For example, 12.5 formats as
            // 12.500000 rather than 12,500000 in comma locales.
            Uri gmmIntentUri = Uri.parse(String.format(Locale.US, "waze://?ll=%f,%f&navigate=yes", latitude, longitude));
            setData(gmmIntentUri);
        } else {
            setPackage(GOOGLE_MAPS_PACKAGE_URL);
            // With a name, the point and name are joined by concatenation into a geo URI such as
            // geo:1.5,2.5?q=Clinic. Without a name, a directions URL with mode driving is used.
            if (!TextUtils.isEmpty(locationName))
                setData(Uri.parse("geo:" + latitude + "," + longitude + "?q=" + locationName));
            else
                setData(Uri.parse(String.format(Locale.US, "http://maps.google.com/maps?daddr=%f,%f&directionsmode=%s", latitude, longitude, Travel.Mode.DRIVING)));
        }
    }

    public boolean isDirectionIntentResolved() {
        return resolveActivity(mContext.getPackageManager()) != null;
    }

    public void openPlayStoreLink() {
        // check google play app and open link
        try {
            String navigationPackage = isWazeFlag ? WAZE_PACKAGE_URL : GOOGLE_MAPS_PACKAGE_URL;
            Intent playStoreLink = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + navigationPackage));
            mContext.startActivity(playStoreLink);
        } catch (ActivityNotFoundException ex) {
            String mapsPlayStore = mContext.getString(R.string.play_store_link);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mapsPlayStore));
            mContext.startActivity(intent);
        }
    }

    public static class Travel {
        @StringDef({Mode.DRIVING, Mode.WALKING, Mode.BICYCLING, Mode.TRANSIT})
        public @interface Mode {
            String DRIVING = "driving";
            String WALKING = "walking";
            String BICYCLING = "bicycling";
            String TRANSIT = "transit";
        }
    }

}
