/*
 * Shows a PDF inside a child PdfViewerFragment, taking the source from a Uri stored in the
 * arguments and leaving the fetching to a PdfViewModel scoped to this fragment. onCreate registers
 * as observer of the view model's file holder and hands it the Uri. Each posted File reaches
 * onChanged, which either reports a download failure or passes the file to onFileReady, which adds
 * or reloads the viewer. The viewer reports back through onLoaded, which hides the loading view
 * and may delete the file, and through onError, which offers to save the file to Downloads or to
 * open the original link in a browser.
 */
package com.brivitra.patientengagement.core.pdfviewer;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.brivitra.patientengagement.core.R;
import com.brivitra.patientengagement.core.component.IComponentFragment;
import com.brivitra.patientengagement.core.component.IComponentHost;
import com.brivitra.patientengagement.core.session.ContextProvider;
import com.brivitra.patientengagement.core.utilities.AlertUtil;
import com.brivitra.patientengagement.core.utilities.DeviceUtil;
import com.brivitra.patientengagement.core.utilities.StringUtils;
import com.brivitra.patientengagement.core.utilities.ToastUtil;
import com.brivitra.patientengagement.core.utilities.WebUtil;
import com.brivitra.patientengagement.pdfviewer.PdfViewerFragment;
import com.brivitra.patientengagement.pdfviewer.pdf.IOnPdfLoadListener;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

/**
 * Displays PDF documents from a {@link android.net.Uri} given via newInstance
 * File can be hosted remotely (with http/https) or locally (with file scheme)
 */
public class PdfFragment extends Fragment implements IComponentFragment, IOnPdfLoadListener, Observer<File> {

    /**
     * Argument keys, plus the tag that finds the child viewer in the child fragment manager so an
     * existing one is reused.
     */
    private final static String KEY_PDF_URI = "com.brivitra.patientengagement.core.pdf.PdfFragment#KEY_PDF_URI";
    private final static String KEY_TITLE = "com.brivitra.patientengagement.core.pdf.PdfFragment#KEY_TITLE";
    private final static String KEY_DELETE_AFTER_DISPLAY = "com.brivitra.patientengagement.core.pdf.PdfFragment#KEY_DELETE_AFTER_DISPLAY";
    private final static String TAG_PDF_VIEWER = "com.brivitra.patientengagement.core.pdf.PdfFragment#TAG_PDF_VIEWER";
    /**
     * Progress view shown from view creation until the PDF loads or fails.
     */
    private View _loadingView;
    /**
     * Links the storage permission prompt raised in onError to the result handled in
     * onRequestPermissionsResult.
     */
    final private static int REQUEST_PERMISSIONS_CODE_WRITE_STORAGE = 100;
    /**
     * The Uri string from the arguments, offered for browser viewing when the download fails.
     */
    private String _originalPdfLink;
    /**
     * Uri of the file last handed to the viewer; it is set only in onFileReady and is used when
     * saving to Downloads.
     */
    private Uri _fileUri;

