/*
 * Downloads a template's image files into a per-template folder of a private app directory on
 * AsyncTask's background thread, reporting integer percent progress and the result to a
 * DownloadCallback. doInBackground picks the files by template type and checks isCancelled before
 * each file. It records the outcome in downloaded, which onPostExecute reads on the main thread to
 * choose onSuccess or onFailure. Dismissing a dialog this task listens to cancels it, and a
 * cancelled AsyncTask gets onCancelled instead of onPostExecute, so the callback then hears
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;

@SuppressWarnings("deprecation")
public class ChumobTemplateDownloader extends AsyncTask<Void, String, String>
		implements DialogInterface.OnCancelListener {

	public Context context;
	public DownloadCallback callback;
	public TemplateItem template;
	/**
	 * Written on the background thread and read in onPostExecute, which AsyncTask runs after
	 * doInBackground returns.
	 */
	public boolean downloaded;

	public ChumobTemplateDownloader(Context context, TemplateItem template,
			DownloadCallback callback) {
		this.context = context;
		this.template = template;
		this.callback = callback;
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	public String doInBackground(Void... params) {
		File root = context.getDir("chumob-templates", Context.MODE_PRIVATE);
		File templateFolder = new File(root, template.getName());
		// The result of mkdir is ignored: an existing folder is reused and its files are
		// overwritten.
		templateFolder.mkdir();
		// A successful Frame download falls through into PhotoIP, so Frame fetches frame, top and
		// mark. A failed download ends the task without the demo step.
		switch (template.getType()) {
		case Frame: {
			if (this.isCancelled())
				return null;
			// downloaded is reset before each file; a failed file ends the task, so it stays true
			// only when every file arrived.
			downloaded = false;
			try {
				URL urlFrame = new URL(template.getBaseUrl() + template.getName()
						+ "/frame.png");
				URLConnection conn = urlFrame.openConnection();
				// getContentLength returns -1 when the server sends no length, and then no
				// progress is published for this file.
				int lengthOfFile = conn.getContentLength();
				conn.connect();
				BufferedInputStream inputImageFrame = new BufferedInputStream(
						urlFrame.openStream(), 8192);
				FileOutputStream outputImageFrame = new FileOutputStream(new File(
						templateFolder, "frame.png"));
				byte data[] = new byte[1024];
				int totalFrame = 0;
				int count = 0;
				while ((count = inputImageFrame.read(data)) != -1) {
					outputImageFrame.write(data, 0, count);
					totalFrame += count;
					if (lengthOfFile > 0) {
						// For example, 512 of 1,024 bytes gives 25 when a demo follows and 50 when
						// it does not.
						publishProgress("" + (int) ((totalFrame * (template.skipsDemo() ? 100
								: 50)) / lengthOfFile));
					}
				}
				outputImageFrame.flush();
				outputImageFrame.close();
				inputImageFrame.close();
				downloaded = true;
			} catch (Exception e) {
				downloaded = false;
				return null;
			}
			// A downloaded frame goes on with the PhotoIP downloads below.
		}
		case PhotoIP: {
			if (this.isCancelled())
				return null;
			downloaded = false;
			try {
				URL urlTop = new URL(template.getBaseUrl() + template.getName()
						+ "/top.png");
				URLConnection conn = urlTop.openConnection();
				conn.connect();
				int lengthOfFile = conn.getContentLength();
				BufferedInputStream inputImageOutside = new BufferedInputStream(
						urlTop.openStream(), 8192);
				FileOutputStream outputImageOutside = new FileOutputStream(new File(
						templateFolder, "top.png"));
				byte data[] = new byte[1024];
				int totalFrame = 0;
				int count = 0;
				while ((count = inputImageOutside.read(data)) != -1) {
					outputImageOutside.write(data, 0, count);
					totalFrame += count;
					if (lengthOfFile > 0) {
						// Scaled to 25, or 50 without a demo; for example, 512 of 1,024 bytes
						// gives 12 or 25.
						publishProgress("" + (int) ((totalFrame * (template.skipsDemo() ? 50
								: 25)) / lengthOfFile));
					}
				}
				outputImageOutside.flush();
				outputImageOutside.close();
				inputImageOutside.close();
				downloaded = true;
			} catch (Exception e) {
				downloaded = false;
				return null;
			}
			if (this.isCancelled())
				return null;
			downloaded = false;
			try {
				URL urlFrame = new URL(template.getBaseUrl() + template.getName()
						+ "/mark.png");
				URLConnection conn = urlFrame.openConnection();
				conn.connect();
				int lengthOfFile = conn.getContentLength();
				BufferedInputStream inputImageInside = new BufferedInputStream(
						urlFrame.openStream(), 8192);
				FileOutputStream outputImageInside = new FileOutputStream(new File(
						templateFolder, "mark.png"));
				byte data[] = new byte[1024];
				int totalFrame = 0;
				int count = 0;
				while ((count = inputImageInside.read(data)) != -1) {
					outputImageInside.write(data, 0, count);
					totalFrame += count;
					if (lengthOfFile > 0) {
						// Offset by 25, so 512 of 1,024 bytes gives 50 with a demo step and 75
						// without one.
						publishProgress("" + ((int) ((totalFrame * (template.skipsDemo() ? 100
								: 50)) / lengthOfFile) + 25));
					}
				}
				outputImageInside.flush();
				outputImageInside.close();
				inputImageInside.close();
				downloaded = true;
			} catch (Exception e) {
				downloaded = false;
				return null;
			}
			break;
		}
		default:
			// Other types download nothing here and go straight to the demo step; with skipsDemo,
			// such a task ends with downloaded still false and reports failure.
			break;
		}
		// Without a demo step, the result is that of the last image.
		if (template.skipsDemo())
			return null;
		if (this.isCancelled())
			return null;
		downloaded = false;
		try {
			URL urlDemo = new URL(template.getBaseUrl() + template.getName()
					+ "/demo.png");
			URLConnection conn = urlDemo.openConnection();
			conn.connect();
			int lengthOfFile = conn.getContentLength();
			BufferedInputStream inputDemo = new BufferedInputStream(urlDemo.openStream(),
					8192);
			FileOutputStream outputDemo = new FileOutputStream(new File(
					templateFolder, "demo.png"));
			byte data[] = new byte[1024];
			int totalDemo = 0;
			int count = 0;
			while ((count = inputDemo.read(data)) != -1) {
				outputDemo.write(data, 0, count);
				totalDemo += count;
				if (lengthOfFile > 0) {
					// The demo fills the upper half of the range, so 256 of 1,024 bytes reports
					// 62.
					publishProgress("" + (50 + (int) ((totalDemo * 50) / lengthOfFile)));
				}
			}
			// Reports 100 even when the length was unknown and nothing was published during the
			// loop.
			publishProgress("" + 100);
			outputDemo.flush();
			outputDemo.close();
			inputDemo.close();
			downloaded = true;
		} catch (Exception e) {
			// A failed demo does not return early, but it still reaches onFailure through
			// downloaded.
			downloaded = false;
		}
		return null;
	}

	@Override
	public void onPostExecute(String file_url) {
		super.onPostExecute(file_url);
		if (downloaded) {
			callback.onSuccess(null);
		} else {
			callback.onFailure(null);
		}
	}

	@Override
	public void onProgressUpdate(String... values) {
		// Progress travels as a string, so it is parsed back here; every publishProgress call in
		// this class sends a decimal integer.
		callback.onPosition(Integer.parseInt(values[0]));
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// cancel(true) may interrupt the background thread, and the isCancelled checks stop the
		// task before the next file.
		this.cancel(true);
	}

}
