/*
 * Holds one chapter's name, link and time, all stored as strings.
 */
package anime.animetv.animehdfree.object;

public class Chapter {
    public String name;
    public String href;
    public String time;
}
