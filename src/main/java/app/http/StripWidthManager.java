package app.http;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import log.Logger;

//条纹宽度测试
/**
 * State of the link's bandwidth test. Down (app to watch): the test pages, the page being sent,
 * when the last page went out and how long each took, the frames of the page's groups. Up (watch
 * to app): the CRC and text of each received message, the index of the last frame received, when
 * it came and the gaps between frames.
 */
public final class StripWidthManager {
	public static StripWidthManager instance;
	/** Down: the test pages by index. */
	public final HashMap<Integer,byte[]> pageData = new HashMap<>();
	/** Up: "crc-text" of each received message, by message id. */
	public final LinkedHashMap<Integer,String> pageNames = new LinkedHashMap<>();
	/** Down: time taken by each page, keyed "0-page". */
	public final LinkedHashMap<String,Long> pageTimes = new LinkedHashMap<>();
	/** Up: gap before each received frame, keyed by frame index. */
	public final LinkedHashMap<String,Long> eventTimes = new LinkedHashMap<>();
	public int currentPage = -1;
	public int lastFrame = -1;
	/** Down: when the current page went out. */
	public long lastTime = 0;
	/** Up: when the last frame came in. */
	public long lastFrameTime = 0;
	public int pageCount;
	public final HashMap<Integer,ArrayList<byte[]>> framePackets = new HashMap<>();
	public int frameSeq = 0;
	public long sequence = 0;

	public static StripWidthManager getInstance() {
		if (instance == null) {
			instance = new StripWidthManager();
		}
		return instance;
	}

	public final void reset() {
		Logger.info("StripWidthTestManage", "closeStripWidth");
		pageData.clear();
		pageTimes.clear();
		pageNames.clear();
		eventTimes.clear();
		currentPage = -1;
		lastFrame = -1;
	}

	public final void clearPages(){
		pageData.clear();
		pageTimes.clear();
		currentPage = -1;
	}
}
