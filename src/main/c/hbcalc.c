/*
 * libHBCalc: the native side of com.zenvitor.xinchao.stressandroid.utils.HBCalc.
 *
 * The camera view hands in one brightness value per frame (finger on the lens with the torch on).
 * The values are resampled to 50 Hz, low-passed and detrended into a pulse wave; beats are its
 * upward zero crossings and the beat-to-beat (RR) intervals give heart rate, HRV and, from the RR
 * swing with each breath, the breathing rate. Whether a pulse is present at all is judged by the
 * autocorrelation of the last 6 s. On top of that run the three modes the app
 * uses: RH (resting heart rate), HL (cardiopulmonary test: natural then paced breathing) and IMM
 * (relief session). Each answers with the JSON the Java callers parse.
 * GetSig is HMAC-SHA256 over the request parameters, keyed with the given string, in hex.
 */
#include <jni.h>
#include <math.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define LIB_VERSION 100
#define DT 20                 /* resampling step, ms */
#define RING 512              /* samples kept, > 10 s */
#define SMOOTH 3              /* low-pass window, samples */
#define BASE 50               /* detrend window (1 s), samples */
#define QWIN 300              /* quality window (6 s), samples */
#define MAX_BEATS 4096
#define MAX_SECS 2048
#define MIN_STD 0.05          /* below this the wave is flat: no pulse */
#define MIN_CORR 0.5          /* autocorrelation a pulse must reach */

enum { MODE_NONE, MODE_RH, MODE_HL, MODE_IMM };
enum { HL_NATIVE, HL_EQUAL, HL_DONE };
enum { IMM_BASE = 2, IMM_ADJUST = 3, IMM_BREATHE = 5, IMM_AFTER = 4, IMM_EVAL = 6, IMM_END = 9 };

typedef struct {
    int n;
    int cap;
    int *v;
} IntList;

typedef struct {
    /* settings */
    int age, sex, debug, minus_mark;
    int music_ids[64], music_n;
    /* resampler and pulse wave */
    int have_frame;
    long long last_t, grid_t;
    double last_v;
    double raw[RING];
    double wave[RING];
    long long count;          /* raw samples pushed since the last reset */
    double w1;                /* last wave value */
    int armed;
    long long last_beat_t;    /* ms */
    double recent_rr[5];
    int recent_n;
    /* beats of the current phase */
    long long beat_t[MAX_BEATS];
    int beat_rr[MAX_BEATS];
    int beats;
    /* phase bookkeeping */
    int mode;
    long long start_t, eval_t, phase_t;
    long long good_ms, bad_ms;
    int done;
    int hr_now;
    int sec_hr[MAX_SECS];
    int secs;
    /* HL */
    int hl_phase;
    IntList native_rr, equal_rr;
    /* IMM */
    int imm_stage, imm_state_sent;
    long long imm_start_t, imm_end_t, stage_t, calc_ms;
    int base_hr, base_rmssd, end_hr, end_rmssd;
    int mark, mark_bias, gear;
    long long gear_ms[4];
    IntList marks, music_order, stages;
    double mark_sum;
    int mark_n, eval_sum, eval_n;
} Calc;

/* ---------- small helpers ---------- */

static void list_add(IntList *l, int x) {
    if (l->n == l->cap) {
        l->cap = l->cap ? l->cap * 2 : 64;
        l->v = realloc(l->v, sizeof(int) * l->cap);
    }
    l->v[l->n++] = x;
}

static int clampi(int x, int lo, int hi) { return x < lo ? lo : (x > hi ? hi : x); }


static double median(const double *x, int n) {
    double t[16];
    int i, j;
    if (n <= 0) return 0;
    memcpy(t, x, sizeof(double) * n);
    for (i = 1; i < n; i++)
        for (j = i; j > 0 && t[j - 1] > t[j]; j--) { double s = t[j]; t[j] = t[j - 1]; t[j - 1] = s; }
    return n % 2 ? t[n / 2] : (t[n / 2 - 1] + t[n / 2]) / 2;
}

typedef struct {
    char *s;
    size_t n, cap;
} Buf;

static void bprintf(Buf *b, const char *fmt, ...) {
    va_list ap;
    int need;
    va_start(ap, fmt);
    need = vsnprintf(NULL, 0, fmt, ap);
    va_end(ap);
    if (b->n + need + 1 > b->cap) {
        b->cap = (b->n + need + 1) * 2;
        b->s = realloc(b->s, b->cap);
    }
    va_start(ap, fmt);
    vsnprintf(b->s + b->n, need + 1, fmt, ap);
    va_end(ap);
    b->n += need;
}

static void blist(Buf *b, const char *name, const int *v, int n) {
    int i;
    bprintf(b, "\"%s\":[", name);
    for (i = 0; i < n; i++) bprintf(b, i ? ",%d" : "%d", v[i]);
    bprintf(b, "]");
}

static jstring jstr(JNIEnv *env, Buf *b) {
    jstring r = (*env)->NewStringUTF(env, b->s ? b->s : "");
    free(b->s);
    return r;
}

/* ---------- pulse wave and beats ---------- */

static void reset_signal(Calc *c) {
    c->have_frame = 0;
    c->count = 0;
    c->w1 = 0;
    c->armed = 0;
    c->last_beat_t = 0;
    c->recent_n = 0;
}

static void reset_beats(Calc *c) {
    c->beats = 0;
    c->secs = 0;
    c->good_ms = c->bad_ms = 0;
    c->done = 0;
    c->hr_now = 0;
    c->start_t = c->eval_t = c->phase_t = 0;
}

