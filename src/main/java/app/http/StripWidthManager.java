package app.http;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import log.Logger;

//条纹宽度测试
public final class StripWidthManager {
	public static StripWidthManager instance;
	public final HashMap<Integer,byte[]> pageData = new HashMap<>();
	public final LinkedHashMap<Integer,String> pageNames = new LinkedHashMap<>();
	public final LinkedHashMap<String,Long> pageTimes = new LinkedHashMap<>();
	public final LinkedHashMap<String,Long> eventTimes = new LinkedHashMap<>();
	public int currentPage = -1;
	public int lastFrame = -1;
	public long lastTime = 0;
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
