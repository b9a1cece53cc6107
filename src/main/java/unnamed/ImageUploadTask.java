/*
 * Uploads an image file from a background task as a multipart POST, with height, user key, gender,
 * public flag and user id in the query string. On an HTTP 200 reply it reads the JSON body and
 * reports the returned image id, together with the public flag, to the share listener. The
 * progress dialog passed in is dismissed after any upload attempt, successful or not. The task
 * always yields "Executed".
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

public class ImageUploadTask extends AsyncTask<String, Void, String> {

    public ProgressDialog  progressDialog;
    public Activity        activity;
    public ShareListener   callback;
    public String          imagePath;

    /**
     * These hold the query parameter names; changing them changes the field names sent to the
     * server.
     */
    public String genderParam   = "gender";
    public String userIdParam   = "user_id";
    public String userKeyParam = "user_key";
    /**
     * Sent as the is_public value and passed back to the listener on success.
     */
    public int    publicFlag;
    public int    imageHeight;
    public String isPublicParam = "is_public";

    public ImageUploadTask(ShareListener shareListener, String imagePath, int publicFlag, int height, ProgressDialog dialog, Activity act) {
        this.imagePath = imagePath;
        this.progressDialog = dialog;
        this.activity = act;
        this.callback = shareListener;
        this.publicFlag = publicFlag;
        this.imageHeight = height;
    }


    @Override
    public void onPreExecute() {
    }


    @Override
    public String doInBackground(String... params) {
        try {
            String genderStr = "male";
            // Any stored value other than "male", including none at all, is sent as "female".
            if (!"male".equals(UserPreferences.getGender(this.activity.getApplicationContext()))) {
                genderStr = "female";
            }

            String                 fileName = this.imagePath;
            String                 authKey = UserPreferences.getUserKey(this.activity);
            UserProfile pf       = UserPreferences.getUserProfile(this.activity);
            File                   file     = new File(fileName);

            // When the path is not a regular file, no request is made and the listener is not
            // called.
            if (file.isFile()) {
                HttpURLConnection httpUrlConnection;
                DataOutputStream hdos;

                // Upper bound for each read chunk: 1 MiB, or 1,048,576 bytes.
                final int       maxBufferSize = 1 * 1024 * 1024;

                try {
                    // Only gender is URL-encoded; the other values are appended as they are.
                    final String  hostUrl = ApiConfig.UPLOAD_IMAGE_URL + "?img_height=" +
                                            this.imageHeight + "&" +
                                            this.userKeyParam + "=" + authKey +
                                            "&" + this.genderParam + "=" +
                                            URLEncoder.encode(genderStr, "UTF-8") +
                                            "&" + this.isPublicParam + "=" + this.publicFlag +
                                            "&" + this.userIdParam + "=" + pf.userId;

                    FileInputStream fileInputStream = new FileInputStream(file);

                    URL url = new URL(hostUrl);

                    httpUrlConnection = (HttpURLConnection) url.openConnection();

                    httpUrlConnection.setDoInput(true);

                    httpUrlConnection.setDoOutput(true);
                    httpUrlConnection.setUseCaches(false);
                    httpUrlConnection.setRequestMethod("POST");
                    httpUrlConnection.setRequestProperty("Connection", "Keep-Alive");
                    httpUrlConnection.setRequestProperty("ENCTYPE", "multipart/form-data");
                    // The literal "*****" is the multipart boundary, and the part header and
                    // closing marker below must use the same string.
                    httpUrlConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + "*****");

                    httpUrlConnection.setRequestProperty("image", fileName);
                    hdos = new DataOutputStream(httpUrlConnection.getOutputStream());

                    hdos.writeBytes("--" + "*****" + "\r\n");
                    final String fn = fileName;
                    hdos.writeBytes("Content-Disposition: form-data; name=\"image\";filename=\"" + fn + "\"\r\n");
                    hdos.writeBytes("\r\n");

                    // Chunk size is the stream's reported available bytes, capped at 1 MiB. A 3
                    // MiB file gives a 1,048,576-byte buffer; an empty file gives a zero-length
                    // buffer and no pass through the loop.
                    int bytesAvailable = Math.min(fileInputStream.available(), maxBufferSize);

                    byte[] buffer      = new byte[bytesAvailable];

                    int    bytesRead   = fileInputStream.read(buffer, 0, bytesAvailable);

                    while (bytesRead > 0) {
                        hdos.write(buffer, 0, bytesAvailable);
                        bytesAvailable = Math.min(fileInputStream.available(), maxBufferSize);
                        bytesRead = fileInputStream.read(buffer, 0, bytesAvailable);
                    }

                    hdos.writeBytes("\r\n");

                    // The closing boundary ends the multipart body; getResponseCode below
                    // completes the request and waits for the reply.
                    hdos.writeBytes("--" + "*****" + "--" + "\r\n");

                    int serverResponseCode = httpUrlConnection.getResponseCode();
                    String serverResponseMessage = httpUrlConnection.getResponseMessage();

                    // Only status 200 is handled; any other status leaves the listener uncalled.
                    if (serverResponseCode == HttpURLConnection.HTTP_OK)
                    {
                        progressDialog.dismiss();

                        String line;

                        StringBuilder sb = new StringBuilder();
                        BufferedReader br = new BufferedReader(
                                new InputStreamReader(httpUrlConnection.getInputStream()),
                                8192);
                        // Lines are joined without separators before JSON parsing, which JSON's
                        // whitespace rules allow.
                        while ((line = br.readLine()) != null) {
                            sb.append(line);
                        }
                        br.close();

                        String server_message = sb.toString();
                        Log.d("server_message=", server_message);
                        JSONObject serverJson = new JSONObject(server_message);

                        // The reply must be a JSON object with an integer "id"; otherwise parsing
                        // throws and the catch below handles it.
                        int imageId = serverJson.getInt("id");

                        // This call runs on the background thread, not the UI thread.
                        this.callback.onStateChanged(this.publicFlag, imageId);
                    }

                    fileInputStream.close();

                    hdos.flush();
                    hdos.close();
                }
                catch (Exception e) {
                    this.progressDialog.dismiss();
                    e.printStackTrace();
                }
                catch (OutOfMemoryError e) {
                    this.progressDialog.dismiss();
                    e.printStackTrace();
                }

                // Dismissed again after the try so that paths skipping the success branch, such as
                // a non-200 reply, also close the dialog.
                this.progressDialog.dismiss();
            }
        }catch (Exception e) {
            this.progressDialog.dismiss();
            e.printStackTrace();
        }

        // The same string is returned on success and on failure, so the result carries no status.
        return "Executed";
    }


    @Override
    public void onPostExecute(String result) {

    }

    @Override
    public void onProgressUpdate(Void... values) {
    }
}
