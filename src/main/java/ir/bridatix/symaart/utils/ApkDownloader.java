/*
 * Downloads one file from a URL on a background thread into the app's private files folder as
 * app.apk, then hands it to the system package installer on the main thread. doInBackground
 * delegates to downloadFile, which records the byte counts in fields. onPostExecute passes the
 * folder to installApk, which compares those counts to choose between starting the installer and
 * reporting a server error to the ProfileView listener. setContext and setListener must be called
 * before execute, since both steps use context and both outcomes call the listener.
 */
package ir.bridatix.symaart.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.content.FileProvider;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.ui.fragments.profile.view.ProfileView;
import ir.bridatix.symaart.utils.logging.Logger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class ApkDownloader extends AsyncTask<String, Integer, String> {

    private Context context;
    private ProfileView listener;
    private long downloadedBytes = 0;
    private long totalBytes = 0;

    /**
     * Only url[0] is read. The folder path is returned even when the download fails, so success is
     * signalled through totalBytes and downloadedBytes, not through the return value.
     */
    protected String downloadFile(String... url) {

        String destination = "";
        try {
            // The app's own folder: no other app can replace the file before it reaches the installer
            destination = context.getFilesDir().toString();
            System.out.println("Downloading");
            URL u = new URL(url[0]);
            URLConnection c = u.openConnection();
            c.connect();
            totalBytes = c.getContentLength();
            InputStream is = new BufferedInputStream(u.openStream(), 8192);
            OutputStream f;
            f = new FileOutputStream(destination + "/" + "app.apk");
            byte data[] = new byte[1024];
            int count;
            // Copies in chunks of up to 1024 bytes and adds each chunk's size to downloadedBytes,
            // so installApk can compare the total received with totalBytes.
            while ((count = is.read(data)) != -1) {
                downloadedBytes += count;
                f.write(data, 0, count);
            }
            f.flush();
            f.close();
            is.close();
            // Without a length from the server, reading to the end counts as the whole file
            if (totalBytes < 0) totalBytes = downloadedBytes;
        } catch (Exception e) {
            Logger.error("download", e.getMessage());
            // A failed download never counts as the whole file
            totalBytes = -1;
        }
        return destination;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(ProfileView listener) {
        this.listener = listener;
    }

    // Starts the installer only when the whole file was received
    protected void installApk(String folder) {
        super.onPostExecute(folder);
        // For example, a 5,000-byte response read to the end leaves both counts at 5,000 and the
        // installer starts.
        if (totalBytes == downloadedBytes) {
            File file = new File(folder, "app.apk");
            Uri uri;
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, "ir.bridatix.symaart.fileprovider", file);
                intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                intent.setData(uri);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
                // The installer reads it by path here, so the file must be readable outside the app
                file.setReadable(true, false);
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);

            listener.onRequestDone();
        } else {
            listener.showMessage(context.getString(R.string.serverError));
        }
    }

    @Override
    protected String doInBackground(String... strings) {
        return downloadFile(strings);
    }

    @Override
    protected void onPostExecute(String folder) {
        installApk(folder);
    }
}