static void add_beat(Calc *c, long long t) {
    if (c->last_beat_t > 0) {
        double rr = (double) (t - c->last_beat_t);
        double med = median(c->recent_rr, c->recent_n);
        if (c->recent_n < 5) c->recent_rr[c->recent_n++] = rr;
        else { memmove(c->recent_rr, c->recent_rr + 1, sizeof(double) * 4); c->recent_rr[4] = rr; }
        /* 40..200 bpm, and near the recent median once there is one */
        if (rr >= 300 && rr <= 1500 && (c->recent_n < 3 || fabs(rr - med) < 0.3 * med)) {
            if (c->beats == MAX_BEATS) {
                memmove(c->beat_t, c->beat_t + 1, sizeof(long long) * (MAX_BEATS - 1));
                memmove(c->beat_rr, c->beat_rr + 1, sizeof(int) * (MAX_BEATS - 1));
                c->beats--;
            }
            c->beat_t[c->beats] = t;
            c->beat_rr[c->beats++] = (int) lround(rr);
        }
    }
    c->last_beat_t = t;
}

static double amplitude(Calc *c) {
    long long i, from = c->count - 100;
    double a = 0;
    if (from < BASE) from = BASE;
    for (i = from; i < c->count; i++) {
        double x = fabs(c->wave[i % RING]);
        if (x > a) a = x;
    }
    return a;
}

/* One 50 Hz sample: low-pass, subtract the 1 s mean (the wave lags by half a second), find beats. */
static void push_sample(Calc *c, long long t, double v) {
    long long i = c->count, k;
    double s = 0, base = 0, w;
    c->raw[i % RING] = v;
    c->count++;
    if (c->count < BASE) return;
    for (k = i - BASE + 1; k <= i; k++) base += c->raw[k % RING];
    base /= BASE;
    for (k = i - BASE / 2 - SMOOTH + 1; k <= i - BASE / 2; k++) s += c->raw[k % RING];
    s /= SMOOTH;
    w = s - base;
    c->wave[i % RING] = w;
    if (c->count >= BASE + 2) {
        /* a beat is the upward zero crossing of the wave, once it has swung below -0.3 of its
           amplitude since the last one: steeper, so better timed, than the peak */
        double amp = amplitude(c);
        long long tb = t - (long long) (BASE / 2) * DT;
        double refr = c->recent_n ? 0.6 * median(c->recent_rr, c->recent_n) : 330;
        if (refr < 330) refr = 330;
        if (w < -0.3 * amp) c->armed = 1;
        if (c->armed && c->w1 < 0 && w >= 0 && amp > MIN_STD
                && (c->last_beat_t == 0 || tb - c->last_beat_t >= refr)) {
            c->armed = 0;
            add_beat(c, tb - (long long) lround(DT * w / (w - c->w1)));
        }
    }
    c->w1 = w;
}

static void add_frame(Calc *c, double v, long long t) {
    if (!c->have_frame || t < c->last_t || t - c->last_t > 2000) {
        /* first frame, or a gap: start the wave again */
        reset_signal(c);
        c->have_frame = 1;
        c->last_t = c->grid_t = t;
        c->last_v = v;
        push_sample(c, t, v);
        c->grid_t += DT;
        return;
    }
    while (c->grid_t <= t) {
        double f = t == c->last_t ? 1 : (double) (c->grid_t - c->last_t) / (double) (t - c->last_t);
        push_sample(c, c->grid_t, c->last_v + (v - c->last_v) * f);
        c->grid_t += DT;
    }
    c->last_t = t;
    c->last_v = v;
}

typedef struct {
    int ok;        /* a pulse is present */
    int dark;      /* the frames are too dark to hold one */
    int hr;        /* bpm, 0 when not ok */
    double corr;
    double std;
} Quality;

static Quality quality(Calc *c) {
    Quality q = {0, 0, 0, 0, 0};
    long long end = c->count, start = end - QWIN, i;
    double sum = 0, sq = 0, mean = 0, best = 0;
    int lag, best_lag = 0;
    if (!c->have_frame) return q;
    for (i = (end > 50 ? end - 50 : 0); i < end; i++) mean += c->raw[i % RING];
    mean /= (end > 50 ? 50 : (end ? end : 1));
    q.dark = mean < 15;
    if (start < BASE) return q;   /* under ~7 s of wave yet */
    for (i = start; i < end; i++) { sum += c->wave[i % RING]; sq += c->wave[i % RING] * c->wave[i % RING]; }
    q.std = sqrt(sq / QWIN - (sum / QWIN) * (sum / QWIN));
    if (q.std < MIN_STD) return q;
    for (lag = 17; lag <= 75; lag++) {
        double xy = 0, xx = 0, yy = 0, r;
        for (i = start; i + lag < end; i++) {
            double x = c->wave[i % RING], y = c->wave[(i + lag) % RING];
            xy += x * y; xx += x * x; yy += y * y;
        }
        r = xx > 0 && yy > 0 ? xy / sqrt(xx * yy) : 0;
        if (r > best) { best = r; best_lag = lag; }
    }
    q.corr = best;
    /* a periodic wave that has not faded in the last 2 s, and whose peaks still come */
    sum = sq = 0;
    for (i = end - 100; i < end; i++) { sum += c->wave[i % RING]; sq += c->wave[i % RING] * c->wave[i % RING]; }
    if (best < MIN_CORR || sqrt(sq / 100 - (sum / 100) * (sum / 100)) < 0.4 * q.std
            || c->last_t - c->last_beat_t > 2500) return q;
    /* rate from the beats of the last 6 s, else from the autocorrelation lag */
    {
        double rr[16];
        int n = 0, b;
        for (b = c->beats - 1; b >= 0 && n < 16 && c->beat_t[b] > c->last_t - 6500; b--) rr[n++] = c->beat_rr[b];
        if (n >= 3) q.hr = (int) lround(60000.0 / median(rr, n));
        else if (best_lag) q.hr = (int) lround(60000.0 / (best_lag * DT));
    }
    q.ok = q.hr >= 40 && q.hr <= 200;
    return q;
}

/* ---------- figures ---------- */

static int rr_avg_hr(const int *rr, int n) {
    double s = 0;
    int i;
    if (n == 0) return 0;
    for (i = 0; i < n; i++) s += rr[i];
    return (int) lround(60000.0 * n / s);
}

static int cmp_int(const void *a, const void *b) { return *(const int *) a - *(const int *) b; }

