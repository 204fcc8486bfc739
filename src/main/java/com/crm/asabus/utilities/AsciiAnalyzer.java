/*
 * Turns a string into at most 30 codes counted from 'A'. The first character sets a length limit,
 * and each following character fills the array from index 0, so every slot is -2 (unused), -1
 * (outside 'A' to '|') or an offset.
 */
package com.crm.asabus.utilities;

import android.util.Log;

import java.util.Arrays;

public class AsciiAnalyzer {
    public static int[] analyzeAscii(String text) {
        Log.i("ASCII", "ANALIZE:" + text);
        int[] list = new int[30];
        Arrays.fill(list, -2);
        // 'A' es 65 en ASCII. Restarle 65 mapea A->0, B->1, etc.
        int firstInt = ((int) text.charAt(0)) - 65;
        // i - 1 stays below the 30 slots however high the first character is.
        int max = Math.min(Math.min(text.length(), firstInt), list.length + 1);
        for (int i = 1; i < max; i++) {
            int charAscii = text.charAt(i);
            // Rango de 'A' (65) a '|' (124)
            if (charAscii > 64 && charAscii < 125) {
                charAscii -= 65;
                list[i - 1] = charAscii;
            } else {
                list[i - 1] = -1;
            }
        }
        Log.i("ASCII", "CALCULATED:" + Arrays.toString(list));

        return list;
    }
}
