/*
 * Turns timed lyric text into two parallel lists, millisecond times and their text, kept sorted by
 * time, and maps a playback time to the text to show. loadLrcStr must run first, since both
 * lookups read mLrcTexts at the shared pos and throw on an empty list.
 */
package com.zenvitor.xinchao.stressandroid.model.meditation;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class LrcInfo {

    private List<Long> mLrcTimes;
    private List<String> mLrcTexts;
    private int pos = 0; // 当前句子的位置信息

    public LrcInfo() {
        mLrcTimes = new ArrayList<>();
        mLrcTexts = new ArrayList<>();
    }

    /**
     * With times 0, 5000, 9000: 6000 gives pos 1, exactly 5000 gives 0, and anything past 9000
     * gives the last entry.
     */
    public String setTextByTime(long time) {
        for (int i = 0; i < mLrcTexts.size(); i++) {
            if (i < mLrcTexts.size() - 1) {
                // 播放时间早于第一句时，停在第一句
                if ((i == 0) && (time < mLrcTimes.get(0))) {
                    pos = i;
                    break;
                }
                if ((mLrcTimes.get(i) <= time) && (time <= mLrcTimes.get(i + 1))) {
                    pos = i;
                    break;
                }
            } else {
                pos = mLrcTexts.size() - 1;
            }
        }
        return mLrcTexts.get(pos);
    }

    /**
     * Takes the entry before the first time not below the given one, so 6000 gives 1 for the times
     * above; past every time the loop ends without a break and pos stays as it was.
     */
    public String resetTextByTime(long time) {
        for (int i = 0; i < mLrcTimes.size(); i++) {
            if (time > mLrcTimes.get(i)) {
                continue;
            }
            pos = i - 1;
            if (pos < 0) {
                pos = 0;
            }
            break;
        }
        return mLrcTexts.get(pos);
    }

    public void resetData() {
        pos = 0;
    }

    /**
     * 加载直接传入进来的歌词字符串
     *
     * @param lrc
     */
    public void loadLrcStr(String lrc) {
        mLrcTexts.clear();
        mLrcTimes.clear();
        pos = 0;
        String[] lines = lrc.split("\n");
        for (String line : lines) {
            String[] split = parseLine(line);
            // A line holding only a timestamp splits into one piece, because split drops trailing
            // empty strings, and is skipped.
            if (split == null || split.length < 2) continue;
            String text = split[split.length - 1];
            // Each piece before the text is a timestamp, so "[00:10][01:20]x" adds x twice;
            // inserting after equal times keeps file order.
            for (int i = 0; i < split.length - 1; i++) {
                long t = Long.parseLong(i == 0 ? split[0] : parseTime(split[i]));
                int at = 0;
                while (at < mLrcTimes.size() && mLrcTimes.get(at) <= t) {
                    at++;
                }
                mLrcTimes.add(at, t);
                mLrcTexts.add(at, text);
            }
        }
    }

    /**
     * 解析一行的歌词 [03:33.21]七里香 ==> {毫秒数 ,
     * "七里香"}
     */
    private String[] parseLine(String line) {
        line = line.replaceAll("\\[", ""); // 03:33.21]七里香
        String[] split = line.split("\\]"); // split[0] = 03:33.21 ,
        // split[1] = 七里香
        try {
            split[0] = parseTime(split[0]); // 03:33.21 ===> 213210
        } catch (Exception e) { // 可能出现ID标签，记录日志
            Log.e("TAG", "parseLine: " + line);
        }
        return split;
    }

    /**
     * 解析时间
     *
     * @param timeStr: 03:33.21
     * @return 返回毫秒数
     */
    private String parseTime(String timeStr) {
        timeStr = timeStr.replaceAll(":", "\\."); // 03.33.21
        String[] times = timeStr.split("\\.");
        long time = 0L;
        try { // times[0] = 03 ,times[1] = 33 ,times[2] = 21
            // The fraction is scaled by its length, so "5" adds 500; on a bad number "0" is
            // returned.
            time = Long.parseLong(times[0].trim()) * 60 * 1000 + Long.parseLong(times[1].trim()) * 1000
                    + (times.length > 2 ? (long) (Long.parseLong(times[2].trim()) * Math.pow(10, 3 - times[2].length())) : 0L);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Log.e("TAG", "parseTime: " + timeStr);
        }
        return String.valueOf(time);
    }
}
