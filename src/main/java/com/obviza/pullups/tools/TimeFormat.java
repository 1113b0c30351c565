/*
 * Formats seconds as zero-padded mm:ss, dropping whole hours: 3725 gives 02:05.
 */
package com.obviza.pullups.tools;

public class TimeFormat {
    public static String update(int time){
        int minutes = time % 3600 / 60;
        int seconds = time % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }
}
