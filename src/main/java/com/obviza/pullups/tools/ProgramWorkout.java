/*
 * Maps a phase number to two values through fixed lookup tables: a rep count that steps down from
 * 10 to 1 as the phase rises, and a running total that climbs from 5 to 154. Both methods are
 * static and stateless and take the same int phase, so they can be called in any order. A phase
 * outside a table's range falls through to that switch's default and returns 0.
 */
package com.obviza.pullups.tools;

public class ProgramWorkout {
    /**
     * Each rep value from 9 down to 1 covers one more phase than the value above it: 9 covers two
     * phases, 8 covers three, and so on down to 1, which covers ten (45 to 54). Only phase 0 gives
     * 10. For example, phase 12 falls in the 10 to 14 band and returns 6.
     */
    public static int getCurrentRep(int phase){
        int currentRep;
        // The switch is a plain table, so changing a band means moving case labels. Any phase left
        // out of every band drops into the default instead.
        switch (phase){
            case 0:
                currentRep = 10;
                break;
            case 1:
            case 2:
                currentRep = 9;
                break;
            case 3:
            case 4:
            case 5:
                currentRep = 8;
                break;
            case 6:
            case 7:
            case 8:
            case 9:
                currentRep = 7;
                break;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                currentRep = 6;
                break;
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                currentRep = 5;
                break;
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
                currentRep = 4;
                break;
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
                currentRep = 3;
                break;
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
                currentRep = 2;
                break;
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
                currentRep = 1;
                break;
            // 0 is returned only here, for negative phases and phases above 54, because every
            // listed phase maps to at least 1.
            default:
                currentRep = 0;
        }
        return currentRep;
    }

    /**
     * Unlike getCurrentRep, this table runs from phase 1 to 50 and has no entry for phase 0.
     * Values never decrease from one phase to the next. The step between neighbours ranges from 0
     * to 10, the largest being phase 9 (27) to phase 10 (37).
     */
    public static int getTotalResult(int phase){
        int totalResult;
        switch (phase){
            case 1:
                totalResult = 5;
                break;
            case 2:
                totalResult = 7;
                break;
            case 3:
                totalResult = 9;
                break;
            case 4:
                totalResult = 12;
                break;
            case 5:
                totalResult = 15;
                break;
            case 6:
                totalResult = 19;
                break;
            case 7:
                totalResult = 21;
                break;
            case 8:
                totalResult = 24;
                break;
            case 9:
                totalResult = 27;
                break;
            case 10:
                totalResult = 37;
                break;
            case 11:
                totalResult = 39;
                break;
            case 12:
                totalResult = 40;
                break;
            case 13:
                totalResult = 49;
                break;
            case 14:
                totalResult = 52;
                break;
            case 15:
                totalResult = 55;
                break;
            case 16:
                totalResult = 58;
                break;
            case 17:
                totalResult = 63;
                break;
            // Phases 18 and 19 share the value 70, the one place where the total does not rise.
            case 18:
            case 19:
                totalResult = 70;
                break;
            case 20:
                totalResult = 71;
                break;
            case 21:
                totalResult = 76;
                break;
            case 22:
                totalResult = 78;
                break;
            case 23:
                totalResult = 80;
                break;
            case 24:
                totalResult = 82;
                break;
            case 25:
                totalResult = 86;
                break;
            case 26:
                totalResult = 89;
                break;
            case 27:
                totalResult = 91;
                break;
            case 28:
                totalResult = 93;
                break;
            case 29:
                totalResult = 97;
                break;
            case 30:
                totalResult = 99;
                break;
            case 31:
                totalResult = 101;
                break;
            case 32:
                totalResult = 103;
                break;
            case 33:
                totalResult = 105;
                break;
            case 34:
                totalResult = 109;
                break;
            case 35:
                totalResult = 111;
                break;
            case 36:
                totalResult = 113;
                break;
            case 37:
                totalResult = 115;
                break;
            case 38:
                totalResult = 118;
                break;
            case 39:
                totalResult = 120;
                break;
            case 40:
                totalResult = 122;
                break;
            case 41:
                totalResult = 124;
                break;
            case 42:
                totalResult = 128;
                break;
            case 43:
                totalResult = 131;
                break;
            case 44:
                totalResult = 133;
                break;
            case 45:
                totalResult = 136;
                break;
            case 46:
                totalResult = 139;
                break;
            case 47:
                totalResult = 143;
                break;
            case 48:
                totalResult = 148;
                break;
            case 49:
                totalResult = 151;
                break;
            case 50:
                totalResult = 154;
                break;
            // Phase 0, negative phases and phases above 50 all return 0 here.
            default:
                totalResult = 0;
        }
        return totalResult;
    }
}
