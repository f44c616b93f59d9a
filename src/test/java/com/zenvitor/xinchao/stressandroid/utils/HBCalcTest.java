/*
 * Drives the native HBCalc library through three sessions, each with synthetic brightness, and
 * checks the state codes in the packets it returns: a resting measure, a cardiopulmonary test and
 * a relief session. The cardiopulmonary test runs a steady phase, then paced breathing after
 * SetTransFinish, then a report that is reloaded from its savedata; a last test compares GetSig
 * with a JDK HmacSHA256. A seeded Random and the shared clock t make every run's input identical.
 * JUnit makes a new instance for each test, so t starts again at T0 in each one. The static block
 * has to load the native library before any HBCalc call.
 */
package com.zenvitor.xinchao.stressandroid.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.model.database.CardiopulmonaryInfo;
import com.zenvitor.xinchao.stressandroid.model.imm.ImmData;
import com.zenvitor.xinchao.stressandroid.model.imm.ImmResult;
import com.zenvitor.xinchao.stressandroid.model.imm.RHData;
import java.util.Random;
import java.util.function.DoubleUnaryOperator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** libHBCalc driven as HBDetectorView drives it: one value per frame, one data packet a second. */
@RunWith(RobolectricTestRunner.class)
public class HBCalcTest {
    /**
     * T0 is the base epoch-millisecond timestamp; pulse functions receive seconds since T0. Within
     * one test, t keeps advancing across feed calls, so a later feed continues the clock instead
     * of restarting it.
     */
    static final long T0 = 1_700_000_000_000L;
    final Random noise = new Random(7);
    long t = T0;

    static {
        System.loadLibrary("HBCalc");
    }

    /** Feeds 30 fps frames for the given seconds; pulse(time s) gives the brightness. */
    private void feed(HBCalc calc, int seconds, DoubleUnaryOperator pulse, java.util.function.Consumer<String> perSecond) {
        for (int s = 0; s < seconds; s++) {
            for (int f = 0; f < 30; f++) {
                // Steps of 33, 33 and 34 ms give exactly 1000 ms per 30 frames (20×33 + 10×34).
                // Each simulated second therefore moves t by exactly 1000 ms, without drift.
                t += f % 3 == 2 ? 34 : 33;
                // Gaussian noise with standard deviation 0.1 is added to every frame, so even the
                // flat 150 signal is never perfectly constant.
                calc.AddFrameData(pulse.applyAsDouble((t - T0) / 1000.0) + noise.nextGaussian() * 0.1, t);
            }
            // The callback runs once after every 30 frames and always receives null; callers read
            // the packet from calc themselves.
            perSecond.accept(null);
        }
    }

    private static double beat(double time, double bpm) {
        // A 2-unit sine around 150 at bpm/60 Hz, so beat(time, 60) completes one cycle per second.
        return 150 + 2 * Math.sin(2 * Math.PI * bpm / 60 * time);
    }

    @Test
    public void streamWithoutPulseFailsAndLostPulsePauses() {
        HBCalc calc = new HBCalc();
        calc.SetRHStart();
        int[] states = new int[20];
        int[] n = {0};
        // n is a one-element array because the lambda can only capture effectively final locals
        // but must still advance the index.
        feed(calc, 20, time -> 150, x -> states[n[0]++] = JSON.parseObject(calc.GetRHData(), RHData.class).getState());
        for (int i = 0; i < 14; i++) {
            assertEquals(1, states[i]);
        }
        assertEquals(3, states[19]);

        // a pulse that stops after being measured pauses (2), then fails (3)
        calc.SetRHStart();
        n[0] = 0;
        int[] after = new int[40];
        // The clock carries on from 20 s, so packet i ends at time 21 + i. The beat lasts through
        // packet 24, and packet 22 (time 43) still has it. Packet 29 comes 5 s after the beat
        // stops, and packet 39 comes 15 s after.
        feed(calc, 40, time -> time < 45 ? beat(time, 60) : 150, x -> after[n[0]++] = JSON.parseObject(calc.GetRHData(), RHData.class).getState());
        assertEquals(0, after[22]);
        assertEquals(2, after[29]);
        assertEquals(3, after[39]);
    }

