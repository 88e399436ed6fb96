/*
 * Turns a PDF Uri into a local File published through a LiveData. File Uris are posted directly,
 * http and https Uris are downloaded on an AsyncTask into a temp file in the cache directory, and
 * any other input posts null. _fileUri remembers the last requested Uri so repeats are ignored,
 * and _activeDownload is set while a download runs. When the view model is cleared, a running
 * download is cancelled and the held file is deleted, including a local file that was passed in by
 * Uri.
 */
package com.brivitra.patientengagement.core.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * A view model that can handle a remote PDF from http or https (with an AsyncTask download), or get a local file and handle deleting it from the cache.
 */

public class PdfViewModel extends ViewModel {

    /**
     * A null value means there is no file or fetching failed.
     */
    @NonNull private MutableLiveData<File> _pdfFile = new MutableLiveData<>();
    private PdfDownload _activeDownload;
    private Uri _fileUri;

    @Override
    protected void onCleared() {
        super.onCleared();
        if (_activeDownload != null) {
            // cancel(false) lets a running download finish, but onCancelled then deletes its
            // result instead of posting it.
            _activeDownload.cancel(false);
        }
        deleteFile();
    }

    /**
     * @param pdfUri The uri of the PDF file to get.
     * @param context Used for {@link Context#getCacheDir()}
     */
    /*packageprivate*/ void setUri(Uri pdfUri, Context context){
        //Reset a held file that no longer exists when no download is in progress.
        if(_pdfFile.getValue() != null && !_pdfFile.getValue().exists() && _activeDownload == null){
            _pdfFile.postValue(null);
            // Clearing _fileUri here lets the same Uri trigger a fresh fetch further down.
            _fileUri = null;
        }
        if (pdfUri == null){
            _fileUri = null;
            if (_pdfFile.getValue() != null){
                _pdfFile.postValue(null);
            }
            return;
        }
        // Same Uri as last time, so the current result or download is kept.
        if(pdfUri.equals(_fileUri)){
            return;
        }
        _fileUri = pdfUri;
        // A file Uri is posted as is, without checking that the file exists.
        if("file".equals(pdfUri.getScheme()) && pdfUri.getPath() != null){
            File file = new File(pdfUri.getPath());
            _pdfFile.postValue(file);
        }
        else if("http".equals(pdfUri.getScheme()) || "https".equals(pdfUri.getScheme())){
            doAsyncDownload(pdfUri, context);
        }
        else {
            // Unsupported schemes post null, which the fragment treats as a failed download.
            _pdfFile.postValue(null);
        }
    }

    /*package*/ MutableLiveData<File> getPdfFileHolder(){
        return _pdfFile;
    }

    /*package*/ void deleteFile(){
        // Removes the file from disk only; the LiveData still holds the File object.
        File fileToDelete = _pdfFile.getValue();
        if(fileToDelete != null && fileToDelete.exists()){
            fileToDelete.delete();
        }
    }

    @Nullable
    /*package*/ static Uri byteStreamToTempFile(InputStream bytes, File cacheDir){
        // Copies in 16384-byte chunks until read returns -1; the input stream is left for the
        // caller to close.
        byte[] inputStream = new byte[16384];
        int count;
        BufferedOutputStream output = null;
        Uri saveUri = null;
        File tempPdf = null;
        try {
            // With a null suffix, createTempFile names the file PDF_ followed by generated
            // characters and ".tmp".
            tempPdf = File.createTempFile("PDF_", null, cacheDir);
            output = new BufferedOutputStream(new FileOutputStream(tempPdf));
            while ((count = bytes.read(inputStream)) != -1) {
                output.write(inputStream, 0, count);
            }
            output.flush();
            saveUri = Uri.fromFile(tempPdf);
        }
        catch (Exception ignored) {}
        finally {
            try {
                if (output != null) {
                    output.close();
                }
            } catch (IOException ignored) { /* ignored */}
            // Any failure leaves saveUri null, so a partly written temp file is removed and null
            // is returned.
            if (saveUri == null && tempPdf != null) {
                tempPdf.delete();
            }
        }
        return saveUri;
    }

    private void doAsyncDownload(Uri url, Context cacheDir){
        // The download writes into the cache directory of the given Context.
        _activeDownload = new PdfDownload(this, cacheDir.getCacheDir());
        try {
            URL urlConvert = new URL(url.toString());
            _activeDownload.execute(new URL[]{urlConvert});
        } catch (MalformedURLException ignored) {
            // A Uri that java.net.URL rejects posts null at once, with no download left active.
            _activeDownload = null;
            _pdfFile.postValue(null);
        }
    }

    private static class PdfDownload extends AsyncTask<URL, Void, File> {

        private File _cacheDirectory;
        /**
         * Held so the finished download can publish its file through the view model.
         */
        private PdfViewModel _viewModel;

        /*packageprivate*/ PdfDownload(PdfViewModel viewModel, File cacheDir){
            _viewModel = viewModel;
            _cacheDirectory = cacheDir;
        }


        @Override
        protected File doInBackground(URL... urls) {
            if(urls.length == 0){
                return null;
            }
            URL urlConnection = urls[0];
            File retVal = null;
            Uri pdfUri = null;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) urlConnection.openConnection();
                connection.setRequestMethod("GET");
                connection.connect();

                // Any IOException from connecting or copying leaves pdfUri null, so the task
                // returns null.
                pdfUri = byteStreamToTempFile(connection.getInputStream(), _cacheDirectory);

            } catch (IOException ignored) {}
            finally {
                if(connection != null) {
                    try {
                        // Cleanup runs whether or not the copy succeeded; an IOException while
                        // closing the stream is swallowed.
                        connection.getInputStream().close();
                    } catch (IOException ignored) { /* ignored */ }
                    connection.disconnect();
                }
            }
            if(pdfUri != null && pdfUri.getPath() != null){
                retVal = new File(pdfUri.getPath());
            }
            return retVal;
        }

        @Override
        protected void onCancelled(File result) {
            // Runs instead of onPostExecute after a cancel, so a completed file is deleted rather
            // than published.
            if (result != null && result.exists()) {
                result.delete();
            }
        }

        @Override
        protected void onPostExecute(File result) {
            if(_viewModel != null) {
                // Clearing the active download lets setUri reset a vanished file later; posting a
                // null result is how failures reach the fragment.
                _viewModel._activeDownload = null;
                _viewModel.getPdfFileHolder().postValue(result);
            }
        }
    }
}
