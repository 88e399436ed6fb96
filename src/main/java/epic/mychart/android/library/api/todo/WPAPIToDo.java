package epic.mychart.android.library.api.todo;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.springboard.WPAPISpringboard;
import epic.mychart.android.library.springboard.SpringboardFeature;

/** A class to interact with MyChart To Do library features. */
public final class WPAPIToDo {
    //Prevents instantiating this class.
    private WPAPIToDo() {
    }

    public static WPAccessResult accessResultForToDo() {
        return WPAPISpringboard.accessResultForFeature(SpringboardFeature.TODO);
    }

    /** Returns null unless accessResultForToDo() allows access. */
    @Nullable
    public static Intent makeToDoIntent(@NonNull Context context) {
        if (accessResultForToDo() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }
        return SpringboardFeature.TODO.makeIntent(context, null);
    }
}
