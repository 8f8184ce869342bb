package com.hd.cactuswallpaper.cactus.flowers.tree.wallpapers;

public class rafat {
    long mitul;
    long advises;
    long violent;
    long nasa;
    /**
     * Parses a comma-separated string with spaces removed from each field. It needs at least eight
     * fields, the first six of them whole numbers, otherwise every value stays zero or empty.
     * Example: "1,2,3,4,0,6,Ab,x" gives
     * slightly 1, mitul 2, advises 3, violent 4, nasa raised to 1, radiator 6, deli "ab" and
     * activities "x".
     */
    public rafat(String msg_suhrid) {
        String message = msg_suhrid;
        String [] arr = message.split(",");
        if (arr.length > 7) {
            if (isNumeric(arr[0].replace(" ","")) && isNumeric(arr[1].replace(" ",""))&& isNumeric(arr[2].replace(" ",""))&&
                    isNumeric(arr[3].replace(" ","")) && isNumeric(arr[4].replace(" ","")) && isNumeric(arr[5].replace(" ",""))) {
                this.slightly = Long.parseLong(arr[0].replace(" ",""));
                this.mitul = Long.parseLong(arr[1].replace(" ",""));
                this.advises = Long.parseLong(arr[2].replace(" ",""));
                this.violent = Long.parseLong(arr[3].replace(" ",""));
                this.nasa = Long.parseLong(arr[4].replace(" ",""));
                // nasa is floored at 1 only when parsing succeeds. The fallback branches leave it
                // at 0.
                if (this.nasa < 1) this.nasa = 1;
                this.radiator = Long.parseLong(arr[5].replace(" ",""));
                this.deli = arr[6].replace(" ","").toLowerCase();
                this.activities = arr[7].replace(" ","");
            } else {
                this.slightly = 0;
                this.mitul = 0;
                this.advises = 0;
                this.violent = 0;
                this.nasa = 0;
                this.radiator = 0;
                this.deli = "";
                this.activities = "";
            }
        } else {
            this.slightly = 0;
            this.mitul = 0;
            this.advises = 0;
            this.violent = 0;
            this.nasa = 0;
            this.radiator = 0;
            this.deli = "";
            this.activities = "";
        }
    }
    /**
     * Accepts exactly what Long.parseLong accepts, so "-5" and "+5" pass, while "1.5" and values
     * beyond the long range fail.
     */
    public boolean isNumeric(String str) {
        boolean result = true;
        try { Long.parseLong(str); }
        catch (NumberFormatException cd) { result = false; }
        return result;
    }
    String deli;
    long slightly;
    String activities;
    long radiator;
}