/* Drops artifacts (missed or doubled beats, gaps in the frames): keeps the RR intervals within
   20 % of their median. Returns how many are left in out. */
static int clean_rr(const int *rr, int n, int *out) {
    int *t, i, k = 0, med;
    if (n == 0) return 0;
    t = malloc(sizeof(int) * n);
    memcpy(t, rr, sizeof(int) * n);
    qsort(t, n, sizeof(int), cmp_int);
    med = t[n / 2];
    free(t);
    for (i = 0; i < n; i++) if (abs(rr[i] - med) * 5 <= med) out[k++] = rr[i];
    return k;
}

static int rmssd(const int *rr, int n) {
    double s = 0;
    int i;
    if (n < 2) return 0;
    for (i = 1; i < n; i++) s += (double) (rr[i] - rr[i - 1]) * (rr[i] - rr[i - 1]);
    return (int) lround(sqrt(s / (n - 1)));
}

/* Heart rate for each whole second that the RR series covers. */
static int per_second(const int *rr, int n, int *out, int max) {
    long long t = 0, sec = 1000;
    int i, k = 0;
    for (i = 0; i < n && k < max; i++) {
        t += rr[i];
        while (sec <= t && k < max) { out[k++] = (int) lround(60000.0 / rr[i]); sec += 1000; }
    }
    return k;
}

/* Resting heart rate grade; the thresholds shift up for women and with age. */
static const char *rh_level(int hr, int age, int sex) {
    static const char *names[] = {"运动员级", "优秀", "良好", "中上", "一般", "中下", "较差"};
    static const int top[] = {55, 61, 65, 69, 73, 81};
    int off = (sex == 2 ? 3 : 0) + (age > 35 ? (age - 35) / 10 : 0), i;
    for (i = 0; i < 6; i++) if (hr <= top[i] + off) return names[i];
    return names[6];
}

static const char *rh_adv(int hr, int age, int sex) {
    const char *l = rh_level(hr, age, sex);
    if (!strcmp(l, "较差") || !strcmp(l, "中下"))
        return "静息心率偏快，建议规律作息、适度有氧运动，并多做放松呼吸练习。";
    if (!strcmp(l, "一般") || !strcmp(l, "中上"))
        return "静息心率处于正常范围，坚持运动和放松练习可以让心脏更有效率。";
    return "静息心率较低，心脏泵血效率高，请继续保持良好的运动习惯。";
}

static const char *RH_INFO =
    "静息心率是清醒、安静、不活动时每分钟的心跳次数。成年人一般在60到100次之间，"
    "较低的静息心率通常意味着更好的心肺功能。";

static const char *MOODS[] = {"充满好奇", "平静", "孤独", "沮丧", "精力充沛", "放松", "茫然",
    "恼火", "开心", "自在", "低落", "焦虑", "满足", "恬静", "消沉", "悲伤", "兴奋", "专注", "疲倦", "恐惧"};

/* ---------- per-call evaluation shared by the modes ---------- */

/* Adds the time since the last call to good_ms or bad_ms; returns the quality. */
static Quality step(Calc *c) {
    Quality q = quality(c);
    long long now = c->last_t, d;
    if (c->start_t == 0) c->start_t = now;
    d = c->eval_t ? now - c->eval_t : 0;
    if (d > 1500) d = 1500;
    c->eval_t = now;
    if (q.ok) {
        c->good_ms += d;
        c->bad_ms = 0;
        c->hr_now = q.hr;
        if (c->secs < MAX_SECS) c->sec_hr[c->secs++] = q.hr;
    } else {
        c->bad_ms += d;
    }
    return q;
}

/* Breaths a minute from the heart rate's swing with the breath (RSA): the strongest frequency
   between 5 and 30 a minute in the RR series of the last 32 s, resampled at 2 Hz. 0 if too short. */
static int breath_rate(Calc *c) {
    double x[64], mean = 0, best = 0;
    int n = 0, i, k = 0, rate = 0, bpm;
    long long t;
    if (c->beats < 10 || c->beat_t[c->beats - 1] - c->beat_t[0] < 32000) return 0;
    for (t = c->beat_t[c->beats - 1] - 31500; n < 64; t += 500) {
        while (k + 1 < c->beats && c->beat_t[k + 1] <= t) k++;
        x[n] = c->beat_rr[k];
        mean += x[n++];
    }
    mean /= n;
    for (bpm = 5; bpm <= 30; bpm++) {
        double re = 0, im = 0, f = bpm / 60.0;
        for (i = 0; i < n; i++) {
            re += (x[i] - mean) * cos(2 * M_PI * f * i * 0.5);
            im += (x[i] - mean) * sin(2 * M_PI * f * i * 0.5);
        }
        if (re * re + im * im > best) { best = re * re + im * im; rate = bpm; }
    }
    return rate;
}

static void debug_field(Calc *c, Buf *b, Quality q) {
    if (c->debug) bprintf(b, "\"debugdata\":\"hr=%d br=%d corr=%.2f std=%.2f beats=%d good=%lld\"", q.hr, breath_rate(c), q.corr, q.std, c->beats, c->good_ms);
    else bprintf(b, "\"debugdata\":\"\"");
}

/* The measuring phase of RH and HL: 0 measuring, 1 tip, 2 paused, 3 failed, 4 done. */
static int measure_state(Calc *c, Quality q, int need_s, const char **title) {
    long long elapsed = c->last_t - c->start_t;
    if (c->done) { *title = "测量完成"; return 4; }
    if (q.ok) {
        if (c->good_ms >= need_s * 1000LL) { c->done = 1; *title = "测量完成"; return 4; }
        *title = "正在测量，请保持手指不动";
        return 0;
    }
    if (c->good_ms == 0) {
        if (elapsed >= 15000) { *title = "未检测到脉搏，测量失败，请重新测量"; return 3; }
        *title = q.dark ? "光线不足，请将手指轻轻覆盖摄像头和闪光灯" : "请将手指轻轻覆盖摄像头和闪光灯";
        return 1;
    }
    if (c->bad_ms >= 8000) { *title = "信号中断，测量失败，请重新测量"; return 3; }
    *title = "检测到手指移动，请保持手指覆盖摄像头";
    return 2;
}