    /**
     * @param uri The uri of the PDF to display
     * @param title Optional, title to display in the component host
     * @param deleteAfterDisplay True if the PDF should be deleted after it is finished displaying (can help avoid cached files building up)
     * @return A new instance of the fragment
     */
    public static PdfFragment newInstance(@NonNull Uri uri, @Nullable String title, boolean deleteAfterDisplay){
        PdfFragment fragment = new PdfFragment();
        // Everything is kept in the arguments bundle so it survives fragment recreation.
        Bundle args = new Bundle();
        args.putParcelable(KEY_PDF_URI, uri);
        args.putString(KEY_TITLE, title);
        args.putBoolean(KEY_DELETE_AFTER_DISPLAY, deleteAfterDisplay);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param context used to get {@link Context#getCacheDir()} for temp file creation
     * @param pdfData the byte array for the PDF data
     * @param title Optional, title to display in the component host
     * @param deleteAfterDisplay True if the PDF should be deleted after it is finished displaying (can help avoid cached files building up)
     * @return A new instance of the fragment
     */
    public static PdfFragment newInstance(@NonNull Context context, @NonNull byte[] pdfData, @Nullable String title, boolean deleteAfterDisplay) {
        ByteArrayInputStream bais = new ByteArrayInputStream(pdfData);
        // The bytes are written to a temp file in the cache directory, and the fragment is built
        // from that file Uri, so the PDF is then handled like any local file.
        Uri pdfUri = PdfViewModel.byteStreamToTempFile(new ByteArrayInputStream(pdfData), context.getCacheDir());
        try {
            bais.close();
        } catch (IOException ignored) { /* ignored */ }
        return newInstance(pdfUri, title, deleteAfterDisplay);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observing before setUri ensures this fragment receives what the view model posts; with
        // this fragment as owner, delivery stops once it is destroyed.
        getViewModel().getPdfFileHolder().observe(this, this);
        Bundle args = getArguments();
        if(args != null){
            Uri extraPdfUri = (Uri)args.getParcelable(KEY_PDF_URI);
            // The view model ignores a Uri equal to the one it already holds, so recreating the
            // fragment does not start another download.
            getViewModel().setUri(extraPdfUri, getContext());
            _originalPdfLink = extraPdfUri.toString();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wp_pdf_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        _loadingView = view.findViewById(R.id.wp_pdf_display_loading);
        // The title is applied only when a host exists and the title has non-whitespace text.
        if (getArguments() != null && getComponentHost() != null) {
            String titleToDisplay = getArguments().getString(KEY_TITLE);
            if (!StringUtils.isNullOrWhiteSpace(titleToDisplay)) {
                getComponentHost().setComponentTitle(titleToDisplay);
            }
        }
        // A file the view model already holds, for example after a configuration change, is shown
        // at once; otherwise the loading view stays up until onChanged delivers one.
        File livePdf = getViewModel().getPdfFileHolder().getValue();
        if(livePdf != null && livePdf.exists()){
            onFileReady(Uri.fromFile(livePdf));
        }
        else {
            if (_loadingView != null) {
                _loadingView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onChanged(File file) {
        // The view model posts null for a failed or malformed download and for unsupported
        // schemes, so all of these surface as DOWNLOAD_FAILED.
        if(file == null){
            onError(PdfErrorCode.DOWNLOAD_FAILED);
            return;
        }
        Uri uri = Uri.fromFile(file);
        if(uri != null) {
            onFileReady(uri);
        }
    }

    @Override
    public void onLoaded() {
        // The viewer may call back after this fragment is removed; the isAdded check keeps that
        // late call from changing views or deleting the file.
        if(isAdded()) {
            if(_loadingView != null) {
                _loadingView.setVisibility(View.GONE);
            }
            // Deleting only after loading finishes lets the viewer read the file first.
            if(getArguments() != null && getArguments().getBoolean(KEY_DELETE_AFTER_DISPLAY)){
                getViewModel().deleteFile();
            }
        }
    }

    @Override
    public void onError(PdfErrorCode errorCode) {
        if(isAdded() && _loadingView != null) {
            _loadingView.setVisibility(View.GONE);
        }

        //If the error code is Version Not Supported, show the dialog asking to download the pdf.
        if(errorCode == PdfErrorCode.VERSION_NOT_SUPPORTED){
            // Saving needs the file Uri recorded by onFileReady; without it, no dialog is shown.
            if(_fileUri != null) {
                AlertUtil.AlertDialogFragment downloadDialog = AlertUtil.makeAlertFragment(getContext(), ContextProvider.get().getContext(), getString(R.string.wp_pdf_download_title), getString(R.string.wp_pdf_download_message, ContextProvider.get().getContext().getOrganization().getMyChartBrandName()),  true);
                downloadDialog.addPositiveButton(getString(R.string.wp_pdf_yes_download), new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialogInterface, int i) {
                                // Saving to Downloads needs write storage permission; when it is
                                // missing, the save resumes in onRequestPermissionsResult once the
                                // user grants it.
                                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSIONS_CODE_WRITE_STORAGE);
                                } else {
                                    DeviceUtil.savePdfToDownloads(getContext(), _fileUri);
                                }
                            }
                        });
                // Cancel only dismisses the dialog and leaves the fragment open.
                downloadDialog.addNegativeButton(getString(R.string.wp_generic_cancel), new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        });
                downloadDialog.show(getFragmentManager(), null);
            }
        }
        //If the errorcode is DOWNLOAD_FAILED ask them to open it using Web Browser
        else if(errorCode == PdfErrorCode.DOWNLOAD_FAILED && _originalPdfLink != null)
        {
            Context context = getContext();
            if(context == null)
            {
                return;
            }
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder
                    .setTitle(context.getString(R.string.wp_pdf_download_error))
                    .setMessage(context.getString(R.string.wp_core_mychartweb_opennewapp,this._originalPdfLink))
                    .setPositiveButton(context.getString(R.string.wp_core_mychartweb_opennewapp_yes), new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // The browser is launched with the original link before the activity
                            // closes.
                            WebUtil.launchBrowser(getActivity(), _originalPdfLink);
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    })
                    .setNegativeButton(context.getString(R.string.wp_core_mychartweb_opennewapp_no), new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    })
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override public void onDismiss(DialogInterface dialog) {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first permission and its result are checked, which matches the single
        // permission requested in onError.
        if(requestCode == REQUEST_PERMISSIONS_CODE_WRITE_STORAGE && permissions.length > 0 && grantResults.length > 0 && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                DeviceUtil.savePdfToDownloads(getContext(), _fileUri);
            } else {
                ToastUtil.makeErrorText(getContext(), R.string.wp_pdf_no_permission, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRetainedConfigurationChange() {
        //Refresh view if the PdfViewerFragment already exists.
        PdfViewerFragment pdfViewerFragment = getViewerFragment();
        // Only an existing viewer is refreshed; before one is added, there is nothing to redraw.
        if(pdfViewerFragment != null){
            pdfViewerFragment.refreshView();
        }
    }

    private void onFileReady(@NonNull Uri file){
        // The viewer needs the wp_pdf_viewer container in this view, so a file that arrives while
        // there is no view is dropped; onViewCreated picks up the held file later.
        View currentView = getView();
        if(currentView == null){
            return;
        }
        _fileUri = file;
        PdfViewerFragment pdfViewerFragment = getViewerFragment();
        // The viewer is looked up by tag, so a later file reloads the same viewer instead of
        // stacking a new one.
        if(pdfViewerFragment == null){
            addViewerFragment(file);
        }
        else {
            pdfViewerFragment.reloadPdfFile(file);
        }
    }

    @Nullable
    private PdfViewerFragment getViewerFragment(){
        return (PdfViewerFragment) getChildFragmentManager().findFragmentByTag(TAG_PDF_VIEWER);
    }

    private void addViewerFragment(Uri file){
        PdfViewerFragment pdfFragment = PdfViewerFragment.newInstance(file);
        getChildFragmentManager().beginTransaction().add(R.id.wp_pdf_viewer, pdfFragment, TAG_PDF_VIEWER).commit();

    }

    private PdfViewModel getViewModel(){
        // Scoped to this fragment, so the same view model and its running download survive
        // configuration changes.
        return ViewModelProviders.of(this).get(PdfViewModel.class);
    }

    private IComponentHost getComponentHost(){
        // A host parent fragment takes precedence over the activity; null is returned when neither
        // is a host.
        if(getParentFragment() instanceof IComponentHost) {
            return (IComponentHost) getParentFragment();
        }
        else if(getActivity() instanceof IComponentHost){
            return (IComponentHost) getActivity();
        }
        return null;
    }

    /**
     * Always returns false; this fragment does no back handling of its own.
     */
    @Override public boolean handleBackNavigation() {
        return false;
    }
}
