/*
 * Downloads a URL to localDir + fileName, creating the directory when it is absent, and reports
 * only through the static HttpUtil progress listener. The listener gets 0 at the start, then
 * percentages below 100 during the copy, then 100 when the stream ends, or -1 on an I/O failure.
 */
package app.http;

import app.util.ToolkitUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import log.Logger;

public final class FileDownloadTask implements Runnable {
	public final String localDir;
	public final String downloadUrl;
	public final String fileName;

	public FileDownloadTask(String localDir, String downloadUrl, String fileName) {
		this.localDir = localDir;
		this.downloadUrl = downloadUrl;
		this.fileName = fileName;
	}

	@Override
	public final void run() {
		HttpUtil.ProgressListener progressListener = HttpUtil.progressListener;
		if (progressListener != null) {
			progressListener.onProgress(0);
		}
		File file = new File(localDir);
		if (!file.exists()) {
			file.mkdirs();
		}
		HttpURLConnection httpURLConnection = null;
		InputStream inputStream = null;
		FileOutputStream fileOutputStream = null;
		try {
			httpURLConnection = (HttpURLConnection) new URL(downloadUrl).openConnection();
			httpURLConnection.connect();
			inputStream = httpURLConnection.getInputStream();
			int contentLength = httpURLConnection.getContentLength();
			Logger.debug("HttpUtil", "---下载中---lenth--" + contentLength);
			// The path is plain concatenation, so localDir must end with a separator.
			fileOutputStream = new FileOutputStream(this.localDir + this.fileName);
			// The buffer holds the whole body when the length is known, and 8192 bytes otherwise.
			byte[] buffer = new byte[contentLength > 0 ? contentLength : 8192];
			int downloaded = 0;
			while (true) {
				int read = inputStream.read(buffer);
				// End of stream is the success path: 100 is reported and the method returns, and
				// the finally block still runs.
				if (read == -1) {
					HttpUtil.ProgressListener doneListener = HttpUtil.progressListener;
					if (doneListener != null) {
						doneListener.onProgress(100);
					}
					Logger.debug("HttpUtil", "---下载完成---" + this.localDir);
					inputStream.close();
					fileOutputStream.close();
					fileOutputStream.flush();
					return;
				}
				fileOutputStream.write(buffer, 0, read);
				//下载百分比
				int percent = (int) ((((float) (downloaded + read)) / ((float) contentLength)) * 100.0f);
				if (percent % 10 == 0) {
					Logger.debug("HttpUtil", "---下载进度---" + percent);
				}
				// Values of 100 or more are held back during the copy, so the listener sees 100
				// only after the stream has ended.
				if (percent < 100) {
					HttpUtil.ProgressListener stepListener = HttpUtil.progressListener;
					if (stepListener != null) {
						stepListener.onProgress(percent);
					}
				}
				downloaded += read;
			}
		} catch (IOException e) {
			// -1 tells the listener that the download failed.
			HttpUtil.ProgressListener errorListener = HttpUtil.progressListener;
			if (errorListener != null) {
				errorListener.onProgress(-1);
			}
			Logger.debug("HttpUtil", "文件读取异常--" + e.getMessage());
			e.printStackTrace();
		} finally {
			ToolkitUtils.closeQuietly(inputStream);
			ToolkitUtils.closeQuietly(fileOutputStream);
			if (httpURLConnection != null) {
				httpURLConnection.disconnect();
			}
		}
	}
}
