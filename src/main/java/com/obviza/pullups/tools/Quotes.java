/*
 * Looks up one of twenty numbered quote-and-author pairs from the app's string resources. The
 * single static method reads both strings through the given Context, so the text follows whatever
 * resource configuration, such as locale, that Context resolves against. It keeps no state, so
 * calls can come in any order.
 */
package com.obviza.pullups.tools;

import android.content.Context;

import com.obviza.pullups.R;

public class Quotes {
    /**
     * Returns a new two-element array on each call, with the quote at index 0 and its author at
     * index 1. Values of i from 2 through 20 pick the pair with the same number. Every other
     * value, including 1, 0, negatives and numbers above 20, picks pair 1. For example, i = 7
     * reads string_motivation7 and string_motivation_author7, while i = 21 reads pair 1. The
     * context must not be null, because getString is called on it in every branch.
     */
    public static String[] getQuoteAndAuthor(Context context, int i){
        // Both slots are assigned in every branch, including the default, before the array is
        // returned.
        String[] quoteAndAuthor = new String[2];
        switch (i){
            // Each case pairs string_motivationN with string_motivation_authorN for the same N.
            // Keeping these numbers matched is what ties a quote to its author.
            case 2:
                quoteAndAuthor[0] = context.getString(R.string.string_motivation2);
                quoteAndAuthor[1] = context.getString(R.string.string_motivation_author2);
                break;
            case 3:
                quoteAndAuthor[0] = context.getString(R.string.string_motivation3);
                quoteAndAuthor[1] = context.getString(R.string.string_motivation_author3);
                break;
            case 4:
                quoteAndAuthor[0] = context.getString(R.string.string_motivation4);
                quoteAndAuthor[1] = context.getString(R.string.string_motivation_author4);
                break;
            case 5:
                quoteAndAuthor[0] = context.getString(R.string.string_motivation5);
                quoteAndAuthor[1] = context.getString(R.string.string_motivation_author5);
                break;
            case 6:
                quoteAndAuthor[0] = context.getString(R.string.string_motivation6);
                quoteAndAuthor[1] = context.getString(R.string.string_motivation_author6);
                break;
            case 7:
                quoteAndAuthor[0] = context.getString(R.string.string_motivation7);
                quoteAndAuthor[1] = context.getString(R.string.string_motivation_author7);
                break;
            case 8:
                quoteAndAuthor[0] = context.getString(R.string.string_motivation8);
                quoteAndAuthor[1] = context.getString(R.string.string_motivation_author8);
                break;
            case 9:
                quoteAndAuthor[0] = context.getString(R.string.string_motivation9);
                quoteAndAuthor[1] = context.getString(R.string.string_motivation_author9);
                break;
            case 10:
                quoteAndAuthor[0] = context.getString(R.string.string_motivation10);
                quoteAndAuthor[1] = context.getString(R.string.string_motivation_author10);
                break;
            case 11:
                quoteAndAuthor[0] = context.getString(R.string.string_motivation11);
                quoteAndAuthor[1] = context.getString(R.string.string_motivation_author11);
                break;
            case 12:
                quoteAndAuthor[0] = context.getString(R.string.string_motivation12);
                quoteAndAuthor[1] = context.getString(R.string.string_motivation_author12);
                break;
            case 13:
                quoteAndAuthor[0] = context.getString(R.string.string_motivation13);
                quoteAndAuthor[1] = context.getString(R.string.string_motivation_author13);
                break;
            case 14:
                quoteAndAuthor[0] = context.getString(R.string.string_motivation14);
                quoteAndAuthor[1] = context.getString(R.string.string_motivation_author14);
                break;
            case 15:
                quoteAndAuthor[0] = context.getString(R.string.string_motivation15);
                quoteAndAuthor[1] = context.getString(R.string.string_motivation_author15);
                break;
            case 16:
                quoteAndAuthor[0] = context.getString(R.string.string_motivation16);
                quoteAndAuthor[1] = context.getString(R.string.string_motivation_author16);
                break;
            case 17:
                quoteAndAuthor[0] = context.getString(R.string.string_motivation17);
                quoteAndAuthor[1] = context.getString(R.string.string_motivation_author17);
                break;
            case 18:
                quoteAndAuthor[0] = context.getString(R.string.string_motivation18);
                quoteAndAuthor[1] = context.getString(R.string.string_motivation_author18);
                break;
            case 19:
                quoteAndAuthor[0] = context.getString(R.string.string_motivation19);
                quoteAndAuthor[1] = context.getString(R.string.string_motivation_author19);
                break;
            case 20:
                quoteAndAuthor[0] = context.getString(R.string.string_motivation20);
                quoteAndAuthor[1] = context.getString(R.string.string_motivation_author20);
                break;
            // Pair 1 has no case of its own and is reached only through this default, which also
            // takes any out-of-range number. A pair 21 would need its own case, or requests for it
            // would show pair 1.
            default:
                quoteAndAuthor[0] = context.getString(R.string.string_motivation1);
                quoteAndAuthor[1] = context.getString(R.string.string_motivation_author1);
        }
        return quoteAndAuthor;
    }
}
