// Stand-in for ExoPlayer r2.4's ExtractorMediaSource: media at a URI, read through a DataSource from the
// given factory. The stand-in reads the whole stream once and takes the duration from its MP3 or WAV
// header (MP3: Xing/Info frame count, else constant bit rate over the audio bytes); other formats
// fail as the real extractors would with none matching.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ExtractorMediaSource implements MediaSource {
    public interface EventListener {
        void onLoadError(IOException error);
    }

    private static final int HEADER_BYTES = 64 * 1024;
    private static final int[] MP3_KBPS_V1 = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] MP3_KBPS_V2 = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
    private static final int[] MP3_RATES_V1 = {44100, 48000, 32000};

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;
    private final Handler eventHandler;
    private final EventListener eventListener;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
                                Handler eventHandler, EventListener eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    public int getLoopCount() {
        return 1;
    }

    @Override
    public long readDurationMs() throws IOException {
        try {
            try {
                return read();
            } catch (RuntimeException e) {
                throw new IOException("Unexpected " + e, e);
            }
        } catch (IOException e) {
            if (eventHandler != null && eventListener != null) {
                eventHandler.post(() -> eventListener.onLoadError(e));
            }
            throw e;
        }
    }

    private long read() throws IOException {
        DataSource dataSource = dataSourceFactory.createDataSource();
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        long total = 0;
        try {
            dataSource.open(new DataSpec(uri));
            byte[] buffer = new byte[8192];
            int n;
            while ((n = dataSource.read(buffer, 0, buffer.length)) != C.RESULT_END_OF_INPUT) {
                if (head.size() < HEADER_BYTES) {
                    head.write(buffer, 0, Math.min(n, HEADER_BYTES - head.size()));
                }
                total += n;
            }
        } finally {
            dataSource.close();
        }
        byte[] b = head.toByteArray();
        long duration = wavDurationMs(b, total);
        if (duration == C.TIME_UNSET) {
            duration = mp3DurationMs(b, total);
        }
        if (duration == C.TIME_UNSET) {
            throw new IOException("None of the available extractors could read the stream: " + uri);
        }
        return duration;
    }

    private static long le32(byte[] b, int i) {
        return (b[i] & 0xFFL) | (b[i + 1] & 0xFFL) << 8 | (b[i + 2] & 0xFFL) << 16 | (b[i + 3] & 0xFFL) << 24;
    }

    private static long be32(byte[] b, int i) {
        return (b[i] & 0xFFL) << 24 | (b[i + 1] & 0xFFL) << 16 | (b[i + 2] & 0xFFL) << 8 | (b[i + 3] & 0xFFL);
    }

    private static boolean tag(byte[] b, int i, String tag) {
        return i + 4 <= b.length && new String(b, i, 4, java.nio.charset.StandardCharsets.US_ASCII).equals(tag);
    }

    private static long wavDurationMs(byte[] b, long total) {
        if (!tag(b, 0, "RIFF") || !tag(b, 8, "WAVE")) {
            return C.TIME_UNSET;
        }
        long byteRate = 0;
        for (int i = 12; i + 8 <= b.length; ) {
            long size = le32(b, i + 4);
            if (tag(b, i, "fmt ") && i + 16 <= b.length) {
                byteRate = le32(b, i + 16);
            } else if (tag(b, i, "data") && byteRate > 0) {
                long data = Math.min(size, total - i - 8);
                return data * 1000 / byteRate;
            }
            i += 8 + size + (size & 1);
        }
        return C.TIME_UNSET;
    }

    private static long mp3DurationMs(byte[] b, long total) {
        int i = 0;
        if (tag(b, 0, "ID3\u0003") || tag(b, 0, "ID3\u0004") || tag(b, 0, "ID3\u0002")) {
            i = 10 + ((b[6] & 0x7F) << 21 | (b[7] & 0x7F) << 14 | (b[8] & 0x7F) << 7 | (b[9] & 0x7F));
            if ((b[5] & 0x10) != 0) {
                i += 10;
            }
        }
        for (; i + 4 <= b.length; i++) {
            if ((b[i] & 0xFF) != 0xFF || (b[i + 1] & 0xE0) != 0xE0) {
                continue;
            }
            int version = (b[i + 1] >> 3) & 3;      // 3 = MPEG 1, 2 = MPEG 2, 0 = MPEG 2.5
            int layer = (b[i + 1] >> 1) & 3;        // 1 = Layer III
            int bitrateIndex = (b[i + 2] >> 4) & 0xF;
            int rateIndex = (b[i + 2] >> 2) & 3;
            if (version == 1 || layer != 1 || bitrateIndex == 0 || bitrateIndex == 15 || rateIndex == 3) {
                continue;
            }
            boolean v1 = version == 3;
            int sampleRate = MP3_RATES_V1[rateIndex] / (v1 ? 1 : version == 2 ? 2 : 4);
            int samplesPerFrame = v1 ? 1152 : 576;
            boolean mono = ((b[i + 3] >> 6) & 3) == 3;
            int xing = i + 4 + (v1 ? (mono ? 17 : 32) : (mono ? 9 : 17));
            if ((tag(b, xing, "Xing") || tag(b, xing, "Info")) && xing + 12 <= b.length && (b[xing + 7] & 1) != 0) {
                return be32(b, xing + 8) * samplesPerFrame * 1000 / sampleRate;
            }
            int kbps = (v1 ? MP3_KBPS_V1 : MP3_KBPS_V2)[bitrateIndex];
            return (total - i) * 8 / kbps;
        }
        return C.TIME_UNSET;
    }
}
