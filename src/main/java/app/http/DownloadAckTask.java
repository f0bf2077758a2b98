/*
 * Downloads a requested URL into the download directory, and for image requests rewrites the file
 * through BitmapFileWriter, then reports the outcome to a handler as a hex acknowledgement. run
 * builds the save path from the request and checks that it stays inside the target folder. It then
 * streams the response to disk while publishing progress through the shared HttpUtil listener. For
 * images it decodes the saved file and writes the bitmap under the request's own file name. The
 * result code, 3001 or -3000, decides which payload goes into the message.
 */
package app.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.widget.ByteConversions;

import app.util.ToolkitUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import log.Logger;

public final class DownloadAckTask implements Runnable {
	public final HttpRequestBean request;
	/**
	 * Decides whether image handling runs, and becomes the message's what value.
	 */
	public final int messageType;
	public final Handler handler;

	public DownloadAckTask(int messageType, Handler handler, HttpRequestBean request) {
		this.request = request;
		this.messageType = messageType;
		this.handler = handler;
	}

	@Override
	public final void run() {
		File file = new File(HttpUtil.downloadDir);
		if (!file.exists()) {
			Logger.debug("HttpUtil", "文件创建" + (file.mkdirs() ? "成功" : "失败") + "-" + HttpUtil.downloadDir);
		}
		// The static listener is read into a local before each call, so the null check and the
		// call always see the same listener.
		HttpUtil.ProgressListener progressListener = HttpUtil.progressListener;
		if (progressListener != null) {
			progressListener.onProgress(0);
		}
		int lastSlash = request.url.lastIndexOf("/");
		// Without a file name, the URL's last path segment is used: ".../a/pic.bin" gives
		// "pic.bin". For image downloads, a given name ending in "bin" is saved as jpg, so
		// "logo.bin" becomes "logo.jpg"; String.replace swaps every "bin" in the name.
		String fileName = TextUtils.isEmpty(request.fileName) ? request.url.substring(lastSlash + 1, request.url.length()) : request.fileName.endsWith("bin") && messageType == HttpRequestHandler.TYPE_DOWNLOAD_IMAGE ? request.fileName.replace("bin", "jpg") : request.fileName;
		String targetDir = HttpUtil.downloadDir;
		String savePath = targetDir + fileName;
		// Images go into a js_download subfolder of the download directory.
		if (messageType == HttpRequestHandler.TYPE_DOWNLOAD_IMAGE) {
			targetDir = targetDir + "js_download/";
			savePath = targetDir + fileName;
		}
		File targetFolder = new File(targetDir);
		if (!targetFolder.exists()) {
			Logger.debug("HttpUtil", "文件创建" + (targetFolder.mkdirs() ? "成功" : "失败") + "-" + targetDir);
		}
		int resultCode;
		HttpURLConnection connection = null;
		InputStream inputStream = null;
		FileOutputStream fileOutputStream = null;
		try {
			// A save path whose canonical form leaves the target folder, such as a name containing
			// "../", is rejected before any connection is opened.
			checkInsideFolder(targetFolder, savePath);
			connection = (HttpURLConnection) new URL(request.url).openConnection();
			connection.connect();
			inputStream = connection.getInputStream();
			int contentLength = connection.getContentLength();
			Logger.debug("HttpUtil", "---下载中---lenth--" + contentLength);
			fileOutputStream = new FileOutputStream(savePath);
			// The buffer holds the whole body when the length is known, and 8192 bytes otherwise.
			byte[] buffer = new byte[contentLength > 0 ? contentLength : 8192];
			int downloaded = 0;
			while (true) {
				int read = inputStream.read(buffer);
				if (read == -1) {
					break;
				}
				fileOutputStream.write(buffer, 0, read);
				// Bytes so far, including this read, are measured against the content length: 5000
				// of 20000 bytes gives 25.
				int percent = (int) ((((float) (downloaded + read)) / ((float) contentLength)) * 100.0f);
				// Only multiples of ten are logged, but the listener is called on each read.
				if (percent % 10 == 0) {
					Logger.debug("HttpUtil", "---下载进度---" + percent);
				}
				HttpUtil.ProgressListener stepListener = HttpUtil.progressListener;
				if (stepListener != null) {
					stepListener.onProgress(percent);
				}
				downloaded += read;
			}
			Logger.debug("HttpUtil", "---下载完成---" + savePath);
			inputStream.close();
			fileOutputStream.close();
			fileOutputStream.flush();
			// For images, the downloaded file is decoded and rewritten in the bitmap format; a
			// file that does not decode becomes an IOException and so gives the -3000 result.
			if (messageType == HttpRequestHandler.TYPE_DOWNLOAD_IMAGE) {
				FileInputStream imageStream = new FileInputStream(new File(savePath));
				Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
				imageStream.close();
				if (bitmap == null) {
					throw new IOException("file is not an image: " + savePath);
				}
				// The final path uses the unmodified request file name, so the acknowledgement
				// names the written bitmap file rather than the intermediate download.
				savePath = targetDir + request.fileName;
				Logger.debug("HttpUtil", "存储地址--" + savePath);
				// The path has changed, so it is checked against the folder again.
				checkInsideFolder(targetFolder, savePath);
				if (BitmapFileWriter.instance == null) {
					BitmapFileWriter.instance = new BitmapFileWriter();
				}
				BitmapFileWriter.writeBitmap(savePath, bitmap);
			}
			resultCode = 3001;
		} catch (IOException e) {
			Logger.debug("HttpUtil", "文件读取异常--" + e.getMessage());
			e.printStackTrace();
			resultCode = -3000;
		} finally {
			// The streams are closed again here so those opened before a failure are still
			// released.
			ToolkitUtils.closeQuietly(inputStream);
			ToolkitUtils.closeQuietly(fileOutputStream);
			if (connection != null) {
				connection.disconnect();
			}
		}
		// The hex reply starts with the request's data type as one byte. On success it adds the
		// URL bytes, a 00 separator and the save path. On failure it adds the code as four
		// little-endian bytes and then 00.
		StringBuffer stringBuffer = new StringBuffer(ByteConversions.bytesToHex(ByteConversions.intToBytesBigEndian(request.dataType, 1)));
		if (resultCode == 3001) {
			stringBuffer.append(ByteConversions.bytesToHex(request.url.getBytes()));
			stringBuffer.append("00");
			stringBuffer.append(ByteConversions.bytesToHex(savePath.getBytes()));
		} else {
			stringBuffer.append(ByteConversions.bytesToHex(ByteConversions.intToBytesLittleEndian(resultCode, 4)));
			stringBuffer.append("00");
		}
		Message message = Message.obtain();
		message.what = messageType;
		Bundle bundle = new Bundle();
		bundle.putString("reqAck", stringBuffer.toString());
		// obj joins the final save path and the request's filePath with "&&&", arg1 echoes the
		// request id and arg2 carries the result code.
		message.obj = savePath + "&&&" + request.filePath;
		message.arg1 = request.requestId;
		message.arg2 = resultCode;
		message.setData(bundle);
		handler.sendMessage(message);
	}

	/**
	 * Both paths are made canonical, and the file must start with the folder plus a separator. So
	 * the folder itself fails, and so does a sibling such as "download2" next to "download".
	 */
	private static void checkInsideFolder(File folder, String path) throws IOException {
		String folderPath = folder.getCanonicalPath();
		String filePath = new File(path).getCanonicalPath();
		if (!filePath.startsWith(folderPath + File.separator)) {
			throw new IOException("file path outside download folder: " + path);
		}
	}
}
