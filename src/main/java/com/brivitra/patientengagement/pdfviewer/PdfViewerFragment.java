/*
 * Renders every page of a local PDF file into bitmaps stacked in a vertical scroll view. The file
 * Uri comes from the arguments or from reloadPdfFile. refreshView reopens the file and draws all
 * pages again on each call; the first call is posted from onViewCreated. Success or failure goes
 * to the parent fragment when it implements IOnPdfLoadListener.
 */
package com.brivitra.patientengagement.pdfviewer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivitra.patientengagement.core.pdfviewer.PdfErrorCode;
import com.brivitra.patientengagement.pdfviewer.pdf.IOnPdfLoadListener;

import java.io.File;

/**
 * Shows the pages of a PDF file, one under the other, as wide as the screen. The parent fragment
 * is told, as IOnPdfLoadListener, whether the file could be shown.
 */
public class PdfViewerFragment extends Fragment {
    private static final String ARG_FILE = "PdfViewerFragment.file";

    @Nullable
    private Uri file;
    @Nullable
    private LinearLayout pages;

    @NonNull
    public static PdfViewerFragment newInstance(@NonNull Uri file) {
        PdfViewerFragment fragment = new PdfViewerFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_FILE, file);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A Uri set by reloadPdfFile before the view exists is kept rather than replaced by the
        // argument.
        if (file == null && getArguments() != null) {
            file = getArguments().getParcelable(ARG_FILE);
        }
        ScrollView scrollView = new ScrollView(inflater.getContext());
        pages = new LinearLayout(inflater.getContext());
        pages.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(pages);
        return scrollView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posting defers drawing to a later message on the view's queue, after the current layout
        // pass, so pages can have a measured width.
        view.post(this::refreshView);
    }

    /** Shows another file. */
    public void reloadPdfFile(@NonNull Uri file) {
        this.file = file;
        // Before onCreateView, pages is null, so refreshView returns and the stored file is drawn
        // by the posted call later.
        refreshView();
    }

    /** Draws the pages again, e.g. for a new screen width. */
    public void refreshView() {
        // Without a view or a file path there is nothing to draw, and no listener is told.
        if (pages == null || file == null || file.getPath() == null) {
            return;
        }
        pages.removeAllViews();
        // Before layout the width is 0, so the screen width is used instead.
        int width = pages.getWidth() > 0 ? pages.getWidth() : getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(new File(file.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // Keeps the page's aspect ratio at the target width. For example, a 612x792
                    // page at width 1080 gives 1080*792/612 = 1397 in integer math. The Math.max
                    // calls keep a zero width or height from dividing by zero or making an empty
                    // bitmap.
                    int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // Unpainted parts of a page would stay transparent, so the bitmap is filled
                    // white before rendering.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(pages.getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image);
                }
            }
        } catch (Exception e) {
            // Any failure, from opening the file to rendering a page, is reported with this one
            // code, and pages drawn before it stay on screen.
            notifyListener(PdfErrorCode.VERSION_NOT_SUPPORTED);
            return;
        }
        notifyListener(null);
    }

    private void notifyListener(@Nullable PdfErrorCode error) {
        Fragment parent = getParentFragment();
        // Nothing is sent when there is no parent or it does not implement the listener.
        if (parent instanceof IOnPdfLoadListener) {
            if (error == null) {
                ((IOnPdfLoadListener) parent).onLoaded();
            } else {
                ((IOnPdfLoadListener) parent).onError(error);
            }
        }
    }
}
