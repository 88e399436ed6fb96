/*
 * A view with no bindings or state that inflates the future-appointment video connecting layout
 * into itself. Each of the three standard view constructors ends in the same inflation, so the
 * view is the same whether created in code or from XML.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.R;

public class VideoConnectingView extends FrameLayout {
    @Keep
    public VideoConnectingView(@NonNull Context context) {
        super(context);
        initView();
    }

    public VideoConnectingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VideoConnectingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.wp_apt_future_appointment_video_connecting_view, this);
    }
}
