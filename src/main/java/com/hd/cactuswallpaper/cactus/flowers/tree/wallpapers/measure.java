/*
 * Holds plain public fields that Gson fills by name from the JSON stored under "mahijith";
 * eliminates reads only doubts21, doubts22 and doubts23, passing them to physiol beside the offer
 * ids.
 */
package com.hd.cactuswallpaper.cactus.flowers.tree.wallpapers;

public class measure {
    public String authors;
    public long indonesia;
    public String prognosis;
    public String macy;
    public long thurs;
    public long habib;
    public long ordinator;
    public long talented;
    public String slavery;
    public String doubts11;

    public String doubts12;
    public String doubts13;
    public String doubts14;
    public String doubts15;
    public String doubts16;
    public String doubts21;
    public String doubts22;
    public String doubts23;

    public String doubts24;
    public String doubts25;
    public String doubts26;
    public String doubts31;

    public String doubts32;
    public String doubts33;
    public String doubts34, doubts35, doubts36;
}