/* ---------- HL report ---------- */

static int parse_list(const char **p, IntList *l) {
    while (**p && **p != '|') {
        char *e;
        long x = strtol(*p, &e, 10);
        if (e == *p) return 0;
        if (x >= 250 && x <= 2500) list_add(l, (int) x);   /* RR intervals only */
        *p = e;
        if (**p == ',') (*p)++;
    }
    if (**p == '|') (*p)++;
    return 1;
}

static void histogram(const int *rr, int n, int *out) {
    int i;
    memset(out, 0, sizeof(int) * 20);
    for (i = 0; i < n; i++) {
        int hr = (int) lround(60000.0 / rr[i]);
        out[clampi((hr - 40) / 5, 0, 19)]++;
    }
    for (i = 0; i < 20 && n; i++) out[i] = clampi((int) lround(100.0 * out[i] / n), 0, 40);
}

/* Per-second heart rate around the phase mean, for a chart 30 high. */
static int rel_points(const int *sec, int n, int avg, int *out) {
    int i;
    for (i = 0; i < n; i++) out[i] = clampi(sec[i] - avg + 15, 0, 30);
    return n;
}

static void min_max(const int *v, int n, int *mn, int *mx) {
    int i;
    *mn = *mx = n ? v[0] : 0;
    for (i = 1; i < n; i++) { if (v[i] < *mn) *mn = v[i]; if (v[i] > *mx) *mx = v[i]; }
}

/* Share (0..100) of the heart-rate variance that follows the 0.1 Hz paced breathing. */
static int coherence(const int *sec, int n) {
    double mean = 0, var = 0, a = 0, b = 0;
    int i;
    if (n < 20) return 0;
    for (i = 0; i < n; i++) mean += sec[i];
    mean /= n;
    for (i = 0; i < n; i++) {
        double x = sec[i] - mean;
        var += x * x;
        a += x * cos(2 * M_PI * 0.1 * i);
        b += x * sin(2 * M_PI * 0.1 * i);
    }
    var /= n;
    a *= 2.0 / n;
    b *= 2.0 / n;
    if (var <= 0) return 0;
    return clampi((int) lround(100 * (a * a + b * b) / 2 / var), 0, 100);
}

static void hl_report(Buf *b, const char *save) {
    long long reporttime = 0;
    int age = 0, sex = 0, mood = 0;
    IntList nat = {0, 0, NULL}, eq = {0, 0, NULL};
    int nsec[MAX_SECS], esec[MAX_SECS], npts[MAX_SECS], epts[MAX_SECS], nh[20], eh[20];
    int ns, es, navg, eavg, nmin, nmax, emin, emax, coh, mrri, rm, rlow, rhigh, peace, relax;
    int x1, y1, x2, y2;
    const char *p = save ? save : "";
    char *e;
    double s = 0;
    int i;

    /* savedata: 1|reporttime|age|sex|mood|natural RR,..|paced RR,.. */
    if (strncmp(p, "1|", 2) == 0) {
        p += 2;
        reporttime = strtoll(p, &e, 10); p = *e == '|' ? e + 1 : e;
        age = (int) strtol(p, &e, 10); p = *e == '|' ? e + 1 : e;
        sex = (int) strtol(p, &e, 10); p = *e == '|' ? e + 1 : e;
        mood = (int) strtol(p, &e, 10); p = *e == '|' ? e + 1 : e;
        if (!parse_list(&p, &nat) || !parse_list(&p, &eq)) { nat.n = eq.n = 0; }
    }
    ns = per_second(nat.v, nat.n, nsec, MAX_SECS);
    es = per_second(eq.v, eq.n, esec, MAX_SECS);
    navg = rr_avg_hr(nat.v, nat.n);
    eavg = rr_avg_hr(eq.v, eq.n);
    min_max(nsec, ns, &nmin, &nmax);
    min_max(esec, es, &emin, &emax);
    rel_points(nsec, ns, navg, npts);
    rel_points(esec, es, eavg, epts);
    coh = coherence(esec, es);
    for (i = 0; i < nat.n; i++) s += nat.v[i];
    mrri = nat.n ? (int) lround(s / nat.n) : 0;
    rm = rmssd(nat.v, nat.n);
    rlow = 20;
    rhigh = clampi(100 - age, 40, 80);
    peace = rm ? clampi((int) lround(50 + 40 * log2(rm * 2.0 / (rlow + rhigh))), 0, 100) : 0;
    relax = es ? clampi((int) lround(coh * 0.7 + 30 + 3 * (navg - eavg)), 0, 100) : 0;
    x1 = clampi((navg - 70) * 4 - (peace - 50), -100, 100);
    y1 = clampi((peace - 50) * 2, -100, 100);
    x2 = clampi((eavg - 70) * 4 - (relax - 50), -100, 100);
    y2 = clampi((relax - 50) * 2, -100, 100);
    histogram(nat.v, nat.n, nh);
    histogram(eq.v, eq.n, eh);

    bprintf(b, "{\"reporttime\":%lld,\"age\":%d,\"sex\":%d,\"mood\":\"%s\",", reporttime, age, sex,
            mood >= 1 && mood <= 20 ? MOODS[mood - 1] : "");
    bprintf(b, "\"naturebreath\":{\"avg\":%d,\"min\":%d,\"max\":%d,", navg, nmin, nmax);
    blist(b, "rr", npts, ns);
    bprintf(b, ",\"level\":\"%s\",\"adv\":\"%s\",\"info\":\"%s\"},", rh_level(navg, age, sex), rh_adv(navg, age, sex), RH_INFO);
    bprintf(b, "\"avgbreath\":{\"avg\":%d,\"min\":%d,\"max\":%d,\"value\":%d,", eavg, emin, emax, coh);
    blist(b, "rr", epts, es);
    bprintf(b, ",\"level\":\"%s\",\"adv\":\"%s\",\"info\":\"%s\"},",
            coh >= 80 ? "优秀" : coh >= 60 ? "良好" : coh >= 40 ? "一般" : "较差",
            coh >= 60 ? "心跳随呼吸起伏明显，心肺协调良好。" : "心跳随呼吸的起伏较弱，多做每分钟6次的均等呼吸练习可以改善。",
            "心肺协调指数表示均等呼吸时心率随呼吸起伏的程度，越高说明心脏与呼吸配合越好。");
    bprintf(b, "\"distribute\":{\"mrri\":{\"value\":%d,\"low\":600,\"high\":1000,\"info\":\"%s\"},", mrri,
            "mRRI是相邻两次心跳间隔的平均值（毫秒），与心率相对应。");
    bprintf(b, "\"rmssd\":{\"value\":%d,\"low\":%d,\"high\":%d,\"info\":\"%s\"},", rm, rlow, rhigh,
            "RMSSD是相邻心跳间隔差值的均方根，反映副交感神经的调节能力。");
    blist(b, "avg", eh, 20);
    bprintf(b, ",");
    blist(b, "nature", nh, 20);
    bprintf(b, ",\"info\":\"%s\",\"adv\":\"%s\"},", "心率分布区间显示自然呼吸与均等呼吸时心率落在各区间的比例。",
            rm < rlow ? "心率变异性偏低，身体可能处于疲劳或紧张状态，注意休息。"
                      : rm > rhigh ? "心率变异性偏高，如伴有不适请咨询医生。" : "心率变异性处于适中范围。");
    bprintf(b, "\"peace\":{\"value\":%d,\"adv\":\"%s\",\"info\":\"%s\"},", peace,
            peace >= 50 ? "自主神经平衡良好，身心较为平稳。" : "自主神经平衡偏弱，建议多做放松练习。",
            "平衡指数由心率变异性得出，反映交感与副交感神经的平衡。");
    bprintf(b, "\"relax\":{\"value\":%d,\"adv\":\"%s\",\"info\":\"%s\"},", relax,
            relax >= 50 ? "均等呼吸后身体放松效果明显。" : "均等呼吸后放松效果一般，可延长练习时间。",
            "放松指数比较均等呼吸与自然呼吸时的心率，反映呼吸调节带来的放松程度。");
    bprintf(b, "\"pressure\":{\"x1\":%d,\"y1\":%d,\"x2\":%d,\"y2\":%d,\"adv\":\"%s\",\"info\":\"%s\"},", x1, y1, x2, y2,
            x2 <= 0 && y2 >= 0 ? "压力较低，精力充沛。" : x2 <= 0 ? "压力不大，但精力偏低，注意休息。"
                                                    : y2 >= 0 ? "压力偏高，但仍有余力，注意调节。" : "压力较高且精力不足，请及时放松。",
            "压力象限以心率与心率变异性评估压力与精力，空心点为自然呼吸，实心点为均等呼吸。");
    bprintf(b, "\"savedata\":\"%s\"}", save ? save : "");
    free(nat.v);
    free(eq.v);
}