    @Test
    public void cardiopulmonaryReportFollowsPacedBreathingAndSurvivesSavedata() {
        HBCalc calc = new HBCalc();
        calc.SetAge(30);
        calc.SetSex(2);
        calc.SetHLStart();
        int[] state = {-1};
        String[] debug = {null};
        // GetHLData is parsed as RHData, so only the state and debug fields that class shares with
        // it are read.
        feed(calc, 40, time -> beat(time, 75), x -> state[0] = JSON.parseObject(calc.GetHLData(), RHData.class).getState());
        assertEquals(4, state[0]);
        calc.SetTransFinish();
        // Debug mode is switched on only here, after the first phase, so the paced-breathing
        // packets carry the debugdata string that the br check reads.
        calc.SetDebugMode(1);
        // paced breathing at 6 a minute moves the heart rate 66 +- 6 with it
        double[] phase = {0};
        // last starts at the current clock (40 s into the test), so the first phase step covers
        // one frame rather than the whole first phase.
        double[] last = {(t - T0) / 1000.0};
        feed(calc, 62, time -> {
            // The instantaneous rate swings 66 ± 6 bpm with a 10 s period (0.1 Hz, 6 a minute).
            // Integrating phase frame by frame modulates the beat rate while the amplitude stays
            // fixed.
            double bpm = 66 + 6 * Math.sin(2 * Math.PI * 0.1 * time);
            phase[0] += (time - last[0]) * bpm / 60;
            last[0] = time;
            return 150 + 2 * Math.sin(2 * Math.PI * phase[0]);
        }, x -> {
            RHData d = JSON.parseObject(calc.GetHLData(), RHData.class);
            state[0] = d.getState();
            debug[0] = d.getDebugdata();
        });
        assertEquals(6, state[0]);
        // The debug string is passed as the assertion message, so a failure shows what the library
        // reported.
        assertTrue(debug[0], debug[0].contains(" br=6 "));

        CardiopulmonaryInfo info = JSON.parseObject(calc.GetHLResult(2), CardiopulmonaryInfo.class);
        // The nature-breath average comes from the 75 bpm first phase and the avgbreath average
        // from the 66 bpm paced phase, each within the stated tolerance.
        assertEquals(75, info.getNaturebreath().getAvg(), 1);
        assertEquals(66, info.getAvgbreath().getAvg(), 2);
        assertTrue(info.getAvgbreath().getValue() >= 60);
        assertTrue(info.getRelax().getValue() > 50);
        assertEquals("平静", info.getMood());
        assertEquals(30, info.getAge());
        assertEquals(60, info.getAvgbreath().getRR().size(), 2);

        // A fresh HBCalc rebuilds the report from savedata alone, so both serialise to identical
        // JSON.
        CardiopulmonaryInfo loaded = JSON.parseObject(new HBCalc().LoadHLResult(info.getSavedata()), CardiopulmonaryInfo.class);
        assertEquals(JSON.toJSONString(info), JSON.toJSONString(loaded));
        // The clock ran 40 + 62 = 102 s, so t = T0 + 102000 and the expected reporttime is
        // 1700000102 seconds.
        assertEquals((t - 0) / 1000, loaded.getReporttime());
    }

    @Test
    public void reliefSessionStartsAdjustingAfterTheBaselineAndReportsALostFinger() {
        HBCalc calc = new HBCalc();
        calc.SetIMMMode("3,5,8");
        calc.SetMinusMark(0);
        calc.SetIMMStart();
        java.util.List<ImmData> packets = new java.util.ArrayList<>();
        feed(calc, 45, time -> beat(time, 80), x -> packets.add(JSON.parseObject(calc.GetIMMData(), ImmData.class)));
        // 45 s at 80 bpm must produce state 23 at least once, and no state other than 0, 23 or 30.
        assertTrue(packets.stream().anyMatch(d -> d.getState() == 23));
        assertTrue(packets.stream().allMatch(d -> d.getState() == 0 || d.getState() == 23 || d.getState() == 30));
        assertTrue(java.util.Arrays.asList(3, 5, 8).contains(calc.GetIMMMusicId()));

        // Clearing the list makes index 0 the first second of the flat, pulseless signal that
        // directly follows the beat.
        packets.clear();
        feed(calc, 10, time -> 150, x -> packets.add(JSON.parseObject(calc.GetIMMData(), ImmData.class)));
        assertEquals(1, packets.get(3).getDing());
        assertEquals(31, packets.get(9).getState());

        calc.SetIMMFinish(9);
        ImmResult result = JSON.parseObject(calc.GetIMMResult(), ImmResult.class);
        // starthbr must match the 80 bpm used in the first feed.
        assertEquals(80, result.getStarthbr());
        assertEquals(1, result.getMusicnum());
    }

    @Test
    public void sigIsHmacSha256OfTheParameters() throws Exception {
        byte[] params = "&a=1&b=2".getBytes("UTF-8");
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
        mac.init(new javax.crypto.spec.SecretKeySpec("ver=1".getBytes("UTF-8"), "HmacSHA256"));
        // The expected signature is HmacSHA256 keyed by the third GetSig argument over the
        // parameter bytes, written as two lowercase hex digits per byte.
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(params)) {
            hex.append(String.format("%02x", b));
        }
        HBCalc calc = new HBCalc();
        assertEquals(hex.toString(), calc.GetSig(null, params, "ver=1"));
        // Changing one parameter value from 2 to 3 must change the signature.
        assertNotEquals(hex.toString(), calc.GetSig(null, "&a=1&b=3".getBytes("UTF-8"), "ver=1"));
    }
}
