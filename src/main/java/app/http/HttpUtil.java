/*
 * Holds the state the download tasks share: the download directory under the SDK path and the one
 * progress listener they report to. It also reads a stream fully into a string.
 */
package app.http;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import bt.transfer.AliBtManager;

//下载目录与流读取工具
public final class HttpUtil {
	/**
	 * The path ends with a slash, so file names are appended to it directly.
	 */
	public static String downloadDir = AliBtManager.getInstance().getSdkDirPath() + "alibtsdk/download/";
	//下载进度监听
	public static ProgressListener progressListener;

	/**
	 * Reads 1 KB at a time until end of stream, decodes the bytes with the platform default
	 * charset and closes the input stream.
	 */
	public static String streamToString(InputStream inputStream) {
		try {
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			while (true) {
				int read = inputStream.read(buffer);
				if (read != -1) {
					byteArrayOutputStream.write(buffer, 0, read);
				} else {
					String result = byteArrayOutputStream.toString();
					inputStream.close();
					byteArrayOutputStream.close();
					return result;
				}
			}
		} catch (Throwable throwable) {
			// A checked exception such as an IOException escapes unchanged even though no throws
			// clause names it, so callers that catch IOException still receive it.
			throw sneakyThrow(throwable);
		}
	}

	//不声明受检异常而原样抛出
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Receives percentages from 0 to 100; FileDownloadTask also sends -1 on failure.
	 */
	public interface ProgressListener {
		void onProgress(int percent);
	}
}