/* ---------- IMM ---------- */

static int imm_mark(Calc *c) {
    int n = 0, b, rr[64], hr, rm;
    double m;
    for (b = c->beats - 1; b >= 0 && n < 64 && c->beat_t[b] > c->last_t - 20000; b--) rr[n++] = c->beat_rr[b];
    if (n < 5 || !c->base_hr) return c->mark;
    hr = rr_avg_hr(rr, n);
    rm = rmssd(rr, n);
    m = 50 + 4.0 * (c->base_hr - hr) + (c->base_rmssd && rm ? clampi((int) lround(10 * log2((double) rm / c->base_rmssd)), -20, 20) : 0) - c->minus_mark;
    c->end_hr = hr;
    c->end_rmssd = rm;
    return clampi((int) lround(m), 1, 100);
}

static void imm_stage(Calc *c, int stage) {
    list_add(&c->stages, stage);
    list_add(&c->stages, (int) ((c->last_t - c->stage_t) / 1000));
    c->imm_stage = stage;
    c->stage_t = c->last_t;
    c->bad_ms = 0;
}

/* ---------- JNI ---------- */

static Calc *get(JNIEnv *env, jobject self) {
    jclass cls = (*env)->GetObjectClass(env, self);
    jfieldID f = (*env)->GetFieldID(env, cls, "handle", "J");
    Calc *c = (Calc *) (intptr_t) (*env)->GetLongField(env, self, f);
    if (!c) {
        c = calloc(1, sizeof(Calc));
        c->age = 20;
        c->sex = 1;
        (*env)->SetLongField(env, self, f, (jlong) (intptr_t) c);
    }
    return c;
}

#define FN(ret, name) JNIEXPORT ret JNICALL Java_com_zenvitor_xinchao_stressandroid_utils_HBCalc_##name

/* Nothing to check: the key is the app's own context. */
FN(void, SetAuthKey)(JNIEnv *env, jobject self, jobject ctx) { }
FN(void, SetAge)(JNIEnv *env, jobject self, jint v) { get(env, self)->age = v; }
FN(void, SetSex)(JNIEnv *env, jobject self, jint v) { get(env, self)->sex = v; }
FN(void, SetDebugMode)(JNIEnv *env, jobject self, jint v) { get(env, self)->debug = v; }
FN(void, SetMinusMark)(JNIEnv *env, jobject self, jint v) { get(env, self)->minus_mark = v; }
FN(jint, GetVersion)(JNIEnv *env, jobject self) { return LIB_VERSION; }

/* The relief session's music: the numbers in the battle's random list. */
FN(void, SetIMMMode)(JNIEnv *env, jobject self, jstring s) {
    Calc *c = get(env, self);
    const char *p = s ? (*env)->GetStringUTFChars(env, s, NULL) : NULL, *q = p;
    c->music_n = 0;
    while (q && *q && c->music_n < 64) {
        if (*q >= '0' && *q <= '9') { char *e; c->music_ids[c->music_n++] = (int) strtol(q, &e, 10); q = e; }
        else q++;
    }
    if (p) (*env)->ReleaseStringUTFChars(env, s, p);
}

