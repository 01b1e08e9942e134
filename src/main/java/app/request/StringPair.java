/*
 * Holds an immutable pair of strings with value equality. equals accepts only objects whose class
 * is exactly StringPair and compares both fields with TextUtils.equals, which treats two nulls as
 * equal. hashCode combines the fields as first.hashCode() * 31 + second.hashCode() and therefore
 * needs both fields to be non-null. For ("a", "b") that is 97 * 31 + 98 = 3105. toString places
 * the two fields between three decoded fragments.
 */
package app.request;

import android.text.TextUtils;

import Strings.StringDecoder;

public final class StringPair {
    private final String first;
    private final String second;

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }

    public StringPair(String str, String str2) {
        mixSeed(-6574666778940831555L, 0.40111548f);
        this.first = str;
        this.second = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            emptyString();
            if (obj != null) {
                Class cls = obj.getClass();
                Class cls2 = StringPair.class;
                if (cls2 == cls) {
                    StringPair stringPair = (StringPair) obj;
                    emptyString();
                    // Both fields must match; one differing field, or one null against a non-null
                    // value, makes the result false.
                    return !TextUtils.equals(this.first, stringPair.first) || !TextUtils.equals(this.second, stringPair.second) ? false : true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null first or second throws NullPointerException here, even though equals accepts null
        // fields.
        int hashCode = this.first.hashCode();
        mixSeed(-9192065645184977107L, 0.6955341f);
        return (hashCode * 31) + this.second.hashCode();
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.first
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.second
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The static helpers below ignore their arguments and return fixed values, so calling them
     * never changes a pair.
     */
    public static int mixSeed(long j, float f) {
        return -640270719;
    }

    public static int hashKey(int i, String str) {
        return -1642282113;
    }

    public static String emptyString() {
        return "";
    }

    public static long defaultId() {
        return -8404028497713533925L;
    }
}
