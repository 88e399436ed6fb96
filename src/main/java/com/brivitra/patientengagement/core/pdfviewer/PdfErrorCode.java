package com.brivitra.patientengagement.core.pdfviewer;

public enum PdfErrorCode {
}