FN(void, AddFrameData)(JNIEnv *env, jobject self, jdouble v, jlong t) { add_frame(get(env, self), v, t); }

FN(void, SetRHStart)(JNIEnv *env, jobject self) {
    Calc *c = get(env, self);
    reset_beats(c);
    c->mode = MODE_RH;
}

FN(jstring, GetRHData)(JNIEnv *env, jobject self) {
    Calc *c = get(env, self);
    Buf b = {0};
    const char *title;
    Quality q = step(c);
    int st = measure_state(c, q, 30, &title);
    bprintf(&b, "{\"state\":%d,\"title\":\"%s\",\"progress\":%lld,\"value\":%d,\"absvalue\":0,", st, title,
            c->good_ms / 1000, st == 0 ? q.hr : c->hr_now);
    debug_field(c, &b, q);
    bprintf(&b, "}");
    return jstr(env, &b);
}

FN(jstring, GetRHResult)(JNIEnv *env, jobject self) {
    Calc *c = get(env, self);
    Buf b = {0};
    int n = c->secs < 30 ? c->secs : 30, *secs = c->sec_hr + c->secs - n, mn, mx, pts[30];
    int clean[MAX_BEATS], nc = clean_rr(c->beat_rr, c->beats, clean);
    int avg = rr_avg_hr(clean, nc);
    min_max(secs, n, &mn, &mx);
    rel_points(secs, n, avg, pts);
    bprintf(&b, "{\"avg\":%d,\"min\":%d,\"max\":%d,\"height\":30,", avg, mn, mx);
    blist(&b, "absvalue", pts, n);
    bprintf(&b, ",\"level\":\"%s\",\"adv\":\"%s\",\"info\":\"%s\",", rh_level(avg, c->age, c->sex),
            rh_adv(avg, c->age, c->sex), RH_INFO);
    bprintf(&b, c->debug ? "\"debugdata\":\"beats=%d rmssd=%d\"}" : "\"debugdata\":\"\"}", nc, rmssd(clean, nc));
    return jstr(env, &b);
}

FN(void, SetHLStart)(JNIEnv *env, jobject self) {
    Calc *c = get(env, self);
    reset_beats(c);
    c->mode = MODE_HL;
    c->hl_phase = HL_NATIVE;
    c->native_rr.n = c->equal_rr.n = 0;
}

FN(void, SetTransFinish)(JNIEnv *env, jobject self) {
    Calc *c = get(env, self);
    int i;
    int clean[MAX_BEATS], nc = clean_rr(c->beat_rr, c->beats, clean);
    c->native_rr.n = 0;
    for (i = 0; i < nc; i++) list_add(&c->native_rr, clean[i]);
    reset_beats(c);
    c->hl_phase = HL_EQUAL;
}

FN(jstring, GetHLData)(JNIEnv *env, jobject self) {
    Calc *c = get(env, self);
    Buf b = {0};
    const char *title;
    Quality q = step(c);
    int st, abs = 0;
    if (c->hl_phase == HL_NATIVE) {
        st = measure_state(c, q, 28, &title);
    } else {
        /* the rate around this phase's mean, for the 20 high breathing chart */
        abs = c->beats ? clampi(c->hr_now - rr_avg_hr(c->beat_rr, c->beats) + 10, 0, 20) : 10;
        if (c->hl_phase == HL_DONE || c->last_t - c->start_t >= 60000) {
            if (c->hl_phase != HL_DONE) {
                int i;
                int clean[MAX_BEATS], nc = clean_rr(c->beat_rr, c->beats, clean);
                c->equal_rr.n = 0;
                for (i = 0; i < nc; i++) list_add(&c->equal_rr, clean[i]);
                c->hl_phase = HL_DONE;
            }
            st = 6; title = "均等呼吸结束";
        } else if (q.ok) { st = 0; title = "吸气五秒，呼气五秒，跟随节奏均匀呼吸"; }
        else if (c->bad_ms >= 8000) { st = 3; title = "信号中断，测量失败，请重新测量"; }
        else { st = 2; title = "检测到手指移动，请保持手指覆盖摄像头"; }
    }
    bprintf(&b, "{\"state\":%d,\"title\":\"%s\",\"progress\":%lld,\"value\":%d,\"absvalue\":%d,", st, title,
            c->good_ms / 1000, c->hr_now, abs);
    debug_field(c, &b, q);
    bprintf(&b, "}");
    return jstr(env, &b);
}

FN(jstring, GetHLResult)(JNIEnv *env, jobject self, jint mood) {
    Calc *c = get(env, self);
    Buf save = {0}, b = {0};
    int i;
    bprintf(&save, "1|%lld|%d|%d|%d|", c->last_t / 1000, c->age, c->sex, mood);
    for (i = 0; i < c->native_rr.n; i++) bprintf(&save, i ? ",%d" : "%d", c->native_rr.v[i]);
    bprintf(&save, "|");
    for (i = 0; i < c->equal_rr.n; i++) bprintf(&save, i ? ",%d" : "%d", c->equal_rr.v[i]);
    hl_report(&b, save.s);
    free(save.s);
    return jstr(env, &b);
}

FN(jstring, LoadHLResult)(JNIEnv *env, jobject self, jstring s) {
    Buf b = {0};
    const char *p = s ? (*env)->GetStringUTFChars(env, s, NULL) : NULL;
    hl_report(&b, p);
    if (p) (*env)->ReleaseStringUTFChars(env, s, p);
    return jstr(env, &b);
}

FN(void, SetIMMStart)(JNIEnv *env, jobject self) {
    Calc *c = get(env, self);
    reset_beats(c);
    c->mode = MODE_IMM;
    c->imm_stage = IMM_BASE;
    c->imm_start_t = c->imm_end_t = c->stage_t = 0;
    c->calc_ms = 0;
    c->base_hr = c->base_rmssd = c->end_hr = c->end_rmssd = 0;
    c->mark = c->mark_bias = 0;
    c->gear = 1;
    memset(c->gear_ms, 0, sizeof(c->gear_ms));
    c->marks.n = c->music_order.n = c->stages.n = 0;
    c->mark_sum = 0;
    c->mark_n = c->eval_sum = c->eval_n = 0;
}

