package com.brivitra.patientengagement.pdfviewer.pdf;

import com.brivitra.patientengagement.core.pdfviewer.PdfErrorCode;

/**
 * Told whether a PDF could be shown. The parent fragment of a PdfViewerFragment hears it.
 */
public interface IOnPdfLoadListener {
    void onLoaded();

    void onError(PdfErrorCode errorCode);
}
