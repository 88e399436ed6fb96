package com.brivitra.patientengagement.core.pdfviewer;

/**
 * Why a PDF could not be shown.
 */
public enum PdfErrorCode {
    /** The file could not be downloaded. */
    DOWNLOAD_FAILED,
    /** The file is not a PDF this device can show. */
    VERSION_NOT_SUPPORTED
}