FN(void, SetIMMMark)(JNIEnv *env, jobject self, jint m) {
    Calc *c = get(env, self);
    c->mark_bias += m - c->mark;
    c->mark = m;
}

/* Stage ends the app reports: 4 breathing done, 6 detection over, 8 healing done, 9 session done. */
FN(void, SetIMMFinish)(JNIEnv *env, jobject self, jint type) {
    Calc *c = get(env, self);
    if (type == 4 && c->imm_stage == IMM_BREATHE) imm_stage(c, IMM_AFTER);
    if (type == 8 || type == 9) { c->imm_end_t = c->last_t; if (c->imm_stage != IMM_END) imm_stage(c, IMM_END); }
}

FN(jint, GetIMMMusicId)(JNIEnv *env, jobject self) {
    Calc *c = get(env, self);
    /* calmer states move further along the battle's list */
    int id = c->music_n ? c->music_ids[(c->music_order.n + c->gear - 1) % c->music_n] : c->gear;
    list_add(&c->music_order, id);
    return id;
}

FN(jstring, GetIMMData)(JNIEnv *env, jobject self) {
    Calc *c = get(env, self);
    Buf b = {0};
    Quality q = step(c);
    int state = 0, ding = 0, light = 1, err;
    long long in_stage;
    const char *title = "";
    if (c->imm_start_t == 0) { c->imm_start_t = c->last_t; c->stage_t = c->last_t; }
    in_stage = c->last_t - c->stage_t;
    err = c->good_ms == 0 ? c->last_t - c->start_t >= 15000 : c->bad_ms >= 5000;
    if (q.ok) c->calc_ms += 1000;
    if (c->imm_stage == IMM_BASE) {
        if (q.ok && c->good_ms >= 30000) {
            int clean[MAX_BEATS], nc = clean_rr(c->beat_rr, c->beats, clean);
            c->base_hr = rr_avg_hr(clean, nc);
            c->base_rmssd = rmssd(clean, nc);
            c->end_hr = c->base_hr;
            c->end_rmssd = c->base_rmssd;
            c->mark = clampi(50 - c->minus_mark, 1, 100);
            imm_stage(c, IMM_ADJUST);
            state = 23;
        } else if (err) state = 21;
        title = q.ok ? "正在读取心率，请保持手指不动" : "请将手指轻轻覆盖摄像头和闪光灯";
    } else if (c->imm_stage == IMM_BREATHE) {
        if (!q.ok) { ding = 1; title = "呼吸时请保持手指覆盖摄像头"; }
    } else if (c->imm_stage != IMM_END) {
        int m = imm_mark(c) + c->mark_bias;
        c->mark = clampi(m, 1, 100);
        c->gear = c->mark >= 70 ? 3 : c->mark >= 45 ? 2 : 1;
        c->gear_ms[c->gear] += 1000;
        c->mark_sum += c->mark;
        c->mark_n++;
        if (c->mark_n % 10 == 0) list_add(&c->marks, c->mark);
        title = c->gear == 3 ? "身体正在放松，继续保持" : c->gear == 2 ? "放松呼吸，感受身体的变化" : "放下杂念，跟随音乐慢慢放松";
        if (err) state = c->imm_stage * 10 + 1;
        else if (c->imm_stage == IMM_ADJUST && in_stage >= 90000) { imm_stage(c, IMM_BREATHE); state = 34; }
        else if (c->imm_stage == IMM_AFTER && in_stage >= 60000) imm_stage(c, IMM_EVAL);
        else if (c->imm_stage == IMM_EVAL) {
            c->eval_sum += c->mark;
            c->eval_n++;
            if (in_stage >= 30000) {
                /* relaxed enough: finish; otherwise go on to the healing music */
                state = c->eval_sum / c->eval_n >= 60 ? 69 : 68;
                light = 2;
                imm_stage(c, IMM_END);
            }
        }
        if (!q.ok && !err) { ding = 1; title = "请保持手指覆盖摄像头"; }
        if (state == 0 && c->gear == 1) state = c->imm_stage * 10;
    }
    bprintf(&b, "{\"mark\":%d,\"gear\":%d,\"light\":%d,\"state\":%d,\"title\":\"%s\",\"ding\":%d,", c->mark,
            c->imm_stage == IMM_BASE ? 0 : c->gear, light, state, title, ding);
    bprintf(&b, "\"remark\":\"stage %d\",", c->imm_stage);
    debug_field(c, &b, q);
    bprintf(&b, "}");
    return jstr(env, &b);
}

FN(jstring, GetIMMResult)(JNIEnv *env, jobject self) {
    Calc *c = get(env, self);
    Buf b = {0};
    double avg = c->mark_n ? c->mark_sum / c->mark_n : 0;
    long long end = c->imm_end_t ? c->imm_end_t : c->last_t;
    int i, base_peace = c->base_rmssd ? clampi((int) lround(50 + 40 * log2(c->base_rmssd / 50.0)), 0, 100) : 0;
    int end_peace = c->end_rmssd ? clampi((int) lround(50 + 40 * log2(c->end_rmssd / 50.0)), 0, 100) : 0;
    bprintf(&b, "{\"starttime\":%lld,\"costtime\":%lld,\"totaltime\":%lld,\"level\":%d,\"stagenum\":%d,",
            c->imm_start_t / 1000, (end - c->imm_start_t) / 1000, (c->last_t - c->imm_start_t) / 1000,
            avg >= 70 ? 3 : avg >= 45 ? 2 : 1, c->stages.n / 2);
    bprintf(&b, "\"musicnum\":%d,\"musicorder\":\"", c->music_order.n);
    for (i = 0; i < c->music_order.n; i++) bprintf(&b, i ? ",%d" : "%d", c->music_order.v[i]);
    bprintf(&b, "\",\"calcsec\":%lld,\"avgmark\":%.1f,\"redsec\":%lld,\"bluesec\":%lld,\"greensec\":%lld,",
            c->calc_ms / 1000, avg, c->gear_ms[1] / 1000, c->gear_ms[2] / 1000, c->gear_ms[3] / 1000);
    bprintf(&b, "\"starthbr\":%d,\"endhbr\":%d,\"startpeace\":%d,\"endpeace\":%d,\"libver\":%d,\"stagedetail\":\"",
            c->base_hr, c->end_hr, base_peace, end_peace, LIB_VERSION);
    for (i = 0; i + 1 < c->stages.n; i += 2) bprintf(&b, i ? ",%d:%d" : "%d:%d", c->stages.v[i], c->stages.v[i + 1]);
    bprintf(&b, "\",\"blue\":\"%lld\",\"mark\":\"", c->gear_ms[2] / 1000);
    for (i = 0; i < c->marks.n; i++) bprintf(&b, i ? ",%d" : "%d", c->marks.v[i]);
    bprintf(&b, "\"}");
    return jstr(env, &b);
}

