package com.brivitra.patientengagement.pdfviewer.pdf;

public interface IOnPdfLoadListener {
}
