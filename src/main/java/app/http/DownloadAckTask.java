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
			StringBuilder sb = new StringBuilder();
			sb.append("文件创建");
			sb.append(file.mkdirs() ? "成功" : "失败");
			sb.append("-");
			sb.append(HttpUtil.downloadDir);
			Logger.debug("HttpUtil", sb.toString());
		}
		HttpUtil.ProgressListener progressListener = HttpUtil.progressListener;
		if (progressListener != null) {
			progressListener.onProgress(0);
		}
		int lastSlash = request.url.lastIndexOf("/");
		String fileName = TextUtils.isEmpty(request.fileName) ? request.url.substring(lastSlash + 1, request.url.length()) : request.fileName.endsWith("bin") && messageType == HttpRequestHandler.TYPE_DOWNLOAD_IMAGE ? request.fileName.replace("bin", "jpg") : request.fileName;
		String targetDir = HttpUtil.downloadDir;
		String savePath = targetDir + fileName;
		if (messageType == HttpRequestHandler.TYPE_DOWNLOAD_IMAGE) {
			targetDir = targetDir + "js_download/";
			savePath = targetDir + fileName;
		}
		File targetFolder = new File(targetDir);
		if (!targetFolder.exists()) {
			StringBuilder sb5 = new StringBuilder();
			sb5.append("文件创建");
			sb5.append(targetFolder.mkdirs() ? "成功" : "失败");
			sb5.append("-");
			sb5.append(targetDir);
			Logger.debug("HttpUtil", sb5.toString());
		}
		int resultCode;
		HttpURLConnection connection = null;
		InputStream inputStream = null;
		FileOutputStream fileOutputStream = null;
		try {
			checkInsideFolder(targetFolder, savePath);
			connection = (HttpURLConnection) new URL(request.url).openConnection();
			connection.connect();
			inputStream = connection.getInputStream();
			int contentLength = connection.getContentLength();
			StringBuilder sb6 = new StringBuilder();
			sb6.append("---下载中---");
			sb6.append("lenth--");
			sb6.append(contentLength);
			Logger.debug("HttpUtil", sb6.toString());
			fileOutputStream = new FileOutputStream(savePath);
			byte[] buffer = new byte[contentLength > 0 ? contentLength : 8192];
			int downloaded = 0;
			while (true) {
				int read = inputStream.read(buffer);
				if (read == -1) {
					break;
				}
				fileOutputStream.write(buffer, 0, read);
				int percent = (int) ((((float) (downloaded + read)) / ((float) contentLength)) * 100.0f);
				if (percent % 10 == 0) {
					StringBuilder sb7 = new StringBuilder();
					sb7.append("---下载进度---");
					sb7.append(percent);
					Logger.debug("HttpUtil", sb7.toString());
				}
				HttpUtil.ProgressListener stepListener = HttpUtil.progressListener;
				if (stepListener != null) {
					stepListener.onProgress(percent);
				}
				downloaded += read;
			}
			StringBuilder sb8 = new StringBuilder();
			sb8.append("---下载完成---");
			sb8.append(savePath);
			Logger.debug("HttpUtil", sb8.toString());
			inputStream.close();
			fileOutputStream.close();
			fileOutputStream.flush();
			if (messageType == HttpRequestHandler.TYPE_DOWNLOAD_IMAGE) {
				FileInputStream imageStream = new FileInputStream(new File(savePath));
				Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
				imageStream.close();
				StringBuilder sb9 = new StringBuilder();
				sb9.append(targetDir);
				sb9.append(request.fileName);
				savePath = sb9.toString();
				StringBuilder sb10 = new StringBuilder();
				sb10.append("存储地址--");
				sb10.append(savePath);
				Logger.debug("HttpUtil", sb10.toString());
				checkInsideFolder(targetFolder, savePath);
				if (BitmapFileWriter.instance == null) {
					BitmapFileWriter.instance = new BitmapFileWriter();
				}
				BitmapFileWriter.writeBitmap(savePath, bitmap);
			}
			resultCode = 3001;
		} catch (IOException e) {
			StringBuilder sb11 = new StringBuilder();
			sb11.append("文件读取异常--");
			sb11.append(e.getMessage());
			Logger.debug("HttpUtil", sb11.toString());
			e.printStackTrace();
			resultCode = -3000;
		} finally {
			ToolkitUtils.closeQuietly(inputStream);
			ToolkitUtils.closeQuietly(fileOutputStream);
			if (connection != null) {
				connection.disconnect();
			}
		}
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
		StringBuilder sb12 = new StringBuilder();
		sb12.append(savePath);
		sb12.append("&&&");
		sb12.append(request.filePath);
		message.obj = sb12.toString();
		message.arg1 = request.requestId;
		message.arg2 = resultCode;
		message.setData(bundle);
		handler.sendMessage(message);
	}

	private static void checkInsideFolder(File folder, String path) throws IOException {
		String folderPath = folder.getCanonicalPath();
		String filePath = new File(path).getCanonicalPath();
		if (!filePath.startsWith(folderPath + File.separator)) {
			throw new IOException("file path outside download folder: " + path);
		}
	}
}
