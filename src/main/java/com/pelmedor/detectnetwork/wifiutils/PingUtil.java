/*
 * Measures loss, average delay and jitter to an address, first by running the system ping and
 * reading its summary, and, when that throws or prints no loss line, by timing repeated
 * reachability checks instead; both paths give the same comma-separated form.
 */
package com.pelmedor.detectnetwork.wifiutils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ping一个地址，结果为“丢包率(%),平均延时(ms),抖动(ms)”
 */
public class PingUtil {
    private static final Pattern LOSS = Pattern.compile("([\\d.]+)% packet loss");
    private static final Pattern RTT = Pattern.compile("= [\\d.]+/([\\d.]+)/[\\d.]+/([\\d.]+) ms");

    /**
     * @param count   发送的次数
     * @param timeout 每次等待的毫秒数
     */
    public static String getPingData(String ip, int count, int timeout) {
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"ping", "-c", String.valueOf(count),
                    "-W", String.valueOf(Math.max(1, timeout / 1000)), ip});
            StringBuilder out = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    out.append(line).append('\n');
                }
            }
            // The exit status is not checked; the text alone decides, so an unreachable host still
            // parses, as in "100% packet loss" with no rtt line giving 100,0,0.
            process.waitFor();
            String result = parse(out.toString());
            if (result != null) {
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reach(ip, count, timeout);
    }

    /**
     * 读取ping命令的统计行；没有统计行时为null
     */
    static String parse(String output) {
        Matcher loss = LOSS.matcher(output);
        if (!loss.find()) {
            return null;
        }
        Matcher rtt = RTT.matcher(output);
        // For "0% packet loss" and "rtt min/avg/max/mdev = 1.0/2.5/4.0/0.8 ms" the groups are the
        // avg and the last field, giving 0,2.5,0.8.
        if (rtt.find()) {
            return loss.group(1) + "," + rtt.group(1) + "," + rtt.group(2);
        }
        return loss.group(1) + ",0,0";
    }

    /**
     * 没有ping命令时，以可达性探测计时代替
     */
    private static String reach(String ip, int count, int timeout) {
        int lost = 0;
        float sum = 0, jitter = 0, last = -1;
        int received = 0;
        for (int i = 0; i < count; i++) {
            try {
                long start = System.nanoTime();
                if (InetAddress.getByName(ip).isReachable(timeout)) {
                    float ms = (System.nanoTime() - start) / 1000000f;
                    sum += ms;
                    if (last >= 0) {
                        jitter += Math.abs(ms - last);
                    }
                    last = ms;
                    received++;
                } else {
                    lost++;
                }
            } catch (Exception e) {
                lost++;
            }
        }
        float avg = received == 0 ? 0 : sum / received;
        // Jitter is the mean change between consecutive replies: replies of 10, 14 and 12 ms out
        // of 4 tries give 25.0,12.000,3.000.
        float shake = received < 2 ? 0 : jitter / (received - 1);
        return String.format(Locale.US, "%.1f,%.3f,%.3f", lost * 100f / count, avg, shake);
    }
}
