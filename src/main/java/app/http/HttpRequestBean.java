/*
 * Holds one proxied HTTP request: its data type, method, URL, file name and path, raw bytes, and
 * the id that results echo back to the caller.
 */
package app.http;


import java.util.Arrays;

public final class HttpRequestBean {
	public int dataType;
	public String method;
	public String url;
	public String fileName;
	public String filePath;
	public byte[] datas;
	public int requestId;

	@Override
	public final String toString() {
		// head and body are printed as the literal text null, and the byte array is printed in
		// full.
		return new StringBuilder("HttpRequestBean{dataType=").append(dataType).append(", method='").append(method)
				.append("', url='").append(url).append("', head='null', body='null', fileName='").append(fileName)
				.append("', filePath='").append(filePath).append("', datas=").append(Arrays.toString(datas)).append(", id=").append(requestId)
				.append('}').toString();
	}
}