/* ---------- GetSig: HMAC-SHA256 ---------- */

static const uint32_t K[64] = {
    0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,
    0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,
    0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
    0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,
    0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,
    0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,
    0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,
    0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2};

typedef struct {
    uint32_t h[8];
    uint8_t block[64];
    size_t fill;
    uint64_t len;
} Sha;

#define ROR(x, n) (((x) >> (n)) | ((x) << (32 - (n))))

static void sha_block(Sha *s, const uint8_t *p) {
    uint32_t w[64], a, b, c, d, e, f, g, h;
    int i;
    for (i = 0; i < 16; i++) w[i] = (uint32_t) p[4 * i] << 24 | p[4 * i + 1] << 16 | p[4 * i + 2] << 8 | p[4 * i + 3];
    for (i = 16; i < 64; i++) {
        uint32_t s0 = ROR(w[i - 15], 7) ^ ROR(w[i - 15], 18) ^ (w[i - 15] >> 3);
        uint32_t s1 = ROR(w[i - 2], 17) ^ ROR(w[i - 2], 19) ^ (w[i - 2] >> 10);
        w[i] = w[i - 16] + s0 + w[i - 7] + s1;
    }
    a = s->h[0]; b = s->h[1]; c = s->h[2]; d = s->h[3]; e = s->h[4]; f = s->h[5]; g = s->h[6]; h = s->h[7];
    for (i = 0; i < 64; i++) {
        uint32_t t1 = h + (ROR(e, 6) ^ ROR(e, 11) ^ ROR(e, 25)) + ((e & f) ^ (~e & g)) + K[i] + w[i];
        uint32_t t2 = (ROR(a, 2) ^ ROR(a, 13) ^ ROR(a, 22)) + ((a & b) ^ (a & c) ^ (b & c));
        h = g; g = f; f = e; e = d + t1; d = c; c = b; b = a; a = t1 + t2;
    }
    s->h[0] += a; s->h[1] += b; s->h[2] += c; s->h[3] += d; s->h[4] += e; s->h[5] += f; s->h[6] += g; s->h[7] += h;
}

static void sha_init(Sha *s) {
    static const uint32_t h0[8] = {0x6a09e667, 0xbb67ae85, 0x3c6ef372, 0xa54ff53a, 0x510e527f, 0x9b05688c, 0x1f83d9ab, 0x5be0cd19};
    memcpy(s->h, h0, sizeof(h0));
    s->fill = 0;
    s->len = 0;
}

static void sha_update(Sha *s, const uint8_t *p, size_t n) {
    s->len += n;
    while (n--) {
        s->block[s->fill++] = *p++;
        if (s->fill == 64) { sha_block(s, s->block); s->fill = 0; }
    }
}

static void sha_final(Sha *s, uint8_t out[32]) {
    uint64_t bits = s->len * 8;
    uint8_t pad = 0x80, zero = 0, lenb[8];
    int i;
    sha_update(s, &pad, 1);
    while (s->fill != 56) sha_update(s, &zero, 1);
    for (i = 0; i < 8; i++) lenb[i] = (uint8_t) (bits >> (56 - 8 * i));
    sha_update(s, lenb, 8);
    for (i = 0; i < 32; i++) out[i] = (uint8_t) (s->h[i / 4] >> (24 - 8 * (i % 4)));
}

static void hmac_sha256(const uint8_t *key, size_t kn, const uint8_t *msg, size_t mn, uint8_t out[32]) {
    uint8_t k[64] = {0}, ipad[64], opad[64], inner[32];
    Sha s;
    int i;
    if (kn > 64) { sha_init(&s); sha_update(&s, key, kn); sha_final(&s, k); }
    else memcpy(k, key, kn);
    for (i = 0; i < 64; i++) { ipad[i] = k[i] ^ 0x36; opad[i] = k[i] ^ 0x5c; }
    sha_init(&s); sha_update(&s, ipad, 64); sha_update(&s, msg, mn); sha_final(&s, inner);
    sha_init(&s); sha_update(&s, opad, 64); sha_update(&s, inner, 32); sha_final(&s, out);
}

FN(jstring, GetSig)(JNIEnv *env, jobject self, jobject ctx, jbyteArray data, jstring key) {
    uint8_t mac[32];
    char hex[65];
    jsize n = data ? (*env)->GetArrayLength(env, data) : 0;
    jbyte *d = data ? (*env)->GetByteArrayElements(env, data, NULL) : NULL;
    const char *k = key ? (*env)->GetStringUTFChars(env, key, NULL) : NULL;
    int i;
    hmac_sha256((const uint8_t *) (k ? k : ""), k ? strlen(k) : 0, (const uint8_t *) d, (size_t) n, mac);
    if (d) (*env)->ReleaseByteArrayElements(env, data, d, JNI_ABORT);
    if (k) (*env)->ReleaseStringUTFChars(env, key, k);
    for (i = 0; i < 32; i++) sprintf(hex + 2 * i, "%02x", mac[i]);
    return (*env)->NewStringUTF(env, hex);
}
