/*
 * Shows a header label, a barcode image and a key label inflated from one layout, and keeps them
 * in step with a BarcodeViewModel through observer bindings. Each constructor inflates the layout
 * and looks up the three children. setViewModel then swaps any earlier bindings for three new
 * listeners, each given this view as its target.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEBindingManager;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.viewmodels.BarcodeViewModel;
import epic.mychart.android.library.appointments.viewmodels.FutureDetailPresenter;

/**
 * A view to show a barcode image.
 *
 */
public class BarcodeView extends FrameLayout implements FutureDetailPresenterBinder {
    TextView headerLabel;
    ImageView imageView;
    TextView keyLabel;

    @Keep
    public BarcodeView(Context context) {
        super(context);
        initViews();
    }

    @Override
    public void setViewModel(@NonNull FutureDetailPresenter viewModel) {
        // Presenters of any other type are ignored, and the bindings and content already shown
        // stay as they are.
        if (!(viewModel instanceof BarcodeViewModel)) {
            return;
        }
        BarcodeViewModel barcodeViewModel = (BarcodeViewModel) viewModel;
        // Clearing the bindings this view owns first keeps listeners from an earlier view model
        // from also writing into these children.
        PEBindingManager.removeBindingsFromObserver(this);
        barcodeViewModel.headerText.bindAndFire(this, new BarcodeHeaderListener(this));
        barcodeViewModel.barcodeImage.bindAndFire(this, new BarcodeImageListener(this));
        barcodeViewModel.subtitleText.bindAndFire(this, new BarcodeSubtitleListener(this));
    }

    private void initViews() {
        // Inflating with this view as root attaches the layout's content under this frame, so the
        // lookups below search within it.
        View contentView = FrameLayout.inflate(getContext(), R.layout.wp_barcode_view, this);
        headerLabel = (TextView) contentView.findViewById(R.id.wp_barcode_header_label);
        imageView = (ImageView) contentView.findViewById(R.id.wp_barcode_image_view);
        keyLabel = (TextView) contentView.findViewById(R.id.wp_barcode_key_label);
    }

    public BarcodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BarcodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
