package com.zenvitor.xcuilibrary.view.lrcView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows LRC lyrics ("[mm:ss.xx]text" lines) and follows the playing time: the line reached by the
 * time sits in the middle in full white, the others above and below it are dimmed. A line without
 * a time tag goes with the time of the line before it; tags such as [ti:...] are skipped.
 */
public class LrcView extends View {

    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?\\]");
    private static final Pattern INFO_TAG = Pattern.compile("^\\[[A-Za-z]+:.*\\]$");
    private final List<Line> lines = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private boolean center = false;
    private int currentLine = -1;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        lineHeight = paint.getTextSize() * 1.8f;
    }

    /** Centres each line horizontally; otherwise lines start at the left padding. */
    public void setCenter(boolean center) {
        this.center = center;
        invalidate();
    }

    public void loadLrcStr(String lrc) {
        lines.clear();
        currentLine = -1;
        if (lrc != null) {
            long lastTime = 0;
            for (String raw : lrc.split("\\r?\\n")) {
                String text = raw.trim();
                if (text.isEmpty() || INFO_TAG.matcher(text).matches()) {
                    continue;
                }
                List<Long> times = new ArrayList<>();
                Matcher m = TIME_TAG.matcher(text);
                int end = 0;
                while (m.find() && m.start() == end) {
                    times.add(toMillis(m));
                    end = m.end();
                }
                text = text.substring(end).trim();
                if (times.isEmpty()) {
                    times.add(lastTime);
                }
                for (long time : times) {
                    lines.add(new Line(time, text));
                    lastTime = time;
                }
            }
            Collections.sort(lines, (a, b) -> Long.compare(a.time, b.time));
        }
        invalidate();
    }

    private static long toMillis(Matcher m) {
        long millis = (Long.parseLong(m.group(1)) * 60 + Long.parseLong(m.group(2))) * 1000;
        String fraction = m.group(3);
        if (fraction != null) {
            // "5" is tenths, "50" hundredths, "500" thousandths of a second.
            millis += (long) (Long.parseLong(fraction) * Math.pow(10, 3 - fraction.length()));
        }
        return millis;
    }

    /** Moves to the last line whose time has been reached. */
    public void updateTime(long timeMillis) {
        int index = -1;
        for (int i = 0; i < lines.size() && lines.get(i).time <= timeMillis; i++) {
            index = i;
        }
        if (index != currentLine) {
            currentLine = index;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (lines.isEmpty()) {
            return;
        }
        paint.setTextAlign(center ? Paint.Align.CENTER : Paint.Align.LEFT);
        float x = center ? getWidth() / 2f : getPaddingLeft();
        // Before the first line's time, the first line waits in the middle, dimmed.
        int middle = Math.max(currentLine, 0);
        float middleBaseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        for (int i = 0; i < lines.size(); i++) {
            float y = middleBaseline + (i - middle) * lineHeight;
            if (y < -lineHeight || y > getHeight() + lineHeight) {
                continue;
            }
            paint.setColor(i == currentLine ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            canvas.drawText(lines.get(i).text, x, y, paint);
        }
    }

    private static class Line {
        final long time;
        final String text;

        Line(long time, String text) {
            this.time = time;
            this.text = text;
        }
    }
}
