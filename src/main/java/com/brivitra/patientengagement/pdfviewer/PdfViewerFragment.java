package com.brivitra.patientengagement.pdfviewer;

public class PdfViewerFragment {
}
